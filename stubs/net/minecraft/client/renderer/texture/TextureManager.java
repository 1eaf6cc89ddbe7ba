// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

// Records what was bound, loaded and deleted; loaded textures are kept by location.
public class TextureManager
{
	private final Map<ResourceLocation, Texture> textures = new HashMap<>();
	public final Set<ResourceLocation> bound = new LinkedHashSet<>();
	public final Set<ResourceLocation> deleted = new LinkedHashSet<>();

	public void func_110577_a(ResourceLocation location)
	{ this.bound.add(location); }

	public void func_229263_a_(ResourceLocation location, Texture texture)
	{ this.textures.put(location, texture); }

	public Texture func_229267_b_(ResourceLocation location)
	{ return this.textures.get(location); }

	public void func_147645_c(ResourceLocation location)
	{
		this.textures.remove(location);
		this.deleted.add(location);
	}
}
