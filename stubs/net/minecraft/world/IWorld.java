// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader
{
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}
