/*
 * Tests the mod's special crafting recipes by filling a 3 x 3 crafting grid and asking the recipe
 * manager for a match in the player's world. result() returns an empty stack when nothing matches,
 * so each refusal is checked as an empty result. The tests cover thread repair with string, and
 * taking beds and ladders apart into kits, materials and leftover items.
 */
package dallelin.multibeds.common.crafting;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import dallelin.multibeds.Game;
import dallelin.multibeds.Values;
import dallelin.multibeds.common.item.ItemBlockLadder;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.misc.EnumBedStyle;

/** The special recipes, found by the recipe manager from the mod's recipe data for a 3 x 3 grid. */
class RecipesTest
{
	/**
	 * Starts the game when the class loads, before any helper reaches registries or the player.
	 */
	static
	{
		Game.start();
	}

	private static CraftingInventory grid(ItemStack... stacks)
	{
		// The grid has no container, and slots are filled in order from 0, row by row; more than
		// nine stacks would not fit.
		CraftingInventory grid = new CraftingInventory(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) grid.func_70299_a(i, stacks[i]);
		return grid;
	}

	private static Optional<IRecipe<CraftingInventory>> recipe(CraftingInventory grid)
	{
		return RecipeManager.INSTANCE.getRecipeFor(grid, Game.player().field_70170_p);
	}

	private static ItemStack result(ItemStack... stacks)
	{
		CraftingInventory grid = grid(stacks);
		// An empty stack stands for "no recipe matched".
		return recipe(grid).map(r -> r.func_77572_b(grid)).orElse(ItemStack.field_190927_a);
	}

	private static ItemStack thread(int damage)
	{
		ItemStack thread = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("multibeds:embroidery_thread")));
		// Sets the thread's damage, which is what the repair recipe lowers.
		thread.func_196085_b(damage);
		return thread;
	}

	private static ItemStack string()
	{
		return new ItemStack(Items.field_151007_F);
	}

	private static ItemStack bed(ItemStack texture, int count)
	{
		ItemStack bed = ItemBlockMultiBed.createStack(Values.blocksEarthBed.get(EnumBedStyle.CLASSIC), texture);
		bed.func_190920_e(count);
		return bed;
	}

	private static ItemStack ladder(ItemStack texture, int count)
	{
		ItemStack ladder = ItemBlockLadder.createStack(Values.blockEarthLadder, texture);
		ladder.func_190920_e(count);
		return ladder;
	}

	@Test
	void spoolRepair()
	{
		// Damage 10 and three strings (slot 2 left empty) give damage 1, 3 per string; four
		// strings would reach -2, which is refused below.
		ItemStack spool = result(thread(10), string(), ItemStack.field_190927_a, string(), string());
		assertEquals(thread(1).func_77973_b(), spool.func_77973_b());
		assertEquals(1, spool.func_77952_i());
	}

	@Test
	void spoolRefusals()
	{
		assertTrue(result(thread(10), string(), string(), string(), string()).func_190926_b(), "repair past zero");
		assertTrue(result(thread(10), thread(10), string()).func_190926_b(), "two threads");
		assertTrue(result(thread(10), string(), new ItemStack(Blocks.STONE)).func_190926_b(), "another item");
	}

	@Test
	void uncraftBedsAndLadders()
	{
		ItemStack glass = new ItemStack(Blocks.field_150359_w), stone = new ItemStack(Blocks.STONE);
		// Two textured beds with a gap between them make two bed kits, and each bed's texture item
		// stays in its own slot as a leftover.
		CraftingInventory beds = grid(bed(glass, 1), ItemStack.field_190927_a, bed(stone, 1));
		IRecipe<CraftingInventory> recipe = recipe(beds).get();
		ItemStack kits = recipe.func_77572_b(beds);
		assertEquals(Values.itemBedKit, kits.func_77973_b());
		assertEquals(2, kits.func_190916_E());
		NonNullList<ItemStack> left = recipe.func_179532_b(beds);
		assertTrue(ItemStack.func_77989_b(glass, left.get(0)) && ItemStack.func_77989_b(stone, left.get(2)));

		// 5 + 4 = 9 stone ladders give 2 stone, and 1 ladder stays in slot 1 while slot 0 empties.
		CraftingInventory ladders = grid(ladder(stone, 5), ladder(stone, 4));
		recipe = recipe(ladders).get();
		ItemStack material = recipe.func_77572_b(ladders);
		assertTrue(ItemStack.func_77989_b(new ItemStack(Blocks.STONE, 2), material));
		left = recipe.func_179532_b(ladders);
		assertTrue(left.get(0).func_190926_b());
		assertTrue(ItemStack.func_77989_b(ladder(stone, 1), left.get(1)));
	}

	@Test
	void uncraftRefusals()
	{
		ItemStack stone = new ItemStack(Blocks.STONE);
		ItemStack dressed = bed(stone, 1);
		CompoundNBT sheet = new ItemStack(Values.itemSheet).func_77955_b(new CompoundNBT());
		// A bed that carries a sheet under "sheet_item" counts as dressed and cannot be taken
		// apart.
		ItemBlockMultiBed.getNBTTag(dressed).func_218657_a("sheet_item", sheet);
		assertTrue(result(bed(stone, 1), dressed).func_190926_b(), "bed with bedding");
		int limit = Values.itemBedKit.func_77639_j();
		// limit is the bed kit's maximum stack size, so limit + 1 beds would give more kits than
		// one stack holds.
		assertTrue(result(bed(stone, limit), bed(stone, 1)).func_190926_b(), "more beds than a kit stack");
		assertTrue(result(ladder(stone, 4), ladder(new ItemStack(Blocks.field_150359_w), 4)).func_190926_b(), "two textures");
		assertTrue(result(bed(stone, 1), ladder(stone, 4)).func_190926_b(), "bed and ladder");
	}
}
