/*
 * Checks what the client shows for the mod's content. This covers the model parts drawn for beds,
 * toppers, ladders and bed items, tint colours, item properties and GUI texture style, the Jade
 * and The One Probe lines, and tooltips. Beds are built as stacks with a texture and optional
 * bedding, placed in fresh areas by a sneaking player, and their models are asked for quads by
 * render layer. Each quad is shortened by show to a readable "part [textures] rotation" line.
 * Settings a test changes are set back at the end, because the tests share one running game.
 */
package dallelin.multibeds.client;

import static dallelin.multibeds.common.misc.EnumBedStyle.*;
import static dallelin.multibeds.common.misc.EnumSpreadArt.*;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Maps;

import mcjty.theoneprobe.api.standin.StandInTheOneProbe;
import mcp.mobius.waila.api.standin.StandInJade;
import net.minecraft.block.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.*;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.registries.ForgeRegistries;

import dallelin.core.client.model.AbstractModelCacheBuilder.PartQuad;
import dallelin.core.common.rgb16.RGB16StackHelper;
import dallelin.multibeds.Configuration;
import dallelin.multibeds.Configuration.Menu_GUI.STYLE;
import dallelin.multibeds.Game;
import dallelin.multibeds.Values;
import dallelin.multibeds.client.gui.Textures;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.item.*;
import dallelin.multibeds.common.misc.*;

/** Jade and The One Probe; models, colours, item properties and GUI style; tooltips. */
class ClientTest
{
	/**
	 * Shared by all tests; RAND only feeds model quad calls.
	 */
	static final Minecraft MC = Minecraft.func_71410_x();
	static final RenderType SOLID = RenderType.func_228639_c_(), TRANSLUCENT = RenderType.func_228645_f_();
	static final ItemStack OAK = new ItemStack(Blocks.field_196662_n);
	static final Random RAND = new Random();
	/**
	 * Set in start, because the item registry is only filled after Game.start.
	 */
	static Item THREAD;

	@BeforeAll
	static void start()
	{
		Game.start();
		THREAD = ForgeRegistries.ITEMS.getValue(new ResourceLocation("multibeds:embroidery_thread"));
	}

	static ItemStack bed(EnumBedStyle style, ItemStack texture, ItemStack... bedding)
	{
		// Bedding is stored in the bed's NBT by item type: sheets under sheet_item, pillows under
		// pillow_item, anything else under blanket_item.
		ItemStack stack = ItemBlockMultiBed.createStack(Values.blocksEarthBed.get(style), texture);
		for (ItemStack b : bedding)
			ItemBlockMultiBed.getNBTTag(stack).func_218657_a(b.func_77973_b() == Values.itemSheet ? "sheet_item" : b.func_77973_b() == Values.itemPillow ? "pillow_item" : "blanket_item", b.func_77955_b(new CompoundNBT()));
		return stack;
	}

	static ItemStack rgb(Item item, String dye)
	{
		return RGB16StackHelper.setRGB16(new ItemStack(item), dye);
	}

	static ItemStack blanket(EnumSpreadArt art)
	{
		// Always a red argyle blanket, with only the artwork varying; NONE gives no artwork.
		ItemStack stack = new ItemStack(Values.itemsBlanket.get(DyeColor.RED.func_196059_a()));
		ItemBlanket.setPatternName(stack, EnumBlanket.Pattern.ARGYLE);
		ItemEmbroideryThread.setArtwork(stack, art, null);
		return stack;
	}

	/** The player, turned to yaw and sneaking (so a bed below is not used), places the stack at pos. */
	static BlockPos place(ItemStack stack, BlockPos pos, float yaw)
	{
		ServerPlayerEntity player = Game.player();
		// Yaw sets the bed's facing: 180 gives the Y0 parts and 270 gives Y90 in the tests below.
		player.field_70177_z = yaw;
		player.func_226284_e_(true);
		// Used on the top face of the block below, so the bed's foot ends up at pos.
		Game.use(player, stack, pos.func_177977_b(), Direction.UP);
		player.func_226284_e_(false);
		return pos;
	}

