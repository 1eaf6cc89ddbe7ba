// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.inventory;

import java.util.Collections;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory
{
	protected final NonNullList<ItemStack> stacks;

	public Inventory(int slots)
	{
		this.stacks = NonNullList.func_191197_a(slots, ItemStack.field_190927_a);
	}

	public int func_70302_i_()
	{
		return stacks.size();
	}

	public ItemStack func_70301_a(int index)
	{
		return stacks.get(index);
	}

	public ItemStack func_70304_b(int index)
	{
		return stacks.set(index, ItemStack.field_190927_a);
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		// The stack is not cut to the inventory's stack limit here, unlike Minecraft.
		stacks.set(index, stack);
		func_70296_d();
	}

	public void func_174888_l()
	{
		Collections.fill(stacks, ItemStack.field_190927_a);
	}
}
