// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractButton extends Widget
{
	public AbstractButton(int x, int y, int width, int height, ITextComponent title)
	{ super(x, y, width, height, title); }

	public abstract void func_230930_b_();

	// A left click on it presses it; it is then hovered.
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		if (button != 0 || !func_231047_b_(mouseX, mouseY)) return false;
		this.field_230692_n_ = true;
		func_230930_b_();
		return true;
	}
}
