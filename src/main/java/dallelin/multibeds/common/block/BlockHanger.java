/*
 * Keeps a block's colour in a tile entity. Placing the block creates a TileEntityRGB16 through
 * Values.tileRGB16. Breaking it copies that tile's RGB16 index onto the dropped stack. getColorFor
 * tints index 0 from the same tile. On the client, the constructor adds the block to
 * RenderRegistry.COLORIZE.
 */
package dallelin.multibeds.common.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import dallelin.core.common.IColored;
import dallelin.core.common.rgb16.RGB16;
import dallelin.core.common.rgb16.RGB16StackHelper;
import dallelin.core.common.rgb16.TileEntityRGB16;
import dallelin.multibeds.Values;
import dallelin.multibeds.client.render.RenderRegistry;

/**
 * A dyeable block. Its colour is the RGB16 its item carried, kept in a TileEntityRGB16.
 */
public class BlockHanger extends Block implements IColored
{
	public BlockHanger()
	{
		super(AbstractBlock.Properties.func_200945_a(Values.material).func_200947_a(SoundType.field_185848_a).func_200948_a(0.5F, 0.5F).func_226896_b_());
		// DistExecutor runs the inner supplier only on the client, so a dedicated server never
		// touches RenderRegistry.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.COLORIZE.add(this));
	}

	@Override
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		// Values.tileRGB16 stays null until registration has filled it.
		return Values.tileRGB16.func_200968_a();
	}

	/**
	 * The hanger item with the tile's colour; without one it is the plain (white) item.
	 */
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		ItemStack stack = new ItemStack(this);
		// A missing or non-RGB16 tile gives null here, so the stack keeps no colour tag.
		RGB16 rgb = getRGB16(builder.func_216019_b(LootParameters.field_216288_h));
		if (rgb != null) RGB16StackHelper.setRGB16(stack, rgb.getIndex());
		if (!stack.func_190926_b()) drops.add(stack);
		return drops;
	}

	private static RGB16 getRGB16(TileEntity tile)
	{
		return tile instanceof TileEntityRGB16 ? ((TileEntityRGB16) tile).getRGB16() : null;
	}

	/**
	 * Tint 0 is the tile's colour, white without one.
	 */
	@Override
	public int getColorFor(Data data, int index)
	{
		// Without a world or position, such as when there is no placed block to read, the tint
		// falls back to white.
		RGB16 rgb = index == 0 && data.world != null && data.pos != null ? getRGB16(data.world.func_175625_s(data.pos)) : null;
		return rgb != null ? rgb.getColor() : 0xFFFFFF;
	}
}
