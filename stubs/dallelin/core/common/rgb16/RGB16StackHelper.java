// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common.rgb16;

import javax.annotation.Nullable;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/**
 * RGB16 on a stack: tag "rgb16" holds the index, "rgb16_dye" the dye id when set from a dye name.
 */
public class RGB16StackHelper
{
	public static final String KEY = "rgb16";
	public static final String KEY_DYE = "rgb16_dye";

	// Unknown dye names give white.
	public static ItemStack setRGB16(ItemStack stack, String dyeName)
	{
		DyeColor dye = DyeColor.WHITE;
		for (DyeColor color : DyeColor.values())
			if (color.func_176762_d().equals(dyeName)) dye = color;

		setRGB16(stack, RGB16Helper.fromDye(dye).getIndex());
		stack.func_77978_p().func_74768_a(KEY_DYE, dye.func_196059_a());
		return stack;
	}

	public static ItemStack setRGB16(ItemStack stack, int index)
	{
		CompoundNBT tag = stack.func_196082_o();
		tag.func_74768_a(KEY, index & 0xFFF);
		tag.func_82580_o(KEY_DYE);
		return stack;
	}

	@Nullable
	public static RGB16 getRGB16(ItemStack stack)
	{
		CompoundNBT tag = stack.func_77978_p();
		return tag != null && tag.func_74764_b(KEY) ? new RGB16(tag.func_74762_e(KEY)) : null;
	}

	public static int getRGB16Index(ItemStack stack)
	{
		RGB16 rgb = getRGB16(stack);
		return rgb == null ? -1 : rgb.getIndex();
	}

	// The dye it was set from, else the dye nearest its colour, else white.
	public static int readSimpleColorTag(ItemStack stack)
	{
		CompoundNBT tag = stack.func_77978_p();
		if (tag != null && tag.func_74764_b(KEY_DYE)) return tag.func_74762_e(KEY_DYE);

		RGB16 rgb = getRGB16(stack);
		return rgb == null ? 0 : RGB16Helper.nearestDye(rgb).func_196059_a();
	}
}
