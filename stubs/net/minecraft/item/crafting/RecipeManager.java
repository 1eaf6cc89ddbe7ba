// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item.crafting;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/** Reads data/<ns>/recipes/ through the registered serializers. */
public class RecipeManager
{
	public static final RecipeManager INSTANCE = new RecipeManager();
	private final List<IRecipe<?>> recipes = new ArrayList<>();

	/**
	 * Any read or parse error aborts the whole load; the game skips just the bad recipe.
	 */
	public void load()
	{
		recipes.clear();
		try
		{
			for (URL root : Collections.list(RecipeManager.class.getClassLoader().getResources("data")))
			{
				Path data = Paths.get(root.toURI());
				try (Stream<Path> files = Files.walk(data))
				{
					for (Path file : (Iterable<Path>) files::iterator)
					{
						String rel = data.relativize(file).toString();
						if (!rel.matches("[^/]+/recipes/.+\\.json")) continue;
						int cut = rel.indexOf('/');
						JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
						IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
						if (serializer != null) recipes.add(serializer.func_199425_a_(new ResourceLocation(rel.substring(0, cut), rel.substring(cut + 9, rel.length() - 5)), json));
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Could not load recipes", e);
		}
	}

	/**
	 * Takes no recipe type, so the first match of any type wins; the game searches one type.
	 */
	@SuppressWarnings("unchecked")
	public <C extends IInventory> Optional<IRecipe<C>> getRecipeFor(C inv, World world)
	{
		for (IRecipe<?> recipe : recipes)
			if (((IRecipe<C>) recipe).func_77569_a(inv, world)) return Optional.of((IRecipe<C>) recipe);
		return Optional.empty();
	}
}
