// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IGuiEventListener
{
	// Stand-in modifier keys, set by whoever plays the keyboard.
	public static boolean controlDown, shiftDown, altDown;

	protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	public int field_230708_k_, field_230709_l_;

	/**
	 * The title is dropped here, unlike the game, which keeps it for getTitle and narration.
	 */
	protected Screen(ITextComponent title)
	{}

	public static boolean func_231172_r_()
	{ return controlDown; }

	public static boolean func_231173_s_()
	{ return shiftDown; }

	public static boolean func_231174_t_()
	{ return altDown; }

	public Minecraft getMinecraft()
	{ return this.field_230706_i_; }

	public List<IGuiEventListener> func_231039_at__()
	{ return this.field_230705_e_; }

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		// Clicks go to the first child that takes them, with no focus or drag state set, unlike
		// the game.
		for (IGuiEventListener child : this.field_230705_e_)
			if (child.func_231044_a_(mouseX, mouseY, button)) return true;
		return false;
	}

	public void func_231158_b_(Minecraft minecraft, int width, int height)
	{
		this.field_230706_i_ = minecraft;
		this.field_230712_o_ = minecraft.field_71466_p;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230710_m_.clear();
		this.field_230705_e_.clear();
		func_231160_c_();
	}

	protected void func_231160_c_()
	{}

	public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{}

	public void func_230446_a_(MatrixStack matrix)
	{}

	public void func_243308_b(MatrixStack matrix, List<ITextComponent> lines, int x, int y)
	{}

	public void func_231023_e_()
	{}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		// Only Escape is handled; the game's Tab focus cycling and forwarding to the focused child
		// are not done here.
		if (keyCode == 256 && func_231178_ax__())
		{
			func_231175_as__();
			return true;
		}
		return false;
	}

	public void func_231164_f_()
	{}

	public void func_231175_as__()
	{ this.field_230706_i_.func_147108_a(null); }

	public boolean func_231178_ax__()
	{ return true; }

	public boolean func_231177_au__()
	{ return true; }
}
