// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory>
{
	/** matches */
	boolean func_77569_a(C inv, World world);

	/** getCraftingResult */
	ItemStack func_77572_b(C inv);

	/** canFit */
	boolean func_194133_a(int width, int height);

	/** getRemainingItems: nothing stays behind by default */
	default NonNullList<ItemStack> func_179532_b(C inv)
	{
		return NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
	}

	/** getId */
	ResourceLocation func_199560_c();

	/** getSerializer */
	IRecipeSerializer<?> func_199559_b();

	/** getType */
	IRecipeType<?> func_222127_g();
}
