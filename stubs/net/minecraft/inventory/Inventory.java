// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory
{
	private final NonNullList<ItemStack> stacks;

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
		return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
	}

	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
		ItemStack split = stack.func_77979_a(count);
		func_70296_d();
		return split;
	}

	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b()) return ItemStack.field_190927_a;
		stacks.set(index, ItemStack.field_190927_a);
		return stack;
	}

	public void func_70299_a(int index, ItemStack stack)
	{
		stacks.set(index, stack);
		if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	public void func_70296_d()
	{
	}

	public boolean func_70300_a(PlayerEntity player)
	{
		return true;
	}

	public void func_174888_l()
	{
		for (int i = 0; i < stacks.size(); i++) stacks.set(i, ItemStack.field_190927_a);
		func_70296_d();
	}
}
