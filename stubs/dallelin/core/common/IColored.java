// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;

/**
 * Something that tints its model. ColorHandler asks it per tint index, for a block in the world or
 * for a stack.
 */
public interface IColored
{
	/**
	 * Default, so client-only overrides can be stripped on a server.
	 */
	default int getColorFor(Data data, int index)
	{
		return 0xFFFFFF;
	}

	default DyeColor getColor(ItemStack stack)
	{
		return DyeColor.WHITE;
	}

	/**
	 * What is being coloured: a block (state, world, pos) or a stack. The stack is never null.
	 */
	public static class Data
	{
		@Nullable public final BlockState state;
		@Nullable public final IBlockDisplayReader world;
		@Nullable public final BlockPos pos;
		public final ItemStack stack;

		public Data(@Nullable BlockState state, @Nullable IBlockDisplayReader world, @Nullable BlockPos pos)
		{
			this.state = state;
			this.world = world;
			this.pos = pos;
			this.stack = ItemStack.field_190927_a;
		}

		public Data(ItemStack stack)
		{
			this.state = null;
			this.world = null;
			this.pos = null;
			this.stack = stack == null ? ItemStack.field_190927_a : stack;
		}
	}
}
