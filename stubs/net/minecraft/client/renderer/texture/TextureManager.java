// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	private final Map<ResourceLocation, DynamicTexture> textures = new HashMap<>();

	/**
	 * Binds nothing here, while the game makes the texture current for drawing.
	 */
	public void func_110577_a(ResourceLocation location)
	{}

	public void func_229263_a_(ResourceLocation location, DynamicTexture texture)
	{ this.textures.put(location, texture); }

	public DynamicTexture func_229267_b_(ResourceLocation location)
	{ return this.textures.get(location); }

	public void func_147645_c(ResourceLocation location)
	{ this.textures.remove(location); }
}
