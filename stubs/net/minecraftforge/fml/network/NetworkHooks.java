// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;

public class NetworkHooks
{
	private static int nextWindowId;

	/** For the client's player, the screen of the menu's type opens on the same container. */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier)
	{
		if (player.field_71070_bA != null) player.func_71128_l();
		nextWindowId = nextWindowId % 100 + 1;
		Container container = containerSupplier.createMenu(nextWindowId, player.field_71071_by, player);
		if (container == null) return;
		player.field_71070_bA = container;
		ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		if (client != null && client.func_110124_au().equals(player.func_110124_au()))
			ScreenManager.openScreen(container, client.field_71071_by, containerSupplier.func_145748_c_());
	}
}
