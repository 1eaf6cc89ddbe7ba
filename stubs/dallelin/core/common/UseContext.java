// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;

public class UseContext
{
	// Air for empty or non-block stacks.
	public static BlockState getBlockPlacementStateFor(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof BlockItem)
			return ((BlockItem) stack.func_77973_b()).func_179223_d().func_176223_P();

		return Blocks.field_150350_a.func_176223_P();
	}
}
