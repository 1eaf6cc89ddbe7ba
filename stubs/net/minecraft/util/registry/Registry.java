// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.loot.LootConditionType;
import net.minecraft.util.ResourceLocation;

public class Registry<T>
{
	public static final Registry<LootConditionType> field_239704_ba_ = new Registry<>();
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value)
	{
		registry.entries.put(name, value);
		return value;
	}

	@Nullable
	public T func_82594_a(ResourceLocation name)
	{
		return entries.get(name);
	}
}
