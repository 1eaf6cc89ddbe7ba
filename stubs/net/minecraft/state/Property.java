// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>>
{
	private final String name;
	private final Collection<T> values;

	protected Property(String name, Collection<T> values)
	{
		this.name = name;
		this.values = values;
	}

	public String func_177701_a()
	{
		return name;
	}

	public Collection<T> func_177700_c()
	{
		return values;
	}
}
