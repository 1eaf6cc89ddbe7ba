// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.loot;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;

public class LootParameters
{
	public static final LootParameter<BlockState> field_216287_g = new LootParameter<>();
	public static final LootParameter<TileEntity> field_216288_h = new LootParameter<>();
}
