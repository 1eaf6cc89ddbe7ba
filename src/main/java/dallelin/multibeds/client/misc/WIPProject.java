/*
 * Holds a saved work-in-progress canvas: a preview image, a palette byte, a list of layers with a
 * visibility flag each, and the canvas scale. Layers are stored as Embroidery share-tag strings
 * and decoded back to raw index arrays only when getLayer is called. fromNbtTag and writeToNbt
 * move the same fields through NBT under the keys "preview", "palette", "layers" (each a compound
 * with "data" and "visible") and "scale", so a written tag can be read back.
 */
package dallelin.multibeds.client.misc;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.Constants;

import org.apache.commons.lang3.tuple.Pair;

import dallelin.multibeds.common.misc.Embroidery;

public class WIPProject
{
	private final byte[] preview;
	private final byte palette;
	private final String[] layers;
	private final boolean[] visible;
	private final int canvasScale;

	/**
	 * Raw layers are encoded eagerly via convert, so the object always stores only share-tag
	 * strings whichever constructor is used.
	 */
	public WIPProject(byte[] preview, byte palette, byte[][] layers, boolean[] visible, int canvasScale)
	{
		this(preview, palette, convert(palette, layers), visible, canvasScale);
	}

	private static String[] convert(byte palette, byte[][] layers)
	{
		String[] layerTags = new String[layers.length];

		for (int index = 0; index < layers.length; index++)
			layerTags[index] = Embroidery.fromUncompressed(palette, layers[index]).buildShareTag();

		return layerTags;
	}

	public WIPProject(byte[] preview, byte palette, String[] layers, boolean[] visible, int canvasScale)
	{
		this.preview = preview;
		this.palette = palette;
		this.layers = layers;
		this.visible = visible;
		this.canvasScale = canvasScale;
	}

	public byte[] getPreview()
	{
		return preview;
	}

	public byte getPalette()
	{
		return palette;
	}

	/**
	 * An index outside the layer list or a string that fromShareTag cannot parse (null result)
	 * yields a blank canvas, e.g. scale 16 gives 256 zero bytes, so callers always get an array of
	 * canvasScale squared entries.
	 */
	public byte[] getLayer(int index)
	{
		if (index >= 0 && index < layers.length)
		{
			Pair<String, Embroidery> data = Embroidery.fromShareTag(layers[index]);
			if (data != null) return data.getRight().getIndices();
		}

		return new byte[canvasScale * canvasScale];
	}

	/**
	 * Indices outside the layer range count as visible; in range, visible must be at least as long
	 * as layers.
	 */
	public boolean isVisible(int index)
	{
		if (index >= 0 && index < layers.length) return visible[index];
		return true;
	}

	public int getCanvasScale()
	{
		return canvasScale;
	}

	public static WIPProject fromNbtTag(CompoundNBT tag)
	{
		// Only compound entries are read.
		ListNBT layerList = tag.func_150295_c("layers", Constants.NBT.TAG_COMPOUND);
		String[] layers = new String[layerList.size()];
		boolean[] visible = new boolean[layerList.size()];

		// The lambda cannot assign a captured local int, so the running position is kept in an
		// AtomicInteger and advanced after both arrays are filled.
		AtomicInteger index = new AtomicInteger();
		layerList.forEach(layerTag ->
		{
			layers[index.get()] = ((CompoundNBT) layerTag).func_74779_i("data");
			visible[index.get()] = ((CompoundNBT) layerTag).func_74767_n("visible");
			index.getAndIncrement();
		});

		return new WIPProject
		(
			tag.func_74770_j("preview"),
			tag.func_74771_c("palette"),
			layers,
			visible,
			tag.func_74771_c("scale")
		);
	}

	public CompoundNBT writeToNbt()
	{
		CompoundNBT tag = new CompoundNBT();
		tag.func_74773_a("preview", preview);
		tag.func_74774_a("palette", palette);

		ListNBT layerList = new ListNBT();
		for (int index = 0; index < layers.length; index++)
		{
			CompoundNBT layerTag = new CompoundNBT();
			layerTag.func_74778_a("data", layers[index]);
			layerTag.func_74757_a("visible", isVisible(index));
			layerList.add(layerTag);
		}
		tag.func_218657_a("layers", layerList);

		// Scale is written as a single byte and read back with the same byte getter, so only
		// values that fit in a signed byte (-128 to 127) come back unchanged.
		tag.func_74774_a("scale", (byte) canvasScale);

		return tag;
	}
}