	/** A stone ladder hung on the south of a stone block at pos; returns its position. */
	static BlockPos ladder(BlockPos pos)
	{
		Game.player().field_70170_p.func_175656_a(pos, Blocks.STONE.func_176223_P());
		// The ladder is used on the stone's south face, so it ends up in the block south of pos,
		// which is returned.
		Game.use(Game.player(), ItemBlockLadder.createStack(Values.blockEarthLadder, new ItemStack(Blocks.STONE)), pos, Direction.SOUTH);
		return pos.func_177968_d();
	}

	/** What the model of the block at pos draws in the layer. */
	static List<String> parts(BlockPos pos, RenderType layer)
	{
		World world = Game.player().field_70170_p;
		BlockState state = world.func_180495_p(pos);
		// Sets Forge's render layer so the model only returns that layer's quads; the model data
		// comes from the tile entity at pos.
		MinecraftForgeClient.setRenderLayer(layer);
		return show(MC.func_175602_ab().func_184389_a(state).getQuads(state, null, RAND, world.func_175625_s(pos).getModelData()));
	}

	static IBakedModel itemModel(ItemStack stack)
	{
		return MC.func_175599_af().func_184393_a(stack, null, null);
	}

	/** One "part [textures] rotation" per part, e.g. "cot/single_head [oak_planks] X0_Y90". */
	static List<String> show(List<BakedQuad> quads)
	{
		// Drops the particle texture and strips any "namespace:block/" prefix, so
		// "minecraft:block/oak_planks" becomes "oak_planks".
		return quads.stream().map(q -> ((PartQuad) q).part).map(p -> (p.getLocation().func_110623_a() + " " + Maps.filterKeys(p.getTextures(), k -> !k.equals("particle")).values() + " " + p.getRotation()).replaceAll("(\\w+:)?block/", "")).collect(Collectors.toList());
	}

	static String text(List<ITextComponent> lines)
	{
		return lines.stream().map(ITextComponent::getString).collect(Collectors.joining("\n"));
	}

	static String named(Block block)
	{
		return " * " + new ItemStack(block).func_200301_q().getString();
	}

	static String tooltip(ItemStack stack)
	{
		List<ITextComponent> lines = stack.func_82840_a(Game.player(), ITooltipFlag.TooltipFlags.NORMAL);
		// The first line is the item's name and is skipped.
		return text(lines.subList(1, lines.size()));
	}

	@Test
	void bedsToppersLaddersAndBedItemsAreDrawnFromTheirParts()
	{
		// A cot facing east; its head is the block east of the foot, drawn with Y90 parts.
		BlockPos cot = place(bed(COT, OAK, rgb(Values.itemSheet, "light_blue"), rgb(Values.itemPillow, "red"), blanket(NONE)), Game.area(), 270);
		String e = " X0_Y90";
		assertEquals(asList("base/slat_single_head [oak_planks]" + e, "cot/single_head [oak_planks]" + e, "common/mattress_single_head [mattress, fitted_sheet]" + e,
				"common/pillow_middle [pillow]" + e, "common/blanket_single_head [blanket/argyle_red]" + e), parts(cot.func_177974_f(), SOLID));

		BlockPos modern = Game.area();
		// Four modern beds in a two-by-two square all face the same way, so the upper pair become
		// top bunks. The upper head, north of the upper foot, is checked for its first three
		// parts.
		for (BlockPos pos : new BlockPos[] { modern, modern.func_177974_f(), modern.func_177984_a(), modern.func_177984_a().func_177974_f() })
			place(bed(MODERN, OAK), pos, 180);
		String oak = " [oak_planks] X0_Y0";
		assertEquals(asList("base/slat_left_head" + oak, "modern/bunk_top_head" + oak, "modern/bunk_rail_left" + oak), parts(modern.func_177984_a().func_177978_c(), SOLID).subList(0, 3));

		BlockPos crew = place(bed(CREW, OAK), Game.area(), 180);
		// A crew bed puts a topper in the block above its foot.
		assertEquals(asList("crew/topper_single_foot" + oak), parts(crew.func_177984_a(), SOLID));
		assertEquals(asList("ladder/single [stone] X0_Y0"), parts(ladder(Game.area()), SOLID));

		ItemStack item = bed(COT, OAK, rgb(Values.itemPillow, "red"));
		String s = " X0_Y180";
		assertEquals(asList("item/parts/pillow [pillow]" + s, "item/parts/mattress [mattress, mattress]" + s, "item/parts/base_slat [oak_planks]" + s, "item/parts/bed_cot [oak_planks]" + s),
				show(itemModel(item).func_200117_a(null, null, RAND)));
		// A copy of the stack gets the very same cached model.
		assertSame(itemModel(item), itemModel(item.func_77946_l()));
	}

