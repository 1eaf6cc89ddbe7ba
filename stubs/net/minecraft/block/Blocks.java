// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.DyeColor;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod and the jobs name; each registers itself as minecraft:<name>. */
public class Blocks
{
	public static final Block field_150350_a = register("air", new Block(props(Material.field_151579_a).func_222380_e()));
	public static final Block STONE = register("stone", new Block(props(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
	public static final Block field_196662_n = register("oak_planks", new Block(props(Material.field_151575_d).func_200948_a(2.0F, 3.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196556_aL = register("white_wool", new Block(props(Material.field_151580_n).func_200948_a(0.8F, 0.8F).func_200947_a(SoundType.field_185854_g)));
	public static final Block field_150359_w = register("glass", new Block(props(Material.field_151592_s).func_200948_a(0.3F, 0.3F).func_226896_b_()));
	public static final Block GLOWSTONE = register("glowstone", new Block(props(Material.field_151592_s).func_200948_a(0.3F, 0.3F).func_235838_a_(state -> 15)));
	public static final Block field_222421_lJ = register("loom", new LoomBlock(props(Material.field_151575_d).func_200948_a(2.5F, 2.5F).func_200947_a(SoundType.field_185848_a)));
	public static final Block OAK_TRAPDOOR = register("oak_trapdoor", new TrapDoorBlock(props(Material.field_151575_d).func_200948_a(3.0F, 3.0F).func_200947_a(SoundType.field_185848_a).func_226896_b_()));
	public static final Block LADDER = register("ladder", new LadderBlock(props(Material.field_151575_d).func_200948_a(0.4F, 0.4F).func_226896_b_()));
	public static final Block field_196587_am = bed(DyeColor.WHITE);
	public static final Block field_196588_an = bed(DyeColor.ORANGE);
	public static final Block field_196589_ao = bed(DyeColor.MAGENTA);
	public static final Block field_196590_ap = bed(DyeColor.LIGHT_BLUE);
	public static final Block field_196592_aq = bed(DyeColor.YELLOW);
	public static final Block field_196593_ar = bed(DyeColor.LIME);
	public static final Block field_196594_as = bed(DyeColor.PINK);
	public static final Block field_196595_at = bed(DyeColor.GRAY);
	public static final Block field_196596_au = bed(DyeColor.LIGHT_GRAY);
	public static final Block field_196597_av = bed(DyeColor.CYAN);
	public static final Block field_196598_aw = bed(DyeColor.PURPLE);
	public static final Block field_196599_ax = bed(DyeColor.BLUE);
	public static final Block field_196600_ay = bed(DyeColor.BROWN);
	public static final Block field_196601_az = bed(DyeColor.GREEN);
	public static final Block field_196550_aA = bed(DyeColor.RED);
	public static final Block field_196551_aB = bed(DyeColor.BLACK);
	public static final Block WHITE_BANNER = banner(DyeColor.WHITE);
	public static final Block ORANGE_BANNER = banner(DyeColor.ORANGE);
	public static final Block MAGENTA_BANNER = banner(DyeColor.MAGENTA);
	public static final Block LIGHT_BLUE_BANNER = banner(DyeColor.LIGHT_BLUE);
	public static final Block YELLOW_BANNER = banner(DyeColor.YELLOW);
	public static final Block LIME_BANNER = banner(DyeColor.LIME);
	public static final Block PINK_BANNER = banner(DyeColor.PINK);
	public static final Block GRAY_BANNER = banner(DyeColor.GRAY);
	public static final Block LIGHT_GRAY_BANNER = banner(DyeColor.LIGHT_GRAY);
	public static final Block CYAN_BANNER = banner(DyeColor.CYAN);
	public static final Block PURPLE_BANNER = banner(DyeColor.PURPLE);
	public static final Block BLUE_BANNER = banner(DyeColor.BLUE);
	public static final Block BROWN_BANNER = banner(DyeColor.BROWN);
	public static final Block GREEN_BANNER = banner(DyeColor.GREEN);
	public static final Block RED_BANNER = banner(DyeColor.RED);
	public static final Block BLACK_BANNER = banner(DyeColor.BLACK);

	private static AbstractBlock.Properties props(Material material)
	{
		return AbstractBlock.Properties.func_200945_a(material);
	}

	private static Block bed(DyeColor color)
	{
		return register(color.func_176762_d() + "_bed", new BedBlock(color, props(Material.field_151580_n).func_200948_a(0.2F, 0.2F).func_200947_a(SoundType.field_185848_a).func_226896_b_()));
	}

	private static Block banner(DyeColor color)
	{
		return register(color.func_176762_d() + "_banner", new BannerBlock(color, props(Material.field_151575_d).func_200948_a(1.0F, 1.0F).func_200947_a(SoundType.field_185848_a).func_226896_b_()));
	}

	private static Block register(String name, Block block)
	{
		block.setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
