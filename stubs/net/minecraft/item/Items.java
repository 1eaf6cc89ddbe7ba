// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.BannerBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers only air, string, dyes, banners and a plain BlockItem for each other vanilla block;
 * the game registers every vanilla item, each with its own properties.
 */
public class Items
{
	public static final Item field_190931_a = register(new BlockItem(Blocks.field_150350_a, new Item.Properties()), "air");
	public static final Item field_151007_F = register(new Item(new Item.Properties()), "string");

	static
	{
		for (DyeColor color : DyeColor.values())
		{
			register(new DyeItem(color, new Item.Properties()), color.func_176762_d() + "_dye");
			if (BannerBlock.func_196287_a(color) != null)
				register(new BannerItem(BannerBlock.func_196287_a(color), new Item.Properties().func_200917_a(16)), color.func_176762_d() + "_banner");
		}
		// Every other vanilla block gets a plain BlockItem.
		for (Block block : ForgeRegistries.BLOCKS.getValues())
		{
			ResourceLocation name = block.getRegistryName();
			if (name != null && name.toString().startsWith("minecraft:") && !name.func_110623_a().contains("wall_")
					&& !Item.field_179220_a.containsKey(block))
				register(new BlockItem(block, new Item.Properties()), name.func_110623_a());
		}
	}

	public static final Item WHITE_DYE = DyeItem.func_195961_a(DyeColor.WHITE);
	public static final Item ORANGE_DYE = DyeItem.func_195961_a(DyeColor.ORANGE);
	public static final Item RED_DYE = DyeItem.func_195961_a(DyeColor.RED);
	public static final Item WHITE_BANNER = Item.func_150898_a(BannerBlock.func_196287_a(DyeColor.WHITE));
	public static final Item RED_BANNER = Item.func_150898_a(BannerBlock.func_196287_a(DyeColor.RED));

	private static Item register(Item item, String path)
	{
		item.setRegistryName(new ResourceLocation("minecraft", path));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
