// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common.rgb16;

import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import dallelin.core.common.IColored;

/**
 * Its colour (the default dye's when the stack has none) tints the given tint indices and goes to
 * the TileEntityRGB16 when placed.
 */
public class BlockItemRGB16 extends BlockItem implements IColored
{
	private final DyeColor defaultColor;
	private int[] tintIndices = new int[0];

	public BlockItemRGB16(Block block, Item.Properties properties, DyeColor defaultColor)
	{
		super(block, properties);
		this.defaultColor = defaultColor;
	}

	public BlockItemRGB16 tint(int[] tintIndices)
	{
		this.tintIndices = tintIndices;
		return this;
	}

	// Runs the consumer at once, before any colour handler event.
	public BlockItemRGB16 callback(Consumer<? super BlockItemRGB16> callback)
	{
		callback.accept(this);
		return this;
	}

	public RGB16 getColorRGB16(ItemStack stack)
	{
		RGB16 rgb = RGB16StackHelper.getRGB16(stack);
		return rgb != null ? rgb : RGB16Helper.fromDye(defaultColor);
	}

	@Override
	public int getColorFor(IColored.Data data, int index)
	{
		for (int tint : tintIndices)
			if (tint == index) return getColorRGB16(data.stack).getColor();

		return 0xFFFFFF;
	}

	@Override
	protected boolean func_195941_b(BlockItemUseContext context, BlockState state)
	{
		if (!super.func_195941_b(context, state)) return false;

		TileEntity tile = context.func_195991_k().func_175625_s(context.func_195995_a());
		if (tile instanceof TileEntityRGB16) ((TileEntityRGB16) tile).setRGB16(getColorRGB16(context.func_195996_i()));

		return true;
	}
}
