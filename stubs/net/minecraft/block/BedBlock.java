// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BedPart;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/** Vanilla-like two-block bed: FACING points from the foot to the head. */
public class BedBlock extends HorizontalBlock implements ITileEntityProvider
{
	public static final EnumProperty<BedPart> field_176472_a = EnumProperty.func_177709_a("part", BedPart.class);
	public static final BooleanProperty field_176471_b = BooleanProperty.func_177716_a("occupied");
	private final DyeColor field_196352_y;

	public BedBlock(DyeColor color, AbstractBlock.Properties properties)
	{
		super(properties);
		this.field_196352_y = color;
		func_180632_j(func_176223_P().func_206870_a(field_176472_a, BedPart.FOOT).func_206870_a(field_176471_b, false));
	}

	public DyeColor func_196350_d()
	{
		return field_196352_y;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D, field_176472_a, field_176471_b);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		if (world.field_72995_K) return ActionResultType.CONSUME;
		if (state.func_177229_b(field_176472_a) != BedPart.HEAD)
		{
			pos = pos.func_177972_a(state.func_177229_b(field_185512_D));
			state = world.func_180495_p(pos);
			if (state.func_177230_c() != this) return ActionResultType.CONSUME;
		}
		// Nothing here checks whether beds work in this dimension; in the game they explode where
		// they don't.
		if (state.func_177229_b(field_176471_b))
			player.func_146105_b(new TranslationTextComponent("block.minecraft.bed.occupied"), true);
		else
			player.func_213819_a(pos);
		return ActionResultType.SUCCESS;
	}

	/** A half whose partner is gone turns to air. */
	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos)
	{
		Direction bedFacing = state.func_177229_b(field_185512_D);
		if (facing != (state.func_177229_b(field_176472_a) == BedPart.FOOT ? bedFacing : bedFacing.func_176734_d()))
			return super.func_196271_a(state, facing, facingState, world, pos, facingPos);
		boolean partner = facingState.func_177230_c() == this && facingState.func_177229_b(field_176472_a) != state.func_177229_b(field_176472_a);
		// The partner's occupied flag is not copied onto this half here, as the game does.
		return partner ? state : Blocks.field_150350_a.func_176223_P();
	}

	/** Creative break of the foot removes the head without drops. */
	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player)
	{
		if (!world.field_72995_K && player.func_184812_l_() && state.func_177229_b(field_176472_a) == BedPart.FOOT)
		{
			BlockPos other = pos.func_177972_a(state.func_177229_b(field_185512_D));
			BlockState otherState = world.func_180495_p(other);
			if (otherState.func_177230_c() == this && otherState.func_177229_b(field_176472_a) == BedPart.HEAD)
				world.func_180501_a(other, Blocks.field_150350_a.func_176223_P(), 35);
		}
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		Direction facing = context.func_195992_f();
		BlockPos head = context.func_195995_a().func_177972_a(facing);
		// Only the head square's replaceability is checked; the game also requires that square to
		// lie inside the world border.
		return context.func_195991_k().func_180495_p(head).func_196953_a(context) ? func_176223_P().func_206870_a(field_185512_D, facing) : null;
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
		if (!world.field_72995_K)
			world.func_180501_a(pos.func_177972_a(state.func_177229_b(field_185512_D)), state.func_206870_a(field_176472_a, BedPart.HEAD), 3);
	}

	/** The game's bed tile only draws; the stand-in has none. */
	@Override
	public TileEntity func_196283_a_(IBlockReader world)
	{
		return null;
	}
}
