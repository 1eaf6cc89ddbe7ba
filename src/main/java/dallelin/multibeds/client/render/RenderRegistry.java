/*
 * Client-only mod-bus hooks that register the three custom model loaders and attach the shared
 * ColorHandler instances to every block and item queued in COLORIZE. Also binds the bed tile
 * entity renderer, and sets render layers and item property overrides, when other code calls
 * setupNow and setupLater. COLORIZE and OVERRIDES are static lists that other classes fill;
 * COLORIZE must be filled before the color events fire, and OVERRIDES before setupLater runs,
 * because setupLater empties it and later entries are never applied.
 */
package dallelin.multibeds.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.ColorHandler;
import dallelin.multibeds.Values;
import dallelin.multibeds.client.model.ModelBed;
import dallelin.multibeds.client.model.ModelBedExtra;
import dallelin.multibeds.client.model.ModelLadder;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "multibeds", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RenderRegistry
{
	/**
	 * Queue of things to colorize; BlockBedExtra adds itself here from its constructor on the
	 * client. Only Block and Item entries are acted on, and any other object is skipped without
	 * error.
	 */
	public static List<Object> COLORIZE = new ArrayList<>();

	@SubscribeEvent
	public static void modelRegistryEvent(ModelRegistryEvent event)
	{
		ModelLoaderRegistry.registerLoader(new ResourceLocation("multibeds:bed"), ModelBed.INSTANCE);
		ModelLoaderRegistry.registerLoader(new ResourceLocation("multibeds:bed_extras"), ModelBedExtra.INSTANCE);
		ModelLoaderRegistry.registerLoader(new ResourceLocation("multibeds:ladder"), ModelLadder.INSTANCE);
	}

	@SubscribeEvent
	public static void blockColorHandlerEvent(ColorHandlerEvent.Block event)
	{
		BlockColors blockColors = event.getBlockColors();

		// Only Block entries get a block color handler here; Item entries are picked up by
		// itemColorHandlerEvent instead.
		for (Object obj : COLORIZE)
			if (obj instanceof Block) blockColors.func_186722_a(ColorHandler.BlockColor.INSTANCE, (Block) obj);

	}

	@SubscribeEvent
	public static void itemColorHandlerEvent(ColorHandlerEvent.Item event)
	{
		ItemColors itemColors = event.getItemColors();

		// A Block entry gets the item handler on the Item that Item.func_150898_a returns for it,
		// so a block and its item share one color source.
		for (Object obj : COLORIZE)
			if (obj instanceof Block)
				itemColors.func_199877_a(ColorHandler.ItemColor.INSTANCE, Item.func_150898_a((Block) obj));
			else if (obj instanceof Item)
				itemColors.func_199877_a(ColorHandler.ItemColor.INSTANCE, (Item) obj);
	}

	/**
	 * Each entry is an item, a property name and its getter; the middle string becomes a
	 * ResourceLocation, so it must be a valid resource path.
	 */
	public static List<Triple<Item, String, IItemPropertyGetter>> OVERRIDES = new ArrayList<>();

	public static void setupNow()
	{
		ClientRegistry.bindTileEntityRenderer(Values.tileBed, RenderArtOnBed::new);
	}

	public static void setupLater()
	{
		// Render layers are set first, then the queued overrides are applied in insertion order.
		setRenderLayer();

		for (Triple<Item, String, IItemPropertyGetter> override : OVERRIDES)
			ItemModelsProperties.func_239418_a_(override.getLeft(), new ResourceLocation(override.getMiddle()), override.getRight());

		// Clearing keeps a second call from registering the same overrides twice.
		OVERRIDES.clear();
	}

	private static void setRenderLayer()
	{
		// Earth beds, bed extras and the earth ladder each accept three render types through a
		// predicate, while the hanger at the next lines is bound to a single type.
		for (Block b : Values.blocksEarthBed.values()) RenderTypeLookup.setRenderLayer(b, t -> t == RenderType.func_228645_f_() || t == RenderType.func_228643_e_() || t == RenderType.func_228639_c_());
		RenderTypeLookup.setRenderLayer(Values.blockBedExtra, t -> t == RenderType.func_228645_f_() || t == RenderType.func_228643_e_() || t == RenderType.func_228639_c_());
		RenderTypeLookup.setRenderLayer(Values.blockHanger, RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(Values.blockEarthLadder, t -> t == RenderType.func_228645_f_() || t == RenderType.func_228643_e_() || t == RenderType.func_228639_c_());
	}
}
