// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import java.util.EnumMap;
import java.util.Map;

public class DyeItem extends Item
{
	private static final Map<DyeColor, DyeItem> BY_COLOR = new EnumMap<>(DyeColor.class);

	public DyeItem(DyeColor dyeColor, Item.Properties properties)
	{
		super(properties);
		BY_COLOR.put(dyeColor, this);
	}

	public static DyeItem func_195961_a(DyeColor color)
	{
		return BY_COLOR.get(color);
	}
}
