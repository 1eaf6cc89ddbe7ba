// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

public class StringNBT implements INBT
{
	private final String data;

	private StringNBT(String data)
	{
		this.data = data;
	}

	public static StringNBT func_229705_a_(String s)
	{
		return new StringNBT(s);
	}

	public String func_150285_a_()
	{
		return data;
	}

	public byte func_74732_a()
	{
		return 8;
	}

	public StringNBT func_74737_b()
	{
		return this;
	}

	public boolean equals(Object o)
	{
		return o instanceof StringNBT && data.equals(((StringNBT) o).data);
	}

	public int hashCode()
	{
		return data.hashCode();
	}
}
