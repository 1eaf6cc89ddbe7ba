// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import java.util.ArrayList;

import net.minecraft.block.BannerBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla items, registered under minecraft: names when this class initialises (Bootstrap). */
public class Items
{
	public static final Item field_190931_a = register(new BlockItem(Blocks.field_150350_a, new Item.Properties()), "air");
	public static final Item field_151007_F = register(new Item(new Item.Properties()), "string");
	public static final Item WHITE_DYE = dye(DyeColor.WHITE);
	public static final Item ORANGE_DYE = dye(DyeColor.ORANGE);
	public static final Item MAGENTA_DYE = dye(DyeColor.MAGENTA);
	public static final Item LIGHT_BLUE_DYE = dye(DyeColor.LIGHT_BLUE);
	public static final Item YELLOW_DYE = dye(DyeColor.YELLOW);
	public static final Item LIME_DYE = dye(DyeColor.LIME);
	public static final Item PINK_DYE = dye(DyeColor.PINK);
	public static final Item GRAY_DYE = dye(DyeColor.GRAY);
	public static final Item LIGHT_GRAY_DYE = dye(DyeColor.LIGHT_GRAY);
	public static final Item CYAN_DYE = dye(DyeColor.CYAN);
	public static final Item PURPLE_DYE = dye(DyeColor.PURPLE);
	public static final Item BLUE_DYE = dye(DyeColor.BLUE);
	public static final Item BROWN_DYE = dye(DyeColor.BROWN);
	public static final Item GREEN_DYE = dye(DyeColor.GREEN);
	public static final Item RED_DYE = dye(DyeColor.RED);
	public static final Item BLACK_DYE = dye(DyeColor.BLACK);
	public static final Item WHITE_BANNER = banner(DyeColor.WHITE);
	public static final Item ORANGE_BANNER = banner(DyeColor.ORANGE);
	public static final Item MAGENTA_BANNER = banner(DyeColor.MAGENTA);
	public static final Item LIGHT_BLUE_BANNER = banner(DyeColor.LIGHT_BLUE);
	public static final Item YELLOW_BANNER = banner(DyeColor.YELLOW);
	public static final Item LIME_BANNER = banner(DyeColor.LIME);
	public static final Item PINK_BANNER = banner(DyeColor.PINK);
	public static final Item GRAY_BANNER = banner(DyeColor.GRAY);
	public static final Item LIGHT_GRAY_BANNER = banner(DyeColor.LIGHT_GRAY);
	public static final Item CYAN_BANNER = banner(DyeColor.CYAN);
	public static final Item PURPLE_BANNER = banner(DyeColor.PURPLE);
	public static final Item BLUE_BANNER = banner(DyeColor.BLUE);
	public static final Item BROWN_BANNER = banner(DyeColor.BROWN);
	public static final Item GREEN_BANNER = banner(DyeColor.GREEN);
	public static final Item RED_BANNER = banner(DyeColor.RED);
	public static final Item BLACK_BANNER = banner(DyeColor.BLACK);

	static
	{
		// Every other vanilla block (planks, wool, glass, loom, beds, trapdoors...) gets a plain BlockItem.
		for (Block block : new ArrayList<>(ForgeRegistries.BLOCKS.getValues()))
		{
			ResourceLocation name = block.getRegistryName();
			if (name != null && name.toString().startsWith("minecraft:") && !name.func_110623_a().contains("wall_")
					&& !Item.field_179220_a.containsKey(block))
				register(new BlockItem(block, new Item.Properties()), name.func_110623_a());
		}
	}

	private static Item dye(DyeColor color)
	{
		return register(new DyeItem(color, new Item.Properties()), color.func_176762_d() + "_dye");
	}

	private static Item banner(DyeColor color)
	{
		return register(new BannerItem(BannerBlock.func_196287_a(color), new Item.Properties().func_200917_a(16)), color.func_176762_d() + "_banner");
	}

	private static Item register(Item item, String path)
	{
		item.setRegistryName(new ResourceLocation("minecraft", path));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
