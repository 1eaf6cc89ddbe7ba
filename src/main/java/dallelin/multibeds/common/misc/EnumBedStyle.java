package dallelin.multibeds.common.misc;

import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.MathHelper;

import dallelin.multibeds.common.block.BlockMultiBedBase;

/**
 * The bed styles, in the order of HitBoxHelper.loadBedBoxes. The flags follow each style's hit box
 * names: combo styles name their bunk frames per gang too, and only CREW has a topper and its own
 * mattress.
 */
public enum EnumBedStyle implements IStringSerializable
{
	CLASSIC(false, false, false, true, "slat"),
	COT(false, false, false, false, "slat"),
	CREW(true, true, true, true, "none"),
	FUTURE(true, false, false, false, "none"),
	MODERN(false, false, false, false, "slat"),
	RUSTIC(false, false, false, false, "slat"),
	VINTAGE(false, false, false, true, "slat");

	/**
	 * Lower case, because it builds registry names, model paths and translation keys.
	 */
	private final String name = name().toLowerCase(Locale.ROOT);
	private final boolean comboModels;
	private final boolean topper;
	private final boolean customMattress;
	private final boolean shortBlanket;
	private final String baseType;

	private EnumBedStyle(boolean comboModels, boolean topper, boolean customMattress, boolean shortBlanket, String baseType)
	{
		this.comboModels = comboModels;
		this.topper = topper;
		this.customMattress = customMattress;
		this.shortBlanket = shortBlanket;
		this.baseType = baseType;
	}

	@Override
	public String func_176610_l()
	{
		return this.name;
	}

	@Override
	public String toString()
	{
		return this.name;
	}

	/**
	 * Every style has bunk and gang boxes.
	 */
	public boolean isBunkable() { return true; }

	public boolean isGangable() { return true; }

	public boolean hasComboModels() { return this.comboModels; }

	public boolean hasTopper() { return this.topper; }

	public boolean hasCustomMattress() { return this.customMattress; }

	/**
	 * No style has pillow boxes of its own, and all share the plain common parts.
	 */
	public boolean hasCustomPillow() { return false; }

	public boolean useCenteredCommon() { return false; }

	public boolean useShortBlanket() { return this.shortBlanket; }

	/**
	 * "slat" for the common slat base, "none" for styles with their own deck.
	 */
	public String getBaseType() { return this.baseType; }

	/**
	 * Out-of-range indexes are clamped, so a synced index one past the end gives the last style.
	 */
	public static EnumBedStyle byIndex(int index)
	{
		EnumBedStyle[] values = values();
		return values[MathHelper.func_76125_a(index, 0, values.length - 1)];
	}

	public static EnumBedStyle byBlock(Block block)
	{
		return block instanceof BlockMultiBedBase ? ((BlockMultiBedBase) block).getBedStyle() : COT;
	}
}
