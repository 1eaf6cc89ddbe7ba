// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

import dallelin.core.common.IColored;

public class ColorHandler
{
	public static class BlockColor
	{
		public static final IBlockColor INSTANCE = (state, world, pos, tintIndex) ->
		{
			Block block = state.func_177230_c();
			return block instanceof IColored ? ((IColored) block).getColorFor(new IColored.Data(world, pos), tintIndex) : 0xFFFFFF;
		};
	}

	// A BlockItem of an IColored block asks its block.
	public static class ItemColor
	{
		public static final IItemColor INSTANCE = (stack, tintIndex) ->
		{
			Item item = stack.func_77973_b();
			Object source = !(item instanceof IColored) && item instanceof BlockItem ? ((BlockItem) item).func_179223_d() : item;
			return source instanceof IColored ? ((IColored) source).getColorFor(new IColored.Data(stack), tintIndex) : 0xFFFFFF;
		};
	}
}
