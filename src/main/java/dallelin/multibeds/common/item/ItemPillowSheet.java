/*
 * A pillow or sheet customization item colored by an RGB16 value stored on the stack. The creative
 * tab lists one stack per dye color, and func_77622_d gives a colorless stack its starting index.
 * getRenderColor prefers the stored RGB16 color over the dye color, and getColorFor uses it for
 * every pass of a non-empty stack. The item opts into dye recipes, with a chance of using up dye
 * that shrinks as more dyes go in.
 */
package dallelin.multibeds.common.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.IColored;
import dallelin.core.common.rgb16.IRGB16_Item;
import dallelin.core.common.rgb16.RGB16;
import dallelin.core.common.rgb16.RGB16Helper;
import dallelin.core.common.rgb16.RGB16StackHelper;

public class ItemPillowSheet extends ItemBedCustomization implements IRGB16_Item
{
	public ItemPillowSheet(Item.Properties properties, ItemBedCustomization.EnumType type)
	{
		super(properties, DyeColor.WHITE, type);
	}

	@Override
	public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> list)
	{
		// Each DyeColor's func_176762_d value becomes the stack's RGB16 color, giving one listing
		// per dye.
		if (this.func_194125_a(tab)) for (DyeColor color : DyeColor.values())
			list.add(RGB16StackHelper.setRGB16(new ItemStack(this), color.func_176762_d()));
	}

	@Override
	public void func_77622_d(ItemStack itemStack, World worldIn, PlayerEntity playerIn)
	{
		super.func_77622_d(itemStack, worldIn, playerIn);
		if (RGB16StackHelper.getRGB16(itemStack) == null) RGB16StackHelper.setRGB16(itemStack, getStartingIndex(itemStack));
	}

	@Override
	public DyeColor getColor(ItemStack itemStack) { return DyeColor.func_196056_a(RGB16StackHelper.readSimpleColorTag(itemStack)); }

	public int getRenderColor(ItemStack itemStack)
	{
		if (!itemStack.func_190926_b())
		{
			RGB16 myRGB = RGB16StackHelper.getRGB16(itemStack);
			// A missing RGB16 falls back to the dye color's func_196060_f value; an empty stack
			// returns -1.
			return myRGB != null ? myRGB.getColor() : getColor(itemStack).func_196060_f();
		}
		return -1;
	}

	@Override
	public int getColorFor(IColored.Data data, int passNumber)
	{
		return !data.stack.func_190926_b() ? getRenderColor(data.stack) : super.getColorFor(data, passNumber);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemStack, World worldIn, List<ITextComponent> list, ITooltipFlag advancedTooltips)
	{
		list.add(new StringTextComponent(RGB16Helper.getTooltip(getRGB16(itemStack))));
		super.func_77624_a(itemStack, worldIn, list, advancedTooltips);
	}

	@Override
	public boolean enableDyeRecipe(ItemStack stack) { return true; }

	@Override
	public boolean dyeUseChance(ItemStack stack) { return true; }

	@Override
	public double getDyeUseChance(ItemStack resultItem, ItemStack dye, int dyeCount)
	{
		// Dye is always consumed while the result is this item at its starting index. Otherwise
		// the chance falls by 0.15 per dye, for example 0.55 with 3 dyes, 0.1 with 6, and 0 from 7
		// on.
		return resultItem.func_77973_b() == this && RGB16StackHelper.getRGB16Index(resultItem) == getStartingIndex(resultItem) ? 1.0 : Math.max(0.0, 1.0 - (0.15 * dyeCount));
	}
}
