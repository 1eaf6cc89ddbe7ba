// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.world.server;

import net.minecraft.world.World;

public class ServerWorld extends World
{
	public ServerWorld()
	{
		super(false);
	}
}
