// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common.rgb16;

/**
 * A colour with 16 levels per channel: index 0..4095 is 0xRGB.
 */
public final class RGB16
{
	private final int index;

	public RGB16(int index)
	{
		this.index = index & 0xFFF;
	}

	public static RGB16 fromColor(int rgb)
	{
		int r = Math.round(((rgb >> 16) & 0xFF) / 17F);
		int g = Math.round(((rgb >> 8) & 0xFF) / 17F);
		int b = Math.round((rgb & 0xFF) / 17F);
		return new RGB16((r << 8) | (g << 4) | b);
	}

	public int getIndex()
	{
		return index;
	}

	// 0xRRGGBB, each level n as n * 17.
	public int getColor()
	{
		return (((index >> 8) & 0xF) * 17) << 16 | (((index >> 4) & 0xF) * 17) << 8 | (index & 0xF) * 17;
	}
}
