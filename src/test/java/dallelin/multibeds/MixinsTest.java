/*
 * Checks the behaviour the mod adds to game code. Home points of interest cover multibed heads, a
 * ladder can be climbed under an open trapdoor, and beds read from a structure template can be
 * turned into rustic multibeds. The ladder test swaps the blocks at one spot and checks after each
 * change whether a player standing there is on a ladder. The structure test builds template NBT by
 * hand and reads it once with the replacement setting off and once with it on, then restores the
 * setting.
 */
package dallelin.multibeds;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.state.properties.BedPart;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.Template;

import dallelin.core.common.rgb16.RGB16Helper;
import dallelin.core.common.rgb16.RGB16StackHelper;
import dallelin.multibeds.common.block.BlockLadderBase;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.misc.EnumBedStyle;

/** The three mixins, applied by the agent as in the start. */
class MixinsTest
{
	@BeforeAll
	static void start()
	{
		Game.start();
	}

	@Test
	void villagersTakeMultibedHeadsAsHomes()
	{
		// Every state of every earth bed is checked: it must map to the home point of interest
		// exactly when it is a head.
		for (Block bed : Values.blocksEarthBed.values())
			for (BlockState state : bed.func_176194_O().func_177619_a())
				assertEquals(state.func_177229_b(BedBlock.field_176472_a) == BedPart.HEAD, PointOfInterestType.forState(state).orElse(null) == PointOfInterestType.field_221069_q);
		// A plain bed head must still map to home, so the mod's entries add to the vanilla ones.
		assertEquals(PointOfInterestType.field_221069_q, PointOfInterestType.forState(Blocks.field_196550_aA.func_176223_P().func_206870_a(BedBlock.field_176472_a, BedPart.HEAD)).get());
	}

	@Test
	void anOpenTrapdoorAboveALadderFacingAwayIsClimbed()
	{
		ServerPlayerEntity player = Game.player();
		World world = player.field_70170_p;
		BlockPos pos = Game.area();
		// An open trapdoor facing south, above a ladder facing north, so the two face opposite
		// ways.
		BlockState trapdoor = Blocks.OAK_TRAPDOOR.func_176223_P().func_206870_a(TrapDoorBlock.field_176283_b, true).func_206870_a(TrapDoorBlock.field_185512_D, Direction.SOUTH);
		world.func_175656_a(pos, Values.blockEarthLadder.func_176223_P().func_206870_a(BlockLadderBase.field_176382_a, Direction.NORTH));
		world.func_175656_a(pos.func_177984_a(), trapdoor);
		// The player stands at the bottom of the trapdoor's cell, just above the ladder.
		player.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
		assertTrue(player.func_70617_f_());

		// Closing the trapdoor stops the climb.
		world.func_175656_a(pos.func_177984_a(), trapdoor.func_206870_a(TrapDoorBlock.field_176283_b, false));
		assertFalse(player.func_70617_f_());
		// An open trapdoor facing the same way as the mod's ladder is not climbable.
		world.func_175656_a(pos.func_177984_a(), trapdoor.func_206870_a(TrapDoorBlock.field_185512_D, Direction.NORTH));
		assertFalse(player.func_70617_f_());
		// A vanilla ladder facing north is climbed under the same trapdoor that the mod's ladder
		// was not; the last case shows the opposite-facing case does not hold for it.
		world.func_175656_a(pos, Blocks.LADDER.func_176223_P().func_206870_a(BlockLadderBase.field_176382_a, Direction.NORTH));
		assertTrue(player.func_70617_f_());
		world.func_175656_a(pos.func_177984_a(), trapdoor);
		assertFalse(player.func_70617_f_());
	}

	private static List<Template.BlockInfo> readRedBed()
	{
		// One palette entry and one block per bed part, both at the part's ordinal. State 0 sits
		// at x 0, and the test below expects the head there. Every part faces east.
		ListNBT palette = new ListNBT();
		ListNBT blocks = new ListNBT();
		for (BedPart part : BedPart.values())
		{
			palette.add(NBTUtil.func_190009_a(Blocks.field_196550_aA.func_176223_P().func_206870_a(BedBlock.field_176472_a, part).func_206870_a(BedBlock.field_185512_D, Direction.EAST)));
			ListNBT pos = new ListNBT();
			for (int c : new int[] { part.ordinal(), 0, 0 })
				pos.add(IntNBT.func_229692_a_(c));
			CompoundNBT entry = new CompoundNBT();
			entry.func_74768_a("state", part.ordinal());
			entry.func_218657_a("pos", pos);
			blocks.add(entry);
		}
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("palette", palette);
		nbt.func_218657_a("blocks", blocks);
		Template template = new Template();
		// Reading the NBT into a new Template is where replacement, if enabled, takes place.
		template.func_186256_b(nbt);
		return template.getBlockInfos();
	}

	private static ItemStack item(Template.BlockInfo info, String key)
	{
		// Bedding items are read back from the block's NBT under the given key.
		return ItemStack.func_199557_a(info.field_186244_c.func_74775_l(key));
	}

	@Test
	void structureBedsBecomeRusticMultibedsWhenSet()
	{
		// With the setting off, beds stay the vanilla block.
		for (Template.BlockInfo info : readRedBed())
			assertEquals(Blocks.field_196550_aA, info.field_186243_b.func_177230_c());

		// The finally block resets the setting, so later tests in the run see the default off
		// value.
		Configuration.GENERAL.replaceStructureBeds.set(true);
		try
		{
			List<Template.BlockInfo> infos = readRedBed();
			assertEquals(2, infos.size());
			for (Template.BlockInfo info : infos)
			{
				BlockState state = info.field_186243_b;
				assertEquals(Values.blocksEarthBed.get(EnumBedStyle.RUSTIC), state.func_177230_c());
				// x 0 holds the head part and x 1 the foot; both keep the east facing and come out
				// not waterlogged.
				assertEquals(info.field_186242_a.func_177958_n() == 0 ? BedPart.HEAD : BedPart.FOOT, state.func_177229_b(BlockMultiBedBase.field_176472_a));
				assertEquals(Direction.EAST, state.func_177229_b(BlockMultiBedBase.field_185512_D));
				assertFalse(state.func_177229_b(BlockMultiBedBase.WATERLOGGED));
				String items = "";
				for (String key : new String[] { "sheet_item", "pillow_item", "blanket_item" })
					items += item(info, key).func_77973_b().getRegistryName() + " ";
				// Each name is followed by a space, hence the trailing space. The expected blanket
				// is red, the sheet and pillow are white.
				assertEquals("multibeds:sheet multibeds:pillow multibeds:blanket_red ", items);
				for (String key : new String[] { "sheet_item", "pillow_item" })
					assertEquals(RGB16Helper.fromDye(DyeColor.WHITE).getIndex(), RGB16StackHelper.getRGB16(item(info, key)).getIndex());
				// "mirror" must be present and set to false, not just absent.
				assertTrue(info.field_186244_c.func_74764_b("mirror") && !info.field_186244_c.func_74767_n("mirror"));
			}
		}
		finally
		{
			Configuration.GENERAL.replaceStructureBeds.set(false);
		}
	}
}
