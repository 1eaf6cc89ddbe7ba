// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory extends Inventory
{
	public final NonNullList<ItemStack> field_70462_a = stacks;
	public final PlayerEntity field_70458_d;
	private ItemStack cursor = ItemStack.field_190927_a;

	public PlayerInventory(PlayerEntity player)
	{
		super(36);
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g()
	{
		return field_70462_a.get(0);
	}

	public ItemStack func_70445_o()
	{
		return cursor;
	}

	public void func_70437_b(ItemStack stack)
	{
		cursor = stack;
	}

	/**
	 * Fills from slot 0 with no preference for the selected or off-hand slot, unlike Minecraft.
	 */
	public boolean func_70441_e(ItemStack stack)
	{
		int before = stack.func_190916_E();
		for (ItemStack slot : field_70462_a)
		{
			int n = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
			if (n > 0 && stack.func_77969_a(slot) && ItemStack.func_77970_a(slot, stack))
			{
				slot.func_190920_e(slot.func_190916_E() + n);
				stack.func_190918_g(n);
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
			if (field_70462_a.get(i).func_190926_b()) field_70462_a.set(i, stack.func_77979_a(stack.func_190916_E()));
		return stack.func_190916_E() < before;
	}
}
