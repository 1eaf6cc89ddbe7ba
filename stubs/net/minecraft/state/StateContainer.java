// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;

/** Builds every combination of property values once. */
public class StateContainer<O, S extends StateHolder<O, S>>
{
	private final ImmutableSortedMap<String, Property<?>> properties;
	private final ImmutableList<S> validStates;

	protected StateContainer(Function<O, S> defaultState, O owner, IFactory<O, S> factory, Map<String, Property<?>> properties)
	{
		this.properties = ImmutableSortedMap.copyOf(properties);
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<Property<?>, Comparable<?>>());
		for (Property<?> property : this.properties.values())
		{
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos)
				for (Comparable<?> value : property.func_177700_c())
				{
					Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(combo);
					map.put(property, value);
					next.add(map);
				}
			combos = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
		ImmutableList.Builder<S> states = ImmutableList.builder();
		for (Map<Property<?>, Comparable<?>> combo : combos)
		{
			S state = factory.create(owner, ImmutableMap.copyOf(combo));
			state.table = table;
			table.put(combo, state);
			states.add(state);
		}
		this.validStates = states.build();
	}

	public ImmutableList<S> func_177619_a()
	{
		return validStates;
	}

	public S func_177621_b()
	{
		return validStates.get(0);
	}

	public Property<?> func_185920_a(String name)
	{
		return properties.get(name);
	}

	public interface IFactory<O, S>
	{
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S extends StateHolder<O, S>>
	{
		private final O owner;
		private final Map<String, Property<?>> properties = new HashMap<>();

		public Builder(O owner)
		{
			this.owner = owner;
		}

		public StateContainer.Builder<O, S> func_206894_a(Property<?>... add)
		{
			for (Property<?> property : add) properties.put(property.func_177701_a(), property);
			return this;
		}

		public StateContainer<O, S> func_235882_a_(Function<O, S> defaultState, IFactory<O, S> factory)
		{
			return new StateContainer<>(defaultState, owner, factory, properties);
		}
	}
}
