/*
 * Handles the block that sits on top of a multi-bed base (the topper), which defers to the block
 * directly below for shapes, interaction, breaking, pick-block and color. Shapes come from
 * BlockMultiBedBase.BOXCACHE under a key built from the base block plus ":topper", and buildShape
 * fills a missing key once from BlockMultiBedBase.HITBOXES. On each neighbour update it copies
 * style, lighting and the base's two shared properties into its own state, keeping its
 * waterlogging. It removes itself when the block below is not a bed or the bed's style has no
 * topper.
 */
package dallelin.multibeds.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import dallelin.core.common.BlockLightingHelper;
import dallelin.core.common.IColored;
import dallelin.multibeds.Values;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

public class BlockBedExtra extends Block implements ITileEntityProvider, IColored, ILighting, IWaterLoggable
{
	/**
	 * Set from the base bed's style in func_220069_a, never by placement alone.
	 */
	public static final EnumProperty<EnumBedStyle> BEDSTYLE = EnumProperty.func_177709_a("bed", EnumBedStyle.class);

	public static BlockBedExtra Earth()
	{
		// Properties are taken from an existing vanilla block and then adjusted by the private
		// constructor.
		return new BlockBedExtra(AbstractBlock.Properties.func_200950_a(Blocks.field_196596_au));
	}

