// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util;

import java.util.UUID;

public class Util
{
	/** NIL_UUID */
	public static final UUID field_240973_b_ = new UUID(0L, 0L);

	/** milliTime */
	public static long func_211177_b()
	{
		return System.nanoTime() / 1000000L;
	}
}
