// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

public class ServerWorld extends World
{
	public ServerWorld()
	{
		super(false);
	}

	/** The server players among the world's entities. */
	public List<ServerPlayerEntity> func_217369_A()
	{
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof ServerPlayerEntity) players.add((ServerPlayerEntity) entity);
		return players;
	}
}
