/*
 * Drives bed placement through one player and world from Game. Each bed is built as an earth bed
 * stack of some style with a texture block, placed with a chosen yaw onto the top of the block
 * below, and then inspected through block states, tiles, shapes and drops. The tests cover a crew
 * bed's toppers, light, texture, sheet and pick block; facing, the room the head needs and
 * creative breaking; side-by-side ganging and bunking, with the model data that follows; refusal
 * to join across style, facing or part; shape keys and the turned shape; and using a bed with
 * bedding or with an empty hand.
 */
package dallelin.multibeds;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BedPart;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;
import net.minecraftforge.client.model.data.ModelDataMap;

import dallelin.core.client.model.data.ModelProperties;
import dallelin.multibeds.common.block.BlockBedExtra;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

class BedPlacementTest
{
	/**
	 * One player and world are shared by all tests, and each test takes its own spot from
	 * Game.area.
	 */
	static final ServerPlayerEntity P = Game.player();
	static final World W = P.field_70170_p;

	static ItemStack bed(EnumBedStyle style, Block texture)
	{
		// The texture stack is stored in the bed stack, which is how the placed tiles get their
		// texture.
		return ItemBlockMultiBed.createStack(Values.blocksEarthBed.get(style), new ItemStack(texture));
	}

	/** The player, facing north unless yaw says otherwise, places the bed's foot on top of the block below foot. */
	static ItemStack place(ItemStack stack, BlockPos foot, float yaw)
	{
		// Yaw sets the facing: 180 gives north and 270 east, as the tests assert, and 0 faces
		// south.
		P.field_70177_z = yaw;
		// Using the up face of the block below puts the foot at foot, and the head goes one block
		// further in the direction the player faces.
		Game.use(P, stack, foot.func_177977_b(), Direction.UP);
		// Returns the same stack, shrunk on success, so callers can check its count.
		return stack;
	}

	static TileEntityMultiBed tile(BlockPos pos)
	{
		return (TileEntityMultiBed) W.func_175625_s(pos);
	}

	static String type(BlockPos pos)
	{
		return tile(pos).getModelType();
	}

	static Set<String> boxes(VoxelShape shape)
	{
		Set<String> set = new HashSet<>();
		// Each box becomes a string rounded to three decimals, so shapes compare as sets whatever
		// the box order and float noise.
		for (AxisAlignedBB b : shape.func_197756_d())
			set.add(String.format("%.3f %.3f %.3f %.3f %.3f %.3f", b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f));
		return set;
	}

	static BlockState at(BlockPos pos)
	{
		return W.func_180495_p(pos);
	}

	static VoxelShape shape(BlockPos pos)
	{
		// The collision shape is asked for with a null context.
		return at(pos).func_177230_c().func_220071_b(at(pos), W, pos, null);
	}

	@Test
	void crewBedIsPlacedWithToppersLightAndTextureThenBrokenAndPicked()
	{
		// Facing north, the head lies one block north of the foot.
		BlockPos foot = Game.area(), head = foot.func_177978_c();
		ItemStack stack = bed(EnumBedStyle.CREW, Blocks.GLOWSTONE);
		// A sheet is put into the bed stack's tag, so both placed halves must come out with a
		// sheet.
		ItemBlockMultiBed.getNBTTag(stack).func_218657_a("sheet_item", new ItemStack(Values.itemSheet).func_77955_b(new CompoundNBT()));
		place(stack, foot, 180);

		// The single bed in the stack is used up.
		assertTrue(stack.func_190926_b());
		for (BlockPos pos : new BlockPos[] { foot, head })
		{
			BlockState state = at(pos), topper = at(pos.func_177984_a());
			assertEquals(Direction.NORTH, state.func_177229_b(BlockMultiBedBase.field_185512_D));
			// pos == foot compares references, which works because the loop array holds these very
			// objects.
			assertEquals(pos == foot ? BedPart.FOOT : BedPart.HEAD, state.func_177229_b(BlockMultiBedBase.field_176472_a));
			assertEquals(Blocks.GLOWSTONE.func_199767_j(), tile(pos).getBedTextureBlock().func_77973_b());
			assertTrue(tile(pos).hasSheet());
			assertEquals(EnumBedStyle.CREW, topper.func_177229_b(BlockBedExtra.BEDSTYLE));
			assertEquals(Direction.NORTH, topper.func_177229_b(BlockMultiBedBase.field_185512_D));
			assertEquals(state.func_177229_b(BlockMultiBedBase.field_176472_a), topper.func_177229_b(BlockMultiBedBase.field_176472_a));
			// The glowstone texture makes both the half and its topper give light 15.
			assertEquals(15, state.func_185906_d());
			assertEquals(15, topper.func_185906_d());
			// The key's fourth part, the half, picks the topper hitbox:
			// "north:crew:single#single:head:collision", for example, gives
			// "crew_topper_single_head".
			String key = BlockMultiBedBase.getShapeKey(state, W, pos, EnumBedStyle.CREW, true);
			assertEquals(boxes(BlockMultiBedBase.HITBOXES.get("crew_topper_single_" + key.split(":")[3], Direction.NORTH)), boxes(shape(pos.func_177984_a())));
			// The topper shape must be the very object in the cache, not an equal copy.
			assertSame(BlockMultiBedBase.BOXCACHE.get(key + ":topper"), shape(pos.func_177984_a()));
			// Picking either the bed or its topper gives a bed stack carrying the glowstone
			// texture.
			for (BlockPos picked : new BlockPos[] { pos, pos.func_177984_a() })
				assertEquals(Blocks.GLOWSTONE.func_199767_j(), ItemBlockMultiBed.getTextureStack(at(picked).func_177230_c().getPickBlock(at(picked), null, W, picked, P)).func_77973_b());
		}

		Game.takeDrops(W);
		// Breaking only the foot must remove the head and both toppers.
		Game.breakBlock(P, foot);
		for (BlockPos pos : new BlockPos[] { foot, head, foot.func_177984_a(), head.func_177984_a() })
			assertTrue(at(pos).func_196958_f(), pos.toString());
		List<ItemStack> drops = Game.takeDrops(W);
		// The whole bed drops as one item.
		assertEquals(1, drops.size());

		// Placing the drop again restores the texture and the sheet on both halves, so breaking
		// kept the bedding in the stack.
		place(drops.get(0), foot, 180);
		assertEquals(Blocks.GLOWSTONE.func_199767_j(), tile(head).getBedTextureBlock().func_77973_b());
		assertTrue(tile(head).hasSheet() && tile(foot).hasSheet());
	}

