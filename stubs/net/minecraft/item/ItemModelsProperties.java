// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ItemModelsProperties
{
	private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> PROPERTIES = new HashMap<>();

	public static void func_239418_a_(Item item, ResourceLocation id, IItemPropertyGetter getter)
	{ PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(id, getter); }

	public static IItemPropertyGetter func_239417_a_(Item item, ResourceLocation id)
	{
		Map<ResourceLocation, IItemPropertyGetter> getters = PROPERTIES.get(item);
		return getters == null ? null : getters.get(id);
	}
}
