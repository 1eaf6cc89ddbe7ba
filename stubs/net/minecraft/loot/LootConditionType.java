// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.loot;

import net.minecraft.loot.conditions.ILootCondition;

public class LootConditionType
{
	private final ILootSerializer<? extends ILootCondition> serializer;

	public LootConditionType(ILootSerializer<? extends ILootCondition> serializer)
	{
		this.serializer = serializer;
	}

	public ILootSerializer<? extends ILootCondition> func_237408_a_()
	{
		return serializer;
	}
}
