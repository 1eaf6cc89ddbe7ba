// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot
{
	private final int slotIndex;
	public final IInventory field_75224_c;
	/** slotNumber: the index in the container, set by addSlot */
	public int field_75222_d;
	public final int field_75223_e;
	public final int field_75221_f;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition)
	{
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = xPosition;
		this.field_75221_f = yPosition;
	}

	/** onSlotChange: would report the crafted amount to onCrafting, which does nothing here */
	public void func_75220_a(ItemStack oldStack, ItemStack newStack)
	{
	}

	/** onTake */
	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack)
	{
		func_75218_e();
		return stack;
	}

	/** isItemValid */
	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	/** getStack (live) */
	public ItemStack func_75211_c()
	{
		return field_75224_c.func_70301_a(slotIndex);
	}

	/** getHasStack */
	public boolean func_75216_d()
	{
		return !func_75211_c().func_190926_b();
	}

	/** putStack */
	public void func_75215_d(ItemStack stack)
	{
		field_75224_c.func_70299_a(slotIndex, stack);
		func_75218_e();
	}

	/** onSlotChanged */
	public void func_75218_e()
	{
		field_75224_c.func_70296_d();
	}

	/** getSlotStackLimit */
	public int func_75219_a()
	{
		return field_75224_c.func_70297_j_();
	}

	/** getItemStackLimit */
	public int func_178170_b(ItemStack stack)
	{
		return Math.min(func_75219_a(), stack.func_77976_d());
	}

	/** decrStackSize */
	public ItemStack func_75209_a(int amount)
	{
		return field_75224_c.func_70298_a(slotIndex, amount);
	}
}