	@Test
	void placementFacesThePlayerAndNeedsRoomForTheHeadAndCreativeBreakDropsNothing()
	{
		BlockPos foot = Game.area();
		// Yaw 270 faces east, so the head goes one block east of the foot.
		place(bed(EnumBedStyle.CLASSIC, Blocks.field_196662_n), foot, 270);
		assertEquals(BedPart.HEAD, at(foot.func_177974_f()).func_177229_b(BlockMultiBedBase.field_176472_a));
		assertEquals(Direction.EAST, at(foot).func_177229_b(BlockMultiBedBase.field_185512_D));

		// The stone sits four blocks north of foot, exactly where the head of a bed with its foot
		// three blocks north would go.
		W.func_175656_a(foot.func_177982_a(0, 0, -4), Blocks.STONE.func_176223_P());
		ItemStack blocked = place(bed(EnumBedStyle.CLASSIC, Blocks.field_196662_n), foot.func_177982_a(0, 0, -3), 180);
		// Placement is refused, and the stack still holds its one bed.
		assertEquals(1, blocked.func_190916_E());
		assertTrue(at(foot.func_177982_a(0, 0, -3)).func_196958_f());

		// In creative mode, breaking the foot removes the head as well and drops nothing.
		P.field_71075_bZ.field_75098_d = true;
		Game.takeDrops(W);
		Game.breakBlock(P, foot);
		assertTrue(at(foot.func_177974_f()).func_196958_f());
		assertTrue(Game.takeDrops(W).isEmpty());
	}

	@Test
	void bedsGangSideBySideAndBunkOnTopAndTheModelDataFollows()
	{
		BlockPos a = Game.area();
		// Three beds in a row along x, all facing north.
		for (int x = 0; x < 3; x++) place(bed(EnumBedStyle.MODERN, Blocks.field_196662_n), a.func_177982_a(x, 0, 0), 180);
		assertEquals("single#left", type(a));
		assertEquals("single#middle", type(a.func_177974_f()));
		// The right end is checked on its head half, one block north of its foot; both halves
		// carry the same type.
		assertEquals("single#right", type(a.func_177982_a(2, 0, -1)));

		// Sneaking, which stays on for the rest of the test, makes the use place the held bed on
		// top of the bed below instead of activating that bed.
		P.func_226284_e_(true);
		place(bed(EnumBedStyle.MODERN, Blocks.field_196662_n), a.func_177984_a(), 180);
		place(bed(EnumBedStyle.MODERN, Blocks.field_196662_n), a.func_177982_a(0, 2, 0), 180);
		// The bottom bed's bunk part changes while its gang part stays left; the upper beds, alone
		// on their layers, are single in the gang.
		assertEquals("bottom#left", type(a));
		assertEquals("middle#single", type(a.func_177984_a()));
		assertEquals("top#single", type(a.func_177982_a(0, 2, 0).func_177978_c()));
		// The top bed's head half includes the right rail boxes.
		assertTrue(boxes(shape(a.func_177982_a(0, 2, -1))).containsAll(boxes(BlockMultiBedBase.HITBOXES.get("modern_rail_right", Direction.NORTH))));

		// The model data is read from the head tile of the bottom-left bed and must match its
		// foot's type.
		CompoundNBT data = ((ModelDataMap) tile(a.func_177978_c()).getModelData()).getData(ModelProperties.NBTProperty);
		assertEquals("bottom#left", data.func_74779_i("bed_type"));
		// The texture stack is written in full, so its item id names the oak planks.
		assertEquals("minecraft:oak_planks", data.func_74775_l("bed_material").func_74779_i("id"));
		assertFalse(data.func_74767_n("has_sheet") || data.func_74767_n("has_pillowcase"));
		// A bed without bedding reports no sheet, no pillowcase and art "none".
		assertEquals("none", data.func_74779_i("art_type"));
	}

