// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

public abstract class StateHolder<O, S>
{
	protected final O field_235892_c_;
	private final ImmutableMap<Property<?>, Comparable<?>> values;
	// every state by its values, set by StateContainer
	Map<Map<Property<?>, Comparable<?>>, S> table;

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values)
	{
		this.field_235892_c_ = owner;
		this.values = values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property)
	{
		T value = (T) values.get(property);
		if (value == null) throw new IllegalArgumentException(property.func_177701_a());
		return value;
	}

	/**
	 * Builds a new map per call where the game reads a precomputed table; unknown properties or
	 * values still throw IllegalArgumentException.
	 */
	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value)
	{
		Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
		key.put(property, value);
		S state = table.get(key);
		if (state == null) throw new IllegalArgumentException(property.func_177701_a() + "=" + value);
		return state;
	}

	public boolean func_235901_b_(Property<?> property)
	{
		return values.containsKey(property);
	}

	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b()
	{
		return values;
	}
}
