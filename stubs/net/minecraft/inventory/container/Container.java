// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public abstract class Container
{
	public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
	public final int field_75152_c;
	private final ContainerType<?> type;
	private final List<IntReferenceHolder> trackedInts = new ArrayList<>();
	// What the client's container of this window was last sent; null: not yet.
	private final List<ItemStack> sentStacks = new ArrayList<>();
	private final List<Integer> sentInts = new ArrayList<>();

	protected Container(ContainerType<?> type, int windowId)
	{
		this.type = type;
		this.field_75152_c = windowId;
	}

	public ContainerType<?> func_216957_a()
	{
		return type;
	}

	protected static boolean func_216963_a(IWorldPosCallable callable, PlayerEntity player, Block block)
	{
		return callable.func_221485_a((world, pos) -> world.func_180495_p(pos).func_177230_c() == block, true);
	}

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		sentStacks.add(null);
		return slot;
	}

	protected IntReferenceHolder func_216958_a(IntReferenceHolder holder)
	{
		trackedInts.add(holder);
		sentInts.add(null);
		return holder;
	}

	/**
	 * The game's network in one JVM: when this is the menu the client's player has open on the
	 * server, the slots and tracked ints that changed go to the client's container of this window,
	 * and the cursor stack to the client's player.
	 */
	public void func_75142_b()
	{
		ServerPlayerEntity player = PlayerController.serverPlayer(field_75152_c);
		ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		Container target = client == null ? null : client.field_71070_bA;
		if (player == null || player.field_71070_bA != this || target == null || target == this || target.field_75152_c != field_75152_c) return;
		for (int i = 0; i < field_75151_b.size(); i++)
		{
			ItemStack stack = field_75151_b.get(i).func_75211_c();
			if (sentStacks.get(i) != null && ItemStack.func_77989_b(sentStacks.get(i), stack)) continue;
			sentStacks.set(i, stack.func_77946_l());
			target.func_75141_a(i, stack.func_77946_l());
		}
		for (int i = 0; i < trackedInts.size(); i++)
		{
			int value = trackedInts.get(i).func_221495_b();
			if (sentInts.get(i) != null && sentInts.get(i) == value) continue;
			sentInts.set(i, value);
			target.func_75137_b(i, value);
		}
		client.field_71071_by.func_70437_b(player.field_71071_by.func_70445_o().func_77946_l());
	}

	public boolean func_75140_a(PlayerEntity player, int id)
	{
		return false;
	}

	public Slot func_75139_a(int slotId)
	{
		return field_75151_b.get(slotId);
	}

	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		return ItemStack.field_190927_a;
	}

	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player)
	{
		// Any negative id returns empty; in Minecraft, clicking outside the window drops the
		// cursor stack.
		if (slotId < 0) return ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(slotId);
		// Only quick-move and plain pick-up are handled; Minecraft's drag, swap, clone, throw and
		// pick-all clicks are absent.
		if (clickType == ClickType.QUICK_MOVE)
		{
			ItemStack result = ItemStack.field_190927_a;
			for (ItemStack moved = func_82846_b(player, slotId); moved.func_77969_a(slot.func_75211_c()); moved = func_82846_b(player, slotId))
				result = moved.func_77946_l();
			return result;
		}

		PlayerInventory inv = player.field_71071_by;
		ItemStack inSlot = slot.func_75211_c();
		ItemStack held = inv.func_70445_o();
		ItemStack result = inSlot.func_77946_l();
		if (inSlot.func_190926_b())
		{
			if (!held.func_190926_b() && slot.func_75214_a(held))
				slot.func_75215_d(held.func_77979_a(dragType == 0 ? held.func_190916_E() : 1));
		}
		else if (held.func_190926_b())
		{
			// There is no check on whether the slot allows taking, which Minecraft makes.
			inv.func_70437_b(slot.func_75209_a(dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2));
			if (inSlot.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
			slot.func_190901_a(player, inv.func_70445_o());
		}
		else if (slot.func_75214_a(held) && sameItemAndTag(inSlot, held))
		{
			// Capped only by the item's max stack size; Minecraft also caps by the slot's limit.
			int n = Math.min(dragType == 0 ? held.func_190916_E() : 1, held.func_77976_d() - inSlot.func_190916_E());
			held.func_190918_g(n);
			inSlot.func_190920_e(inSlot.func_190916_E() + n);
		}
		else if (slot.func_75214_a(held))
		{
			// Swaps with no check of the held stack against the slot's limit, unlike Minecraft.
			slot.func_75215_d(held);
			inv.func_70437_b(inSlot);
		}
		slot.func_75218_e();
		return result;
	}

	private static boolean sameItemAndTag(ItemStack a, ItemStack b)
	{
		return a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	public void func_75134_a(PlayerEntity player)
	{
		PlayerInventory inv = player.field_71071_by;
		player.func_71019_a(inv.func_70445_o(), false);
		inv.func_70437_b(ItemStack.field_190927_a);
	}

	protected void func_193327_a(PlayerEntity player, World world, IInventory inventory)
	{
		for (int i = 0; i < inventory.func_70302_i_(); i++)
		{
			ItemStack stack = inventory.func_70304_b(i);
			player.func_191521_c(stack);
			player.func_71019_a(stack, false);
		}
	}

	public void func_75130_a(IInventory inventory)
	{
		func_75142_b();
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public void func_75141_a(int slotId, ItemStack stack)
	{
		func_75139_a(slotId).func_75215_d(stack);
	}

	public void func_75137_b(int id, int data)
	{
		trackedInts.get(id).func_221494_a(data);
	}

	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++)
		{
			for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1)
			{
				Slot slot = field_75151_b.get(i);
				ItemStack there = slot.func_75211_c();
				int n = Math.min(stack.func_190916_E(), stack.func_77976_d() - there.func_190916_E());
				if (pass == 0 && n > 0 && sameItemAndTag(stack, there))
				{
					there.func_190920_e(there.func_190916_E() + n);
					stack.func_190918_g(n);
					slot.func_75218_e();
					moved = true;
				}
				else if (pass == 1 && there.func_190926_b() && slot.func_75214_a(stack))
				{
					// Moves the whole rest of the stack at once; Minecraft puts in no more than
					// the slot's limit.
					slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
					return true;
				}
			}
		}
		return moved;
	}
}
