// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.material.MaterialColor;
import net.minecraft.util.IStringSerializable;

public enum DyeColor implements IStringSerializable
{
	WHITE("white", 0xF9FFFE),
	ORANGE("orange", 0xF9801D),
	MAGENTA("magenta", 0xC74EBD),
	LIGHT_BLUE("light_blue", 0x3AB3DA),
	YELLOW("yellow", 0xFED83D),
	LIME("lime", 0x80C71F),
	PINK("pink", 0xF38BAA),
	GRAY("gray", 0x474F52),
	LIGHT_GRAY("light_gray", 0x9D9D97),
	CYAN("cyan", 0x169C9C),
	PURPLE("purple", 0x8932B8),
	BLUE("blue", 0x3C44AA),
	BROWN("brown", 0x835432),
	GREEN("green", 0x5E7C16),
	RED("red", 0xB02E26),
	BLACK("black", 0x1D1D21);

	private final String translationKey;
	private final int colorValue;

	DyeColor(String translationKey, int colorValue)
	{
		this.translationKey = translationKey;
		this.colorValue = colorValue;
	}

	public int func_196059_a()
	{
		return ordinal();
	}

	public String func_176762_d()
	{
		return translationKey;
	}

	@Override
	public String func_176610_l()
	{
		return translationKey;
	}

	public int func_196060_f()
	{
		return colorValue;
	}

	public float[] func_193349_f()
	{
		return new float[] { (colorValue >> 16 & 255) / 255.0F, (colorValue >> 8 & 255) / 255.0F, (colorValue & 255) / 255.0F };
	}

	/** Map colours are not modelled. */
	public MaterialColor func_196055_e()
	{
		return null;
	}

	public static DyeColor func_196056_a(int id)
	{
		return id >= 0 && id < values().length ? values()[id] : WHITE;
	}
}
