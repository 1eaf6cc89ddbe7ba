/*
 * Checks that starting the game has loaded the mod completely. It covers its configs with their
 * default values, the entries in each registry along with the static fields that must hold those
 * same objects, the home bed states, the client bindings, the embroidery data files and the event
 * and tooltip-mod subscriptions. Each test only inspects state left by Game.start, except the
 * client test, which joins a world to open each menu's screen and to ask for colours.
 */
package dallelin.multibeds;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import mcjty.theoneprobe.api.standin.StandInTheOneProbe;
import mcp.mobius.waila.api.standin.StandInJade;
import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BedPart;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import dallelin.multibeds.client.misc.EmbroideryData;
import dallelin.multibeds.client.model.ModelBed;
import dallelin.multibeds.client.model.ModelBedExtra;
import dallelin.multibeds.client.model.ModelLadder;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.block.BlockBedExtra;
import dallelin.multibeds.common.block.BlockLadderBase;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.modintegration.theoneprobe.OneProbeDataProvider;

/** The mod loads through the stand-in launcher. */
class ModLoadingTest
{
	@BeforeAll
	static void start()
	{
		Game.start();
	}

	private static void assertRegistered(IForgeRegistry<?> registry, String... paths)
	{
		// Every path is looked up in the multibeds namespace; the path is the failure message, so
		// the missing entry is named.
		for (String path : paths)
			assertNotNull(registry.getValue(new ResourceLocation("multibeds", path)), path);
	}

	@Test
	void constructsTheModWithItsConfigs()
	{
		assertNotNull(MultiBeds.INSTANCE);
		// Both the client and common config files must be registered.
		List<String> files = ModLoadingContext.get().getConfigs().stream().map(ModConfig::getFileName).collect(Collectors.toList());
		assertTrue(files.contains("multibeds-client.toml") && files.contains("multibeds.toml"), files.toString());
		assertFalse(Configuration.GENERAL.replaceStructureBeds.get());
		// All four GUI style settings default to DEFAULT.
		for (Object style : new Object[] { Configuration.GUI_STYLE.bed_kit.get(), Configuration.GUI_STYLE.blanket_loom.get(), Configuration.GUI_STYLE.embroidery.get(), Configuration.GUI_STYLE.mc_painter.get() })
			assertEquals(Configuration.Menu_GUI.STYLE.DEFAULT, style);
	}

