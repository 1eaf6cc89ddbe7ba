// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed tag types, which the game's list rejects; the reported type is the first
 * element's.
 */
public class ListNBT extends ArrayList<INBT> implements INBT
{
	public int func_230528_d__()
	{
		return isEmpty() ? 0 : get(0).func_74732_a();
	}

	private INBT at(int index)
	{
		return index >= 0 && index < size() ? get(index) : null;
	}

	public String func_150307_f(int index)
	{
		INBT tag = at(index);
		return tag instanceof StringNBT ? ((StringNBT) tag).func_150285_a_() : "";
	}

	public CompoundNBT func_150305_b(int index)
	{
		INBT tag = at(index);
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	public int func_186858_c(int index)
	{
		INBT tag = at(index);
		return tag instanceof IntNBT ? ((IntNBT) tag).func_150287_d() : 0;
	}

	public byte func_74732_a()
	{
		return 9;
	}

	public ListNBT func_74737_b()
	{
		ListNBT copy = new ListNBT();
		for (INBT tag : this) copy.add(tag.func_74737_b());
		return copy;
	}
}
