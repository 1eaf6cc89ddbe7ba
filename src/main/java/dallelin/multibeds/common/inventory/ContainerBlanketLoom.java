/*
 * Container for a loom that re-colors and re-patterns blankets from a blanket slot, a dye slot and
 * a string slot. Any change to the inputs rebuilds a preview in the output slot through
 * updateOutputStack, using a pattern index held in a tracked integer that the screen sets by
 * button id. Taking the output uses up one blanket, plus the dye and the string only when the
 * color or the pattern actually changed. Both inventories keep enumBlanket matching the output, or
 * the input blanket when there is no output, for the client screen to read.
 */
package dallelin.multibeds.common.inventory;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.common.DyeHelper;
import dallelin.core.common.Function;
import dallelin.multibeds.Values;
import dallelin.multibeds.common.item.ItemBedCustomization;
import dallelin.multibeds.common.item.ItemBlanket;
import dallelin.multibeds.common.misc.EnumBlanket;

public class ContainerBlanketLoom extends Container
{
	/**
	 * The client constructor passes the dummy callable, which never runs its actions, so world
	 * work through this field happens only on the server.
	 */
	private final IWorldPosCallable worldPos;
	/**
	 * Selected pattern ordinal, kept in step with the client through the tracked int added in the
	 * constructor.
	 */
	private final IntReferenceHolder indexSelectedPattern;
	/**
	 * Pattern-and-color entry shown by the screen; NONE while no blanket is present.
	 */
	private EnumBlanket enumBlanket;
	private final Slot slotBlanket;
	private final Slot slotDye;
	private final Slot slotString;
	private final Slot slotOutput;
	
	/**
	 * Input slots are 0 blanket, 1 dye and 2 string. On a change it first rebuilds the output,
	 * then, only if no output exists, derives enumBlanket from the input blanket's pattern name,
	 * an underscore and a string from its color.
	 */
	private final IInventory invInputs = new Inventory(3)
	{
		@Override
		public void func_70296_d()
		{
			super.func_70296_d();
			ContainerBlanketLoom.this.func_75130_a(this);
			
			if (ContainerBlanketLoom.this.slotOutput.func_75211_c().func_190926_b())
			{
				ItemStack blanket = this.func_70301_a(0);
				if (blanket.func_190926_b())
					ContainerBlanketLoom.this.enumBlanket = EnumBlanket.NONE;
				else
				if (blanket.func_77973_b() instanceof ItemBlanket)
				{
					DyeColor color = ((ItemBlanket)blanket.func_77973_b()).getColor(blanket);
					String pattern = ItemBlanket.getPatternName(blanket);
					ContainerBlanketLoom.this.enumBlanket = EnumBlanket.byName(pattern + "_" + color.func_176762_d());
				}
			}
		}
	};
	/**
	 * Previews the output blanket when there is one; it resets to NONE only when both the output
	 * and the input blanket slot are empty.
	 */
	private final IInventory invOutput = new Inventory(1)
	{
		@Override
		public void func_70296_d()
		{
			super.func_70296_d();
			ItemStack blanket = this.func_70301_a(0);
			
			if (blanket.func_190926_b() && ContainerBlanketLoom.this.slotBlanket.func_75211_c().func_190926_b())
				ContainerBlanketLoom.this.enumBlanket = EnumBlanket.NONE;
			else
			if (blanket.func_77973_b() instanceof ItemBlanket)
			{
				DyeColor color = ((ItemBlanket)blanket.func_77973_b()).getColor(blanket);
				String pattern = ItemBlanket.getPatternName(blanket);
				ContainerBlanketLoom.this.enumBlanket = EnumBlanket.byName(pattern + "_" + color.func_176762_d());
			}
		}
	};
	
	public ContainerBlanketLoom(int id, PlayerInventory playerInv)
	{
		// Client-side form: with the dummy position, no sound plays and nothing is handed back on
		// close from this side.
		this(id, playerInv, IWorldPosCallable.field_221489_a);
	}
	
