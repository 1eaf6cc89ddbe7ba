/*
 * Registers the mod's blocks, tile entity types, items, loot modifier, loot condition, recipe
 * serializers and container types through static listeners that Forge calls on the mod event bus,
 * one per registry. Results are stored in static fields of Values, which later handlers read: tile
 * entity types and items are built from the bed blocks that registerBlocks puts there, and item
 * properties read the creative tab created at the start of registerItems. Screen factories are
 * bound separately, from client setup in MultiBeds.
 */
package dallelin.multibeds;

import com.google.common.collect.ImmutableSet;

import java.util.stream.Collectors;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipeSerializer;
import net.minecraft.loot.LootConditionType;
import net.minecraft.state.properties.BedPart;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

import dallelin.core.common.MyCreativeTab;
import dallelin.core.common.RegistryHelper;
import dallelin.core.common.rgb16.BlockItemRGB16;
import dallelin.core.common.rgb16.TileEntityRGB16;
import dallelin.multibeds.client.gui.GuiBlanketLoom;
import dallelin.multibeds.client.gui.GuiBuilder;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.block.BlockBedExtra;
import dallelin.multibeds.common.block.BlockEarthBed;
import dallelin.multibeds.common.block.BlockEarthLadder;
import dallelin.multibeds.common.block.BlockHanger;
import dallelin.multibeds.common.crafting.RecipeSpool;
import dallelin.multibeds.common.crafting.RecipeUncraft;
import dallelin.multibeds.common.inventory.ContainerBlanketLoom;
import dallelin.multibeds.common.inventory.ContainerBuilder;
import dallelin.multibeds.common.item.ItemBedCustomization;
import dallelin.multibeds.common.item.ItemBeddingPackage;
import dallelin.multibeds.common.item.ItemBlanket;
import dallelin.multibeds.common.item.ItemBlockLadder;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.item.ItemBuilderKit;
import dallelin.multibeds.common.item.ItemEmbroideryThread;
import dallelin.multibeds.common.item.ItemPillowSheet;
import dallelin.multibeds.common.loot.BannerLootCondition;
import dallelin.multibeds.common.loot.BannerLootHandler;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.tileentity.TileEntityBedExtra;
import dallelin.multibeds.common.tileentity.TileEntityLadder;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

