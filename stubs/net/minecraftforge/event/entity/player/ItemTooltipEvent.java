// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.event.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.eventbus.api.Event;

/** Fired by ItemStack.func_82840_a after the item added its lines. */
public class ItemTooltipEvent extends Event
{
	private final ItemStack itemStack;
	private final PlayerEntity player;
	private final List<ITextComponent> toolTip;
	private final ITooltipFlag flags;

	public ItemTooltipEvent(ItemStack itemStack, @Nullable PlayerEntity player, List<ITextComponent> toolTip, ITooltipFlag flags)
	{
		this.itemStack = itemStack;
		this.player = player;
		this.toolTip = toolTip;
		this.flags = flags;
	}

	public ItemStack getItemStack()
	{
		return itemStack;
	}

	public List<ITextComponent> getToolTip()
	{
		return toolTip;
	}

	@Nullable
	public PlayerEntity getPlayer()
	{
		return player;
	}

	public ITooltipFlag getFlags()
	{
		return flags;
	}
}
