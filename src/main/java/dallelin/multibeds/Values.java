package dallelin.multibeds;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.loot.LootConditionType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

import dallelin.core.common.MyCreativeTab;
import dallelin.core.common.rgb16.TileEntityRGB16;
import dallelin.multibeds.common.inventory.ContainerBlanketLoom;
import dallelin.multibeds.common.inventory.ContainerBuilder;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.tileentity.TileEntityBedExtra;
import dallelin.multibeds.common.tileentity.TileEntityLadder;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

/**
 * Shared blocks, items and types. Register fills most of them; the nested holders are filled by
 * Forge's object holders once their registry event has run.
 */
public class Values
{
	/**
	 * Beds and ladders are wood for tools and sounds.
	 */
	public static final Material material = Material.field_151575_d;

	public static final Map<EnumBedStyle, Block> blocksEarthBed = new EnumMap<>(EnumBedStyle.class);
	/** Null until registerBlocks has run. */
	public static Set<BlockState> poiHomeBeds;
	public static Block blockBedExtra;
	public static Block blockHanger;
	public static Block blockEarthLadder;

	public static TileEntityType<TileEntityMultiBed> tileBed;
	public static TileEntityType<TileEntityBedExtra> tileBedExtra;
	public static TileEntityType<TileEntityRGB16> tileRGB16;
	public static TileEntityType<TileEntityLadder> tileLadder;

	public static MyCreativeTab tabMultiBeds;

	public static final Map<EnumBedStyle, Item> itemsEarthBed = new EnumMap<>(EnumBedStyle.class);
	public static Item itemHanger;
	public static Item itemEarthLadder;
	public static Item itemBedKit;
	public static Item itemBeddingPackage;
	public static Item itemSheet;
	public static Item itemPillow;
	/** Indexed by DyeColor id. */
	public static final List<Item> itemsBlanket = new ArrayList<>();

	/**
	 * The palette's "no stitch" entry (index 0) shows as 0x10, and index k as dye id k - 1, so
	 * the tooltip keys ".0" to ".f" name the dyes.
	 */
	public static int getPaletteUiIndex(byte paletteIndex)
	{
		return paletteIndex > 0 && paletteIndex <= 16 ? paletteIndex - 1 : 0x10;
	}

	public static class Container
	{
		@ObjectHolder("multibeds:bed_kit")
		public static ContainerType<ContainerBuilder> BED_KIT;
		@ObjectHolder("multibeds:blanket_loom")
		public static ContainerType<ContainerBlanketLoom> BLANKET_LOOM;
		@ObjectHolder("multibeds:ladder_kit")
		public static ContainerType<ContainerBuilder> LADDER_KIT;
	}

	public static class RecipeSerializer
	{
		@ObjectHolder("multibeds:spooling")
		public static IRecipeSerializer<?> spooling;
		@ObjectHolder("multibeds:uncraft")
		public static IRecipeSerializer<?> uncraft;
	}

	public static class LootConditions
	{
		public static LootConditionType IS_BANNER;
	}
}