	private BlockBedExtra(AbstractBlock.Properties builder)
	{
		// Light level is computed per state by BlockLightingHelper; the LIGHTING property starts
		// at UNKNOWEN until a neighbour update sets it.
		super(builder.func_222380_e().func_235838_a_(BlockLightingHelper::getLightValue));
		func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockMultiBedBase.WATERLOGGED, false).func_206870_a(BlockLightingHelper.LIGHTING, BlockLightingHelper.PackedData.UNKNOWEN));
		// Each construction on the client appends this instance to COLORIZE, so constructing twice
		// queues it twice.
		this.doLater();

	}

	public void doLater()
	{
		// On the server runWhenOn skips the lambda, so COLORIZE stays untouched there.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.COLORIZE.add(this));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		// Every property later set with func_206870_a must be listed here, or setting it on a
		// state fails at runtime.
		builder.func_206894_a(BEDSTYLE, BlockMultiBedBase.WATERLOGGED, BlockLightingHelper.LIGHTING, BlockMultiBedBase.field_185512_D, BlockMultiBedBase.field_176472_a);
	}

	@Override
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader world)
	{
		// createTileEntity delegates here, so both creation paths yield the same tile type.
		return Values.tileBedExtra.func_200968_a();
	}

	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return func_196283_a_(world);
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		// The shape is read from the base one block down; the boolean passed to getShapeKey is
		// true here and false in func_220053_a, so the two methods keep separate cache entries.
		pos = pos.func_177977_b();
		BlockState stateRoot = world.func_180495_p(pos);

		if (stateRoot.func_177230_c() instanceof BlockMultiBedBase)
		{
			String key = BlockMultiBedBase.getShapeKey(stateRoot, world, pos, state.func_177229_b(BEDSTYLE), true) + ":topper";

			// Built lazily: the first call for a key stores the shape, and later calls with the
			// same key reuse it. A non-bed below yields an empty shape instead.
			if (!BlockMultiBedBase.BOXCACHE.containsKey(key))
				BlockMultiBedBase.BOXCACHE.put(key, buildShape(stateRoot, key));

			return BlockMultiBedBase.BOXCACHE.get(key);
		}

		return VoxelShapes.func_197880_a();
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		pos = pos.func_177977_b();
		BlockState stateRoot = world.func_180495_p(pos);

		if (stateRoot.func_177230_c() instanceof BlockMultiBedBase)
		{
			String key = BlockMultiBedBase.getShapeKey(stateRoot, world, pos, state.func_177229_b(BEDSTYLE), false) + ":topper";

			if (!BlockMultiBedBase.BOXCACHE.containsKey(key))
				BlockMultiBedBase.BOXCACHE.put(key, buildShape(stateRoot, key));

			return BlockMultiBedBase.BOXCACHE.get(key);
		}

		return VoxelShapes.func_197880_a();
	}

	private VoxelShape buildShape(BlockState state, String key)
	{
		// For a six-part key such as a:b:top#c:d:topper, parts[2] splits into top and c, and the
		// hitbox name becomes b_topper_c_d.
		String[] parts = key.split(":");

		if (parts.length == 6)
		{
			String[] types = parts[2].split("#");

			if (types.length == 2)
			{
				VoxelShape shape = null;

				// Only single and top pieces have a topper hitbox; any other type leaves shape
				// null and falls through to the empty shape.
				if (types[0].equalsIgnoreCase("single") || types[0].equalsIgnoreCase("top"))
					shape = BlockMultiBedBase.HITBOXES.get(parts[1] + "_topper_" + types[1] + "_" + parts[3], state.func_177229_b(BlockMultiBedBase.field_185512_D));

				if (shape != null)
					return VoxelShapes.func_197872_a(VoxelShapes.func_197880_a(), shape);
			}
		}

		return VoxelShapes.func_197880_a();
	}

	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext useContext)
	{
		// A crew-style topper can be replaced by the crew bed item only when its field_185512_D
		// value matches the placement context's func_195992_f(); every other case uses the default
		// rule.
		if (state.func_177229_b(BEDSTYLE) == EnumBedStyle.CREW && useContext.func_195996_i().func_77973_b() == Values.itemsEarthBed.get(EnumBedStyle.CREW))
			return state.func_177229_b(BlockMultiBedBase.field_185512_D) == useContext.func_195992_f();
		else
			return super.func_196253_a(state, useContext);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		BlockState state = super.func_196258_a(context);

		if (state != null)
		{
			// Waterlogged at placement when the fluid at the placement position is
			// Fluids.field_204546_a.
			state = state.func_206870_a(BlockMultiBedBase.WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a);
		}

		return state;
	}

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player)
	{
		// Only the side where field_72995_K is false acts. One branch breaks the bed below through
		// func_225521_a_; the other overwrites the first two positions from getBlocks directly,
		// without that call.
		if (!worldIn.field_72995_K)
		{
			if (!player.func_184812_l_())
				worldIn.func_225521_a_(pos.func_177977_b(), true, player);
			else
			{
				BlockPos[] posArray = BlockMultiBedBase.getBlocks(worldIn, pos.func_177977_b());
				worldIn.func_180501_a(posArray[0], Blocks.field_150350_a.func_176223_P(), 35);
				worldIn.func_180501_a(posArray[1], Blocks.field_150350_a.func_176223_P(), 35);
				worldIn.func_217378_a(player, 2001, pos, Block.func_196246_j(state));
			}
		}

		super.func_176208_a(worldIn, pos, state, player);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		// Use is forwarded to the base block at the position below, but the hit result is passed
		// unchanged and still describes the topper.
		pos = pos.func_177977_b();
		state = world.func_180495_p(pos);
		return state.func_177230_c().func_225533_a_(state, world, pos, player, hand, hit);
	}

	@Override
	public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player)
	{
		// Clicks are forwarded to the base bed the same way.
		pos = pos.func_177977_b();
		state = world.func_180495_p(pos);
		state.func_177230_c().func_196270_a(state, world, pos, player);
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving)
	{
		// Lighting is recomputed from the bed tile's texture block before the state check, even
		// when the topper is then removed.
		TileEntity tile = world.func_175625_s(pos.func_177977_b());

		if (tile instanceof TileEntityMultiBed)
		{
			setLighting(state, world, pos, ((TileEntityMultiBed) tile).getBedTextureBlock());
		}

		BlockState base = world.func_180495_p(pos.func_177977_b());

		if (base.func_177230_c() instanceof BlockMultiBedBase)
		{
			BlockMultiBedBase parent = (BlockMultiBedBase) base.func_177230_c();

			// A bed whose style has no topper falls through to the removal below, just as a
			// missing bed does.
			if (parent.getBedStyle().hasTopper())
			{
				// The state is rebuilt from the base each update. The topper keeps its own
				// waterlogging.
				BlockState changed = Values.blockBedExtra.func_176223_P()
					.func_206870_a(BEDSTYLE, parent.getBedStyle())
					.func_206870_a(BlockMultiBedBase.WATERLOGGED, state.func_177229_b(BlockMultiBedBase.WATERLOGGED))
					.func_206870_a(BlockLightingHelper.LIGHTING, base.func_177229_b(BlockLightingHelper.LIGHTING))
					.func_206870_a(BlockMultiBedBase.field_185512_D, base.func_177229_b(BlockMultiBedBase.field_185512_D))
					.func_206870_a(BlockMultiBedBase.field_176472_a, base.func_177229_b(BlockMultiBedBase.field_176472_a));

				// Block states are shared per property combination, so the reference comparison
				// detects any change and skips redundant updates.
				if (changed != state) world.func_180501_a(pos, changed, 3);
				return;
			}
		}

		// no supporting bed below, remove the topper
		world.func_217377_a(pos, false);
	}

	@Override
	public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state)
	{
		// The pick stack comes from the base bed, so picking the topper gives the bed item.
		pos = pos.func_177977_b();
		state = worldIn.func_180495_p(pos);
		return state.func_177230_c().func_185473_a(worldIn, pos, state);
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.MODEL;
	}

	@Override
	public int getColorFor(Data data, int index)
	{
		// Only tint indexes 0 to 2 with a known world and position are forwarded; the base gets
		// the same data object, whose pos is still the topper's. Items without a world, other
		// indexes and a non-bed below all get white (0xFFFFFF).
		if (index > -1 && index < 3 && data.world != null && data.pos != null)
		{
			BlockPos pos = data.pos.func_177977_b();
			BlockState state = data.world.func_180495_p(pos);

			if (state.func_177230_c() instanceof BlockMultiBedBase)
				return ((BlockMultiBedBase) state.func_177230_c()).getColorFor(data, index);
		}

		return 0xFFFFFF;
	}

	@Override
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		// Same forwarding to the base as func_185473_a, for the Forge pick-block path.
		pos = pos.func_177977_b();
		state = world.func_180495_p(pos);
		return state.func_177230_c().getPickBlock(state, target, world, pos, player);
	}
}
