// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common.loot;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;

/**
 * Runs doApply only when every condition passes on the context, and otherwise returns the loot
 * unchanged.
 */
public abstract class LootModifier
{
	protected final ILootCondition[] conditions;

	protected LootModifier(ILootCondition[] conditions)
	{
		this.conditions = conditions;
	}

	public final List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context)
	{
		for (ILootCondition condition : conditions)
			if (!condition.test(context)) return generatedLoot;
		return doApply(generatedLoot, context);
	}

	protected abstract List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context);
}
