// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.world;

import net.minecraft.world.World;

public abstract class ClientWorld extends World
{
	protected ClientWorld()
	{ super(true); }
}
