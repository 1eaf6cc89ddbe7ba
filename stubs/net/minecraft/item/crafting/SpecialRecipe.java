// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

/** Over IInventory so the mod's overrides fit. */
public abstract class SpecialRecipe implements IRecipe<IInventory>
{
	public SpecialRecipe(ResourceLocation id)
	{
	}
}
