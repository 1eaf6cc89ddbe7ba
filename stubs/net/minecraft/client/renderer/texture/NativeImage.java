// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.texture;

// Keeps its pixels (ABGR), row by row, until it is closed.
public class NativeImage implements AutoCloseable
{
	private final int width;
	private int[] pixels;

	public NativeImage(int width, int height, boolean clear)
	{
		this.width = width;
		this.pixels = new int[width * height];
	}

	public int func_195709_a(int x, int y)
	{ return this.pixels[y * this.width + x]; }

	public void func_195700_a(int x, int y, int abgr)
	{ this.pixels[y * this.width + x] = abgr; }

	@Override
	public void close()
	{ this.pixels = null; }
}
