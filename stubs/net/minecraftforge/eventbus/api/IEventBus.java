// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus
{
	<T extends Event> void addListener(Consumer<T> consumer);

	/** An instance registers its @SubscribeEvent methods, a Class its static ones. */
	void register(Object target);

	boolean post(Event event);
}
