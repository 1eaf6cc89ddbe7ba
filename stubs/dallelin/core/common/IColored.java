// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;

public interface IColored
{
	default int getColorFor(Data data, int index)
	{
		return 0xFFFFFF;
	}

	default DyeColor getColor(ItemStack stack)
	{
		return DyeColor.WHITE;
	}

	// A block (world, pos) or a stack; the stack is empty for a block.
	public static class Data
	{
		public final IBlockDisplayReader world;
		public final BlockPos pos;
		public final ItemStack stack;

		public Data(IBlockDisplayReader world, BlockPos pos)
		{
			this.world = world;
			this.pos = pos;
			this.stack = ItemStack.field_190927_a;
		}

		public Data(ItemStack stack)
		{
			this.world = null;
			this.pos = null;
			this.stack = stack;
		}
	}
}
