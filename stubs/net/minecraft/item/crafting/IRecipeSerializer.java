// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>>
{
	T func_199425_a_(ResourceLocation recipeId, JsonObject json);
}
