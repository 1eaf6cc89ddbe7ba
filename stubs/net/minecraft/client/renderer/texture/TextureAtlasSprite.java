// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureAtlasSprite
{
	private final ResourceLocation name;
	private final float minU, maxU, minV, maxV;

	// Stand-in constructor: a sprite is its name and its bounds on the atlas.
	public TextureAtlasSprite(ResourceLocation name, float minU, float maxU, float minV, float maxV)
	{
		this.name = name;
		this.minU = minU;
		this.maxU = maxU;
		this.minV = minV;
		this.maxV = maxV;
	}

	public ResourceLocation func_195668_m()
	{ return this.name; }

	public float func_94209_e()
	{ return this.minU; }

	public float func_94212_f()
	{ return this.maxU; }

	public float func_94206_g()
	{ return this.minV; }

	public float func_94210_h()
	{ return this.maxV; }
}
