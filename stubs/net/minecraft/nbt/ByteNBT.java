// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT
{
	private final byte data;

	private ByteNBT(byte data)
	{
		this.data = data;
	}

	public static ByteNBT func_229671_a_(byte b)
	{
		return new ByteNBT(b);
	}

	public int func_150287_d()
	{
		return data;
	}

	public byte func_74732_a()
	{
		return 1;
	}

	public ByteNBT func_74737_b()
	{
		return this;
	}
}