	public ContainerBlanketLoom(int id, PlayerInventory playerInv, IWorldPosCallable callable)
	{
		super(Values.Container.BLANKET_LOOM, id);
		this.indexSelectedPattern = IntReferenceHolder.func_221492_a();
		this.enumBlanket = EnumBlanket.NONE;
		this.worldPos = callable;
		
		// Slots are added in order, so blanket, dye, string and output get container indices 0 to
		// 3 and the player's slots 4 to 39, which func_82846_b relies on.
		this.slotBlanket = this.func_75146_a(new Slot(invInputs, 0, 16, 88)
		{
			@Override
			public boolean func_75214_a(ItemStack stack) { return stack.func_77973_b() instanceof ItemBlanket; }
			
			@Override
			public void func_75215_d(ItemStack stack)
			{
				// Placing a blanket first selects its current pattern, so string alone leaves the
				// pattern as it is until another one is picked.
				ContainerBlanketLoom.this.indexSelectedPattern.func_221494_a(ItemBlanket.getBlanket(stack).getPattern().ordinal());
				super.func_75215_d(stack);
			}
		});
		this.slotDye = this.func_75146_a(new Slot(invInputs, 1, 40, 88)
		{
			@Override
			public boolean func_75214_a(ItemStack stack) { return DyeHelper.isDye(stack); }
		});
		this.slotString = this.func_75146_a(new Slot(invInputs, 2, 64, 88)
		{
			@Override
			public boolean func_75214_a(ItemStack stack) { return Function.getOres("forge:string").contains(stack.func_77973_b()); }
		});
		this.slotOutput = this.func_75146_a(new Slot(invOutput, 0, 40, 120)
		{
			@Override
			public boolean func_75214_a(ItemStack stack) { return false; }
			
			@Override
			public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack)
			{
				ItemStack stackBlanket = ContainerBlanketLoom.this.slotBlanket.func_75211_c();
				// String is used only when the pattern changes, and dye only when the output is a
				// different blanket item, meaning a new color; one input blanket is always used.
				if (!ItemBlanket.getPatternName(stack).equals(ItemBlanket.getPatternName(stackBlanket)))
					ContainerBlanketLoom.this.slotString.func_75209_a(1);
				if (stack.func_77973_b() != stackBlanket.func_77973_b())
					ContainerBlanketLoom.this.slotDye.func_75209_a(1);
				ContainerBlanketLoom.this.slotBlanket.func_75209_a(1);
				
				callable.func_221486_a((world, pos) -> world.func_184133_a(null, pos, SoundEvents.field_219717_mj, SoundCategory.BLOCKS, 1.0F, 1.0F));
				
				return super.func_190901_a(thePlayer, stack);
			}
		});
		
		int pX = 27;
		int pY = 171;
		
