// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ModelLoaderRegistry
{
	private static final Map<ResourceLocation, IModelLoader<?>> LOADERS = new HashMap<>();

	public static void registerLoader(ResourceLocation id, IModelLoader<?> loader)
	{ LOADERS.put(id, loader); }

	// Stand-in getter.
	public static IModelLoader<?> getLoader(ResourceLocation id)
	{ return LOADERS.get(id); }
}
