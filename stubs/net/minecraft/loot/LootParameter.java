// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameter<T>
{
	public LootParameter(ResourceLocation id)
	{
	}
}
