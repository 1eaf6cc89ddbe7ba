/*
 * Serves as the mod entry point that Forge constructs: the constructor stores the singleton and
 * logger, hooks three lifecycle listeners onto the mod event bus and registers the client and
 * common config specs under separate file names. Common setup does nothing. Client setup prepares
 * rendering, screen factories and embroidery data. The enqueue stage registers the game event
 * handler, initialises networking and starts mod integration.
 */
package dallelin.multibeds;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dallelin.multibeds.client.misc.EmbroideryData;
import dallelin.multibeds.client.misc.EventHandlerClient;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.misc.EventHandler;
import dallelin.multibeds.common.network.NetworkHandler;
import dallelin.multibeds.modintegration.ModIntegration;

@Mod(MultiBeds.MOD_ID)
public class MultiBeds
{
	public static final String MOD_ID = "multibeds";
	public static MultiBeds INSTANCE;
	public static Logger LOGGER;

	public MultiBeds()
	{
		INSTANCE = this;
		LOGGER = LogManager.getLogger(MOD_ID);

		final IEventBus MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();

		MOD_EVENT_BUS.addListener(this::commonSetup);

		// Wrapped in DistExecutor so the client-only listener, and the client classes it touches,
		// are only referenced on a physical client.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> MOD_EVENT_BUS.addListener(this::clientSetup));

		MOD_EVENT_BUS.addListener(this::init);

		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Configuration.SPEC_CLIENT, MOD_ID + "-client.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Configuration.SPEC_COMMON, MOD_ID + ".toml");
	}

	private void commonSetup(FMLCommonSetupEvent event) {}

	@OnlyIn(Dist.CLIENT)
	private void clientSetup(FMLClientSetupEvent event)
	{
		RenderRegistry.setupNow();
		// Queued on DeferredWorkQueue so these run on the main thread after the setup event,
		// whereas setupNow runs immediately inside it.
		DeferredWorkQueue.runLater(RenderRegistry::setupLater);
		DeferredWorkQueue.runLater(Register::registerScreenFactories);
		MinecraftForge.EVENT_BUS.register(new EventHandlerClient());
		EmbroideryData.INSTANCE.loadData();
	}

	private void init(InterModEnqueueEvent event)
	{
		// Runs during InterModEnqueueEvent, a later lifecycle stage than common and client setup.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
		NetworkHandler.initialise(MOD_ID);
		ModIntegration.INSTANCE.init();
	}
}
