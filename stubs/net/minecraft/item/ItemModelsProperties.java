// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import net.minecraft.util.ResourceLocation;

public class ItemModelsProperties
{
	private static final Table<Item, ResourceLocation, IItemPropertyGetter> PROPERTIES = HashBasedTable.create();

	public static void func_239418_a_(Item item, ResourceLocation id, IItemPropertyGetter getter)
	{ PROPERTIES.put(item, id, getter); }

	/**
	 * Per-item only: Minecraft also returns global and damage getters.
	 */
	public static IItemPropertyGetter func_239417_a_(Item item, ResourceLocation id)
	{ return PROPERTIES.get(item, id); }
}
