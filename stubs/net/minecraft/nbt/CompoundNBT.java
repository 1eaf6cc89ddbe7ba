// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT
{
	private final Map<String, INBT> tags = new LinkedHashMap<>();

	public INBT func_218657_a(String key, INBT value)
	{
		return tags.put(key, value);
	}

	/**
	 * Stored as an int tag (type 3), not a byte tag (type 1) as in the game.
	 */
	public void func_74774_a(String key, byte value)
	{
		func_74768_a(key, value);
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public void func_74768_a(String key, int value)
	{
		tags.put(key, IntNBT.func_229692_a_(value));
	}

	public void func_74778_a(String key, String value)
	{
		tags.put(key, StringNBT.func_229705_a_(value));
	}

	public void func_74773_a(String key, byte[] value)
	{
		tags.put(key, new ByteArrayNBT(value));
	}

	public INBT func_74781_a(String key)
	{
		return tags.get(key);
	}

	public boolean func_74764_b(String key)
	{
		return tags.containsKey(key);
	}

	/**
	 * Exact type only; the game also takes 99 as any numeric type.
	 */
	public boolean func_150297_b(String key, int type)
	{
		INBT tag = tags.get(key);
		return tag != null && tag.func_74732_a() == type;
	}

	public byte func_74771_c(String key)
	{
		return (byte) func_74762_e(key);
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	/**
	 * Reads int tags only; the game reads any numeric tag.
	 */
	public int func_74762_e(String key)
	{
		INBT tag = tags.get(key);
		return tag instanceof IntNBT ? ((IntNBT) tag).func_150287_d() : 0;
	}

	public String func_74779_i(String key)
	{
		INBT tag = tags.get(key);
		return tag instanceof StringNBT ? ((StringNBT) tag).func_150285_a_() : "";
	}

	public byte[] func_74770_j(String key)
	{
		INBT tag = tags.get(key);
		return tag instanceof ByteArrayNBT ? ((ByteArrayNBT) tag).func_150292_c() : new byte[0];
	}

	public CompoundNBT func_74775_l(String key)
	{
		INBT tag = tags.get(key);
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	public ListNBT func_150295_c(String key, int type)
	{
		INBT tag = tags.get(key);
		if (tag instanceof ListNBT && (((ListNBT) tag).isEmpty() || ((ListNBT) tag).func_230528_d__() == type)) return (ListNBT) tag;
		return new ListNBT();
	}

	public void func_82580_o(String key)
	{
		tags.remove(key);
	}

	public Set<String> func_150296_c()
	{
		return tags.keySet();
	}

	public boolean isEmpty()
	{
		return tags.isEmpty();
	}

	public byte func_74732_a()
	{
		return 10;
	}

	public CompoundNBT func_74737_b()
	{
		CompoundNBT copy = new CompoundNBT();
		for (Map.Entry<String, INBT> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	public boolean equals(Object o)
	{
		return o instanceof CompoundNBT && tags.equals(((CompoundNBT) o).tags);
	}

	public int hashCode()
	{
		return tags.hashCode();
	}
}
