// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager
{
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	/**
	 * A second factory for the same type silently replaces the first here, where the game throws
	 * on a duplicate registration.
	 */
	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory)
	{ FACTORIES.put(type, factory); }

	// Stand-in helper for NetworkHooks.openGui.
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void openScreen(Container container, PlayerInventory inventory, ITextComponent title)
	{
		IScreenFactory factory = FACTORIES.get(container.func_216957_a());
		if (factory != null) Minecraft.func_71410_x().func_147108_a(factory.create(container, inventory, title));
	}

	public interface IScreenFactory<T extends Container, U extends Screen>
	{
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
