// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>>
{
	private final Class<T> clazz;
	private final String name;

	protected Property(String name, Class<T> clazz)
	{
		this.name = name;
		this.clazz = clazz;
	}

	public String func_177701_a()
	{
		return name;
	}

	public Class<T> func_177699_b()
	{
		return clazz;
	}

	/** The allowed values, in state-building order. */
	public abstract Collection<T> func_177700_c();

	/** The serialized name of a value. */
	public abstract String func_177702_a(T value);

	/** The value with that serialized name. */
	public abstract Optional<T> func_185929_b(String value);
}
