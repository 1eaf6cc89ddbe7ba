// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IRenderable, IGuiEventListener
{
	public int field_230690_l_, field_230691_m_;
	protected int field_230688_j_, field_230689_k_;
	protected boolean field_230692_n_;
	public boolean field_230693_o_ = true, field_230694_p_ = true;

	public Widget(int x, int y, int width, int height, ITextComponent title)
	{
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
	}

	// Stand-in helper: the point lies on the widget.
	protected boolean isOver(double x, double y)
	{ return x >= this.field_230690_l_ && y >= this.field_230691_m_ && x < this.field_230690_l_ + this.field_230688_j_ && y < this.field_230691_m_ + this.field_230689_k_; }

	@Override
	public boolean func_231047_b_(double mouseX, double mouseY)
	{ return this.field_230693_o_ && this.field_230694_p_ && isOver(mouseX, mouseY); }

	@Override
	public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		if (!this.field_230694_p_) return;
		this.field_230692_n_ = isOver(mouseX, mouseY);
		func_230431_b_(matrix, mouseX, mouseY, partialTicks);
	}

	public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{}
}
