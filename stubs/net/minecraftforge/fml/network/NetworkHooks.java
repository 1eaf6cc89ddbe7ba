// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;

public class NetworkHooks
{
	private static int nextWindowId;

	/**
	 * For the client's player, the menu type's factory makes the client's container of the same
	 * window, its screen opens, and the server's container sends it its slots.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier)
	{
		if (player.field_71070_bA != null) player.func_71128_l();
		nextWindowId = nextWindowId % 100 + 1;
		Container container = containerSupplier.createMenu(nextWindowId, player.field_71071_by, player);
		if (container == null) return;
		player.field_71070_bA = container;
		ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		if (client != null && client.func_110124_au().equals(player.func_110124_au()))
		{
			client.field_71070_bA = container.func_216957_a().create(nextWindowId, client.field_71071_by, new PacketBuffer());
			ScreenManager.openScreen(client.field_71070_bA, client.field_71071_by, containerSupplier.func_145748_c_());
			container.func_75142_b();
		}
	}
}
