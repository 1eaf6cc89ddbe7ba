// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client;

import com.mojang.blaze3d.matrix.MatrixStack;

public class GuiFunctions
{
	public static void enterDrawTextureStateWithBlend()
	{}

	public static void exitDrawTextureStateWithBlend()
	{}

	public static void drawTextureScaled(MatrixStack ms, int x, int y, int u, int v, int width, int height, double scale, float alpha)
	{}

	public static void drawTextureScaled(MatrixStack ms, int x, int y, int u, int v, int width, int height, double scale, float alpha, int textureSize)
	{}

	public static void drawGradientRect(MatrixStack ms, float left, float top, float right, float bottom, float z, int c1, int c2, int c3, int c4)
	{}

	public static void drawRect(MatrixStack ms, double left, double top, double right, double bottom, float z, int argb)
	{}
}
