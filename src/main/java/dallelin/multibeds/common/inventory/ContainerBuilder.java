/*
 * Runs a two-input builder menu in bed or ladder mode: a base item and a block material produce
 * one output stack, and player inventory slots follow. Any change to the input inventory calls
 * func_75130_a, which clears the output slot when an input is missing or otherwise rebuilds
 * stackOutput through updateOutputStack and getUpdatedStack and puts it in the output slot. Taking
 * the output charges both inputs. The selected bed style lives in indexBedStyle; client-side
 * overrides rebuild the cached preview and run a callback a screen can set.
 */
package dallelin.multibeds.common.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.multibeds.Values;
import dallelin.multibeds.common.crafting.RecipeUncraft;
import dallelin.multibeds.common.item.ItemBlockLadder;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.item.ItemBuilderKit;
import dallelin.multibeds.common.misc.EnumBedStyle;

public class ContainerBuilder extends Container
{
	/**
	 * The two factories differ only in the BuilderMode, which picks the container type and the
	 * item class the base slot accepts.
	 */
	public static ContainerBuilder Bed(int id, PlayerInventory playerInv) { return new ContainerBuilder(id, playerInv, BuilderMode.BED); }

	public static ContainerBuilder Ladder(int id, PlayerInventory playerInv) { return new ContainerBuilder(id, playerInv, BuilderMode.LADDER); }

	private final BuilderMode builderMode;
	/**
	 * Starts at the COT ordinal and is registered with func_216958_a in the constructor;
	 * func_75140_a is the only place that changes it afterwards.
	 */
	private final IntReferenceHolder indexBedStyle = IntReferenceHolder.func_221492_a();
	private final Slot slotBaseItem;
	private final Slot slotMaterial;
	private final Slot slotOutput;

	/**
	 * Defaults to a no-op so both inventory hooks can run it before setInventoryChangeCallback is
	 * called.
	 */
	private Runnable callbackInventoryChange = () -> { };

	public enum BuilderMode
	{
		BED(Values.Container.BED_KIT, ItemBuilderKit.Bed.class),
		LADDER(Values.Container.LADDER_KIT, ItemBuilderKit.Ladder.class);

		private final ContainerType<?> type;
		private final Class itemClass;

		private BuilderMode(ContainerType<?> type, Class itemClass)
		{
			this.type = type;
			this.itemClass = itemClass;
		}

		ContainerType<?> getType()
		{
			return type;
		}

		Class getItemClass()
		{
			return itemClass;
		}
	}

	/**
	 * The override only adds the callback; the output inventory never triggers a recompute,
	 * because func_75130_a writes into it.
	 */
	private final IInventory invOutput = new Inventory(1)
	{
		@Override
		public void func_70296_d()
		{
			super.func_70296_d();
			callbackInventoryChange.run();
		}
	};
	private boolean canUse;
	/**
	 * A cached result that outlives an empty output slot, so getPreviewItem can still show it when
	 * an input is missing.
	 */
	private ItemStack stackOutput = ItemStack.field_190927_a;
	/**
	 * Any change here recomputes the output through func_75130_a with a non-null inventory, then
	 * runs the callback.
	 */
	private final IInventory invInput = new Inventory(2)
	{
		@Override
		public void func_70296_d()
		{
			super.func_70296_d();
			ContainerBuilder.this.func_75130_a(this);
			callbackInventoryChange.run();
		}
	};

