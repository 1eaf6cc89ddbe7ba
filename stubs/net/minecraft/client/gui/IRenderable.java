// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public interface IRenderable
{
	void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks);
}
