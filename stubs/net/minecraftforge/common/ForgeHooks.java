// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

/**
 * Feeds the loot through each loaded modifier in load order, so each step gets the previous
 * result.
 */
public class ForgeHooks
{
	public static List<ItemStack> modifyLoot(List<ItemStack> generatedLoot, LootContext context)
	{
		for (LootModifier modifier : LootModifierManager.INSTANCE.getAllLootMods())
			generatedLoot = modifier.apply(generatedLoot, context);
		return generatedLoot;
	}
}
