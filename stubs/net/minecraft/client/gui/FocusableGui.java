// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui;

import java.util.List;

public abstract class FocusableGui extends AbstractGui implements IGuiEventListener
{
	public abstract List<? extends IGuiEventListener> func_231039_at__();

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		for (IGuiEventListener child : func_231039_at__())
			if (child.func_231044_a_(mouseX, mouseY, button)) return true;
		return false;
	}
}