	@Test
	void coloursItemPropertiesAndGuiStyle()
	{
		World world = Game.player().field_70170_p;
		ItemStack pillow = rgb(Values.itemPillow, "red"), hanger = rgb(Values.itemHanger, "lime");
		// A classic bed framed by a lime hanger, with a red pillow.
		BlockPos foot = place(bed(CLASSIC, hanger, pillow, blanket(HEART)), Game.area(), 180);
		int red = RGB16StackHelper.getRGB16(pillow).getColor();
		// Tint index 2 in the world gives the pillow's colour.
		assertEquals(red, MC.func_184125_al().func_228054_a_(world.func_180495_p(foot), world, foot, 2));
		ItemStack item = bed(CLASSIC, hanger, pillow);
		// For the item, tint 3 gives the pillow's colour and tint 0 the texture's colour.
		assertEquals(red, MC.getItemColors().func_186728_a(item, 3));
		assertEquals(RGB16StackHelper.getRGB16(hanger).getColor(), MC.getItemColors().func_186728_a(item, 0));

		ItemStack thread = new ItemStack(THREAD);
		thread.func_196085_b(5);
		assertEquals(EnumBlanket.Pattern.ARGYLE.ordinal(), property(blanket(NONE), "pattern"));
		// The package made from the placed bed's tiles gives a fill of 1 + 2 + 4.
		assertEquals(1 + 2 + 4, property(ItemBeddingPackage.createFor(BlockMultiBedBase.getTiles(world, foot)), "fill"));
		assertEquals(0.8F, property(thread, "fill"), 1e-6);

		assertEquals("multibeds:textures/gui/bed_kit.png", Textures.BED_KIT.get().toString());
		// Switching the bed kit style to VANILLA moves its texture into the vanilla folder; the
		// setting is reset afterwards because other tests expect the default.
		Configuration.GUI_STYLE.bed_kit.set(STYLE.VANILLA);
		assertEquals("multibeds:textures/gui/vanilla/bed_kit.png", Textures.BED_KIT.get().toString());
		Configuration.GUI_STYLE.bed_kit.set(STYLE.DEFAULT);
	}

	static float property(ItemStack stack, String name)
	{
		// Called with no world or entity, so a property must not need them.
		return ItemModelsProperties.func_239417_a_(stack.func_77973_b(), new ResourceLocation(name)).call(stack, null, null);
	}

	@Test
	void jadeAndTheOneProbeShowTheTextureOrTheBeddingWhileSneaking()
	{
		World world = Game.player().field_70170_p;
		PlayerEntity me = MC.field_71439_g;
		BlockPos crew = place(bed(CREW, OAK, rgb(Values.itemSheet, "light_blue")), Game.area(), 180);
		StandInJade jade = StandInJade.INSTANCE;
		StandInTheOneProbe top = StandInTheOneProbe.INSTANCE;
		String oak = named(Blocks.field_196662_n);
		// Without sneaking, both mods show the frame texture, both for the topper above and for
		// the foot.
		assertEquals(oak, text(jade.tooltip(me, world, crew.func_177984_a())));
		assertEquals(oak, text(top.probe(me, world, crew)));
		me.func_226284_e_(true);
		// While sneaking the bedding is listed instead, and both mods show the same lines.
		assertEquals(" + Light Blue Sheet", text(top.probe(me, world, crew.func_177984_a())));
		assertEquals(text(top.probe(me, world, crew)), text(jade.tooltip(me, world, crew)));
		me.func_226284_e_(false);
		// A ladder shows its stone texture.
		assertEquals(named(Blocks.STONE), text(jade.tooltip(me, world, ladder(Game.area()))));

		// Turning the hud key off empties the Jade tooltip; it is turned back on for other tests.
		jade.config.put(new ResourceLocation("multibeds:hud"), false);
		assertTrue(jade.tooltip(me, world, crew).isEmpty());
		jade.config.put(new ResourceLocation("multibeds:hud"), true);
	}

