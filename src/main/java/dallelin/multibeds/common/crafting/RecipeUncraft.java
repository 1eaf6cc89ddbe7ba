/*
 * Turns multi-beds back into bed kits and ladders back into their texture material, using up whole
 * stacks. matches and getCraftingResult both find the first occupied grid slot and hand off to
 * handleBeds or handleLadders, which scan from that slot on and reject the grid if any other kind
 * of item appears. getRemainingItems reruns the ladder scan from slot 0 to learn how many ladders
 * the result used. It then clears every bed or ladder slot and returns each bed's texture stack
 * plus any ladders left over beyond a multiple of four.
 */
package dallelin.multibeds.common.crafting;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import dallelin.core.common.Function;
import dallelin.multibeds.Values;
import dallelin.multibeds.common.item.ItemBlockLadder;
import dallelin.multibeds.common.item.ItemBlockMultiBed;

public class RecipeUncraft extends SpecialRecipe
{
	/**
	 * Ladders per unit of material returned; integer division drops any remainder, and
	 * getRemainingItems hands those ladders back.
	 */
	public static final byte LADDER_COUNT = 4;

	public RecipeUncraft(ResourceLocation id)
	{
		super(id);
	}

	public boolean matches(CraftingInventory inv, World worldIn)
	{
		for (int i = 0; i < inv.func_70302_i_(); ++i)
		{
			ItemStack stackInSlot = inv.func_70301_a(i);
			if (stackInSlot.func_190926_b()) continue;
			Item item = stackInSlot.func_77973_b();

			if (item instanceof ItemBlockMultiBed)
			{
				// The first occupied slot picks the mode; the handlers start there because every
				// earlier slot is empty.
				return handleBeds(inv, i) > 0;
			}

			if (item instanceof ItemBlockLadder)
			{
				return !handleLadders(inv, i).func_190926_b();
			}

			return false;
		}

		return false;
	}

	/**
	 * Sums the counts of every bed stack from startIndex on. It returns 0 if any stack is not a
	 * multi-bed or still has bedding, or if the total exceeds the bed kit's max stack size, so the
	 * kits always fit in one stack.
	 */
	private int handleBeds(CraftingInventory inv, int startIndex)
	{
		int counter = 0;

		for (int i = startIndex; i < inv.func_70302_i_(); ++i)
		{
			ItemStack stackInSlot = inv.func_70301_a(i);
			if (stackInSlot.func_190926_b()) continue;

			if (!(stackInSlot.func_77973_b() instanceof ItemBlockMultiBed) || ((ItemBlockMultiBed)stackInSlot.func_77973_b()).hasBedding(stackInSlot)) { return 0; }

			counter += stackInSlot.func_190916_E();
		}

		return counter > 0 && counter <= Values.itemBedKit.func_77639_j() ? counter : 0;
	}

	/**
	 * Returns the texture shared by all ladders, counted as total ladders divided by four and
	 * capped at the texture's max stack size. It is empty if another item or a second texture
	 * appears, or if there are fewer than four ladders; for example 9 ladders give 2, leaving 1
	 * over.
	 */
	private ItemStack handleLadders(CraftingInventory inv, int startIndex)
	{
		ItemStack material = ItemStack.field_190927_a;
		int counter = 0;

		for (int i = startIndex; i < inv.func_70302_i_(); ++i)
		{
			ItemStack stackInSlot = inv.func_70301_a(i);
			if (stackInSlot.func_190926_b()) continue;

			if (!(stackInSlot.func_77973_b() instanceof ItemBlockLadder)) { return ItemStack.field_190927_a; }

			ItemStack texture = ItemBlockLadder.getTextureStack(stackInSlot);

			if (material.func_190926_b() || Function.areItemStacksEqual(material, texture))
				material = texture;
			else { return ItemStack.field_190927_a; }

			counter += stackInSlot.func_190916_E();
		}

		counter /= LADDER_COUNT;
		return counter > 0 ? copyWithCount(material, Math.min(counter, material.func_77976_d())) : ItemStack.field_190927_a;
	}

	public ItemStack getCraftingResult(CraftingInventory inv)
	{
		for (int i = 0; i < inv.func_70302_i_(); ++i)
		{
			ItemStack stackInSlot = inv.func_70301_a(i);
			if (stackInSlot.func_190926_b()) continue;
			Item item = stackInSlot.func_77973_b();

			if (item instanceof ItemBlockMultiBed)
			{
				int count = handleBeds(inv, i);
				if (count > 0) return new ItemStack(Values.itemBedKit, count); // create bed kits
			}
			else if (item instanceof ItemBlockLadder)
			{
				return handleLadders(inv, i); // create ladder blocks
			}
		}

		return ItemStack.field_190927_a;
	}

	public NonNullList<ItemStack> getRemainingItems(CraftingInventory inv)
	{
		// Recomputed because the result carries no ladder count; the material count times four is
		// the number of ladders actually used.
		ItemStack material = handleLadders(inv, 0);
		int counter = material != null ? material.func_190916_E() * LADDER_COUNT : 0;
		NonNullList<ItemStack> stackList = NonNullList.<ItemStack> func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);

		for (int i = 0; i < stackList.size(); ++i)
		{
			ItemStack stackInSlot = inv.func_70301_a(i);
			if (stackInSlot.func_190926_b()) continue;
			Item item = stackInSlot.func_77973_b();

			if (item instanceof ItemBlockMultiBed)
			{
				// Each bed or ladder slot is emptied whole, since the result accounts for the full
				// stack.
				inv.func_70304_b(i);
				// Each bed hands back one of its texture material, so the count matches the bed
				// count.
				stackList.set(i, copyWithCount(ItemBlockMultiBed.getTextureStack(stackInSlot), stackInSlot.func_190916_E()));
			}
			else if (item instanceof ItemBlockLadder)
			{
				inv.func_70304_b(i);
				// Ladders are charged against the used total slot by slot, and whatever exceeds it
				// stays. For example, slots of 5 and 4 with 8 used go to 3 and then -1, so 1
				// ladder returns to the second slot.
				counter -= stackInSlot.func_190916_E();

				if (counter < 0)
				{
					stackList.set(i, copyWithCount(stackInSlot, -counter));
					counter = 0;
				}
			}
		}

		return stackList;
	}

	/**
	 * Works on a copy so the source stack is left as it was; an empty source gives empty.
	 */
	private ItemStack copyWithCount(ItemStack source, int stackSize)
	{
		if (source.func_190926_b()) return ItemStack.field_190927_a;
		source = source.func_77946_l();
		source.func_190920_e(stackSize);
		return source;
	}

	@Override
	public boolean func_194133_a(int width, int height) // canFit
	{
		// Any grid size works, since one stack of beds or ladders is a complete recipe.
		return width * height > 0;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b() // getSerializer
	{
		return Values.RecipeSerializer.uncraft;
	}
	
	@Override
	public NonNullList<ItemStack> func_179532_b(IInventory inv) { return getRemainingItems((CraftingInventory)inv); }
	@Override
	public ItemStack func_77572_b(IInventory inv) { return getCraftingResult((CraftingInventory)inv); }
	@Override
	public boolean func_77569_a(IInventory inv, World worldIn) { return matches((CraftingInventory)inv, worldIn); }
}
