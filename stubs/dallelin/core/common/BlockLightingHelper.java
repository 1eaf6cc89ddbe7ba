// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.IStringSerializable;

/**
 * The light level a block takes over from its texture block, as a block-state property.
 */
public class BlockLightingHelper
{
	public static final EnumProperty<PackedData> LIGHTING = EnumProperty.func_177709_a("lighting", PackedData.class);

	// UNKNOWEN means not computed yet and gives no light.
	public enum PackedData implements IStringSerializable
	{
		UNKNOWEN,
		LIGHT_0, LIGHT_1, LIGHT_2, LIGHT_3, LIGHT_4, LIGHT_5, LIGHT_6, LIGHT_7,
		LIGHT_8, LIGHT_9, LIGHT_10, LIGHT_11, LIGHT_12, LIGHT_13, LIGHT_14, LIGHT_15;

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}

	public static int getLightValue(BlockState state)
	{
		return state.func_235901_b_(LIGHTING) ? Math.max(0, state.func_177229_b(LIGHTING).ordinal() - 1) : 0;
	}

	public static PackedData fromTexture(ItemStack texture)
	{
		return PackedData.values()[1 + Math.min(15, UseContext.getBlockPlacementStateFor(texture).func_185906_d())];
	}
}
