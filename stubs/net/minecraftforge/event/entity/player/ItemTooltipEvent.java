// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries the stack and its tooltip lines, and listeners may change the list.
 */
public class ItemTooltipEvent extends Event
{
	private final ItemStack itemStack;
	private final List<ITextComponent> toolTip;

	public ItemTooltipEvent(ItemStack itemStack, List<ITextComponent> toolTip)
	{
		this.itemStack = itemStack;
		this.toolTip = toolTip;
	}

	public ItemStack getItemStack()
	{
		return itemStack;
	}

	public List<ITextComponent> getToolTip()
	{
		return toolTip;
	}
}
