// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public abstract class AbstractGui
{
	/**
	 * Blitting and text drawing draw nothing here.
	 */
	public void func_238474_b_(MatrixStack matrix, int x, int y, int u, int v, int width, int height)
	{}

	public static void func_238472_a_(MatrixStack matrix, FontRenderer font, ITextComponent text, int x, int y, int color)
	{}

	public static void func_238471_a_(MatrixStack matrix, FontRenderer font, String text, int x, int y, int color)
	{}
}
