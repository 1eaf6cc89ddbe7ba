// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import javax.annotation.Nullable;

import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.Tags;

public class DyeHelper
{
	public static boolean isDye(ItemStack stack)
	{
		Item item = stack.func_77973_b();
		return item instanceof DyeItem || Tags.Items.DYES.func_230235_a_(item);
	}

	// Null for anything but a vanilla dye.
	@Nullable
	public static DyeColor getDyeColor(ItemStack stack)
	{
		for (DyeColor color : DyeColor.values())
			if (DyeItem.func_195961_a(color) == stack.func_77973_b()) return color;

		return null;
	}
}
