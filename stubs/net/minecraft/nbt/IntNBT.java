// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT
{
	private final int data;

	private IntNBT(int data)
	{
		this.data = data;
	}

	public static IntNBT func_229692_a_(int i)
	{
		return new IntNBT(i);
	}

	public int func_150287_d()
	{
		return data;
	}

	public byte func_74732_a()
	{
		return 3;
	}

	public IntNBT func_74737_b()
	{
		return this;
	}
}
