// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.loading;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.common.collect.Table;

import mcjty.theoneprobe.api.standin.StandInTheOneProbe;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.WailaPlugin;
import mcp.mobius.waila.api.standin.StandInJade;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.model.ModelBakery;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

/** Forge's mod loading on the client. */
public class StandInLauncher
{
	private static boolean started;
	private static final EventBus MOD_BUS = new EventBus();
	private static final List<String> MOD_IDS = new ArrayList<>();

	public static synchronized void start()
	{
		if (started) return;
		started = true;
		try
		{
			load();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void load() throws Exception
	{
		Bootstrap.func_151354_b();
		List<Class<?>> classes = scan();
		for (Class<?> c : classes)
		{
			Mod mod = c.getAnnotation(Mod.class);
			if (mod == null) continue;
			MOD_IDS.add(mod.value());
			ModList.get().addModId(mod.value());
			LanguageMap.loadNamespace(mod.value());
		}
		for (Class<?> c : classes)
		{
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s != null && Arrays.asList(s.value()).contains(Dist.CLIENT))
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(Class.forName(c.getName()));
		}
		FMLJavaModLoadingContext.setCurrent(MOD_BUS);
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class)) c.getDeclaredConstructor().newInstance();
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) MOD_BUS.post(new RegistryEvent.Register(registry));
		// Object holder fields are filled once, after every registry event has fired. Forge fills
		// them after each registry's event, so here a listener for a later registry cannot read a
		// holder that an earlier registry would have filled.
		for (Class<?> c : classes)
			for (Field f : c.getDeclaredFields())
				if (f.isAnnotationPresent(ObjectHolder.class))
					for (IForgeRegistry<?> r : ForgeRegistries.all())
					{
						Object value = r.getValue(new ResourceLocation(f.getAnnotation(ObjectHolder.class).value()));
						f.setAccessible(true);
						if (f.getType().isInstance(value)) f.set(null, value);
					}
		Path configDir = Files.createDirectories(FMLPaths.GAMEDIR.get().resolve("config"));
		// Every config, whatever its type, is loaded from the game directory's config folder,
		// whereas Forge keeps server configs per world in a serverconfig folder.
		for (ModConfig c : ModLoadingContext.get().getConfigs()) c.getSpec().load(configDir.resolve(c.getFileName()));
		RecipeManager.INSTANCE.load();
		LootModifierManager.INSTANCE.load();
		// The setup events go to the one mod bus on the calling thread, one after another, whereas
		// Forge dispatches them to each mod in parallel.
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new FMLClientSetupEvent());
		MOD_BUS.post(new InterModEnqueueEvent());
		InterModComms.getMessages("theoneprobe").forEach(StandInTheOneProbe.INSTANCE::handleMessage);
		DeferredWorkQueue.runQueue();
		Minecraft mc = Minecraft.func_71410_x();
		MOD_BUS.post(new ModelRegistryEvent());
		new ModelBakery().bakeRegistered(mc.func_175602_ab(), mc.func_175599_af());
		MOD_BUS.post(new ColorHandlerEvent.Block(mc.func_184125_al()));
		MOD_BUS.post(new ColorHandlerEvent.Item(mc.getItemColors(), mc.func_184125_al()));
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(WailaPlugin.class)) ((IWailaPlugin) c.getDeclaredConstructor().newInstance()).register(StandInJade.INSTANCE);
	}

	/** The classes under dallelin/, not initialized; not the core library nor the mixins. */
	private static List<Class<?>> scan() throws Exception
	{
		List<Class<?>> classes = new ArrayList<>();
		// Mods are found by walking the dallelin package on the class path rather than from
		// mods.toml files as Forge does.
		for (URL url : Collections.list(StandInLauncher.class.getClassLoader().getResources("dallelin")))
		{
			Path dir = Paths.get(url.toURI());
			try (Stream<Path> files = Files.walk(dir))
			{
				for (Path p : files.collect(Collectors.toList()))
				{
					String path = "dallelin/" + dir.relativize(p).toString().replace('\\', '/');
					if (path.endsWith(".class") && !path.startsWith("dallelin/core/") && !path.startsWith("dallelin/multibeds/mixins/"))
						classes.add(Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, StandInLauncher.class.getClassLoader()));
				}
			}
		}
		return classes;
	}

	/** A player enters single player: the first one is the client's. */
	public static synchronized ServerPlayerEntity joinWorld()
	{
		start();
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
		{
			server = new MinecraftServer(new ServerWorld());
			ServerLifecycleHooks.setCurrentServer(server);
		}
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		server.func_184103_al().func_72377_c(player);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null) mc.field_71439_g = new ClientPlayerEntity(world, player.func_110124_au());
		return player;
	}

	public static void main(String[] args) throws Exception
	{
		start();
		for (IForgeRegistry<?> r : ForgeRegistries.all())
			print(r.getRegistrySuperType().getSimpleName(), r.getValues().stream().map(StandInLauncher::show).filter(StandInLauncher::namesMod).collect(Collectors.toList()));
		print("Loot condition types", describe(Registry.field_239704_ba_));
		for (ModConfig c : ModLoadingContext.get().getConfigs())
			print("Config " + c.getFileName(), c.getSpec().definedValues().stream().map(v -> String.join(".", v.getPath()) + " = " + v.get()).collect(Collectors.toList()));
		Minecraft mc = Minecraft.func_71410_x();
		print("Screens", describe(ScreenManager.class));
		print("Model loaders", describe(ModelLoaderRegistry.class));
		print("Block colours", describe(mc.func_184125_al()));
		print("Item colours", describe(mc.getItemColors()));
		print("Item properties", describe(ItemModelsProperties.class));
		print("Forge bus listeners", ((EventBus) MinecraftForge.EVENT_BUS).listenerNames());
		print("Mod bus listeners", MOD_BUS.listenerNames());
		print("Jade providers", StandInJade.INSTANCE.providers.stream().map(p -> show(p[0]) + " -> " + show(p[2])).collect(Collectors.toList()));
		print("TOP providers", StandInTheOneProbe.INSTANCE.providers.stream().map(StandInLauncher::show).collect(Collectors.toList()));
	}

	private static void print(String label, List<String> lines)
	{
		System.out.println(label + " (" + lines.size() + ")");
		for (String l : lines) System.out.println("  " + l);
	}

	private static boolean namesMod(String s)
	{
		return s.contains("dallelin.") || MOD_IDS.stream().anyMatch(id -> s.contains(id + ":"));
	}

	/** The mod's entries in a holder's Map and Table fields (a Class: its static ones). */
	private static List<String> describe(Object holder) throws Exception
	{
		boolean statics = holder instanceof Class;
		List<String> out = new ArrayList<>();
		for (Field f : (statics ? (Class<?>) holder : holder.getClass()).getDeclaredFields())
		{
			if (Modifier.isStatic(f.getModifiers()) != statics) continue;
			f.setAccessible(true);
			Object v = f.get(holder);
			if (v instanceof Table) v = ((Table<?, ?, ?>) v).rowMap();
			if (v instanceof Map) ((Map<?, ?>) v).entrySet().stream().map(StandInLauncher::show).filter(StandInLauncher::namesMod).forEach(out::add);
		}
		return out;
	}

	private static String show(Object o)
	{
		if (o instanceof IForgeRegistryEntry) return String.valueOf(((IForgeRegistryEntry<?>) o).getRegistryName());
		if (o instanceof Map.Entry) return show(((Map.Entry<?, ?>) o).getKey()) + " -> " + show(((Map.Entry<?, ?>) o).getValue());
		if (o instanceof Map) return ((Map<?, ?>) o).entrySet().stream().map(StandInLauncher::show).collect(Collectors.toList()).toString();
		return String.valueOf(o).replaceAll("(\\$\\$Lambda|@).*", "");
	}
}
