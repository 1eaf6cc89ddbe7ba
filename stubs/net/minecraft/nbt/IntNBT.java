// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

/** Also holds putByte's values: the mod checks no tag type but list and compound. */
public class IntNBT implements INBT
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

	public boolean equals(Object o)
	{
		return o instanceof IntNBT && ((IntNBT) o).data == data;
	}

	public int hashCode()
	{
		return data;
	}
}
