// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.AbstractBannerBlock;
import net.minecraft.block.Block;

public class BannerItem extends BlockItem
{
	public BannerItem(Block block, Item.Properties properties)
	{
		super(block, properties);
	}

	public DyeColor func_195948_b()
	{
		return ((AbstractBannerBlock) func_179223_d()).getColor();
	}
}
