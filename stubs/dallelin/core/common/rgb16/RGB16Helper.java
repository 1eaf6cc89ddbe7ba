// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common.rgb16;

import javax.annotation.Nullable;

import net.minecraft.item.DyeColor;

public class RGB16Helper
{
	/**
	 * A grey "#RRGGBB" tooltip line, "" for no colour.
	 */
	public static String getTooltip(@Nullable RGB16 rgb)
	{
		return rgb == null ? "" : "\u00A77#" + String.format("%06X", rgb.getColor());
	}

	public static RGB16 fromDye(DyeColor color)
	{
		return RGB16.fromColor(color.func_196060_f());
	}

	/**
	 * The dye whose colour lies nearest (squared RGB distance).
	 */
	public static DyeColor nearestDye(RGB16 rgb)
	{
		int c = rgb.getColor();
		DyeColor best = DyeColor.WHITE;
		long bestDist = Long.MAX_VALUE;

		for (DyeColor color : DyeColor.values())
		{
			int d = color.func_196060_f();
			long dr = ((c >> 16) & 0xFF) - ((d >> 16) & 0xFF);
			long dg = ((c >> 8) & 0xFF) - ((d >> 8) & 0xFF);
			long db = (c & 0xFF) - (d & 0xFF);
			long dist = dr * dr + dg * dg + db * db;
			if (dist < bestDist)
			{
				bestDist = dist;
				best = color;
			}
		}

		return best;
	}
}
