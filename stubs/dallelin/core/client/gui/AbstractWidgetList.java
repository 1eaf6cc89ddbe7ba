// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.list.AbstractList;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;

/**
 * A list inside a box (x, y, width, height); rows span it less the 6-pixel scrollbar. The mod's
 * drawing hooks draw nothing, so the host list's drawing stays as it is.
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

	protected void renderBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder buffer)
	{}

	protected void renderHoleBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder buffer, int y0, int y1)
	{}
}
