package dallelin.multibeds.common.item;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import dallelin.multibeds.common.misc.EnumSpreadArt;

/**
 * Bedding kept in an item's NBT: each part as a written ItemStack under its key, plus the mirror
 * flag. A stack without any tag holds nothing, so reading it never creates one.
 */
public interface TagData
{
	/** The compound that holds the keys below. */
	CompoundNBT getTag(ItemStack stack);

	String getMirrorKey();

	String getBlanketKey();

	String getPillowKey();

	String getSheetKey();

	default boolean hasBlanket(ItemStack stack) { return stack.func_77978_p() != null && getTag(stack).func_74764_b(getBlanketKey()); }

	default boolean hasPillow(ItemStack stack) { return stack.func_77978_p() != null && getTag(stack).func_74764_b(getPillowKey()); }

	default boolean hasSheet(ItemStack stack) { return stack.func_77978_p() != null && getTag(stack).func_74764_b(getSheetKey()); }

	default ItemStack getBlanket(ItemStack stack) { return hasBlanket(stack) ? ItemStack.func_199557_a(getTag(stack).func_74775_l(getBlanketKey())) : ItemStack.field_190927_a; }

	default ItemStack getPillow(ItemStack stack) { return hasPillow(stack) ? ItemStack.func_199557_a(getTag(stack).func_74775_l(getPillowKey())) : ItemStack.field_190927_a; }

	default ItemStack getSheet(ItemStack stack) { return hasSheet(stack) ? ItemStack.func_199557_a(getTag(stack).func_74775_l(getSheetKey())) : ItemStack.field_190927_a; }

	default boolean getMirrored(ItemStack stack) { return stack.func_77978_p() != null && getTag(stack).func_74767_n(getMirrorKey()); }

	/**
	 * The stored blanket when it carries art, else the empty stack.
	 */
	default ItemStack getArt(ItemStack stack)
	{
		ItemStack blanket = getBlanket(stack);
		return ItemEmbroideryThread.getArtwork(blanket) != EnumSpreadArt.NONE ? blanket : ItemStack.field_190927_a;
	}

	default boolean hasArt(ItemStack stack) { return !getArt(stack).func_190926_b(); }

	/**
	 * Tooltip lines in the HUD's style: " + " and the colour for each stored part, and " * " for
	 * the blanket's art right under the blanket's line.
	 */
	default void addInformation(ItemStack stack, List<ITextComponent> list)
	{
		ItemStack blanket = getBlanket(stack);
		for (ItemStack part : new ItemStack[] { blanket, getPillow(stack), getSheet(stack) })
		{
			if (part.func_190926_b()) continue;
			IFormattableTextComponent line = new StringTextComponent(" + ");

			if (part.func_77973_b() instanceof ItemBedCustomization)
			{
				ItemBedCustomization item = (ItemBedCustomization) part.func_77973_b();
				line = line.func_230529_a_(new TranslationTextComponent("color." + item.getColor(part).func_176762_d())).func_240702_b_(" ");
				// A blanket names its pattern unless it is plain, as the HUD does.
				if (item instanceof ItemBlanket && !ItemBlanket.getPatternName(part).equalsIgnoreCase("plain")) line = line.func_230529_a_(new TranslationTextComponent("misc.multibeds.pattern." + ItemBlanket.getPatternName(part))).func_240702_b_(" ");
				line = line.func_230529_a_(new TranslationTextComponent("item.multibeds." + item.getType().getName()));
			}
			else
				line = line.func_230529_a_(new TranslationTextComponent(part.func_77977_a()));

			list.add(line);

			EnumSpreadArt art = ItemEmbroideryThread.getArtwork(part);
			if (part == blanket && art != EnumSpreadArt.NONE) list.add(new StringTextComponent(" * ").func_230529_a_(new TranslationTextComponent("misc.multibeds.art")).func_240702_b_(": ").func_230529_a_(new TranslationTextComponent("misc.multibeds.art." + art.func_176610_l())));
		}
	}
}
