/*
 * Builds the text lines a HUD shows for a bed or ladder: bed parts are listed with " + ", texture
 * and artwork notes with " * ", and sub-notes with " ** ". A bed reports either its texture block
 * or its blanket, pillow and sheet, while a ladder reports only its texture. When no texture can
 * be named, addTextureError marks it missing or invalid and adds a closing line naming
 * DEFAULT_TEXTURE.
 */
package dallelin.multibeds.client.misc;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.item.BannerItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import dallelin.multibeds.common.item.ItemBedCustomization;
import dallelin.multibeds.common.item.ItemBlanket;
import dallelin.multibeds.common.item.ItemEmbroideryThread;
import dallelin.multibeds.common.misc.EnumSpreadArt;
import dallelin.multibeds.common.tileentity.TileEntityLadder;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

public class TextureInfoHelper
{
	/**
	 * Only its name is read here, for the closing line of addTextureError.
	 */
	public static final ItemStack DEFAULT_TEXTURE = new ItemStack(Blocks.field_196662_n);

	/**
	 * With textures true, only the texture line is built. Otherwise the customization lines are
	 * built, so a bed without a blanket, pillow or sheet gives an empty list.
	 */
	public static List<ITextComponent> getHUD(TileEntityMultiBed bed, boolean textures)
	{
		List<ITextComponent> lines = new ArrayList<>();

		if (textures)
			addTextureInfo(lines, bed.getBedTextureBlock());
		else
		{
			if (bed.hasBlanket())
			{
				ItemStack blanket = bed.getBlanketItem();

				if (blanket.func_77973_b() instanceof ItemBlanket)
				{
					DyeColor color = ((ItemBlanket) blanket.func_77973_b()).getColor(blanket);
					String pattern = ItemBlanket.getPatternName(blanket);

					// A plain pattern leaves the pattern word out, giving "+ color blanket" rather
					// than "+ color pattern blanket".
					if (pattern.equalsIgnoreCase("plain"))
						lines.add(new StringTextComponent(" + ").func_230529_a_(new TranslationTextComponent("color." + color.func_176762_d())).func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("item.multibeds.blanket")));
					else
						lines.add(new StringTextComponent(" + ").func_230529_a_(new TranslationTextComponent("color." + color.func_176762_d())).func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("misc.multibeds.pattern." + pattern)).func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("item.multibeds.blanket")));
				}
				else if (blanket.func_77973_b() instanceof BannerItem)
					lines.add(new StringTextComponent(" + ").func_230529_a_(new TranslationTextComponent(blanket.func_77977_a())));

				// The artwork check runs for any blanket item, not only ItemBlanket or BannerItem,
				// and its line follows the blanket line.
				EnumSpreadArt art = ItemEmbroideryThread.getArtwork(blanket);
				if (art != EnumSpreadArt.NONE) lines.add(new StringTextComponent(" * ").func_230529_a_(new TranslationTextComponent("misc.multibeds.art")).func_240702_b_(": ").func_230529_a_(new TranslationTextComponent("misc.multibeds.art." + art.func_176610_l())));
			}

			if (bed.hasPillow())
			{
				ItemStack pillow = bed.getPillowItem();

				// Pillows and sheets of other item types add no line.
				if (pillow.func_77973_b() instanceof ItemBedCustomization)
				{
					DyeColor color = ((ItemBedCustomization) pillow.func_77973_b()).getColor(pillow);
					lines.add(new StringTextComponent(" + ").func_230529_a_(new TranslationTextComponent("color." + color.func_176762_d())).func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("item.multibeds.pillow")));
				}
			}

			if (bed.hasSheet())
			{
				ItemStack sheet = bed.getSheetItem();

				if (sheet.func_77973_b() instanceof ItemBedCustomization)
				{
					DyeColor color = ((ItemBedCustomization) sheet.func_77973_b()).getColor(sheet);
					lines.add(new StringTextComponent(" + ").func_230529_a_(new TranslationTextComponent("color." + color.func_176762_d())).func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("item.multibeds.sheet")));
				}
			}
		}

		return lines;
	}

	public static List<ITextComponent> getHUD(TileEntityLadder ladder)
	{
		List<ITextComponent> lines = new ArrayList<>();
		addTextureInfo(lines, ladder.getBedTextureBlock());

		return lines;
	}

	/**
	 * A stack where func_190926_b is true gets the missing-texture error, called with no
	 * arguments.
	 */
	private static void addTextureInfo(List<ITextComponent> lines, ItemStack stack)
	{
		if (!stack.func_190926_b())
			lines.add(new StringTextComponent(" * ").func_230529_a_(new TranslationTextComponent(stack.func_77977_a())));
		else
			addTextureError(lines);
	}

	/**
	 * Reads an item compound under textureKey. An absent key reports missing. A compound whose
	 * stack has func_190926_b true reports invalid and passes its id string, or "" when it has
	 * none.
	 */
	public static void addTextureInfo(List<ITextComponent> lines, CompoundNBT tag, String textureKey)
	{
		if (tag.func_74764_b(textureKey))
		{
			CompoundNBT itemNbt = tag.func_74775_l(textureKey);
			ItemStack tagStack = ItemStack.func_199557_a(itemNbt);

			if (!tagStack.func_190926_b())
				lines.add(new StringTextComponent(" * ").func_230529_a_(new TranslationTextComponent(tagStack.func_77977_a())));
			else
				addTextureError(lines, itemNbt.func_74764_b("id") ? itemNbt.func_74779_i("id") : "");
		}
		else
			addTextureError(lines);
	}

	/**
	 * The argument count chooses the message: none means missing, one or more means invalid. Only
	 * invalid[0] is used, and an empty or null value still gives the invalid line but skips the id
	 * sub-line. For example, addTextureError(lines, "") adds two lines: the invalid line and the
	 * closing default line.
	 */
	public static void addTextureError(List<ITextComponent> lines, String... invalid)
	{
		if (invalid.length == 0)
			lines.add(new StringTextComponent(" * \u26A0 ").func_230529_a_(new TranslationTextComponent("info.dallelin.texture.missing")).func_240702_b_(" \u26A0"));
		else
		{
			lines.add(new StringTextComponent(" * \u26A0 ").func_230529_a_(new TranslationTextComponent("info.dallelin.texture.invalid")).func_240702_b_(" \u26A0"));

			if (!Strings.isNullOrEmpty(invalid[0]))
				lines.add(new StringTextComponent(" ** ").func_230529_a_(new TranslationTextComponent(invalid[0])));
		}

		lines.add(new StringTextComponent(" ** ").func_230529_a_(new TranslationTextComponent("info.dallelin.texture.defaulted")).func_230529_a_(new StringTextComponent(" ")).func_230529_a_(new TranslationTextComponent(DEFAULT_TEXTURE.func_77977_a())));
	}
}
