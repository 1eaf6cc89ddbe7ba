// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state;

import java.util.Arrays;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction>
{
	protected DirectionProperty(String name, Direction... values)
	{
		super(name, Arrays.asList(values));
	}

	public static DirectionProperty func_177714_a(String name, Direction... values)
	{
		return new DirectionProperty(name, values);
	}
}
