// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.fluid;

/** One state per fluid: the stand-in has no levels or flowing. */
public class Fluid
{
	private final FluidState state = new FluidState(this);

	public FluidState func_207188_f()
	{
		return state;
	}
}
