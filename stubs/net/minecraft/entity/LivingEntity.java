// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity
{
	protected LivingEntity(World world)
	{
		super(world);
	}

	public boolean func_70617_f_()
	{
		// Ignores spectators, unlike the game, and only the block at the feet counts.
		BlockPos pos = new BlockPos((int) Math.floor(func_226277_ct_()), (int) Math.floor(func_226278_cu_()), (int) Math.floor(func_226281_cx_()));
		BlockState state = field_70170_p.func_180495_p(pos);
		return state.func_177230_c().isLadder(state, field_70170_p, pos, this);
	}
}