	private ContainerBuilder(int id, final PlayerInventory playerInv, BuilderMode mode)
	{
		super(mode.getType(), id);
		this.builderMode = mode;
		this.canUse = true;

		// Accepts only items that are instances of the mode's item class, for example
		// ItemBuilderKit.Bed in bed mode.
		this.slotBaseItem = this.func_75146_a(new Slot(this.invInput, 0, 53, 102) {
			@Override
			public boolean func_75214_a(ItemStack stack) { return builderMode.getItemClass().isInstance(stack.func_77973_b()); }
		});
		// Only block items whose block's default state has no tile entity are accepted as
		// material.
		this.slotMaterial = this.func_75146_a(new Slot(this.invInput, 1, 71, 102) {
			@Override
			public boolean func_75214_a(ItemStack stack) { return stack.func_77973_b() instanceof BlockItem && !((BlockItem) stack.func_77973_b()).func_179223_d().func_176223_P().hasTileEntity(); }
		});
		this.slotOutput = this.func_75146_a(new Slot(this.invOutput, 0, 113, 102) {
			@Override
			public boolean func_75214_a(ItemStack stack) { return false; }

			@Override
			public ItemStack func_190901_a(PlayerEntity player, ItemStack stack)
			{
				// When this flag is set, the whole block that charges the inputs is skipped.
				if (player.field_71075_bZ.field_75098_d)
					return super.func_190901_a(player, stack);

				// Each input is charged with argument 1; func_77984_f chooses whether the base
				// stack takes func_222118_a or the slot takes func_75209_a.
				if (slotBaseItem.func_75211_c().func_77984_f())
					slotBaseItem.func_75211_c().func_222118_a(1, player, entity -> { });
				else slotBaseItem.func_75209_a(1);

				slotMaterial.func_75209_a(1);

				// Only bed mode can clear canUse, and only when the base slot is empty and no
				// stack in playerInv.field_70462_a holds an ItemBuilderKit.
				if (builderMode == BuilderMode.BED && !slotBaseItem.func_75216_d())
				{
					for (ItemStack itemStack : playerInv.field_70462_a)
					{
						if (!itemStack.func_190926_b() && itemStack.func_77973_b() instanceof ItemBuilderKit)
						{
							return super.func_190901_a(player, stack);
						}
					}

					// The kit was used up and the player has no other kit, so the menu closes
					canUse = false;
				}

				return super.func_190901_a(player, stack);
			}
		});

		// Main inventory rows sit at y 148, 166 and 184, using player slots 9 to 35; column 8
		// lands at x 11 + 8 × 18 = 155.
		final int pX = 11;
		int pY = 148;

		for (int row = 0; row < 3; row++)
		{
			for (byte col = 0; col < 9; col++)
				this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, pX + col * 18, pY));

