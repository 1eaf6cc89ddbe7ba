// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

/**
 * Drawing helpers for the bound texture. Drawing does nothing on the stand-in renderer, so the
 * draw calls are empty.
 */
public class GuiFunctions
{
	public static void enterDrawTextureStateWithBlend()
	{
		RenderSystem.enableBlend();
		RenderSystem.color4f(1F, 1F, 1F, 1F);
	}

	public static void exitDrawTextureStateWithBlend()
	{}

	/**
	 * Region (u, v, width, height) of a 256 x 256 texture at (x, y), covering width*scale x
	 * height*scale.
	 */
	public static void drawTextureScaled(MatrixStack ms, int x, int y, int u, int v, int width, int height, double scale, float alpha)
	{
		drawTextureScaled(ms, x, y, u, v, width, height, scale, alpha, 256);
	}

	/**
	 * As above for a square texture of side textureSize.
	 */
	public static void drawTextureScaled(MatrixStack ms, int x, int y, int u, int v, int width, int height, double scale, float alpha, int textureSize)
	{}

	/**
	 * c1, c2 colour the top edge, c3, c4 the bottom edge (ARGB).
	 */
	public static void drawGradientRect(MatrixStack ms, float left, float top, float right, float bottom, float z, int c1, int c2, int c3, int c4)
	{}

	public static void drawRect(MatrixStack ms, double left, double top, double right, double bottom, float z, int argb)
	{}
}
