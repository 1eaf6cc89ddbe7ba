/*
 * Wraps the shared model-cache builder for beds and ladders in one static instance that logs
 * through the mod's logger. Callers fetch baked parts by part name, texture key, facing and
 * particle texture through getBed or getLadder, which pick the matching part set; rebuildCache
 * clears everything so the next lookups rebuild. setTextures decides, from the part's name, which
 * texture slots of the part model receive the given texture.
 */
package dallelin.multibeds.client.model;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.logging.log4j.Logger;

import dallelin.core.client.model.AbstractModelCacheBuilder;
import dallelin.core.client.model.IPartData;
import dallelin.multibeds.MultiBeds;

@OnlyIn(Dist.CLIENT)
public class CacheBuilder extends AbstractModelCacheBuilder
{
	/**
	 * Single shared instance used by the static helpers below and by the bed model code directly.
	 */
	static CacheBuilder INSTANCE = new CacheBuilder(MultiBeds.LOGGER);

	public CacheBuilder(Logger logger)
	{
		super(logger);
	}

	/**
	 * Clear the existing model caches
	 */
	static void rebuildCache()
	{
		INSTANCE.clearCache();
	}

	public static IBakedModel getBed(final String part, final String key, final Direction facing, final String particle)
	{
		return INSTANCE.get(part, key, facing, particle, Parts.BED_MODELS);
	}

	public static IBakedModel getLadder(final String part, final String key, final Direction facing, final String particle)
	{
		return INSTANCE.get(part, key, facing, particle, Parts.LADDER_MODELS);
	}

	/**
	 * The name tests run in order, so a name containing several keywords takes the first match:
	 * "item/parts/blanket_art" contains both "blanket_art" and "blanket" but gets the "art" slot
	 * because that test comes first.
	 */
	@Override
	protected ImmutableMap<String, String> setTextures(final IPartData partData, final String texture, final String particle)
	{
		// Mattresses fill two slots: the fixed mattress texture from Parts and the given texture
		// as the cover, e.g. a sheet texture or "default".
		if (partData.getName().contains("mattress")) return new ImmutableMap.Builder<String, String>().put("mattress", Parts.getMattressTexture()).put("cover", texture).put("particle", particle).build();
		if (partData.getName().contains("pillow")) return new ImmutableMap.Builder<String, String>().put("pillow", texture).put("particle", particle).build();
		if (partData.getName().contains("/art") || partData.getName().contains("blanket_art")) return new ImmutableMap.Builder<String, String>().put("art", texture).put("particle", particle).build();
		if (partData.getName().contains("blanket")) return new ImmutableMap.Builder<String, String>().put("blanket", texture).put("particle", particle).build();

		// Any part not matched above (frames, bases, legs, rails) puts the texture in the "body"
		// slot.
		return new ImmutableMap.Builder<String, String>().put("body", texture).put("particle", particle).build();
	}
}
