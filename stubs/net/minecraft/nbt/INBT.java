// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

public interface INBT
{
	/** getId: 1 byte, 3 int, 7 byte[], 8 string, 9 list, 10 compound. */
	byte func_74732_a();

	/** copy (deep). */
	INBT func_74737_b();
}