		for (int row = 0; row < 3; ++row)
		{
			for (byte col = 0; col < 9; ++col)
			{
				// Player main inventory indices 9 to 35 in three rows 18 pixels apart; the hotbar,
				// indices 0 to 8, sits 4 pixels lower.
				this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, pX + col * 18, pY));
			}
			
			pY += 18;
		}
		
		pY += 4;
		
		for (byte col = 0; col < 9; ++col)
		{
			this.func_75146_a(new Slot(playerInv, col, pX + col * 18, pY));
		}
		
		this.func_216958_a(this.indexSelectedPattern);
		// Moves one item split off the player's selected stack into the blanket slot, which
		// shrinks that stack by one and sets the pattern through the slot override.
		this.slotBlanket.func_75215_d(playerInv.func_70448_g().func_77979_a(1));
	}
	
	@Override
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player)
	{
		// Creative players with an empty cursor can click an empty string slot to get a string, or
		// an empty dye slot to get the dye one color id above the blanket's; a blanket with color
		// id 3 gets dye id 4.
		if (player.field_71075_bZ.field_75098_d && player.field_71071_by.func_70445_o().func_190926_b())
		{
			if (slotId == this.slotString.field_75222_d)
			{
				if (!this.slotString.func_75216_d())
				{
					this.slotString.func_75215_d(new ItemStack(Items.field_151007_F));
					updateOutputStack();
					this.func_75142_b();
					return ItemStack.field_190927_a;
				}
			}
			else
			if (slotId == this.slotDye.field_75222_d)
			{
				if (!this.slotDye.func_75216_d())
				{
					ItemStack blanket = this.slotBlanket.func_75211_c();
					if (blanket.func_77973_b() instanceof ItemBedCustomization)
					{
						DyeColor color = DyeColor.func_196056_a(((ItemBedCustomization)blanket.func_77973_b()).getColor(blanket).func_196059_a() + 1);
						this.slotDye.func_75215_d(new ItemStack(DyeItem.func_195961_a(color)));
						updateOutputStack();
						this.func_75142_b();
						return ItemStack.field_190927_a;
					}
				}
			}
		}
		
		return super.func_184996_a(slotId, dragType, clickType, player);
	}
	
	@Override
    public boolean func_75145_c(PlayerEntity playerIn) { return func_216963_a(this.worldPos, playerIn, Blocks.field_222421_lJ); }
	
	@Override
	public boolean func_75140_a(PlayerEntity player, int id)
	{
		// Button ids from the screen are pattern indices; any id outside the pattern list is
		// refused.
		if (id >= 0 && id < EnumBlanket.Pattern.values().length)
		{
			this.indexSelectedPattern.func_221494_a(id);
			updateOutputStack();
			return true;
		}
		
		return false;
	}
	
	@Override
	public void func_75130_a(IInventory inventory)
	{
		updateOutputStack();
		this.func_75142_b();
	}
	
	/**
	 * Builds a result only when a blanket and at least one of dye or string are present. A
	 * recognized dye gives a new blanket item of that color, otherwise a single copy of the input;
	 * either way the input's tag is copied on, and a string then sets the selected pattern. For
	 * example, a blanket plus dye with no string changes only the color.
	 */
	private void updateOutputStack()
	{
		ItemStack stackBlanket = this.slotBlanket.func_75211_c();
		ItemStack stackDye = this.slotDye.func_75211_c();
		ItemStack stackString = this.slotString.func_75211_c();
		
		ItemStack stackOutput = ItemStack.field_190927_a;

		if (!stackBlanket.func_190926_b())
		{
			if (!stackDye.func_190926_b() || !stackString.func_190926_b())
			{
				DyeColor dyeColor = DyeHelper.getDyeColor(stackDye);
				
				if (!stackDye.func_190926_b() && dyeColor != null)
					stackOutput = new ItemStack(Values.itemsBlanket.get(dyeColor.func_196059_a()));
				else
				{
					stackOutput = stackBlanket.func_77946_l();
					stackOutput.func_190920_e(1);
				}
				
				// Copying the tag carries the input blanket's data onto the new-color item.
				CompoundNBT tag = stackBlanket.func_196082_o().func_74737_b();
				stackOutput.func_77982_d(tag);
				
				if (!stackString.func_190926_b())
					ItemBlanket.setPatternName(stackOutput, EnumBlanket.Pattern.byIndex(this.indexSelectedPattern.func_221495_b()));
			}
		}
		else
			this.indexSelectedPattern.func_221494_a(0);
		
		// Leaving an equal stack alone avoids setting the slot, and so firing the output
		// inventory's change handler, on every update.
		if (!ItemStack.func_77989_b(stackOutput, this.slotOutput.func_75211_c()))
			this.slotOutput.func_75215_d(stackOutput);
	}
	
	@Override
	public ItemStack func_82846_b(PlayerEntity player, int index)
	{
		// Shift-click routing: the output goes to player slots 4 to 39, filled from the end.
		// Player items go to the matching input slot, or else between main inventory 4 to 30 and
		// hotbar 31 to 39, and input items go back to the player's slots.
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		
		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemInSlot = slot.func_75211_c();
			itemstack = itemInSlot.func_77946_l();
			
			if (index == this.slotOutput.field_75222_d)
			{
				if (!this.func_75135_a(itemInSlot, 4, 40, true)) { return ItemStack.field_190927_a; }
				// Reports the moved amount to the output slot.
				slot.func_75220_a(itemInSlot, itemstack);
			}
			else
			if (index != this.slotDye.field_75222_d && index != this.slotBlanket.field_75222_d && index != this.slotString.field_75222_d)
			{
				if (itemInSlot.func_77973_b() instanceof ItemBlanket)
				{
					if (!this.func_75135_a(itemInSlot, this.slotBlanket.field_75222_d, this.slotBlanket.field_75222_d + 1, false)) { return ItemStack.field_190927_a; }
				}
				else
				if (DyeHelper.isDye(itemInSlot))
				{
					if (!this.func_75135_a(itemInSlot, this.slotDye.field_75222_d, this.slotDye.field_75222_d + 1, false)) { return ItemStack.field_190927_a; }
				}
				else
				if (Function.getOres("forge:string").contains(itemInSlot.func_77973_b()))
				{
					if (!this.func_75135_a(itemInSlot, this.slotString.field_75222_d, this.slotString.field_75222_d + 1, false)) { return ItemStack.field_190927_a; }
				}
				else
				if (index >= 4 && index < 31)
				{
					if (!this.func_75135_a(itemInSlot, 31, 40, false)) { return ItemStack.field_190927_a; }
				}
				else
				if (index >= 31 && index < 40)
				{
					if (!this.func_75135_a(itemInSlot, 4, 31, false)) { return ItemStack.field_190927_a; }
				}
			}
			else
			{
				if (!this.func_75135_a(itemInSlot, 4, 40, false)) { return ItemStack.field_190927_a; }
			}
			
			if (itemInSlot.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
			
			// Nothing moved, so empty is returned to end the repeated shift-click moves.
			if (itemInSlot.func_190916_E() == itemstack.func_190916_E()) { return ItemStack.field_190927_a; }
			// For the output slot this runs its take handler, which consumes the inputs. It gets
			// the stack as it was before the move, since the moved one is now drained.
			slot.func_190901_a(player, itemstack);
		}
		
		return itemstack;
	}
	
	@Override
	public void func_75134_a(PlayerEntity player)
	{
		super.func_75134_a(player);

		// Hands the input items back to the player; the output is only a preview and is dropped.
		// This runs only when the callable holds a world.
		worldPos.func_221486_a((world, pos) -> func_193327_a(player, player.field_70170_p, this.invInputs));
	}
	
	/**
	 * Accessors used by the client screen.
	 */
	@OnlyIn(Dist.CLIENT)
	public Slot getSlotBlanket() { return this.slotBlanket; }
	
	@OnlyIn(Dist.CLIENT)
	public Slot getSlotDye() { return this.slotDye; }
	
	@OnlyIn(Dist.CLIENT)
	public Slot getSlotString() { return this.slotString; }
	
	@OnlyIn(Dist.CLIENT)
	public EnumBlanket getEnumBlanket() { return this.enumBlanket; }
}
