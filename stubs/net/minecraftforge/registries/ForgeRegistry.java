// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** Name to entry, in registration order; a later entry under the same name replaces the earlier one. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Class<V> superType;

	@SuppressWarnings("unchecked")
	ForgeRegistry(Class<?> superType)
	{
		this.superType = (Class<V>) superType;
	}

	public void register(V value)
	{
		if (value.getRegistryName() == null) throw new IllegalStateException("Can't use a null-name for the registry, object " + value);
		entries.put(value.getRegistryName(), value);
	}

	public V getValue(ResourceLocation key)
	{
		return entries.get(key);
	}

	public ResourceLocation getKey(V value)
	{
		ResourceLocation name = value.getRegistryName();
		return name != null && entries.get(name) == value ? name : null;
	}

	public boolean containsKey(ResourceLocation key)
	{
		return entries.containsKey(key);
	}

	public Collection<V> getValues()
	{
		return entries.values();
	}

	public Set<ResourceLocation> getKeys()
	{
		return entries.keySet();
	}

	public Class<V> getRegistrySuperType()
	{
		return superType;
	}

	public Iterator<V> iterator()
	{
		return entries.values().iterator();
	}
}
