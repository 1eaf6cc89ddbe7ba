// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T>
{
	protected EnumProperty(String name, Collection<T> values)
	{
		super(name, values);
	}

	/**
	 * Unlike the game, duplicate serialized names pass unchecked.
	 */
	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz)
	{
		return new EnumProperty<>(name, Arrays.asList(clazz.getEnumConstants()));
	}
}
