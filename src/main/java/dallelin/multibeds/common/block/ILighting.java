package dallelin.multibeds.common.block;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import dallelin.core.common.BlockLightingHelper;

/**
 * Blocks whose LIGHTING state follows the light their texture block emits.
 */
public interface ILighting
{
	/**
	 * Writes the state only when the value changes.
	 */
	default void setLighting(BlockState state, World world, BlockPos pos, ItemStack texture)
	{
		BlockLightingHelper.PackedData lighting = BlockLightingHelper.fromTexture(texture);

		if (state.func_177229_b(BlockLightingHelper.LIGHTING) != lighting)
			world.func_180501_a(pos, state.func_206870_a(BlockLightingHelper.LIGHTING, lighting), 3);
	}
}
