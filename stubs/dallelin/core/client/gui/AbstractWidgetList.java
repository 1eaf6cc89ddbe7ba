// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.list.AbstractList;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;

/**
 * A list inside a box (x, y, width, height) of a screen. Rows span the box less the 6-pixel
 * scrollbar at its right edge. Subclasses can replace the background and the strips above and
 * below the box.
 */
public abstract class AbstractWidgetList<E extends AbstractList.AbstractListEntry<E>> extends AbstractList<E>
{
	private static final int SCROLLBAR_WIDTH = 6;

	protected final int listLeft, listTop, listWidth, listHeight;
	protected int fadeTop, fadeBottom;
	protected int scrollTrack, scrollThumb, scrollThumbShadow;
	protected int selectionBorder, selectionFill, selectionInner;

	public AbstractWidgetList(Minecraft mc, int x, int y, int width, int height, int itemHeight)
	{
		super(mc, width, height, y, y + height, itemHeight);
		func_230959_g_(x);
		this.listLeft = x;
		this.listTop = y;
		this.listWidth = width;
		this.listHeight = height;
	}

	/**
	 * Colours of the fade strips at the top and bottom edge; 0 draws none.
	 */
	public void setFadeColors(int top, int bottom)
	{
		this.fadeTop = top;
		this.fadeBottom = bottom;
	}

	public void setScrollBarColors(int track, int thumb, int thumbShadow)
	{
		this.scrollTrack = track;
		this.scrollThumb = thumb;
		this.scrollThumbShadow = thumbShadow;
	}

	public void setSelectionBoxColors(int border, int fill, int inner)
	{
		this.selectionBorder = border;
		this.selectionFill = fill;
		this.selectionInner = inner;
	}

	@Override
	public int func_230949_c_()
	{
		return listWidth - SCROLLBAR_WIDTH;
	}

	@Override
	protected int func_230952_d_()
	{
		return listLeft + listWidth - SCROLLBAR_WIDTH;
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
		renderHoleBackground(matrixStack, tessellator, buffer, 0, listTop);
		renderHoleBackground(matrixStack, tessellator, buffer, listTop + listHeight, listHeight);
	}

	/**
	 * Draws the list background; nothing on the stand-in.
	 */
	protected void renderBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder buffer)
	{}

	/**
	 * Draws a strip from y0 to y1 outside the box; nothing on the stand-in.
	 */
	protected void renderHoleBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder buffer, int y0, int y1)
	{}
}
