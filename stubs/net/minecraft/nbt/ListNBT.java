// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags that all share one type id. */
public class ListNBT extends AbstractList<INBT> implements INBT
{
	private final List<INBT> list = new ArrayList<>();
	private byte tagType;

	public INBT get(int index)
	{
		return list.get(index);
	}

	public int size()
	{
		return list.size();
	}

	public INBT set(int index, INBT tag)
	{
		check(tag);
		return list.set(index, tag);
	}

	public void add(int index, INBT tag)
	{
		check(tag);
		list.add(index, tag);
	}

	public INBT remove(int index)
	{
		INBT old = list.remove(index);
		if (list.isEmpty()) tagType = 0;
		return old;
	}

	private void check(INBT tag)
	{
		if (tagType == 0) tagType = tag.func_74732_a();
		else if (tagType != tag.func_74732_a()) throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
	}

	/** getTagType */
	public int func_230528_d__()
	{
		return tagType;
	}

	/** getString(index): "" when that element is not a string */
	public String func_150307_f(int index)
	{
		INBT tag = index >= 0 && index < size() ? get(index) : null;
		return tag instanceof StringNBT ? ((StringNBT) tag).func_150285_a_() : "";
	}

	/** getCompound(index): an empty compound when that element is not one */
	public CompoundNBT func_150305_b(int index)
	{
		INBT tag = index >= 0 && index < size() ? get(index) : null;
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	/** getInt(index): 0 when that element is not an int */
	public int func_186858_c(int index)
	{
		INBT tag = index >= 0 && index < size() ? get(index) : null;
		return tag instanceof IntNBT ? ((IntNBT) tag).func_150287_d() : 0;
	}

	public byte func_74732_a()
	{
		return 9;
	}

	public ListNBT func_74737_b()
	{
		ListNBT copy = new ListNBT();
		for (INBT tag : list) copy.add(tag.func_74737_b());
		return copy;
	}
}
