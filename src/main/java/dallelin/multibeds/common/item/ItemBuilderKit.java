/*
 * Kit items whose right-click handler opens a container screen: Bed opens
 * ContainerProviders.BedKit and Ladder opens ContainerProviders.LadderKit. Each opens the screen
 * only when world.field_72995_K is false, casting the player to ServerPlayerEntity for
 * NetworkHooks.openGui, and returns true on both sides.
 */
package dallelin.multibeds.common.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import dallelin.multibeds.common.inventory.ContainerProviders;

public abstract class ItemBuilderKit extends Item
{
	ItemBuilderKit(Item.Properties properties)
	{
		super(properties);
	}

	public abstract boolean handleRightClick(World world, PlayerEntity player, Hand hand);

	public static class Bed extends ItemBuilderKit
	{
		public Bed(Item.Properties properties)
		{
			super(properties);
		}

		@Override
		public boolean handleRightClick(World world, PlayerEntity player, Hand hand)
		{
			if (!world.field_72995_K) NetworkHooks.openGui((ServerPlayerEntity) player, new ContainerProviders.BedKit());
			return true;
		}
	}

	public static class Ladder extends ItemBuilderKit
	{
		public Ladder(Item.Properties properties)
		{
			super(properties);
		}

		@Override
		public boolean handleRightClick(World world, PlayerEntity player, Hand hand)
		{
			if (!world.field_72995_K) NetworkHooks.openGui((ServerPlayerEntity) player, new ContainerProviders.LadderKit());
			return true;
		}

		/**
		 * Ladder kits report 32 from getMaxDamage, while Bed kits keep the value inherited from
		 * Item.
		 */
		@Override
		public int getMaxDamage(ItemStack stack) { return 32; }
	}
}
