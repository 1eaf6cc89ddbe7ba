// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader
{
	BlockState func_180495_p(BlockPos pos);

	TileEntity func_175625_s(BlockPos pos);

	default FluidState func_204610_c(BlockPos pos)
	{
		BlockState state = func_180495_p(pos);
		return state.func_177230_c().func_204507_t(state);
	}
}
