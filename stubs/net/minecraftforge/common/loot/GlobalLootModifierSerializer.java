// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;

import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Reads a loot modifier with its parsed conditions from JSON, and writes one back.
 */
public abstract class GlobalLootModifierSerializer<T extends LootModifier> extends ForgeRegistryEntry<GlobalLootModifierSerializer<?>>
{
	public abstract T read(ResourceLocation location, JsonObject object, ILootCondition[] conditions);

	public abstract JsonObject write(T instance);
}
