// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

import java.util.Arrays;

public class ByteArrayNBT implements INBT
{
	private final byte[] data;

	public ByteArrayNBT(byte[] data)
	{
		this.data = data;
	}

	public byte[] func_150292_c()
	{
		return data;
	}

	public byte func_74732_a()
	{
		return 7;
	}

	public ByteArrayNBT func_74737_b()
	{
		return new ByteArrayNBT(data.clone());
	}

	public boolean equals(Object o)
	{
		return o instanceof ByteArrayNBT && Arrays.equals(data, ((ByteArrayNBT) o).data);
	}

	public int hashCode()
	{
		return Arrays.hashCode(data);
	}
}
