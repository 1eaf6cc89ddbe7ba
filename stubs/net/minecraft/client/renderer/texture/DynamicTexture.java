// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.texture;

public class DynamicTexture
{
	private final NativeImage image;

	public DynamicTexture(NativeImage image)
	{ this.image = image; }

	public NativeImage func_195414_e()
	{ return this.image; }
}
