// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.village;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.properties.BedPart;

/** Only the villager home: the HEAD states of the 16 vanilla beds. */
public class PointOfInterestType
{
	private static final Map<BlockState, PointOfInterestType> BY_STATE = new HashMap<>();

	public static final PointOfInterestType field_221069_q = new PointOfInterestType("home", Stream.of(
			Blocks.field_196550_aA, Blocks.field_196551_aB, Blocks.field_196599_ax, Blocks.field_196600_ay, Blocks.field_196597_av, Blocks.field_196595_at,
			Blocks.field_196601_az, Blocks.field_196590_ap, Blocks.field_196596_au, Blocks.field_196593_ar, Blocks.field_196589_ao, Blocks.field_196588_an,
			Blocks.field_196594_as, Blocks.field_196598_aw, Blocks.field_196587_am, Blocks.field_196592_aq)
			.flatMap((Block block) -> block.func_176194_O().func_177619_a().stream())
			.filter(state -> state.func_177229_b(BedBlock.field_176472_a) == BedPart.HEAD)
			.collect(Collectors.toSet()));

	private final String field_221074_v;

	private PointOfInterestType(String name, Set<BlockState> states)
	{
		this.field_221074_v = name;
		for (BlockState state : states) BY_STATE.put(state, this);
	}

	/** The mixin MB_PoiType targets this method by this name. */
	public static Optional<PointOfInterestType> forState(BlockState state)
	{
		return Optional.ofNullable(BY_STATE.get(state));
	}

	@Override
	public String toString()
	{
		return field_221074_v;
	}
}
