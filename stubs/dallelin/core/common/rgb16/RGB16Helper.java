// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common.rgb16;

import javax.annotation.Nullable;

import net.minecraft.item.DyeColor;

public class RGB16Helper
{
	public static String getTooltip(@Nullable RGB16 rgb)
	{
		return rgb == null ? "" : "\u00A77#" + String.format("%06X", rgb.getColor());
	}

	public static RGB16 fromDye(DyeColor color)
	{
		return RGB16.fromColor(color.func_196060_f());
	}

	public static DyeColor nearestDye(RGB16 rgb)
	{
		int c = rgb.getColor();
		DyeColor best = DyeColor.WHITE;
		long bestDist = Long.MAX_VALUE;

		for (DyeColor color : DyeColor.values())
		{
			long dist = 0;
			for (int shift = 0; shift < 24; shift += 8)
			{
				int d = ((c >> shift) & 0xFF) - ((color.func_196060_f() >> shift) & 0xFF);
				dist += d * d;
			}

			if (dist < bestDist)
			{
				bestDist = dist;
				best = color;
			}
		}

		return best;
	}
}
