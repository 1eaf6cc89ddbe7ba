// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.registries;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;

public class ForgeRegistries
{
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>(TileEntityType.class);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>(ContainerType.class);
	public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>(IRecipeSerializer.class);
	public static final IForgeRegistry<GlobalLootModifierSerializer<?>> LOOT_MODIFIER_SERIALIZERS = new ForgeRegistry<>(GlobalLootModifierSerializer.class);

	/** Every registry in the order its event fires: Block, Item, then the rest. */
	public static List<IForgeRegistry<?>> all()
	{
		// Only six registries exist here, whereas Forge also has entities, sounds, enchantments
		// and more, each with its own register event.
		return Arrays.<IForgeRegistry<?>>asList(BLOCKS, ITEMS, TILE_ENTITIES, CONTAINERS, RECIPE_SERIALIZERS, LOOT_MODIFIER_SERIALIZERS);
	}
}
