// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>>
{
	/** CRAFTING */
	IRecipeType<IRecipe<?>> field_222149_a = new IRecipeType<IRecipe<?>>()
	{
		public String toString()
		{
			return "crafting";
		}
	};
}
