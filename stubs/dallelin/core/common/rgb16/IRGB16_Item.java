// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common.rgb16;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;

/**
 * An item coloured by RGB16. The dye hooks tell a dye-mixing recipe how to treat the item.
 */
public interface IRGB16_Item
{
	/**
	 * The index a fresh stack gets: white.
	 */
	default int getStartingIndex(ItemStack stack)
	{
		return RGB16Helper.fromDye(DyeColor.WHITE).getIndex();
	}

	default RGB16 getRGB16(ItemStack stack)
	{
		return RGB16StackHelper.getRGB16(stack);
	}

	default boolean enableDyeRecipe(ItemStack stack)
	{
		return false;
	}

	default boolean dyeUseChance(ItemStack stack)
	{
		return false;
	}

	default double getDyeUseChance(ItemStack resultItem, ItemStack dye, int dyeCount)
	{
		return 1.0;
	}
}
