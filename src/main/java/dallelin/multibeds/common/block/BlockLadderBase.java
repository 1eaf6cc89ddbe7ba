package dallelin.multibeds.common.block;

import com.google.common.collect.Table;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LadderBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import dallelin.core.common.IColored;
import dallelin.multibeds.Values;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.item.ItemBlockLadder;
import dallelin.multibeds.common.tileentity.TileEntityLadder;

/**
 * The bunk ladder. Unlike vanilla, field_176382_a points toward the block it hangs on, so a NORTH
 * ladder sits against the north side (the boxes at z 0 to 3). Its texture lives in the tile.
 */
public class BlockLadderBase extends LadderBlock implements IColored
{
	private static final Table<String, Direction, VoxelShape> HITBOXES = new HitBoxHelper().loadLadderBoxes().get();

	public BlockLadderBase(AbstractBlock.Properties properties)
	{
		super(properties);
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.COLORIZE.add(this));
	}

	/**
	 * single, bottom, middle or top, from the ladders directly above and below with the same
	 * facing.
	 */
	public static String getLadderType(IBlockReader world, BlockPos pos, BlockState state)
	{
		boolean above = isPartner(state, world.func_180495_p(pos.func_177984_a()));
		boolean below = isPartner(state, world.func_180495_p(pos.func_177977_b()));
		return above ? (below ? "middle" : "bottom") : (below ? "top" : "single");
	}

	private static boolean isPartner(BlockState state, BlockState other)
	{
		return other.func_177230_c() instanceof BlockLadderBase && other.func_177229_b(field_176382_a) == state.func_177229_b(field_176382_a);
	}

	/**
	 * Anything of a solid material holds a ladder, beds included.
	 */
	private static boolean canHangOn(BlockState wall)
	{
		return !wall.func_196958_f() && wall.func_185904_a().func_76220_a();
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		VoxelShape shape = HITBOXES.get("ladder_" + getLadderType(world, pos, state), state.func_177229_b(field_176382_a));
		return shape != null ? shape : VoxelShapes.func_197880_a();
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return func_220053_a(state, world, pos, context);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		return canHangOn(world.func_180495_p(pos.func_177972_a(state.func_177229_b(field_176382_a))));
	}

	/**
	 * Placed against a side it faces the clicked block; otherwise it faces where the player looks.
	 * Null when neither has something to hang on.
	 */
	@Override
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		Direction face = context.func_196000_l();
		List<Direction> tries = new ArrayList<>();
		if (face.func_176740_k() != Direction.Axis.Y) tries.add(face.func_176734_d());
		tries.add(context.func_195992_f());

		for (Direction facing : tries)
		{
			BlockState state = func_176223_P().func_206870_a(field_176382_a, facing);
			if (state.func_196955_c(world, pos))
				return state.func_206870_a(BlockStateProperties.field_208198_y, world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a);
		}

		return null;
	}

	/**
	 * Air, and so a drop, once the block it hangs on is gone.
	 */
	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos)
	{
		if (facing == state.func_177229_b(field_176382_a) && !canHangOn(facingState)) return Blocks.field_150350_a.func_176223_P();
		return state;
	}

	/**
	 * A ladder above or below changes this one's type, so its model data is asked for again.
	 */
	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving)
	{
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof TileEntityLadder) tile.requestModelDataUpdate();
	}

	@Override
	public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity)
	{
		return true;
	}

	@Override
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return Values.tileLadder.func_200968_a();
	}

	/**
	 * One ladder item that keeps the tile's texture.
	 */
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		ItemStack stack = ItemBlockLadder.createStack(this, getTexture(builder.func_216019_b(LootParameters.field_216288_h)));
		if (!stack.func_190926_b()) drops.add(stack);
		return drops;
	}

	@Override
	public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state)
	{
		return ItemBlockLadder.createStack(this, getTexture(world.func_175625_s(pos)));
	}

	private static ItemStack getTexture(@Nullable TileEntity tile)
	{
		return tile instanceof TileEntityLadder ? ((TileEntityLadder) tile).getBedTextureBlock() : ItemStack.field_190927_a;
	}

	/**
	 * Tint 0 follows the texture, like the bed.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public int getColorFor(Data data, int index)
	{
		if (index == 0 && data.world != null && data.pos != null)
		{
			TileEntity tile = data.world.func_175625_s(data.pos);
			if (tile instanceof TileEntityLadder) return Minecraft.func_71410_x().getItemColors().func_186728_a(((TileEntityLadder) tile).getBedTextureBlock(), 0);
		}

		return 0xFFFFFF;
	}
}
