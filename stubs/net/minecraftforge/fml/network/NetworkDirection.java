// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.network;

public enum NetworkDirection
{
	PLAY_TO_SERVER,
	PLAY_TO_CLIENT;
}
