// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util;

public class Util
{
	public static long func_211177_b()
	{
		return System.nanoTime() / 1000000L;
	}
}
