// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.loading;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.standin.StandInTheOneProbe;
import mcp.mobius.waila.api.IWailaPlugin;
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
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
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

/**
 * Stand-in of Forge's mod loading on the client (DESIGN.md "The start"). Mod classes are found by
 * reading class files under dallelin/ with ASM, so nothing loads early; mixin classes are never loaded.
 */
public class StandInLauncher
{
	private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final String PLUGIN = "Lmcp/mobius/waila/api/WailaPlugin;";
	private static final String HOLDER = "Lnet/minecraftforge/registries/ObjectHolder;";

	private static boolean started;
	private static final Map<String, String> MODS = new LinkedHashMap<>(); // class -> mod id
	private static final Map<String, EventBus> MOD_BUSES = new LinkedHashMap<>(); // mod id -> bus
	private static final List<String[]> SUBSCRIBERS = new ArrayList<>(); // class, modid, bus (those active on the client)
	private static final Set<String> HOLDERS = new LinkedHashSet<>();
	private static final List<String> PLUGINS = new ArrayList<>();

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
			Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void load() throws Exception
	{
		FMLPaths.GAMEDIR.get();
		Bootstrap.func_151354_b();
		scan();
		for (String id : MODS.values())
		{
			ModList.get().addModId(id);
			LanguageMap.loadNamespace(id);
			MOD_BUSES.put(id, new EventBus());
		}
		for (String[] s : SUBSCRIBERS)
		{
			EventBus modBus = MOD_BUSES.getOrDefault(s[1], MOD_BUSES.values().iterator().next());
			("MOD".equals(s[2]) ? modBus : MinecraftForge.EVENT_BUS).register(type(s[0]));
		}
		for (Map.Entry<String, String> mod : MODS.entrySet())
		{
			FMLJavaModLoadingContext.setCurrent(MOD_BUSES.get(mod.getValue()));
			type(mod.getKey()).getDeclaredConstructor().newInstance();
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) post(new RegistryEvent.Register(registry));
		for (String holder : HOLDERS) fillHolders(type(holder));
		RecipeManager.INSTANCE.load();
		LootModifierManager.INSTANCE.load();
		post(new FMLCommonSetupEvent());
		post(new FMLClientSetupEvent());
		post(new InterModEnqueueEvent());
		InterModComms.getMessages("theoneprobe").forEach(StandInTheOneProbe.INSTANCE::handleMessage);
		DeferredWorkQueue.runQueue();
		Minecraft mc = Minecraft.func_71410_x();
		post(new ModelRegistryEvent());
		new ModelBakery().bakeRegistered(mc.func_175602_ab(), mc.func_175599_af());
		post(new ColorHandlerEvent.Block(mc.func_184125_al()));
		post(new ColorHandlerEvent.Item(mc.getItemColors(), mc.func_184125_al()));
		for (String plugin : PLUGINS) ((IWailaPlugin) type(plugin).getDeclaredConstructor().newInstance()).register(StandInJade.INSTANCE);
	}

	private static void post(Event event)
	{
		for (EventBus bus : MOD_BUSES.values()) bus.post(event);
	}

	private static Class<?> type(String name) throws ClassNotFoundException
	{
		return Class.forName(name, true, StandInLauncher.class.getClassLoader());
	}

	/** Class files under dallelin/ in every classpath root, directory or jar (skipping the core library and mixins). */
	private static void scan() throws Exception
	{
		Set<String> seen = new LinkedHashSet<>();
		for (URL url : Collections.list(StandInLauncher.class.getClassLoader().getResources("dallelin")))
		{
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar")) try
			{
				FileSystems.newFileSystem(uri, Collections.emptyMap());
			}
			catch (FileSystemAlreadyExistsException e)
			{
			}
			Path dir = Paths.get(uri);
			try (Stream<Path> files = Files.walk(dir))
			{
				for (Path p : files.collect(Collectors.toList()))
				{
					String path = "dallelin/" + dir.relativize(p).toString().replace('\\', '/');
					if (path.endsWith(".class") && !path.startsWith("dallelin/core/") && !path.startsWith("dallelin/multibeds/mixins/") && seen.add(path))
						read(Files.readAllBytes(p));
				}
			}
		}
	}

	private static void read(byte[] bytes)
	{
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		String cls = node.name.replace('/', '.');
		for (FieldNode f : node.fields)
			for (AnnotationNode a : list(f.visibleAnnotations)) if (a.desc.equals(HOLDER)) HOLDERS.add(cls);
		for (AnnotationNode a : list(node.visibleAnnotations))
		{
			Map<String, Object> v = new HashMap<>(); // an enum value is {descriptor, name}
			for (int i = 0; i < list(a.values).size(); i += 2) v.put((String) a.values.get(i), a.values.get(i + 1));
			if (a.desc.equals(MOD)) MODS.put(cls, (String) v.get("value"));
			if (a.desc.equals(PLUGIN)) PLUGINS.add(cls);
			if (!a.desc.equals(SUBSCRIBER)) continue;
			List<?> dists = (List<?>) v.get("value");
			if (dists != null && dists.stream().noneMatch(d -> ((String[]) d)[1].equals("CLIENT"))) continue;
			SUBSCRIBERS.add(new String[] { cls, (String) v.getOrDefault("modid", ""), v.containsKey("bus") ? ((String[]) v.get("bus"))[1] : "FORGE" });
		}
	}

