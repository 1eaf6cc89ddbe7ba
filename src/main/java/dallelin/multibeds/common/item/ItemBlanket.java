/*
 * A blanket is a bed customization of type BLANKET whose tag can also hold a pattern name. The
 * pattern name and the dye colour name together pick the EnumBlanket used for rendering and as the
 * "pattern" model property (its pattern's ordinal). getBlanketData turns any stack into a blanket
 * and artwork pair: empty stacks give NO_DATA and banners give BANNER.
 */
package dallelin.multibeds.common.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BannerItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.Localization;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.misc.EnumBlanket;
import dallelin.multibeds.common.misc.EnumSpreadArt;

public class ItemBlanket extends ItemBedCustomization
{
	/**
	 * Result for an empty stack: no blanket and no art.
	 */
	public static final Pair<EnumBlanket, EnumSpreadArt> NO_DATA = Pair.of(EnumBlanket.NONE, EnumSpreadArt.NONE);

	public ItemBlanket(Properties properties, final DyeColor color)
	{
		super(properties, color, EnumType.BLANKET);
		doLater();
	}

	@Override
	public void doLater()
	{
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> 
		{
			RenderRegistry.COLORIZE.add(this);
			RenderRegistry.OVERRIDES.add(Triple.of(this, "pattern", (IItemPropertyGetter) (stack, world, entity) -> getBlanket(stack).getPattern().ordinal()));
		});
	}

	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> list)
	{
		if (func_194125_a(group))
		{
			// The creative tab gets one stack per pattern.
			for (EnumBlanket.Pattern pattern : EnumBlanket.Pattern.values())
			{
				ItemStack stack = new ItemStack(this);
				// A PLAIN stack gets no tag, which reads back as "plain" by default.
				if (pattern != EnumBlanket.Pattern.PLAIN)
				{
					CompoundNBT tag = stack.func_196082_o();
					tag.func_74778_a("pattern", pattern.func_176610_l());
				}
				list.add(stack);
			}
		}
	}

	public static String getPatternName(ItemStack stack)
	{
		// Reading adds no tag, so a plain stack still matches an untagged one.
		CompoundNBT tag = stack.func_77978_p();
		if (tag != null && tag.func_74764_b("pattern")) return tag.func_74779_i("pattern");
		return "plain";
	}

	public static void setPatternName(ItemStack stack, EnumBlanket.Pattern pattern)
	{
		CompoundNBT tag = stack.func_196082_o();
		tag.func_74778_a("pattern", pattern.func_176610_l());
	}

	private static String getBlanketName(ItemStack stack)
	{
		// For example, an untagged red blanket gives "plain_red"; a stack that is not a blanket
		// always uses "red" as its colour part.
		return getPatternName(stack) + "_" + (stack.func_77973_b() instanceof ItemBlanket ? ((ItemBlanket) stack.func_77973_b()).getColor(stack).func_176762_d() : "red");
	}

	public static EnumBlanket getBlanket(ItemStack stack)
	{
		EnumBlanket blanket = EnumBlanket.byName(getBlanketName(stack));
		// An unknown name falls back to PLAIN_RED here, while getBlanketData keeps NONE.
		return blanket != EnumBlanket.NONE ? blanket : EnumBlanket.PLAIN_RED;
	}

	public static Pair<EnumBlanket, EnumSpreadArt> getBlanketData(ItemStack stack)
	{
		if (stack.func_190926_b()) return NO_DATA;
		// A banner counts as a BANNER blanket and keeps any artwork on it.
		if (stack.func_77973_b() instanceof BannerItem) return Pair.of(EnumBlanket.BANNER, ItemEmbroideryThread.getArtwork(stack));
		return Pair.of(EnumBlanket.byName(getBlanketName(stack)), ItemEmbroideryThread.getArtwork(stack));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag advancedTooltips)
	{
		super.func_77624_a(stack, world, tooltip, advancedTooltips);

		// A pattern line shows only for non-plain patterns, and an art line only when artwork is
		// set.
		if (!getPatternName(stack).equalsIgnoreCase("plain")) tooltip.add(new StringTextComponent(Localization.get("misc.multibeds.pattern") + ": " + Localization.get("misc.multibeds.pattern." + getPatternName(stack))));
		EnumSpreadArt art = ItemEmbroideryThread.getArtwork(stack);
		if (art != EnumSpreadArt.NONE) tooltip.add(new StringTextComponent("\u00A77\u00A7o * " + Localization.get("misc.multibeds.art") + ": " + Localization.get("misc.multibeds.art." + art.func_176610_l())));
	}
}
