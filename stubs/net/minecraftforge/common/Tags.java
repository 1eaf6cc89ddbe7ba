// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common;

import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

/**
 * Holds optional Forge item tags for dyes and string.
 */
public class Tags
{
	public static class Items
	{
		public static final IOptionalNamedTag<Item> DYES = ItemTags.createOptional(new ResourceLocation("forge", "dyes"));
		public static final IOptionalNamedTag<Item> STRING = ItemTags.createOptional(new ResourceLocation("forge", "string"));
	}

	public interface IOptionalNamedTag<T> extends ITag<T>
	{
	}
}
