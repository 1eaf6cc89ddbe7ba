/*
 * Before PointOfInterestType.forState does its own lookup, any block state held in
 * Values.poiHomeBeds is answered with PointOfInterestType.field_221069_q, so the mod's beds map to
 * that point-of-interest type. Other states fall through to the normal lookup.
 */
package dallelin.multibeds.mixins;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.village.PointOfInterestType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dallelin.multibeds.Values;

@Mixin(PointOfInterestType.class)
public class MB_PoiType
{
	@Shadow @Final private String field_221074_v;

	@Inject(method="forState", at=@At("HEAD"), cancellable=true)
	private static void multibeds_forState_inject(BlockState state, CallbackInfoReturnable<Optional<PointOfInterestType>> cir)
	{
		// The null check lets calls made before poiHomeBeds is filled run unchanged.
		if (Values.poiHomeBeds != null && Values.poiHomeBeds.contains(state))
			cir.setReturnValue(Optional.of(PointOfInterestType.field_221069_q));
	}
}
