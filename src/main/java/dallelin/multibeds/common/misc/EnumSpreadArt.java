package dallelin.multibeds.common.misc;

import java.util.Locale;

import net.minecraft.item.DyeColor;
import net.minecraft.util.IStringSerializable;

/**
 * Blanket art. NONE and CUSTOM carry no design; each built-in design keeps its 16x16 picture as a
 * share tag made once with Embroidery.
 */
public enum EnumSpreadArt implements IStringSerializable
{
	NONE(DyeColor.WHITE, ""),
	CUSTOM(DyeColor.WHITE, ""),
	HEART(DyeColor.RED, "AHjaY2AgBPj5-ZFpfn4IA0rzQwA6zY-Lz4DGRRGAW4jMRdjBgCKAzY0IAQYiAQCqCAZk"),
	STAR(DyeColor.YELLOW, "AHjaY2DAClhZ8fJZWVEFEHxWNIAmgKqEAVUPA3Y-unoIC85HFkd1KpiF6k4MjwIA9CUB6w");

	private final String name = name().toLowerCase(Locale.ROOT);
	private final DyeColor dyeColor;
	private final String shareTag;

	private EnumSpreadArt(DyeColor dyeColor, String shareTag)
	{
		this.dyeColor = dyeColor;
		this.shareTag = shareTag;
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
	 * The design's dye colour as RGB.
	 */
	public int getColor()
	{
		return this.dyeColor.func_196060_f();
	}

	/**
	 * Empty for NONE and CUSTOM, which fromShareTag rejects.
	 */
	public String getShareTag()
	{
		return this.shareTag;
	}

	/**
	 * Case-insensitive; an unknown or null name gives NONE.
	 */
	public static EnumSpreadArt byName(String name)
	{
		for (EnumSpreadArt art : values())
		{
			if (art.name.equalsIgnoreCase(name)) return art;
		}

		return NONE;
	}
}
