// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries the colour registries to colour handler listeners, with one subclass per registry.
 */
public class ColorHandlerEvent extends Event
{
	public static class Block extends ColorHandlerEvent
	{
		private final BlockColors blockColors;

		public Block(BlockColors blockColors)
		{ this.blockColors = blockColors; }

		public BlockColors getBlockColors()
		{ return this.blockColors; }
	}

	public static class Item extends ColorHandlerEvent
	{
		private final ItemColors itemColors;

		/**
		 * The block colours are dropped here, and this Item event has no getBlockColors, which
		 * Forge's Item event offers.
		 */
		public Item(ItemColors itemColors, BlockColors blockColors)
		{ this.itemColors = itemColors; }

		public ItemColors getItemColors()
		{ return this.itemColors; }
	}
}