	@Test
	void tooltipsListLadderTextureAndArtOfThreadsAndBanners()
	{
		assertEquals(named(Blocks.STONE), tooltip(ItemBlockLadder.createStack(Values.blockEarthLadder, new ItemStack(Blocks.STONE))));
		// Threads and banners both end their tooltips with the art's name.
		for (Item item : new Item[] { THREAD, Items.RED_BANNER })
		{
			ItemStack stack = new ItemStack(item);
			ItemEmbroideryThread.setArtwork(stack, HEART, null);
			assertTrue(tooltip(stack).endsWith("Art: Heart"), tooltip(stack));
		}
	}

	@Test
	void theFrameGoesToTheTranslucentOrCutoutLayerItsTextureAllowsAndBeddingStaysSolid()
	{
		// The mod's ladder may render translucent, its hanger cutout (RenderRegistry).
		BlockPos foot = place(bed(CREW, ItemBlockLadder.createStack(Values.blockEarthLadder, OAK)), Game.area(), 180);
		// With a ladder item as texture, the frame and topper are drawn in the translucent layer.
		// The mattress stays solid, and the topper draws nothing there.
		assertEquals(asList("crew/bed_single_foot [ladder] X0_Y0"), parts(foot, TRANSLUCENT));
		assertEquals(asList("crew/mattress_single_foot [mattress, mattress] X0_Y0"), parts(foot, SOLID));
		assertEquals(asList("crew/topper_single_foot [ladder] X0_Y0"), parts(foot.func_177984_a(), TRANSLUCENT));
		assertTrue(parts(foot.func_177984_a(), SOLID).isEmpty());

		BlockPos cot = place(bed(COT, new ItemStack(Values.itemHanger)), Game.area(), 180);
		// A hanger-textured cot draws its frame parts in this layer.
		assertEquals(asList("base/slat_single_foot [hanger] X0_Y0", "cot/single_foot [hanger] X0_Y0"), parts(cot, RenderType.func_228643_e_()));
	}

	@Test
	void eachStyleTextureSheetPillowBlanketAndArtGetsItsOwnItemModel()
	{
		// Seven stacks that each differ in one property must give seven different models.
		assertEquals(7, Stream.of(bed(COT, OAK), bed(RUSTIC, OAK), bed(COT, new ItemStack(Blocks.STONE)), bed(COT, OAK, new ItemStack(Values.itemSheet)),
				bed(COT, OAK, new ItemStack(Values.itemPillow)), bed(COT, OAK, blanket(NONE)), bed(COT, OAK, blanket(HEART))).map(ClientTest::itemModel).distinct().count());
	}

	@Test
	void aMissingOrInvalidTextureIsWarnedAndShownAsTheDefault()
	{
		// In every case the tooltip ends by naming the default texture, oak planks, as what is
		// shown.
		String shown = "\n ** Shown as " + OAK.func_200301_q().getString();
		ItemStack bed = bed(COT, OAK);
		// Without texture_item the tooltip warns "missing".
		ItemBlockMultiBed.getNBTTag(bed).func_82580_o("texture_item");
		assertEquals(" * \u26A0 Texture missing \u26A0" + shown, tooltip(bed));
		CompoundNBT invalid = new CompoundNBT();
		// An empty compound counts as invalid.
		ItemBlockMultiBed.getNBTTag(bed).func_218657_a("texture_item", invalid);
		assertEquals(" * \u26A0 Texture invalid \u26A0" + shown, tooltip(bed));
		// An id naming no item is invalid too, and that id is also listed.
		invalid.func_74778_a("id", "multibeds:nothing");
		assertEquals(" * \u26A0 Texture invalid \u26A0\n ** multibeds:nothing" + shown, tooltip(bed));
	}
}
