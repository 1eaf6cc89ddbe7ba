// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A listener gets the Register event of the registry whose type its type argument names. */
public class RegistryEvent
{
	public static class Register<T extends IForgeRegistryEntry<T>> extends Event
	{
		private final IForgeRegistry<T> registry;

		public Register(IForgeRegistry<T> registry)
		{
			this.registry = registry;
		}

		public IForgeRegistry<T> getRegistry()
		{
			return registry;
		}
	}
}
