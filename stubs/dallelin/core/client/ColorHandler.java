// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

import dallelin.core.common.IColored;

/**
 * Colour handlers that ask IColored blocks and items for their tint.
 */
public class ColorHandler
{
	public static class BlockColor
	{
		public static final IBlockColor INSTANCE = (state, world, pos, tintIndex) ->
		{
			Block block = state.func_177230_c();
			return block instanceof IColored ? ((IColored) block).getColorFor(new IColored.Data(state, world, pos), tintIndex) : 0xFFFFFF;
		};
	}

	/**
	 * An IColored item answers itself; a BlockItem of an IColored block asks its block.
	 */
	public static class ItemColor
	{
		public static final IItemColor INSTANCE = (stack, tintIndex) ->
		{
			Item item = stack.func_77973_b();
			if (item instanceof IColored) return ((IColored) item).getColorFor(new IColored.Data(stack), tintIndex);
			if (item instanceof BlockItem && ((BlockItem) item).func_179223_d() instanceof IColored)
				return ((IColored) ((BlockItem) item).func_179223_d()).getColorFor(new IColored.Data(stack), tintIndex);
			return 0xFFFFFF;
		};
	}
}
