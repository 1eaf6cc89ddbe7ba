package dallelin.multibeds.common.misc;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.annotation.Nullable;

import net.minecraft.item.DyeColor;
import net.minecraft.nbt.CompoundNBT;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A design: a palette number and one colour index per pixel of a square canvas, row by row.
 * Palette 0 is the only palette: index 0 is "no stitch" and index k (1 to 16) is the dye colour
 * with id k - 1.
 */
public class Embroidery
{
	private static final int MAX_SIZE = 32 * 32;

	private final byte palette;
	private final byte[] indices;

	private Embroidery(byte palette, byte[] indices)
	{
		this.palette = palette;
		this.indices = indices;
	}

	public static Embroidery fromUncompressed(byte palette, byte[] indices)
	{
		return new Embroidery(palette, indices);
	}

	public byte getPalette()
	{
		return this.palette;
	}

	public byte[] getIndices()
	{
		return this.indices;
	}

	/**
	 * Base64url without padding of the palette byte followed by the deflated indices, so the tag
	 * holds no ':'.
	 */
	public String buildShareTag()
	{
		byte[] packed = deflate(this.indices);
		byte[] data = new byte[packed.length + 1];
		data[0] = this.palette;
		System.arraycopy(packed, 0, data, 1, packed.length);
		return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
	}

	/**
	 * Reads "name:TAG" (the name is everything before the last ':') or a bare "TAG" with an empty
	 * name. Anything unreadable, including a canvas of no valid size, gives null.
	 */
	@Nullable
	public static Pair<String, Embroidery> fromShareTag(String shareTag)
	{
		if (shareTag == null) return null;
		int cut = shareTag.lastIndexOf(':');

		try
		{
			byte[] data = Base64.getUrlDecoder().decode(shareTag.substring(cut + 1));
			byte[] indices = data.length > 1 ? inflate(data, 1, data.length - 1) : null;
			if (indices == null || getBaseCanvasArraySize(indices) < 0) return null;
			return Pair.of(cut < 0 ? "" : shareTag.substring(0, cut), new Embroidery(data[0], indices));
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}

	/**
	 * The deflated form is stored only when it is shorter; "compressed" says which.
	 */
	public void writeToNbt(CompoundNBT nbt)
	{
		byte[] packed = deflate(this.indices);
		boolean compressed = packed.length < this.indices.length;
		nbt.func_74757_a("compressed", compressed);
		nbt.func_74773_a("indices", compressed ? packed : this.indices);
		nbt.func_74774_a("palette", this.palette);
	}

	@Nullable
	public static Embroidery fromNbtTag(CompoundNBT nbt)
	{
		if (nbt == null || !nbt.func_74764_b("indices")) return null;
		byte[] data = nbt.func_74770_j("indices");
		byte[] indices = nbt.func_74767_n("compressed") ? inflate(data, 0, data.length) : data;
		return indices != null ? new Embroidery(nbt.func_74771_c("palette"), indices) : null;
	}

	public static void removeFromNbt(CompoundNBT nbt)
	{
		nbt.func_82580_o("compressed");
		nbt.func_82580_o("indices");
		nbt.func_82580_o("palette");
	}

	/**
	 * The side of the square canvas, rounded down for a length that is no square.
	 */
	public static int getCanvasScale(byte[] indices)
	{
		return (int) Math.sqrt(indices.length);
	}

	/**
	 * The array length for canvas sides 12, 16, 24 and 32, or -1 for any other length.
	 */
	public static int getBaseCanvasArraySize(byte[] indices)
	{
		int size = indices.length;
		return size == 144 || size == 256 || size == 576 || size == 1024 ? size : -1;
	}

	/**
	 * ARGB: transparent for "no stitch" and for pixels or indices out of range, otherwise the
	 * opaque dye colour. Every palette number reads as palette 0.
	 */
	public static int getColorAt(byte palette, byte[] indices, int pixel)
	{
		int index = pixel >= 0 && pixel < indices.length ? indices[pixel] & 0xFF : 0;
		return index > 0 && index <= 16 ? 0xFF000000 | DyeColor.func_196056_a(index - 1).func_196060_f() : 0;
	}

	private static byte[] deflate(byte[] data)
	{
		Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
		deflater.setInput(data);
		deflater.finish();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[256];

		while (!deflater.finished())
			out.write(buffer, 0, deflater.deflate(buffer));

		deflater.end();
		return out.toByteArray();
	}

	/**
	 * Null for broken data or for more than the largest canvas.
	 */
	@Nullable
	private static byte[] inflate(byte[] data, int offset, int length)
	{
		Inflater inflater = new Inflater();
		byte[] out = new byte[MAX_SIZE + 1];
		int size = 0;

		try
		{
			inflater.setInput(data, offset, length);

			while (!inflater.finished() && size < out.length)
			{
				int read = inflater.inflate(out, size, out.length - size);
				if (read == 0 && (inflater.needsInput() || inflater.needsDictionary())) return null;
				size += read;
			}

			return inflater.finished() ? Arrays.copyOf(out, size) : null;
		}
		catch (DataFormatException e)
		{
			return null;
		}
		finally
		{
			inflater.end();
		}
	}
}
