// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/** The recipes under data/<ns>/recipes/ in the classpath folders whose type has a registered serializer. */
public class RecipeManager
{
	public static final RecipeManager INSTANCE = new RecipeManager();
	private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

	public void load()
	{
		recipes.clear();
		try
		{
			Enumeration<URL> roots = RecipeManager.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements())
			{
				scan(Paths.get(roots.nextElement().toURI()));
			}
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Could not load recipes", e);
		}
	}

	private void scan(Path data) throws IOException
	{
		try (Stream<Path> files = Files.walk(data))
		{
			for (Iterator<Path> it = files.iterator(); it.hasNext();)
			{
				Path rel = data.relativize(it.next());
				String path = rel.toString();
				if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipes") || !path.endsWith(".json")) continue;

				ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(path.indexOf('/', path.indexOf('/') + 1) + 1, path.length() - 5));
				JsonObject json;
				try (Reader reader = Files.newBufferedReader(data.resolve(rel), StandardCharsets.UTF_8))
				{
					json = JsonParser.parseReader(reader).getAsJsonObject();
				}
				IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
				if (serializer != null) recipes.put(id, serializer.func_199425_a_(id, json));
			}
		}
	}

	/** The first loaded recipe that matches. */
	@SuppressWarnings("unchecked")
	public <C extends IInventory> Optional<IRecipe<C>> getRecipeFor(C inv, World world)
	{
		for (IRecipe<?> recipe : recipes.values())
			if (((IRecipe<C>) recipe).func_77569_a(inv, world)) return Optional.of((IRecipe<C>) recipe);
		return Optional.empty();
	}
}
