// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.texture;

// Every texture is a whole sprite of its own.
public class TextureAtlasSprite
{
	public float func_94209_e()
	{ return 0F; }

	public float func_94212_f()
	{ return 1F; }

	public float func_94206_g()
	{ return 0F; }

	public float func_94210_h()
	{ return 1F; }
}
