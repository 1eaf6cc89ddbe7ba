/*
 * Adds embroidery artwork lines to banner tooltips. For a banner stack where func_190926_b is
 * false, it asks ItemEmbroideryThread for the storage tag and appends the art only when a tag
 * comes back.
 */
package dallelin.multibeds.client.misc;

import net.minecraft.item.BannerItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import dallelin.multibeds.common.item.ItemEmbroideryThread;

@OnlyIn(Dist.CLIENT)
public class EventHandlerClient
{
	@SubscribeEvent
	public void itemTooltip(ItemTooltipEvent event)
	{
		ItemStack stack = event.getItemStack();

		if (!stack.func_190926_b() && stack.func_77973_b() instanceof BannerItem)
		{
			CompoundNBT tag = ItemEmbroideryThread.getStorageTag(stack, true);
			// A null tag leaves the tooltip unchanged.
			if (tag != null) ItemEmbroideryThread.addArtToTooltip(event.getToolTip(), tag);
		}
	}
}
