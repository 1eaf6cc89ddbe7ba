// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.DyeColor;

public class BannerBlock extends AbstractBannerBlock
{
	private static final Map<DyeColor, Block> BY_COLOR = new HashMap<>();

	public BannerBlock(DyeColor color, AbstractBlock.Properties properties)
	{
		super(color, properties);
		BY_COLOR.put(color, this);
	}

	/** Null for a colour the stand-in has no banner of (only white and red). */
	public static Block func_196287_a(DyeColor color)
	{
		return BY_COLOR.get(color);
	}
}
