// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common.rgb16;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;

public interface IRGB16_Item
{
	default int getStartingIndex(ItemStack stack)
	{
		return RGB16Helper.fromDye(DyeColor.WHITE).getIndex();
	}

	default RGB16 getRGB16(ItemStack stack)
	{
		return RGB16StackHelper.getRGB16(stack);
	}

	boolean enableDyeRecipe(ItemStack stack);

	boolean dyeUseChance(ItemStack stack);

	double getDyeUseChance(ItemStack resultItem, ItemStack dye, int dyeCount);
}
