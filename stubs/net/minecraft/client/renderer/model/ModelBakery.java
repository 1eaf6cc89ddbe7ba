// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** Plain bakery: a model file that names a registered loader is baked by that loader; other model files only draw, so they give no model. */
public class ModelBakery
{
	// Every texture is a whole sprite of its own name.
	private static final Function<RenderMaterial, TextureAtlasSprite> SPRITES = m -> new TextureAtlasSprite(m.func_229313_b_(), 0, 1, 0, 1);

	// bake: "ns:block/bed" is the file assets/ns/models/block/bed.json; null without a loader.
	public IBakedModel func_217845_a(ResourceLocation location, IModelTransform transform)
	{
		JsonObject json = read(location.func_110624_b(), "models/" + location.func_110623_a());
		IModelLoader<?> loader = json == null || !json.has("loader") ? null : ModelLoaderRegistry.getLoader(new ResourceLocation(json.get("loader").getAsString()));
		return loader == null ? null : loader.read(null, json).bake(null, this, SPRITES, transform, ItemOverrideList.field_188022_a, location);
	}

	// Stand-in of the model manager's load: a block gets the model of its blockstate file's first variant, an item its item model file.
	public void bakeRegistered(BlockRendererDispatcher blocks, ItemRenderer items)
	{
		for (Block block : ForgeRegistries.BLOCKS.getValues())
		{
			ResourceLocation name = block.getRegistryName();
			JsonObject states = read(name.func_110624_b(), "blockstates/" + name.func_110623_a());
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

	private static JsonObject read(String namespace, String path)
	{
		InputStream in = ModelBakery.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/" + path + ".json");
		return in == null ? null : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