	private static <T> List<T> list(List<T> l)
	{
		return l == null ? Collections.<T>emptyList() : l;
	}

	/** Per-field @ObjectHolder("ns:path"): the entry of that name in the registry whose type fits the field. */
	private static void fillHolders(Class<?> c) throws Exception
	{
		for (Field f : c.getDeclaredFields())
		{
			ObjectHolder h = f.getAnnotation(ObjectHolder.class);
			if (h == null || !Modifier.isStatic(f.getModifiers())) continue;
			for (IForgeRegistry<?> r : ForgeRegistries.all())
			{
				Object value = r.getValue(new ResourceLocation(h.value()));
				if (!f.getType().isInstance(value)) continue;
				f.setAccessible(true);
				f.set(null, value);
				break;
			}
		}
	}

	/** "A player enters single player": the one server and world are made once; the first player is the client's. */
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
		{
			List<String> keys = new ArrayList<>();
			for (ResourceLocation k : r.getKeys()) if (MOD_BUSES.containsKey(k.toString().split(":")[0])) keys.add(k.toString());
			print(r.getRegistrySuperType().getSimpleName(), keys);
		}
		print("Loot condition types", describe(Registry.field_239704_ba_));
		for (ModConfig c : ModLoadingContext.get().getConfigs())
		{
			List<String> values = new ArrayList<>();
			for (ForgeConfigSpec.ConfigValue<?> v : c.getSpec().definedValues()) values.add(String.join(".", v.getPath()) + " = " + v.get());
			print("Config " + c.getType() + " " + c.getFileName(), values);
		}
		Minecraft mc = Minecraft.func_71410_x();
		print("Screens", describe(ScreenManager.class));
		print("Model loaders", describe(ModelLoaderRegistry.class));
		print("Block colours", describe(mc.func_184125_al()));
		print("Item colours", describe(mc.getItemColors()));
		print("Item properties", describe(ItemModelsProperties.class));
		print("Forge bus listeners", ((EventBus) MinecraftForge.EVENT_BUS).listenerNames());
		for (Map.Entry<String, EventBus> e : MOD_BUSES.entrySet()) print("Mod bus listeners of " + e.getKey(), e.getValue().listenerNames());
		List<String> jade = new ArrayList<>();
		for (Object[] p : StandInJade.INSTANCE.providers) jade.add(show(p[0]) + " " + p[1] + " -> " + show(p[2]));
		print("Jade providers (config " + StandInJade.INSTANCE.config + ")", jade);
		List<String> top = new ArrayList<>();
		for (IProbeInfoProvider p : StandInTheOneProbe.INSTANCE.providers) top.add(p.getID() + " " + show(p));
		print("TOP providers", top);
	}

	private static void print(String label, List<String> lines)
	{
		System.out.println(label + " (" + lines.size() + ")");
		for (String l : lines) System.out.println("  " + l);
	}

	/** Entries of the Map and Collection fields of a holder (a Class: its static fields) that name the mod. */
	private static List<String> describe(Object holder) throws Exception
	{
		boolean statics = holder instanceof Class;
		List<String> out = new ArrayList<>();
		for (Class<?> c = statics ? (Class<?>) holder : holder.getClass(); c != null && !c.getName().startsWith("java."); c = statics ? null : c.getSuperclass())
			for (Field f : c.getDeclaredFields())
			{
				if (Modifier.isStatic(f.getModifiers()) != statics) continue;
				f.setAccessible(true);
				Object v = f.get(statics ? null : holder);
				for (Object item : v instanceof Map ? ((Map<?, ?>) v).entrySet() : v instanceof Collection ? (Collection<?>) v : Collections.emptyList())
				{
					String s = show(item);
					if (s.contains("dallelin.") || MOD_BUSES.keySet().stream().anyMatch(id -> s.contains(id + ":"))) out.add(s);
				}
			}
		return out;
	}

	private static String show(Object o) throws Exception
	{
		if (o instanceof IForgeRegistryEntry) return String.valueOf(((IForgeRegistryEntry<?>) o).getRegistryName());
		if (o instanceof Class) return ((Class<?>) o).getName();
		if (o instanceof Map.Entry) return show(((Map.Entry<?, ?>) o).getKey()) + " -> " + show(((Map.Entry<?, ?>) o).getValue());
		if (o instanceof Map) return show(((Map<?, ?>) o).entrySet());
		if (o instanceof Collection)
		{
			StringJoiner j = new StringJoiner(", ", "[", "]");
			for (Object e : (Collection<?>) o) j.add(show(e));
			return j.toString();
		}
		if (o == null || o.getClass().getMethod("toString").getDeclaringClass() != Object.class) return String.valueOf(o);
		return o.getClass().getName().replaceAll("\\$\\$Lambda.*", "::lambda");
	}
}
