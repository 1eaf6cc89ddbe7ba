// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.registries;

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
		// Overwrites an existing name; Forge throws if one is set.
		this.registryName = name;
		return (V) this;
	}

	public final ResourceLocation getRegistryName()
	{
		return registryName;
	}
}
