// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ToolType;

public class Block extends AbstractBlock implements IItemProvider
{
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState field_196275_y;

	public Block(AbstractBlock.Properties properties)
	{
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		this.field_176227_L = builder.func_235882_a_(BlockState::new);
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
	}

	public StateContainer<Block, BlockState> func_176194_O()
	{
		return field_176227_L;
	}

	public final BlockState func_176223_P()
	{
		return field_196275_y;
	}

	protected final void func_180632_j(BlockState state)
	{
		this.field_196275_y = state;
	}

	/** The id only goes to playEvent, which plays nothing here. */
	public static int func_196246_j(BlockState state)
	{
		return 0;
	}

	@Override
	public Item func_199767_j()
	{
		return Item.func_150898_a(this);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		// Every block here, air included, has a full-cube shape; in the game air's shape is empty.
		return VoxelShapes.func_197868_b();
	}

	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return func_220053_a(state, world, pos, context);
	}

	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.MODEL;
	}

	public FluidState func_204507_t(BlockState state)
	{
		return Fluids.field_204541_a.func_207188_f();
	}

	public BlockState func_196258_a(BlockItemUseContext context)
	{
		return func_176223_P();
	}

	public boolean func_196253_a(BlockState state, BlockItemUseContext context)
	{
		// Only air counts as replaceable here, while the game goes by the material's replaceable
		// flag and the item being placed.
		return state.func_196958_f();
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		return ActionResultType.PASS;
	}

	public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player)
	{
	}

	public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving)
	{
	}

	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos)
	{
		return state;
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		return true;
	}

	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
	}

	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player)
	{
	}

	/** Stands in for the loot table: the block's item, unless noDrops. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		ItemStack stack = new ItemStack(this);
		if (!field_235684_aB_.noDrops && !stack.func_190926_b()) drops.add(stack);
		return drops;
	}

	public static void func_220054_a(BlockState state, World world, BlockPos pos, TileEntity tile, Entity entity, ItemStack tool)
	{
		if (!(world instanceof ServerWorld)) return;
		// The tool, entity and position are not put into the loot context here, unlike the game,
		// so they never reach getDrops or the loot modifiers.
		LootContext.Builder builder = new LootContext.Builder((ServerWorld) world)
				.func_216015_a(LootParameters.field_216287_g, state)
				.func_216021_b(LootParameters.field_216288_h, tile);
		List<ItemStack> drops = state.func_177230_c().func_220076_a(state, builder);
		for (ItemStack stack : ForgeHooks.modifyLoot(drops, builder.build())) func_180635_a(world, pos, stack);
	}

	public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
	{
		// Drops land at the block's exact centre with no doTileDrops check, whereas the game
		// offsets them randomly and honours that rule.
		if (!world.field_72995_K && !stack.func_190926_b())
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state)
	{
		return new ItemStack(this);
	}

	public boolean hasTileEntity(BlockState state)
	{
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		return func_185473_a(world, pos, state);
	}

	public int getHarvestLevel(BlockState state)
	{
		return -1;
	}

	public ToolType getHarvestTool(BlockState state)
	{
		return null;
	}

	public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity)
	{
		return false;
	}
}
