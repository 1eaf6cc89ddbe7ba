// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common.loot;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public interface IGlobalLootModifier
{
	List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context);
}
