// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.list.AbstractList;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;

/**
 * A list inside a box (x, y, width, height) of a screen. Rows span the box less the 6-pixel
 * scrollbar at its right edge.
 */
public abstract class AbstractWidgetList<E extends AbstractList.AbstractListEntry<E>> extends AbstractList<E>
{
	public AbstractWidgetList(Minecraft mc, int x, int y, int width, int height, int itemHeight)
	{
		super(mc, width, height, y, y + height, itemHeight);
		func_230959_g_(x);
	}

	public void setFadeColors(int top, int bottom)
	{}

	public void setScrollBarColors(int track, int thumb, int thumbShadow)
	{}

	public void setSelectionBoxColors(int border, int fill, int inner)
	{}

	@Override
	public int func_230949_c_()
	{
		return field_230670_d_ - 6;
	}

	@Override
	protected int func_230952_d_()
	{
		return field_230675_l_ + field_230670_d_ - 6;
	}

	/**
	 * Background, then the host list, then the strips above and below the box.
	 */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();

		renderBackground(matrixStack, tessellator, buffer);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		renderHoleBackground(matrixStack, tessellator, buffer, 0, field_230672_i_);
		renderHoleBackground(matrixStack, tessellator, buffer, field_230673_j_, field_230673_j_ - field_230672_i_);
	}

	protected void renderBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder buffer)
	{}

	protected void renderHoleBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder buffer, int y0, int y1)
	{}
}
