// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientPlayerEntity extends PlayerEntity
{
	public ClientPlayerEntity(World world, UUID id)
	{ super(world, id); }

	// Stand-in helper: the server player, or null.
	public ServerPlayerEntity getServerPlayer()
	{
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null ? null : server.func_184103_al().func_177451_a(func_110124_au());
	}

	@Override
	public void func_71053_j()
	{
		// Instead of sending a close packet, the server player's container is closed directly in
		// this same call.
		Minecraft.func_71410_x().func_147108_a(null);
		ServerPlayerEntity player = getServerPlayer();
		if (player != null) player.func_71128_l();
	}
}
