// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui.widget.list;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;

// Vanilla list: rows of itemHeight below the top edge (4 px margin), scrolled, centred at rowWidth.
public abstract class AbstractList<E extends AbstractList.AbstractListEntry<E>> extends AbstractGui implements IGuiEventListener
{
	protected final int field_230669_c_;
	protected int field_230670_d_, field_230672_i_, field_230673_j_, field_230675_l_;
	private final List<E> entries = new ArrayList<>();
	private double scroll;
	private E selected;

	public AbstractList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight)
	{
		this.field_230670_d_ = width;
		this.field_230672_i_ = top;
		this.field_230673_j_ = bottom;
		this.field_230669_c_ = itemHeight;
	}

	public final List<E> func_231039_at__()
	{ return this.entries; }

	public E func_230958_g_()
	{ return this.selected; }

	public void func_241215_a_(E entry)
	{ this.selected = entry; }

	protected int func_230513_b_(E entry)
	{
		this.entries.add(entry);
		return this.entries.size() - 1;
	}

	public int func_230949_c_()
	{ return 220; }

	protected int func_230952_d_()
	{ return this.field_230670_d_ / 2 + 124; }

	public void func_230959_g_(int left)
	{ this.field_230675_l_ = left; }

	private E entryAt(double mouseX, double mouseY)
	{
		int half = func_230949_c_() / 2, centre = this.field_230675_l_ + this.field_230670_d_ / 2;
		int offset = (int) Math.floor(mouseY - this.field_230672_i_) + (int) this.scroll - 4;
		boolean inside = mouseX < func_230952_d_() && mouseX >= centre - half && mouseX <= centre + half && offset >= 0;
		return inside && offset / this.field_230669_c_ < this.entries.size() ? this.entries.get(offset / this.field_230669_c_) : null;
	}

	@Override
	public boolean func_231047_b_(double mouseX, double mouseY)
	{ return mouseY >= this.field_230672_i_ && mouseY <= this.field_230673_j_ && mouseX >= this.field_230675_l_ && mouseX <= this.field_230675_l_ + this.field_230670_d_; }

	// A left click on no entry is taken.
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		// Unlike the game, this sets no focused entry or dragging, and a click an entry refuses
		// gives false rather than the scrollbar state.
		if (!func_231047_b_(mouseX, mouseY)) return false;
		E entry = entryAt(mouseX, mouseY);
		return entry == null ? button == 0 : entry.func_231044_a_(mouseX, mouseY, button);
	}

	@Override
	public boolean func_231043_a_(double mouseX, double mouseY, double delta)
	{
		int max = Math.max(0, this.entries.size() * this.field_230669_c_ - (this.field_230673_j_ - this.field_230672_i_ - 4));
		this.scroll = Math.max(0, Math.min(this.scroll - delta * this.field_230669_c_ / 2.0, max));
		return true;
	}

	/**
	 * Unlike the game, this draws no background, scrollbar or selection highlight, and calls every
	 * entry, even rows scrolled outside the top-to-bottom band.
	 */
	public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		E hovered = func_231047_b_(mouseX, mouseY) ? entryAt(mouseX, mouseY) : null;
		int left = this.field_230675_l_ + this.field_230670_d_ / 2 - func_230949_c_() / 2 + 2;
		for (int i = 0; i < this.entries.size(); i++)
		{
			int top = this.field_230672_i_ + 4 - (int) this.scroll + i * this.field_230669_c_;
			E entry = this.entries.get(i);
			entry.func_230432_a_(matrix, i, top, left, func_230949_c_(), this.field_230669_c_ - 4, mouseX, mouseY, entry == hovered, partialTicks);
		}
	}

	public abstract static class AbstractListEntry<E extends AbstractListEntry<E>> implements IGuiEventListener
	{
		public abstract void func_230432_a_(MatrixStack matrix, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTicks);
	}
}
