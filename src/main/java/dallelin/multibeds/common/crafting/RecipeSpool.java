package dallelin.multibeds.common.crafting;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.Tags;

import dallelin.multibeds.Values;
import dallelin.multibeds.common.item.ItemEmbroideryThread;

/**
 * Repairs one embroidery thread spool with string. Each string removes 3 damage, and the recipe is
 * refused if that would take damage below zero.
 */
public class RecipeSpool extends SpecialRecipe
{
	public RecipeSpool(ResourceLocation id)
	{
		super(id);
	}

	public boolean matches(CraftingInventory inv, World worldIn)
	{
		int count = 0;
		ItemStack spool = ItemStack.field_190927_a;

		for (int i = 0; i < inv.func_70302_i_(); ++i)
		{
			ItemStack stackInSlot = inv.func_70301_a(i);

			if (isValid(stackInSlot))
			{
				if (stackInSlot.func_77973_b() instanceof ItemEmbroideryThread)
				{
					if (!spool.func_190926_b()) return false; // Don't allow more than one spool
					spool = stackInSlot.func_77946_l(); // Save stack in spool
				}
				else
					++count;
			}
			else
			{
				if (!stackInSlot.func_190926_b()) return false; // If the stack is not empty, disallow any non string or spool items
			}
		}
		
		// A spool and at least one string are required, and the repair must fit. A spool at
		// damage 10 takes up to three strings (10 - 9 = 1), while four would give -2 and is refused.
		return count > 0 && !spool.func_190926_b() && (spool.func_77952_i() - count * 3) >= 0;
	}
	
	private boolean isValid(final ItemStack stack)
	{
		return !stack.func_190926_b() && (stack.func_77973_b() instanceof ItemEmbroideryThread || Tags.Items.STRING.func_230235_a_(stack.func_77973_b()));
	}

	public ItemStack getCraftingResult(CraftingInventory inv)
	{
		int count = 0;
		ItemStack spool = ItemStack.field_190927_a;

		for (int i = 0; i < inv.func_70302_i_(); ++i)
		{
			ItemStack stackInSlot = inv.func_70301_a(i);
			
			if (isValid(stackInSlot))
			{
				if (stackInSlot.func_77973_b() instanceof ItemEmbroideryThread)
				{
					spool = stackInSlot.func_77946_l(); // Save stack in spool
					spool.func_190920_e(1); // Limit count to 1
				}
				else
				{
					if (!stackInSlot.func_190926_b())
					{
						++count; // if it's not a spool, it's a string (verified in isValid)
					}
				}
			}
		}
		
		// The clamp keeps damage at zero or above, though matches already refuses any overshoot.
		// Example: damage 7 with two strings gives 1.
		if (!spool.func_190926_b()) spool.func_196085_b(Math.max(0, spool.func_77952_i() - count * 3)); // Reduce damage (restore remaining durability)
		return spool;
	}

	@Override
	public boolean func_194133_a(int width, int height) // canFit
	{
		// Two slots is the least room for the spool plus one string.
		return width * height >= 2;
	}

	@Override
	public IRecipeSerializer<?> func_199559_b() // getSerializer
	{
		return Values.RecipeSerializer.spooling;
	}
	
	@Override
	public ItemStack func_77572_b(IInventory inv) { return getCraftingResult((CraftingInventory)inv); }
	@Override
	public boolean func_77569_a(IInventory inv, World worldIn) { return matches((CraftingInventory)inv, worldIn); }
}
