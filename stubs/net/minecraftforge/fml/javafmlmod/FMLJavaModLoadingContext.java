// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext
{
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private static IEventBus modBus;

	public static FMLJavaModLoadingContext get()
	{
		return INSTANCE;
	}

	public IEventBus getModEventBus()
	{
		return modBus;
	}

	public static void setCurrent(IEventBus bus)
	{
		modBus = bus;
	}
}
