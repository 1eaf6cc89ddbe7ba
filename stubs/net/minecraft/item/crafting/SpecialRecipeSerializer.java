// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item.crafting;

import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Not generic, so the mod's raw "new SpecialRecipeSerializer(RecipeSpool::new)" compiles. */
public class SpecialRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<SpecialRecipe>
{
	private final Function<ResourceLocation, ? extends SpecialRecipe> factory;

	public SpecialRecipeSerializer(Function<ResourceLocation, ? extends SpecialRecipe> factory)
	{
		this.factory = factory;
	}

	public SpecialRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json)
	{
		return factory.apply(recipeId);
	}
}
