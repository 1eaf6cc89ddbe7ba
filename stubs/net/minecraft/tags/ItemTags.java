// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

/** forge:string and forge:dyes, looked up on each read. */
public class ItemTags
{
	public static ITagCollection<Item> func_199903_a()
	{
		return name -> ids(name).isEmpty() ? null : createOptional(name);
	}

	public static Tags.IOptionalNamedTag<Item> createOptional(ResourceLocation name)
	{
		return () ->
		{
			List<Item> items = new ArrayList<>();
			for (String id : ids(name))
			{
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
				if (item != null) items.add(item);
			}
			return items;
		};
	}

	private static List<String> ids(ResourceLocation name)
	{
		List<String> ids = new ArrayList<>();
		// The tag contents are fixed here, while the game fills tags from data packs.
		if (name.toString().equals("forge:string")) ids.add("minecraft:string");
		if (name.toString().equals("forge:dyes"))
			for (DyeColor color : DyeColor.values()) ids.add("minecraft:" + color.func_176762_d() + "_dye");
		return ids;
	}
}
