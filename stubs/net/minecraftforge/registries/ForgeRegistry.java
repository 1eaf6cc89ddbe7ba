// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Class<V> superType;

	@SuppressWarnings("unchecked")
	ForgeRegistry(Class<?> superType)
	{
		this.superType = (Class<V>) superType;
	}

	/**
	 * A null registry name is stored as a key here; Forge throws for it.
	 */
	public void register(V value)
	{
		entries.put(value.getRegistryName(), value);
	}

	public V getValue(ResourceLocation key)
	{
		return entries.get(key);
	}

	public Collection<V> getValues()
	{
		return entries.values();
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
