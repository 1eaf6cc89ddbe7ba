// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.IStringSerializable;

/**
 * A block-state property carrying the light level a block takes over from its texture block.
 */
public class BlockLightingHelper
{
	public static final EnumProperty<PackedData> LIGHTING = EnumProperty.func_177709_a("lighting", PackedData.class);

	/**
	 * UNKNOWEN means not computed yet and gives no light; LIGHT_n gives level n.
	 */
	public enum PackedData implements IStringSerializable
	{
		UNKNOWEN(0),
		LIGHT_0(0), LIGHT_1(1), LIGHT_2(2), LIGHT_3(3), LIGHT_4(4), LIGHT_5(5), LIGHT_6(6), LIGHT_7(7),
		LIGHT_8(8), LIGHT_9(9), LIGHT_10(10), LIGHT_11(11), LIGHT_12(12), LIGHT_13(13), LIGHT_14(14), LIGHT_15(15);

		private final int light;

		PackedData(int light)
		{
			this.light = light;
		}

		public int getLight()
		{
			return light;
		}

		/**
		 * The constant for a light level, clamped to 0..15.
		 */
		public static PackedData fromLight(int light)
		{
			return values()[1 + Math.max(0, Math.min(15, light))];
		}

		@Override
		public String func_176610_l()
		{
			return name().toLowerCase();
		}
	}

	/**
	 * The light level packed in the state, 0 for UNKNOWEN and for states without LIGHTING.
	 */
	public static int getLightValue(BlockState state)
	{
		if (state == null || !state.func_235901_b_(LIGHTING)) return 0;
		PackedData data = state.func_177229_b(LIGHTING);
		return data == null ? 0 : data.getLight();
	}

	/**
	 * The lighting for a texture stack: the light its block emits.
	 */
	public static PackedData fromTexture(ItemStack texture)
	{
		return PackedData.fromLight(UseContext.getBlockPlacementStateFor(texture).func_185906_d());
	}
}
