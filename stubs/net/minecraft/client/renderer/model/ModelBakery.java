// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.registries.ForgeRegistries;

// Only a model file that names a registered loader gives a model.
public class ModelBakery
{
	public IBakedModel func_217845_a(ResourceLocation location, IModelTransform transform)
	{
		JsonObject json = read(location, "models/");
		IModelLoader<?> loader = json == null || !json.has("loader") ? null : ModelLoaderRegistry.getLoader(new ResourceLocation(json.get("loader").getAsString()));
		// Unlike the game, the texture getter gives every material a new sprite, the owner is
		// null, and a model file without a loader gives null.
		return loader == null ? null : loader.read(null, json).bake(null, this, m -> new TextureAtlasSprite(), transform, ItemOverrideList.field_188022_a, location);
	}

	// Stand-in: a block gets its blockstate file's first variant, an item its item model file.
	public void bakeRegistered(BlockRendererDispatcher blocks, ItemRenderer items)
	{
		for (Block block : ForgeRegistries.BLOCKS.getValues())
		{
			ResourceLocation name = block.getRegistryName();
			JsonObject states = read(name, "blockstates/");
			if (states == null || !states.has("variants")) continue;
			JsonObject variant = states.getAsJsonObject("variants").entrySet().iterator().next().getValue().getAsJsonObject();
			IBakedModel model = func_217845_a(new ResourceLocation(variant.get("model").getAsString()), ModelRotation.X0_Y0);
			if (model != null) blocks.models.put(block, model);
		}
		for (Item item : ForgeRegistries.ITEMS.getValues())
		{
			ResourceLocation name = item.getRegistryName();
			IBakedModel model = func_217845_a(new ResourceLocation(name.func_110624_b(), "item/" + name.func_110623_a()), ModelRotation.X0_Y0);
			if (model != null) items.models.put(item, model);
		}
	}

	private static JsonObject read(ResourceLocation location, String folder)
	{
		// Reads from the classpath rather than the game's resource manager, so resource packs take
		// no part.
		InputStream in = ModelBakery.class.getClassLoader().getResourceAsStream("assets/" + location.func_110624_b() + "/" + folder + location.func_110623_a() + ".json");
		return in == null ? null : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
