// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** The 36 main slots (0-8 hotbar) form the IInventory; the off hand and the cursor stack sit beside them. */
public class PlayerInventory implements IInventory
{
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;
	private ItemStack cursor = ItemStack.field_190927_a;

	public PlayerInventory(PlayerEntity player)
	{
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g()
	{
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	public ItemStack func_70445_o()
	{
		return cursor;
	}

	public void func_70437_b(ItemStack stack)
	{
		cursor = stack;
	}

	public int func_70447_i()
	{
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b()) return i;
		return -1;
	}

	/** Merges into matching stacks, then puts the rest into the first empty slot; the argument shrinks. */
	public boolean func_70441_e(ItemStack stack)
	{
		if (stack.func_190926_b()) return false;
		int before = stack.func_190916_E();
		for (ItemStack slot : field_70462_a)
		{
			if (slot.func_190926_b() || !slot.func_77985_e() || !ItemStack.func_179545_c(slot, stack) || !ItemStack.func_77970_a(slot, stack)) continue;
			int n = Math.min(stack.func_190916_E(), Math.min(slot.func_77976_d(), func_70297_j_()) - slot.func_190916_E());
			if (n <= 0) continue;
			slot.func_190917_f(n);
			stack.func_190918_g(n);
			if (stack.func_190926_b()) return true;
		}
		int empty = func_70447_i();
		if (empty >= 0)
		{
			field_70462_a.set(empty, stack.func_77946_l());
			stack.func_190920_e(0);
			return true;
		}
		return stack.func_190916_E() < before;
	}

	// IInventory over the main slots

	@Override
	public int func_70302_i_()
	{
		return field_70462_a.size();
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return field_70462_a.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		ItemStack stack = field_70462_a.get(index);
		return stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = field_70462_a.get(index);
		field_70462_a.set(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		field_70462_a.set(index, stack);
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(PlayerEntity player)
	{
		return true;
	}

	@Override
	public void func_174888_l()
	{
		for (int i = 0; i < field_70462_a.size(); i++) field_70462_a.set(i, ItemStack.field_190927_a);
	}
}
