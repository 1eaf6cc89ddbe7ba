/*
 * Makes TrapDoorBlock.isLadder answer true for a trapdoor whose field_176283_b flag is set when
 * the block at pos.func_177977_b() is a BlockLadderBase facing the matching way. The hook runs
 * before the original method and overrides its answer only on a match; in every other case the
 * original isLadder runs as normal.
 */
package dallelin.multibeds.mixins;

import net.minecraft.block.BlockState;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dallelin.multibeds.common.block.BlockLadderBase;

@Mixin(TrapDoorBlock.class)
public class MB_ClimbFromBunkLadder
{
	/**
	 * remap=false keeps the target name isLadder as written, and cancellable=true lets the
	 * callback replace the return value.
	 */
	@Inject(method="isLadder", at=@At("HEAD"), cancellable=true, remap=false)
	private void multibeds_climbFromBunkLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity, CallbackInfoReturnable<Boolean> cir)
	{
		if (state.func_177230_c() instanceof TrapDoorBlock && state.func_177229_b(TrapDoorBlock.field_176283_b))
		{
			BlockState downState = world.func_180495_p(pos.func_177977_b());

			// The ladder's facing, passed through func_176734_d, must equal the trapdoor's
			// field_185512_D facing. Any other facing, or a block that is not a ladder, leaves the
			// result to the original method.
			if (downState.func_177230_c() instanceof BlockLadderBase && downState.func_177229_b(BlockLadderBase.field_176382_a).func_176734_d()==state.func_177229_b(TrapDoorBlock.field_185512_D))
			{
				cir.setReturnValue(true);
				cir.cancel();
			}
		}
	}
}
