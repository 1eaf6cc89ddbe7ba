// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.ItemStack;

// One JVM: the server player's open container with that window id handles the click, then sends the changes.
public class PlayerController
{
	// Stand-in helper: the server player if that window is open, or null.
	public static ServerPlayerEntity serverPlayer(int windowId)
	{
		ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		ServerPlayerEntity player = client == null ? null : client.getServerPlayer();
		return player != null && player.field_71070_bA != null && player.field_71070_bA.field_75152_c == windowId ? player : null;
	}

	public void func_78756_a(int windowId, int buttonId)
	{
		ServerPlayerEntity player = serverPlayer(windowId);
		if (player == null) return;
		player.field_71070_bA.func_75140_a(player, buttonId);
		player.field_71070_bA.func_75142_b();
	}

	public ItemStack func_187098_a(int windowId, int slotId, int button, ClickType type, PlayerEntity clientPlayer)
	{
		ServerPlayerEntity player = serverPlayer(windowId);
		if (player == null) return ItemStack.field_190927_a;
		ItemStack result = player.field_71070_bA.func_184996_a(slotId, button, type, player);
		player.field_71070_bA.func_75142_b();
		return result;
	}
}
