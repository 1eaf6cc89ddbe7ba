// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import java.util.Locale;

import net.minecraft.block.material.MaterialColor;
import net.minecraft.util.IStringSerializable;

public enum DyeColor implements IStringSerializable
{
	WHITE(0xF9FFFE),
	ORANGE(0xF9801D),
	MAGENTA(0xC74EBD),
	LIGHT_BLUE(0x3AB3DA),
	YELLOW(0xFED83D),
	LIME(0x80C71F),
	PINK(0xF38BAA),
	GRAY(0x474F52),
	LIGHT_GRAY(0x9D9D97),
	CYAN(0x169C9C),
	PURPLE(0x8932B8),
	BLUE(0x3C44AA),
	BROWN(0x835432),
	GREEN(0x5E7C16),
	RED(0xB02E26),
	BLACK(0x1D1D21);

	private final int colorValue;

	DyeColor(int colorValue)
	{
		this.colorValue = colorValue;
	}

	public int func_196059_a()
	{
		return ordinal();
	}

	public String func_176762_d()
	{
		return name().toLowerCase(Locale.ROOT);
	}

	@Override
	public String func_176610_l()
	{
		return func_176762_d();
	}

	public int func_196060_f()
	{
		return colorValue;
	}

	/**
	 * Builds a new array on each call, whereas Minecraft returns one stored array per colour, so
	 * writes to it do not persist here.
	 */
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
