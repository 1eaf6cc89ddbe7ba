// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.registries;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V>
{
	private ResourceLocation registryName;

	public final V setRegistryName(String name)
	{
		return setRegistryName(new ResourceLocation(name));
	}

	@SuppressWarnings("unchecked")
	public final V setRegistryName(ResourceLocation name)
	{
		this.registryName = name;
		return (V) this;
	}

	public final ResourceLocation getRegistryName()
	{
		return registryName;
	}

	/** The type argument given to ForgeRegistryEntry (Block, Item, ContainerType, ...). */
	@SuppressWarnings("unchecked")
	public final Class<V> getRegistryType()
	{
		Class<?> c = getClass();
		while (c.getSuperclass() != ForgeRegistryEntry.class) c = c.getSuperclass();
		Type t = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
		return (Class<V>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
	}
}
