// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

public class StateContainer<O, S extends StateHolder<O, S>>
{
	private final ImmutableList<S> validStates;

	protected StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> properties)
	{
		List<Property<?>> order = new ArrayList<>(properties.values());
		List<List<Comparable<?>>> values = new ArrayList<>();
		for (Property<?> property : order) values.add(ImmutableList.<Comparable<?>>copyOf(property.func_177700_c()));
		Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
		ImmutableList.Builder<S> states = ImmutableList.builder();
		for (List<Comparable<?>> combo : Lists.cartesianProduct(values))
		{
			ImmutableMap.Builder<Property<?>, Comparable<?>> map = ImmutableMap.builder();
			for (int i = 0; i < combo.size(); i++) map.put(order.get(i), combo.get(i));
			S state = factory.create(owner, map.build());
			state.table = table;
			table.put(state.func_206871_b(), state);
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

	public interface IFactory<O, S>
	{
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S extends StateHolder<O, S>>
	{
		private final O owner;
		// by name, the order the game builds states in
		private final Map<String, Property<?>> properties = new TreeMap<>();

		public Builder(O owner)
		{
			this.owner = owner;
		}

		public StateContainer.Builder<O, S> func_206894_a(Property<?>... add)
		{
			// A second property with the same name silently replaces the first; the game's builder
			// throws on a duplicate name.
			for (Property<?> property : add) properties.put(property.func_177701_a(), property);
			return this;
		}

		public StateContainer<O, S> func_235882_a_(IFactory<O, S> factory)
		{
			return new StateContainer<>(owner, factory, properties);
		}
	}
}
