// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.fluid;

public class Fluids
{
	public static final Fluid field_204541_a = new Fluid(); // EMPTY
	public static final Fluid field_204546_a = new Fluid(); // WATER
}
