// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext
{
	private static FMLJavaModLoadingContext current;
	private final IEventBus modBus;

	private FMLJavaModLoadingContext(IEventBus modBus)
	{
		this.modBus = modBus;
	}

	public static FMLJavaModLoadingContext get()
	{
		return current;
	}

	public IEventBus getModEventBus()
	{
		return modBus;
	}

	/** Stand-in helper: the launcher points the context at the mod it constructs. */
	public static void setCurrent(IEventBus modBus)
	{
		current = new FMLJavaModLoadingContext(modBus);
	}
}
