/*
 * Supplies named menu providers for the bed kit, the ladder kit and the blanket loom. The kit
 * providers build ContainerBuilder in bed or ladder mode and carry no state of their own. The loom
 * provider is tied to a world position captured when it is built. Each class returns one shared
 * translated title from func_145748_c_.
 */
package dallelin.multibeds.common.inventory;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ContainerProviders
{
	public static class BedKit implements INamedContainerProvider
	{
		/**
		 * Kept static, so every BedKit instance returns the same text component.
		 */
		private static final ITextComponent displayName = new TranslationTextComponent("item.multibeds.bed_kit");

		@Override
		public ITextComponent func_145748_c_()
		{
			return displayName;
		}

		@Override
		@Nullable
		public Container createMenu(int id, PlayerInventory playerInv, PlayerEntity player)
		{
			// The player argument is not used; only the window id and the player inventory decide
			// the menu.
			return ContainerBuilder.Bed(id, playerInv);
		}
	}

	public static class LadderKit implements INamedContainerProvider
	{
		private static final ITextComponent displayName = new TranslationTextComponent("item.multibeds.ladder_tools");

		@Override
		public ITextComponent func_145748_c_()
		{
			return displayName;
		}

		@Override
		@Nullable
		public Container createMenu(int id, PlayerInventory playerInv, PlayerEntity player)
		{
			return ContainerBuilder.Ladder(id, playerInv);
		}
	}

	public static class BlanketLoom implements INamedContainerProvider
	{
		private static final ITextComponent displayName = new TranslationTextComponent("item.multibeds.blanket");
		/**
		 * Built once in the constructor from the world and position, then handed unchanged to
		 * every ContainerBlanketLoom this provider creates.
		 */
		private final IWorldPosCallable callable;

		public BlanketLoom(World world, BlockPos pos)
		{
			this.callable = IWorldPosCallable.func_221488_a(world, pos);
		}

		@Override
		public ITextComponent func_145748_c_()
		{
			return displayName;
		}

		@Override
		@Nullable
		public Container createMenu(int id, PlayerInventory playerInv, PlayerEntity player)
		{
			return new ContainerBlanketLoom(id, playerInv, this.callable);
		}
	}
}
