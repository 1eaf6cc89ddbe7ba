// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.DyeColor;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks
{
	public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_222380_e()));
	public static final Block STONE = register("stone", new Block(props()));
	public static final Block field_196662_n = register("oak_planks", new Block(props()));
	public static final Block field_196556_aL = register("white_wool", new Block(props()));
	public static final Block field_150359_w = register("glass", new Block(props()));
	public static final Block GLOWSTONE = register("glowstone", new Block(props().func_235838_a_(state -> 15)));
	public static final Block field_222421_lJ = register("loom", new Block(props()));
	public static final Block OAK_TRAPDOOR = register("oak_trapdoor", new TrapDoorBlock(props()));
	public static final Block LADDER = register("ladder", new LadderBlock(props()));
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
	public static final Block WHITE_BANNER = register("white_banner", new BannerBlock(DyeColor.WHITE, props()));
	public static final Block RED_BANNER = register("red_banner", new BannerBlock(DyeColor.RED, props()));

	/**
	 * Every block but air gets the wood material here, stone, glass and wool included, unlike the
	 * game, where each has its own.
	 */
	private static AbstractBlock.Properties props()
	{
		return AbstractBlock.Properties.func_200945_a(Material.field_151575_d);
	}

	private static Block bed(DyeColor color)
	{
		return register(color.func_176762_d() + "_bed", new BedBlock(color, props()));
	}

	private static Block register(String name, Block block)
	{
		block.setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
