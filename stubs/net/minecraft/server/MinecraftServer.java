// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer
{
	private final ServerWorld overworld;
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer(ServerWorld overworld)
	{
		this.overworld = overworld;
	}

	public ServerWorld func_241755_D_()
	{
		return overworld;
	}

	public PlayerList func_184103_al()
	{
		return playerList;
	}
}
