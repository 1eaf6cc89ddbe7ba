// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor
{
	/** This JVM is the client. */
	public static void runWhenOn(Dist dist, Supplier<Runnable> toRun)
	{
		if (dist == Dist.CLIENT) toRun.get().run();
	}
}