	@Test
	void registersBlocksItemsAndTypes()
	{
		assertRegistered(ForgeRegistries.BLOCKS, "classic", "cot", "crew", "future", "modern", "rustic", "vintage", "bed_extras", "hanger", "ladder");
		assertRegistered(ForgeRegistries.ITEMS, "classic", "cot", "crew", "future", "modern", "rustic", "vintage", "hanger", "ladder",
				"woolen_cloth", "feather_pile", "padding", "bed_kit", "ladder_tools", "embroidery_thread", "bedding_package", "sheet", "pillow",
				"blanket_white", "blanket_light_blue", "blanket_black");
		// One blanket item for each of the 16 dye colours, though only three are checked by name
		// above.
		assertEquals(16, Values.itemsBlanket.size());
		assertRegistered(ForgeRegistries.TILE_ENTITIES, "bed", "bed_extras", "rgb16", "ladder");
		assertRegistered(ForgeRegistries.CONTAINERS, "bed_kit", "blanket_loom", "ladder_kit");
		assertRegistered(ForgeRegistries.RECIPE_SERIALIZERS, "spooling", "uncraft");
		assertRegistered(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS, "banner_embroidery");
		assertSame(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("multibeds:bed_kit")), Values.Container.BED_KIT);
		assertSame(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("multibeds:blanket_loom")), Values.Container.BLANKET_LOOM);
		assertSame(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("multibeds:ladder_kit")), Values.Container.LADDER_KIT);
		assertSame(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("multibeds:spooling")), Values.RecipeSerializer.spooling);
		assertSame(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("multibeds:uncraft")), Values.RecipeSerializer.uncraft);
		assertNotNull(Values.LootConditions.IS_BANNER);
		// The loot condition is in the vanilla registry checked here under multibeds:is_banner,
		// and is the same object.
		assertSame(Values.LootConditions.IS_BANNER, Registry.field_239704_ba_.func_82594_a(new ResourceLocation("multibeds:is_banner")));
	}

	@Test
	void tabIconAndVillagerHomeBeds()
	{
		assertSame(Values.itemsEarthBed.get(EnumBedStyle.COT), Values.tabMultiBeds.func_151244_d().func_77973_b());
		// heads counts head states. Requiring every head to be in the set and no foot to be in it,
		// with a matching size, means the set holds exactly the head states.
		int heads = 0;
		for (Block bed : Values.blocksEarthBed.values())
			for (BlockState state : bed.func_176194_O().func_177619_a())
			{
				boolean head = state.func_177229_b(BedBlock.field_176472_a) == BedPart.HEAD;
				assertEquals(head, Values.poiHomeBeds.contains(state));
				if (head) heads++;
			}
		assertEquals(heads, Values.poiHomeBeds.size());
	}

	@Test
	void clientSetupBindsRenderersScreensLoadersColoursAndProperties()
	{
		assertNotNull(ClientRegistry.getRenderer(Values.tileBed));
		assertSame(ModelBed.INSTANCE, ModelLoaderRegistry.getLoader(new ResourceLocation("multibeds:bed")));
		assertSame(ModelBedExtra.INSTANCE, ModelLoaderRegistry.getLoader(new ResourceLocation("multibeds:bed_extras")));
		assertSame(ModelLadder.INSTANCE, ModelLoaderRegistry.getLoader(new ResourceLocation("multibeds:ladder")));

		// Opening screens and asking for colours needs a world and a player.
		ServerPlayerEntity player = StandInLauncher.joinWorld();
		Minecraft mc = Minecraft.func_71410_x();
		for (ContainerType<?> type : new ContainerType<?>[] { Values.Container.BED_KIT, Values.Container.BLANKET_LOOM, Values.Container.LADDER_KIT })
		{
			// Each menu type is built with window id 1 and no extra data; a screen must open for
			// it.
			Container container = type.create(1, player.field_71071_by, null);
			ScreenManager.openScreen(container, player.field_71071_by, new StringTextComponent("t"));
			assertNotNull(mc.field_71462_r, type.getRegistryName().toString());
			// Closing the screen before the next type, so the assertion sees that type's screen.
			mc.func_147108_a(null);
		}

		// The stand-in answers -1 where no handler is registered; each handler answers white for tint 9.
		for (Object entry : RenderRegistry.COLORIZE)
		{
			// Blocks are asked for their colour in the world at an arbitrary position.
			if (entry instanceof Block)
				assertNotEquals(-1, mc.func_184125_al().func_228054_a_(((Block) entry).func_176223_P(), player.field_70170_p, new BlockPos(0, 64, 0), 9), entry.toString());
			// A block entry is also checked as its item, so both block and item colours are
			// covered.
			Item item = entry instanceof Block ? Item.func_150898_a((Block) entry) : (Item) entry;
			assertNotEquals(-1, mc.getItemColors().func_186728_a(new ItemStack(item), 9), entry.toString());
		}
		// The blanket's "pattern" property and the "fill" property of the bedding package and the
		// thread must be registered.
		assertNotNull(ItemModelsProperties.func_239417_a_(Values.itemsBlanket.get(0), new ResourceLocation("pattern")));
		assertNotNull(ItemModelsProperties.func_239417_a_(Values.itemBeddingPackage, new ResourceLocation("fill")));
		assertNotNull(ItemModelsProperties.func_239417_a_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("multibeds:embroidery_thread")), new ResourceLocation("fill")));
	}

	@Test
	void loadsEmbroideryDataFromTheGameDirectory()
	{
		// Both data files are created under the game directory, and both start empty.
		assertTrue(Files.isRegularFile(Game.GAME_DIR.resolve(".persistent/multibeds/embroidery.dat")));
		assertTrue(Files.isRegularFile(Game.GAME_DIR.resolve(".persistent/multibeds/projects.dat")));
		assertTrue(EmbroideryData.getNames().isEmpty());
		assertTrue(EmbroideryData.getProjects().isEmpty());
	}

	@Test
	void subscribesHandlersAndIntegrations()
	{
		// Cast to EventBus to read the listener names; the prefix checks need at least one
		// listener from each handler class.
		List<String> forge = ((EventBus) MinecraftForge.EVENT_BUS).listenerNames();
		assertTrue(forge.stream().anyMatch(n -> n.startsWith("dallelin.multibeds.common.misc.EventHandler.")), forge.toString());
		assertTrue(forge.stream().anyMatch(n -> n.startsWith("dallelin.multibeds.client.misc.EventHandlerClient.")), forge.toString());

		// The hud config key is registered and on; each provider's third element is the block
		// class it covers.
		assertTrue(StandInJade.INSTANCE.get(new ResourceLocation("multibeds:hud")));
		List<Object> targets = StandInJade.INSTANCE.providers.stream().map(p -> p[2]).collect(Collectors.toList());
		assertTrue(targets.contains(BlockBedExtra.class) && targets.contains(BlockMultiBedBase.class) && targets.contains(BlockLadderBase.class), targets.toString());
		// Exactly one provider is registered with The One Probe.
		assertEquals(1, StandInTheOneProbe.INSTANCE.providers.size());
		assertTrue(StandInTheOneProbe.INSTANCE.providers.get(0) instanceof OneProbeDataProvider);
	}
}