			pY += 18;
		}

		// After the loop pY is 202, so the 4-pixel gap puts the hotbar at y 206, using player
		// slots 0 to 8.
		pY += 4;

		for (byte col = 0; col < 9; col++)
			this.func_75146_a(new Slot(playerInv, col, pX + col * 18, pY));

		this.indexBedStyle.func_221494_a(EnumBedStyle.COT.ordinal());
		this.func_216958_a(this.indexBedStyle);
		// The base slot is filled before updateOutputStack runs, so the first output computation
		// already sees it.
		this.slotBaseItem.func_75215_d(playerInv.func_70448_g().func_77979_a(1));

		this.updateOutputStack();
	}

	@OnlyIn(Dist.CLIENT)
	public int getBedStyleIndex()
	{
		return indexBedStyle.func_221495_b();
	}

	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		// Even after canUse is cleared, this stays true while func_70445_o on the player's
		// inventory returns a non-empty stack.
		return this.canUse || !playerIn.field_71071_by.func_70445_o().func_190926_b();
	}

	@Override
	public boolean func_75140_a(PlayerEntity playerIn, int id)
	{
		// The id is clamped to between 0 and the number of styles before it is stored, and then
		// the output is rebuilt.
		this.indexBedStyle.func_221494_a(MathHelper.func_76125_a(id, 0, EnumBedStyle.values().length));
		this.updateOutputStack();
		return true;
	}

	private void updateOutputStack()
	{
		final ItemStack stack = this.getUpdatedStack();

		// An empty result keeps the previous stackOutput instead of clearing it.
		if (!stack.func_190926_b())
		{
			this.stackOutput = stack;
			// Passing null makes func_75130_a place stackOutput without calling updateOutputStack
			// again, which keeps the two from calling each other without end.
			this.func_75130_a(null);
		}
	}

	private ItemStack getUpdatedStack()
	{
		switch (this.builderMode)
		{
			case BED:
				final EnumBedStyle style = EnumBedStyle.byIndex(this.indexBedStyle.func_221495_b());
				return ItemBlockMultiBed.createStack(Values.blocksEarthBed.get(style), this.slotMaterial.func_75211_c());
			case LADDER:
				final ItemStack stack = ItemBlockLadder.createStack(Values.blockEarthLadder, this.slotMaterial.func_75211_c());
				// Ladder output is always sized to RecipeUncraft.LADDER_COUNT, whatever the
				// material count.
				stack.func_190920_e(RecipeUncraft.LADDER_COUNT);
				return stack;
			default:
				return ItemStack.field_190927_a;
		}
	}

	@Override
	public void func_75130_a(IInventory inventory)
	{
		final ItemStack stackBaseItem = this.slotBaseItem.func_75211_c();
		final ItemStack stackMaterial = this.slotMaterial.func_75211_c();

		if (stackBaseItem.func_190926_b() || stackMaterial.func_190926_b())
			this.slotOutput.func_75215_d(ItemStack.field_190927_a);
		else
		{
			// Only calls that come from the input inventory's hook recompute; a null call just
			// writes the cached stack.
			if (inventory != null)
				this.updateOutputStack();

			this.slotOutput.func_75215_d(this.stackOutput);
		}

		this.func_75142_b();
	}

	@OnlyIn(Dist.CLIENT)
	public void setInventoryChangeCallback(Runnable runnable)
	{
		this.callbackInventoryChange = runnable;
	}

	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		ItemStack itemstack = ItemStack.field_190927_a;
		// The index ranges below assume slots 0 to 2 are base, material and output, 3 to 29 the
		// main inventory and 30 to 38 the hotbar.
		final Slot clickedSlot = this.field_75151_b.get(index);

		if (clickedSlot != null && clickedSlot.func_75216_d())
		{
			final ItemStack itemInSlot = clickedSlot.func_75211_c();
			itemstack = itemInSlot.func_77946_l();

			if (index == this.slotOutput.field_75222_d)
			{
				// The output is merged from the end of the range 3 to 39 backwards, and
				// func_75220_a then runs on the slot with the stack before and after the merge.
				if (!this.func_75135_a(itemInSlot, 3, 39, true))
					return ItemStack.field_190927_a;

				clickedSlot.func_75220_a(itemInSlot, itemstack);
			}
			else if (index != this.slotBaseItem.field_75222_d && index != this.slotMaterial.field_75222_d)
			{
				if (this.slotBaseItem.func_75214_a(itemInSlot))
				{
					if (!this.func_75135_a(itemInSlot, this.slotBaseItem.field_75222_d, this.slotBaseItem.field_75222_d + 1, false))
						return ItemStack.field_190927_a;
				}
				else if (this.slotMaterial.func_75214_a(itemInSlot))
				{
					if (!this.func_75135_a(itemInSlot, this.slotMaterial.field_75222_d, this.slotMaterial.field_75222_d + 1, false))
						return ItemStack.field_190927_a;
				}
				else if (index >= 3 && index < 30)
				{
					if (!this.func_75135_a(itemInSlot, 30, 39, false))
						return ItemStack.field_190927_a;
				}
				else if (index >= 30 && index < 39)
				{
					if (!this.func_75135_a(itemInSlot, 3, 30, false))
						return ItemStack.field_190927_a;
				}
			}
			else if (!this.func_75135_a(itemInSlot, 3, 39, false))
				return ItemStack.field_190927_a;

			if (itemInSlot.func_190926_b())
				clickedSlot.func_75215_d(ItemStack.field_190927_a);
			else clickedSlot.func_75218_e();

			// An unchanged count returns an empty stack, which stops the transfer; otherwise
			// func_190901_a runs, so a shift-click on the output charges the inputs like a normal
			// take.
			if (itemInSlot.func_190916_E() == itemstack.func_190916_E())
				return ItemStack.field_190927_a;

			clickedSlot.func_190901_a(playerIn, itemInSlot);
		}

		return itemstack;
	}

	@Override
	public void func_75134_a(PlayerEntity playerIn)
	{
		super.func_75134_a(playerIn);
		// Only invInput is handed to func_193327_a on close; the output inventory holds a computed
		// stack and is left out.
		this.func_193327_a(playerIn, playerIn.field_70170_p, this.invInput);
	}

	@Override
	public void func_75141_a(int slotID, ItemStack stack)
	{
		super.func_75141_a(slotID, stack);
		this.updateRenderedStack();
	}

	@Override
	public void func_75137_b(int id, int data)
	{
		super.func_75137_b(id, data);
		this.updateRenderedStack();
	}

	private void updateRenderedStack()
	{
		// Rebuilt on every client slot or data update, even when an input is empty, so the preview
		// follows the current style and material.
		this.stackOutput = this.getUpdatedStack();
		this.callbackInventoryChange.run();
	}

	@OnlyIn(Dist.CLIENT)
	public Slot getSlotBaseItem()
	{
		return this.slotBaseItem;
	}

	@OnlyIn(Dist.CLIENT)
	public Slot getSlotMaterial()
	{
		return this.slotMaterial;
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack getPreviewItem()
	{
		// The real output stack takes priority; the cached stackOutput is shown only while the
		// output slot is empty.
		return this.slotOutput.func_75216_d() ? this.slotOutput.func_75211_c() : this.stackOutput;
	}

	@OnlyIn(Dist.CLIENT)
	public BuilderMode getBuilderMode()
	{
		return this.builderMode;
	}
}
