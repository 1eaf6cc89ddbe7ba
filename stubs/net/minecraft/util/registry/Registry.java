// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.loot.LootConditionType;
import net.minecraft.util.ResourceLocation;

/** A vanilla (non-Forge) registry: name to object. */
public class Registry<T>
{
	/** LOOT_CONDITION_TYPE */
	public static final Registry<LootConditionType> field_239704_ba_ = new Registry<>();
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	/** register */
	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value)
	{
		registry.entries.put(name, value);
		return value;
	}

	/** getOrDefault: null when absent */
	@Nullable
	public T func_82594_a(@Nullable ResourceLocation name)
	{
		return entries.get(name);
	}

	/** getKey */
	@Nullable
	public ResourceLocation func_177774_c(T value)
	{
		for (Map.Entry<ResourceLocation, T> e : entries.entrySet())
			if (e.getValue() == value) return e.getKey();
		return null;
	}
}