@Mod.EventBusSubscriber(modid = MultiBeds.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
class Register
{
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event)
	{
		IForgeRegistry<Block> registry = event.getRegistry();

		// One BlockEarthBed per EnumBedStyle, keyed by style and named from the style's
		// func_176610_l() value. The set built right after this loop needs every bed block in
		// place: it flattens each block's func_176194_O() states and keeps only those whose
		// BedBlock.field_176472_a value is BedPart.HEAD, so foot-half states never enter
		// Values.poiHomeBeds.
		for (EnumBedStyle style : EnumBedStyle.values())
		{
			Values.blocksEarthBed.put(style, RegistryHelper.register(registry, new BlockEarthBed(style), MultiBeds.MOD_ID + ":" + style.func_176610_l()));
		}

		//Do post registration work
		Values.poiHomeBeds = ImmutableSet.copyOf(Values.blocksEarthBed.values().stream()
				.flatMap(block -> block.func_176194_O().func_177619_a().stream())
				.filter(state -> state.func_177229_b(BedBlock.field_176472_a) == BedPart.HEAD)
				.collect(Collectors.toSet()));

		// The hanger and ladder fields must be set here, because registerTileEntities reads them
		// to bind the RGB16 and ladder tile entity types.
		Values.blockBedExtra = RegistryHelper.register(registry, BlockBedExtra.Earth(), MultiBeds.MOD_ID + ":bed_extras");
		Values.blockHanger = RegistryHelper.register(registry, new BlockHanger(), MultiBeds.MOD_ID + ":hanger");
		Values.blockEarthLadder = RegistryHelper.register(registry, new BlockEarthLadder(), MultiBeds.MOD_ID + ":ladder");
	}

	@SubscribeEvent
	public static void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event)
	{
		IForgeRegistry<TileEntityType<?>> registry = event.getRegistry();

		// Forge fires the Block registry first, so the bed map is filled here; both bed tile
		// entity types accept every bed block, so a new EnumBedStyle gets them without changes
		// here.
		Block[] validBlocks = Values.blocksEarthBed.values().toArray(new Block[0]);

		Values.tileBed = RegistryHelper.register(registry, TileEntityMultiBed::new, MultiBeds.MOD_ID + ":bed", validBlocks);
		Values.tileBedExtra = RegistryHelper.register(registry, TileEntityBedExtra::new, MultiBeds.MOD_ID + ":bed_extras", validBlocks);

		// The supplier reads Values.tileRGB16 when a tile entity is created, not now, so it sees
		// the type that this same call returns and assigns.
		Values.tileRGB16 = RegistryHelper.register(registry, () -> new TileEntityRGB16(Values.tileRGB16), MultiBeds.MOD_ID + ":rgb16", new Block[] { Values.blockHanger });
		Values.tileLadder = RegistryHelper.register(registry, TileEntityLadder::new, MultiBeds.MOD_ID + ":ladder", new Block[] { Values.blockEarthLadder });
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		IForgeRegistry<Item> registry = event.getRegistry();

		// Must be created before the first stackable() call, since every properties object made
		// there reads this field and would otherwise get null.
		Values.tabMultiBeds = new MyCreativeTab("MultiBeds");

		for (Block block : Values.blocksEarthBed.values())
		{
			// Skips any entry that is not a BlockEarthBed; the item map is keyed by the block's
			// own style rather than the map key.
			if (block instanceof BlockEarthBed)
			{
				Values.itemsEarthBed.put(((BlockEarthBed)block).getBedStyle(), RegistryHelper.register(registry, new ItemBlockMultiBed(block, stackable())));
			}
		}

		// Hanger item with tint array {0}; its callback adds the item to RenderRegistry.COLORIZE
		// only on a physical client, so a dedicated server never touches that render class.
		Values.itemHanger = RegistryHelper.register(registry, new BlockItemRGB16(Values.blockHanger, stackable(), DyeColor.WHITE).tint(new int[] {0})
				.callback(item -> DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.COLORIZE.add(item))));
		Values.itemEarthLadder = RegistryHelper.register(registry, new ItemBlockLadder(Values.blockEarthLadder, stackable()));

		RegistryHelper.register(registry, new Item(stackable()), MultiBeds.MOD_ID + ":woolen_cloth");
		RegistryHelper.register(registry, new Item(stackable()), MultiBeds.MOD_ID + ":feather_pile");
		RegistryHelper.register(registry, new Item(stackable()), MultiBeds.MOD_ID + ":padding");

		Values.itemBedKit = RegistryHelper.register(registry, new ItemBuilderKit.Bed(stackable()), MultiBeds.MOD_ID + ":bed_kit");
		RegistryHelper.register(registry, new ItemBuilderKit.Ladder(stackable().func_200918_c(32)), MultiBeds.MOD_ID + ":ladder_tools");
		RegistryHelper.register(registry, new ItemEmbroideryThread(unstackable().func_200918_c(25)), MultiBeds.MOD_ID + ":embroidery_thread");
		Values.itemBeddingPackage = RegistryHelper.register(registry, new ItemBeddingPackage(stackable()), MultiBeds.MOD_ID + ":bedding_package");
		Values.itemSheet = RegistryHelper.register(registry, new ItemPillowSheet(stackable(), ItemBedCustomization.EnumType.SHEET), MultiBeds.MOD_ID + ":sheet");
		Values.itemPillow = RegistryHelper.register(registry, new ItemPillowSheet(stackable(), ItemBedCustomization.EnumType.PILLOW), MultiBeds.MOD_ID + ":pillow");

		// One blanket per DyeColor, appended to Values.itemsBlanket in enum order and named
		// blanket_ plus the colour's func_176762_d() value.
		for (DyeColor color : DyeColor.values())
		{
			Values.itemsBlanket.add(RegistryHelper.register(registry, new ItemBlanket(stackable(), color), MultiBeds.MOD_ID + ":blanket_" + color.func_176762_d()));
		}

		// Runs last, after the tab exists and the bed blocks are known, since the icon stack is
		// built from the COT bed block.
		setTabIcon();
	}

	/**
	 * Each call returns a new properties object in the mod tab, so chained calls such as
	 * func_200918_c(32) change only that one item's settings.
	 */
	private static Item.Properties stackable()
	{
		return new Item.Properties().func_200916_a(Values.tabMultiBeds);
	}

	/**
	 * stackable() with func_200917_a(1) applied on top.
	 */
	private static Item.Properties unstackable()
	{
		return stackable().func_200917_a(1);
	}

	private static void setTabIcon()
	{
		// A missing COT entry leaves the tab icon unset instead of building a stack from null.
		if (Values.blocksEarthBed.get(EnumBedStyle.COT) != null)
		{
			Values.tabMultiBeds.setIcon(new ItemStack(Values.blocksEarthBed.get(EnumBedStyle.COT)));
		}
	}

	@SubscribeEvent
	public static void registerModifierSerializers(RegistryEvent.Register<GlobalLootModifierSerializer<?>> event)
	{
		IForgeRegistry<GlobalLootModifierSerializer<?>> registry = event.getRegistry();

		// The loot modifier serializer goes into the Forge registry under
		// multibeds:banner_embroidery.
		registry.register(new BannerLootHandler.Serializer().setRegistryName(new ResourceLocation(MultiBeds.MOD_ID + ":banner_embroidery")));

		// The loot condition type is added to the vanilla Registry.field_239704_ba_ through
		// Registry.func_218322_a rather than a Forge registry, and the returned type is kept in
		// Values.LootConditions.IS_BANNER.
		Values.LootConditions.IS_BANNER = Registry.func_218322_a(
				Registry.field_239704_ba_,
				new ResourceLocation(MultiBeds.MOD_ID + ":is_banner"),
				new LootConditionType(new BannerLootCondition.Serializer())
			);
	}

	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<IRecipeSerializer<?>> event)
	{
		IForgeRegistry<IRecipeSerializer<?>> registry = event.getRegistry();

		// Both recipes use SpecialRecipeSerializer, built from their constructors.
		registry.register(new SpecialRecipeSerializer(RecipeSpool::new).setRegistryName("multibeds:spooling"));
		registry.register(new SpecialRecipeSerializer(RecipeUncraft::new).setRegistryName("multibeds:uncraft"));
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<ContainerType<?>> event)
	{
		IForgeRegistry<ContainerType<?>> registry = event.getRegistry();

		// The extra data buffer passed to each factory is ignored; bed_kit and ladder_kit both use
		// ContainerBuilder and differ only in the factory method.
		registry.register(IForgeContainerType.create((windowId, invPlayer, data) -> ContainerBuilder.Bed(windowId, invPlayer)).setRegistryName("multibeds:bed_kit"));
		registry.register(IForgeContainerType.create((windowId, invPlayer, data) -> new ContainerBlanketLoom(windowId, invPlayer)).setRegistryName("multibeds:blanket_loom"));
		registry.register(IForgeContainerType.create((windowId, invPlayer, data) -> ContainerBuilder.Ladder(windowId, invPlayer)).setRegistryName("multibeds:ladder_kit"));
	}

	@OnlyIn(Dist.CLIENT)
	static void registerScreenFactories()
	{
		// Called through DeferredWorkQueue from MultiBeds.clientSetup; the bed kit and ladder kit
		// containers open the same GuiBuilder screen.
		ScreenManager.func_216911_a(Values.Container.BED_KIT, GuiBuilder::new);
		ScreenManager.func_216911_a(Values.Container.BLANKET_LOOM, GuiBlanketLoom::new);
		ScreenManager.func_216911_a(Values.Container.LADDER_KIT, GuiBuilder::new);
	}
}