	@Test
	void bedsOfAnotherStyleFacingOrPartDoNotJoinAndBreakingTheMiddleUpdatesBothEnds()
	{
		BlockPos a = Game.area();
		ItemStack modern = bed(EnumBedStyle.MODERN, Blocks.field_196662_n);
		// One stack of 8 serves several placements, so its count shows how many were used.
		modern.func_190920_e(8);
		place(modern, a, 180);
		// A rustic bed on the west side is another style and must not join.
		place(bed(EnumBedStyle.RUSTIC, Blocks.field_196662_n), a.func_177976_e(), 180);
		// A bed on the east side facing the other way, with yaw 0, must not join.
		place(modern, a.func_177974_f(), 0);
		// This foot sits beside the first bed's head: same facing but a different part, so no
		// join.
		place(modern, a.func_177982_a(1, 0, -1), 180);
		// 8 minus three modern placements leaves 5, so all three were placed.
		assertEquals(5, modern.func_190916_E());
		assertEquals("single#single", type(a));
		assertEquals("single#single", type(a.func_177978_c()));

		for (int x = 0; x < 3; x++) place(modern, a.func_177982_a(x, 0, 5), 180);
		assertEquals("single#left", type(a.func_177982_a(0, 0, 5)));
		// Breaking the middle of three beds leaves both ends alone, and both ends, checked on a
		// foot and on a head, go back to single.
		Game.breakBlock(P, a.func_177982_a(1, 0, 5));
		assertEquals("single#single", type(a.func_177982_a(0, 0, 5)));
		assertEquals("single#single", type(a.func_177982_a(2, 0, 4)));
	}

	@Test
	void shapeKeyNamesFacingStyleTypeAndHalfAndTheShapeTurnsWithTheFacing()
	{
		BlockPos a = Game.area(), b = a.func_177982_a(0, 0, 4);
		place(bed(EnumBedStyle.VINTAGE, Blocks.field_196662_n), a, 180);
		place(bed(EnumBedStyle.VINTAGE, Blocks.field_196662_n), b, 270);
		// The key joins facing, style, model type, half and a collision marker with colons.
		assertEquals("north:vintage:single#single:head:collision", BlockMultiBedBase.getShapeKey(at(a.func_177978_c()), W, a.func_177978_c(), EnumBedStyle.VINTAGE, true));

		Set<String> turned = new HashSet<>();
		// Turns each north box a quarter turn: x runs from 1 - maxZ to 1 - minZ and z from minX to
		// maxX, so a box with x from 0 to 1 and z from 0 to 0.25 becomes x from 0.75 to 1 and z
		// from 0 to 1.
		for (AxisAlignedBB n : shape(a).func_197756_d())
			turned.add(String.format("%.3f %.3f %.3f %.3f %.3f %.3f", 1 - n.field_72334_f, n.field_72338_b, n.field_72340_a, 1 - n.field_72339_c, n.field_72337_e, n.field_72336_d));
		// The east bed's shape must equal the north bed's shape turned.
		assertEquals(turned, boxes(shape(b)));
		Set<String> union = new HashSet<>();
		for (String name : new String[] { "vintage_single_foot", "base_slat_single_foot", "mattress_single_foot" })
			union.addAll(boxes(BlockMultiBedBase.HITBOXES.get(name, Direction.NORTH)));
		// A lone foot half's collision shape is the union of the three named hitbox sets.
		assertEquals(union, boxes(shape(a)));
	}

	@Test
	void anEmptyHandSleepsInTheHeadAndBeddingInHandGoesOnTheBedInstead()
	{
		BlockPos foot = Game.area(), head = foot.func_177978_c();
		place(bed(EnumBedStyle.COT, Blocks.field_196662_n), foot, 180);

		// Bedding in hand goes onto the bed instead of sleeping, and a sheet used on the foot also
		// reaches the head tile.
		Game.use(P, new ItemStack(Values.itemSheet), foot, Direction.UP);
		assertFalse(P.func_70608_bn());
		assertTrue(tile(head).hasSheet());

		// With an empty hand the player sleeps, and the head, not the clicked foot, is marked
		// occupied and is the position the player records.
		Game.use(P, ItemStack.field_190927_a, foot, Direction.UP);
		assertTrue(P.func_70608_bn());
		assertTrue(at(head).func_177229_b(BlockMultiBedBase.field_176471_b));
		assertEquals(head, P.func_241140_K_());
	}
}
