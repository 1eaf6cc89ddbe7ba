// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT
{
	public abstract int func_150287_d();

	public boolean equals(Object o)
	{
		return o != null && o.getClass() == getClass() && ((NumberNBT) o).func_150287_d() == func_150287_d();
	}

	public int hashCode()
	{
		return func_150287_d();
	}
}
