// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener
{
	public int field_230690_l_, field_230691_m_;
	protected int field_230688_j_, field_230689_k_;
	protected boolean field_230692_n_;

	public Widget(int x, int y, int width, int height, ITextComponent title)
	{
		this.field_230690_l_ = x;
		this.field_230691_m_ = y;
		this.field_230688_j_ = width;
		this.field_230689_k_ = height;
	}

	/**
	 * Unlike the game, this ignores whether the widget is active or visible, so only the rectangle
	 * counts.
	 */
	@Override
	public boolean func_231047_b_(double mouseX, double mouseY)
	{ return mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_; }

	public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{}
}
