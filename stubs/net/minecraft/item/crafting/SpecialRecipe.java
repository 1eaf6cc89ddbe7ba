// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

/** A crafting recipe with code-defined matching; over IInventory so the mod's overrides fit. */
public abstract class SpecialRecipe implements IRecipe<IInventory>
{
	private final ResourceLocation id;

	public SpecialRecipe(ResourceLocation id)
	{
		this.id = id;
	}

	public ResourceLocation func_199560_c()
	{
		return id;
	}

	public IRecipeType<?> func_222127_g()
	{
		return IRecipeType.field_222149_a;
	}
}
