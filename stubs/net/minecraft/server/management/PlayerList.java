// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList
{
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public List<ServerPlayerEntity> func_181057_v()
	{
		return players;
	}

	/**
	 * A list scan; the game reads a UUID map instead.
	 */
	public ServerPlayerEntity func_177451_a(UUID id)
	{
		for (ServerPlayerEntity player : players)
			if (player.func_110124_au().equals(id)) return player;
		return null;
	}

	public void func_72377_c(ServerPlayerEntity player)
	{
		players.add(player);
		player.field_70170_p.func_217376_c(player);
	}
}
