/*
 * Tests the mod's ladder blocks by placing, breaking and unsupporting them in a live world through
 * the Game helper. Each test takes a fresh area from Game.area(), builds stone supports there, and
 * uses ladder stacks carrying a texture item. The ladder type ("single", "bottom", "middle" or
 * "top") is read from the tile entity's model data, and collision shapes are compared as box
 * strings against the shapes that HitBoxHelper loads.
 */
package dallelin.multibeds.common.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;

import dallelin.core.client.model.data.ModelProperties;
import dallelin.multibeds.Game;
import dallelin.multibeds.Values;
import dallelin.multibeds.common.item.ItemBlockLadder;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.tileentity.TileEntityLadder;

/** Ladders hang on a side, join in a column, climb, and drop with their texture. */
class LadderTest
{
	@BeforeAll
	static void start()
	{
		Game.start();
	}

	private static ItemStack ladder(ItemStack texture)
	{
		// A ladder stack of the earth ladder block whose texture is the given item; an empty stack
		// gives a ladder with no texture.
		return ItemBlockLadder.createStack(Values.blockEarthLadder, texture);
	}

	private static String type(World world, BlockPos pos)
	{
		// Reads the "ladder_type" string that the tile entity puts in its model data NBT; it fails
		// if the position holds no tile entity.
		return world.func_175625_s(pos).getModelData().getData(ModelProperties.NBTProperty).func_74779_i("ladder_type");
	}

	private static String boxes(VoxelShape shape)
	{
		// Writes each box as minX,minY,minZ,maxX,maxY,maxZ with spaces between boxes, so two
		// shapes are equal only when they have the same boxes in the same order.
		return shape.func_197756_d().stream().map(b -> b.field_72340_a + "," + b.field_72338_b + "," + b.field_72339_c + "," + b.field_72336_d + "," + b.field_72337_e + "," + b.field_72334_f).collect(Collectors.joining(" "));
	}

	@Test
	void aLadderHangsOnAWallClimbsAndDropsWithItsTexture()
	{
		ServerPlayerEntity player = Game.player();
		World world = player.field_70170_p;
		BlockPos wall = Game.area();
		world.func_175656_a(wall, Blocks.STONE.func_176223_P());
		world.func_175656_a(wall.func_177984_a(), Blocks.STONE.func_176223_P());
		// low is the space south of the wall and high is the space above it.
		BlockPos low = wall.func_177968_d(), high = low.func_177984_a();

		// Using the ladder on the wall's south face places it in low, facing NORTH toward the
		// wall, with stone stored as its texture.
		Game.use(player, ladder(new ItemStack(Blocks.STONE)), wall, Direction.SOUTH);
		BlockState state = world.func_180495_p(low);
		assertTrue(state.func_177230_c() instanceof BlockLadderBase);
		assertEquals(Direction.NORTH, state.func_177229_b(BlockLadderBase.field_176382_a));
		assertEquals(Blocks.STONE.func_199767_j(), ((TileEntityLadder) world.func_175625_s(low)).getBedTextureBlock().func_77973_b());
		// Standing in the middle of low must count as being on a ladder.
		player.func_70107_b(low.func_177958_n() + 0.5, low.func_177956_o(), low.func_177952_p() + 0.5);
		assertTrue(player.func_70617_f_());

		Game.use(player, ladder(new ItemStack(Blocks.STONE)), wall.func_177984_a(), Direction.SOUTH);
		assertEquals("bottom", type(world, low));
		assertEquals("top", type(world, high));
		// With a ladder above it, low's collision shape is the "ladder_bottom" NORTH shape.
		assertEquals(boxes(new HitBoxHelper().loadLadderBoxes().get().get("ladder_bottom", Direction.NORTH)), boxes(Values.blockEarthLadder.func_220053_a(world.func_180495_p(low), world, low, null)));

		Game.breakBlock(player, high);
		List<ItemStack> drops = Game.takeDrops(world);
		assertEquals(1, drops.size());
		// Breaking high drops exactly one ladder with the same texture, and low falls back to
		// "single".
		assertTrue(ItemStack.func_77989_b(ladder(new ItemStack(Blocks.STONE)), drops.get(0)));
		assertEquals("single", type(world, low));
		// Picking the remaining ladder block gives the same textured stack as the dropped one.
		assertTrue(ItemStack.func_77989_b(ladder(new ItemStack(Blocks.STONE)), state.func_177230_c().func_185473_a(world, low, world.func_180495_p(low))));

		// Removing the wall leaves low with no support, so the ladder is gone and drops once.
		world.func_217377_a(wall, false);
		assertTrue(world.func_180495_p(low).func_196958_f());
		assertEquals(1, Game.takeDrops(world).size());
	}

	@Test
	void theTypeComesFromLaddersOfTheSameFacingAboveAndBelow()
	{
		ServerPlayerEntity player = Game.player();
		World world = player.field_70170_p;
		BlockPos wall = Game.area();
		for (int y = 0; y < 3; y++)
		{
			world.func_175656_a(wall.func_177982_a(0, y, 0), Blocks.STONE.func_176223_P());
			// Builds a three-high column of ladders, all facing NORTH, south of a stone pillar.
			Game.use(player, ladder(ItemStack.field_190927_a), wall.func_177982_a(0, y, 0), Direction.SOUTH);
		}
		BlockPos other = wall.func_177982_a(0, 3, 0).func_177968_d();
		world.func_175656_a(other.func_177974_f(), Blocks.STONE.func_176223_P());
		// Stone east of other, used on its WEST face, places a ladder at other facing EAST,
		// directly above the column's top.
		Game.use(player, ladder(ItemStack.field_190927_a), other.func_177974_f(), Direction.WEST);

		assertEquals(Direction.EAST, world.func_180495_p(other).func_177229_b(BlockLadderBase.field_176382_a));
		// Because its facing differs, the ladder above stays "single" and the column keeps its own
		// top at y 2.
		assertEquals("single", type(world, other));
		assertEquals("bottom", type(world, wall.func_177968_d()));
		assertEquals("middle", type(world, wall.func_177984_a().func_177968_d()));
		assertEquals("top", type(world, wall.func_177982_a(0, 2, 0).func_177968_d()));
	}

	@Test
	void aLadderNeedsSomethingToHangOnABedDoes()
	{
		ServerPlayerEntity player = Game.player();
		World world = player.field_70170_p;
		BlockPos floor = Game.area().func_177977_b();
		ItemStack stack = ladder(ItemStack.field_190927_a);

		// Used on the top of the floor, the ladder has nothing to hang on, so no block appears and
		// the stack keeps its one item.
		Game.use(player, stack, floor, Direction.UP);
		assertTrue(world.func_180495_p(floor.func_177984_a()).func_196958_f());
		assertEquals(1, stack.func_190916_E());

		BlockPos bed = floor.func_177978_c().func_177984_a();
		// A bed north of the target space is enough support, and the ladder placed there faces
		// NORTH toward it.
		world.func_175656_a(bed, Values.blocksEarthBed.get(EnumBedStyle.RUSTIC).func_176223_P());
		Game.use(player, stack, floor, Direction.UP);
		assertEquals(Direction.NORTH, world.func_180495_p(floor.func_177984_a()).func_177229_b(BlockLadderBase.field_176382_a));
	}
}
