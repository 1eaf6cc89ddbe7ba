// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

import java.io.Serializable;

public interface INBT extends Serializable
{
	byte func_74732_a();

	INBT func_74737_b();
}
