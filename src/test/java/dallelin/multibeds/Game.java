package dallelin.multibeds;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInLauncher;

/**
 * Starts the mod once for every test, with the same call as the README's start command, in a
 * temporary game directory.
 */
public final class Game
{
	public static final Path GAME_DIR;

	static
	{
		try
		{
			GAME_DIR = Files.createTempDirectory("multibeds-game");
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		System.setProperty("fml.gamedir", GAME_DIR.toString());
		System.setProperty("multibeds.embroidery.urls", "");
		StandInLauncher.start();
	}

	private static ServerPlayerEntity player;
	private static int nextArea;

	public static void start()
	{
	}

	/**
	 * The client's player in the one server world, in survival, standing, facing north, with an
	 * empty inventory and no menu open.
	 */
	public static ServerPlayerEntity player()
	{
		if (player == null) player = StandInLauncher.joinWorld();
		player.func_71128_l();
		player.field_71071_by.func_174888_l();
		player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		player.field_71075_bZ.field_75098_d = false;
		player.func_226284_e_(false);
		player.field_70177_z = 180;
		player.messages.clear();
		return player;
	}

	/** A fresh 16 x 16 stone floor far from the others; the returned position is just above it. */
	public static BlockPos area()
	{
		BlockPos origin = new BlockPos(1000 * ++nextArea, 64, 0);
		for (int x = -8; x < 8; x++)
			for (int z = -8; z < 8; z++)
				player().field_70170_p.func_175656_a(origin.func_177982_a(x, -1, z), Blocks.STONE.func_176223_P());
		return origin;
	}

	/** A right click with the stack in the main hand on a face of the block at pos, as the client does it. */
	public static ActionResultType use(ServerPlayerEntity player, ItemStack stack, BlockPos pos, Direction face)
	{
		player.func_184611_a(Hand.MAIN_HAND, stack);
		BlockRayTraceResult hit = new BlockRayTraceResult(Vector3d.func_237489_a_(pos), face, pos, false);
		ActionResultType result = player.field_71134_c.func_219441_a(player, player.field_70170_p, stack, Hand.MAIN_HAND, hit);
		if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) return result;
		return player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND);
	}

	/** A right click with the stack in the main hand at nothing. */
	public static ActionResultType useInAir(ServerPlayerEntity player, ItemStack stack)
	{
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, Hand.MAIN_HAND);
	}

	/** The player breaks the block at pos. */
	public static void breakBlock(ServerPlayerEntity player, BlockPos pos)
	{
		player.field_71134_c.func_180237_b(pos);
	}

	/** The stacks of the item entities lying in the world; they are taken away. */
	public static List<ItemStack> takeDrops(World world)
	{
		List<ItemStack> drops = new ArrayList<>();
		for (Entity entity : new ArrayList<>(world.entities))
			if (entity instanceof ItemEntity)
			{
				drops.add(((ItemEntity) entity).func_92059_d());
				world.entities.remove(entity);
			}
		return drops;
	}
}
