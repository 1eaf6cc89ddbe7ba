// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks
{
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer()
	{
		return currentServer;
	}

	public static void setCurrentServer(MinecraftServer server)
	{
		currentServer = server;
	}
}
