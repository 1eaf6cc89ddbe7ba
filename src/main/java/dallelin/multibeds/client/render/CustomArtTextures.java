package dallelin.multibeds.client.render;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.MissingTextureSprite;
import net.minecraft.client.renderer.texture.NativeImage;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Keeps at most 256 dynamic art textures, keyed by art name.
 */
@OnlyIn(Dist.CLIENT)
class CustomArtTextures
{
	@OnlyIn(Dist.CLIENT)
	public static class Cache
	{
		/**
		 * Insertion order lets freeCacheSlot scan the oldest-added entries first.
		 */
		private final Map<String, CacheEntry> cacheMap = Maps.newLinkedHashMap();

		Cache() {}

		@Nullable
		ResourceLocation getResourceLocation(String key, final NativeImage image)
		{
			// An empty key registers nothing and yields null. An image the cache does not keep is
			// closed.
			if (key.isEmpty()) { image.close(); return null; }
			key = "multibed." + key;

			// On a hit the stored texture is reused, and the image is closed even if it differs.
			CacheEntry entry = this.cacheMap.get(key);

			if (entry == null)
			{
				// When the cache is full and nothing can be evicted, the missing texture is
				// returned and the image is closed, not registered.
				if (this.cacheMap.size() >= 256 && !this.freeCacheSlot())
				{
					image.close();
					return MissingTextureSprite.func_195675_b();
				}

				entry = new CacheEntry();
				entry.textureLocation = new ResourceLocation(key);
				Minecraft.func_71410_x().func_110434_K().func_229263_a_(entry.textureLocation, new DynamicTexture(image));
				this.cacheMap.put(key, entry);
			}
			else image.close();

			entry.lastUseMillis = Util.func_211177_b();
			return entry.textureLocation;
		}

		/**
		 * Evicts at most one entry per call: the first one unused for more than 5000 ms, releasing
		 * its texture. Returns true if it removed one or the cache is below 256.
		 */
		private boolean freeCacheSlot()
		{
			long now = Util.func_211177_b();
			Iterator<String> iterator = this.cacheMap.keySet().iterator();

			while (iterator.hasNext())
			{
				String s = iterator.next();
				CacheEntry entry = this.cacheMap.get(s);

				if (now - entry.lastUseMillis > 5000L)
				{
					Minecraft.func_71410_x().func_110434_K().func_147645_c(entry.textureLocation);
					iterator.remove();
					return true;
				}
			}

			return this.cacheMap.size() < 256;
		}
	}

	@OnlyIn(Dist.CLIENT)
	static class CacheEntry
	{
		long lastUseMillis;
		ResourceLocation textureLocation;

		private CacheEntry() {}
	}

	static final Cache TEXTURES = new Cache();
}
