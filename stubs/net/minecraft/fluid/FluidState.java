// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class FluidState
{
	private final Fluid fluid;

	FluidState(Fluid fluid)
	{
		this.fluid = fluid;
	}

	public Fluid func_206886_c()
	{
		return fluid;
	}

	public boolean func_206888_e()
	{
		return fluid == Fluids.field_204541_a;
	}

	/** The block left behind: air, as the stand-in has no water block. */
	public BlockState func_206883_i()
	{
		return Blocks.field_150350_a.func_176223_P();
	}
}
