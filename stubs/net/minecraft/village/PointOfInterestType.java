// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.village;

import java.util.Optional;

import net.minecraft.block.BedBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.properties.BedPart;

/** Only the villager home: the HEAD states of the 16 vanilla beds. */
public class PointOfInterestType
{
	public static final PointOfInterestType field_221069_q = new PointOfInterestType();

	private final String field_221074_v = "home";

	/** The mixin MB_PoiType targets this method by this name. */
	public static Optional<PointOfInterestType> forState(BlockState state)
	{
		boolean home = state.func_177230_c().getClass() == BedBlock.class && state.func_177229_b(BedBlock.field_176472_a) == BedPart.HEAD;
		return home ? Optional.of(field_221069_q) : Optional.empty();
	}
}
