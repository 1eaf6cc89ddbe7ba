/*
 * Bed shapes for outline and collision are built from the named hit boxes that fit the bed's
 * style, facing, half and neighbour layout. They are cached in a shared map by a string key, so a
 * shape follows its neighbouring beds as soon as they change. On the server, placement and every
 * neighbour change run refresh, which stores the layout in the half's tile, syncs it when it
 * changes and may put a topper above. Drops, the picked item and the tints all read the textured
 * block and bedding from the half's tile. The static getBlocks and getTiles find both halves from
 * either one.
 */
package dallelin.multibeds.common.block;

import com.google.common.collect.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BannerItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BedPart;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import dallelin.core.common.BlockLightingHelper;
import dallelin.core.common.Function;
import dallelin.core.common.IColored;
import dallelin.multibeds.Values;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.item.ItemBedCustomization;
import dallelin.multibeds.common.item.ItemBeddingPackage;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.item.ItemEmbroideryThread;
import dallelin.multibeds.common.item.ItemPillowSheet;
import dallelin.multibeds.common.item.TagData;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

/**
 * A two-block bed of one style. Beds of the same style, facing and part gang up side by side and
 * bunk up on top of each other; each half's tile keeps that place as "bunk#gang". Sleeping, the
 * head and the removal of a lone half are BedBlock's; bedding goes on through the items.
 */
public abstract class BlockMultiBedBase extends BedBlock implements IColored, ILighting, IWaterLoggable
{
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	/**
	 * Built once when the class loads and looked up by hit box name and facing; a missing pair
	 * gives null, which buildShape skips.
	 */
	public static final Table<String, Direction, VoxelShape> HITBOXES = new HitBoxHelper().loadBedBoxes().get();
	/** Shapes by getShapeKey, shared with BlockBedExtra; empty shapes are kept too. */
	public static final Map<String, VoxelShape> BOXCACHE = new HashMap<>();

	/**
	 * Decides the hit box names, the shape keys and whether refresh adds a topper.
	 */
	private final EnumBedStyle bedStyle;

	protected BlockMultiBedBase(EnumBedStyle bedStyle, AbstractBlock.Properties properties)
	{
		// The light level comes from each state's LIGHTING value through BlockLightingHelper; the
		// dye colour handed to BedBlock is fixed, and the visible tint comes from getColorFor
		// instead.
		super(DyeColor.WHITE, properties.func_235838_a_(BlockLightingHelper::getLightValue));
		this.bedStyle = bedStyle;
		// LIGHTING starts at UNKNOWEN until ILighting.setLighting replaces it with the value for
		// the texture.
		func_180632_j(func_176223_P().func_206870_a(WATERLOGGED, false).func_206870_a(BlockLightingHelper.LIGHTING, BlockLightingHelper.PackedData.UNKNOWEN));
		// The block joins the set that gets colour handlers only on the client; on a dedicated
		// server the lambda is never run.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.COLORIZE.add(this));
	}

	public EnumBedStyle getBedStyle()
	{
		return this.bedStyle;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		super.func_206840_a(builder);
		// Both properties must be added here, after BedBlock's own, or the constructor's default
		// state could not set them.
		builder.func_206894_a(WATERLOGGED, BlockLightingHelper.LIGHTING);
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader world)
	{
		// Each half gets its own tile of this type, which holds that half's layout string and
		// bedding.
		return Values.tileBed.func_200968_a();
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state)
	{
		// BedBlock draws its beds through a tile renderer; MODEL has the block models draw this
		// bed instead.
		return BlockRenderType.MODEL;
	}

	/**
	 * Five fields, "facing:style:bunk#gang:half:kind", so no shape is handed to another facing or
	 * to the other shape method. The topper adds a sixth.
	 */
	public static String getShapeKey(BlockState bedState, IBlockReader world, BlockPos bedPos, EnumBedStyle style, boolean collision)
	{
		// Example: a head half facing north, of style crew, with a matching bed above and another
		// to its left, in an outline query, gives "north:crew:bottom#right:head:outline".
		return bedState.func_177229_b(field_185512_D).func_176610_l() + ":" + style.func_176610_l() + ":" + getModelType(bedState, world, bedPos) + ":"
				+ (bedState.func_177229_b(field_176472_a) == BedPart.HEAD ? "head" : "foot") + ":" + (collision ? "collision" : "outline");
	}

	/**
	 * "bunk#gang" from the matching beds around. For NORTH the left side is low x: a partner only
	 * on the right makes this the left end.
	 */
	private static String getModelType(BlockState state, IBlockReader world, BlockPos pos)
	{
		EnumBedStyle style = EnumBedStyle.byBlock(state.func_177230_c());
		Direction facing = state.func_177229_b(field_185512_D);
		boolean left = style.isGangable() && isPartner(state, world.func_180495_p(pos.func_177972_a(facing.func_176735_f())));
		boolean right = style.isGangable() && isPartner(state, world.func_180495_p(pos.func_177972_a(facing.func_176746_e())));
		boolean above = style.isBunkable() && isPartner(state, world.func_180495_p(pos.func_177984_a()));
		boolean below = style.isBunkable() && isPartner(state, world.func_180495_p(pos.func_177977_b()));
		// Example: a partner above and one on the left only gives above true and below false, so
		// "bottom", and left without right, so "right": "bottom#right".
		String bunk = above ? (below ? "middle" : "bottom") : (below ? "top" : "single");
		String gang = right ? (left ? "middle" : "left") : (left ? "right" : "single");
		return bunk + "#" + gang;
	}

	private static boolean isPartner(BlockState state, BlockState other)
	{
		// The occupied flag is not compared, so a bed someone sleeps in still gangs and bunks with
		// its neighbours.
		return other.func_177230_c() == state.func_177230_c() && other.func_177229_b(field_185512_D) == state.func_177229_b(field_185512_D) && other.func_177229_b(field_176472_a) == state.func_177229_b(field_176472_a);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		// Outline and collision are cached under separate keys, although buildShape makes the same
		// union for both.
		return getShape(state, world, pos, false);
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return getShape(state, world, pos, true);
	}

	private VoxelShape getShape(BlockState state, IBlockReader world, BlockPos pos, boolean collision)
	{
		String key = getShapeKey(state, world, pos, this.bedStyle, collision);
		// The key holds everything buildShape reads, so one cached shape serves every bed with the
		// same style, facing, half and layout.
		if (!BOXCACHE.containsKey(key)) BOXCACHE.put(key, buildShape(key.split(":"), state.func_177229_b(field_185512_D)));
		return BOXCACHE.get(key);
	}

	/**
	 * The union of the frame, base, mattress, pillow (head) and rail (head of middle and top
	 * bunks) boxes, named as the models name their parts. Both shape kinds are the same.
	 */
	private VoxelShape buildShape(String[] parts, Direction facing)
	{
		String[] types = parts[2].split("#");
		String bunk = types[0], gang = types[1], half = parts[3];
		EnumBedStyle style = this.bedStyle;
		List<String> names = new ArrayList<>();

		// Example for classic, "single#single", head half: classic_single_head,
		// base_slat_single_head, mattress_single_head and pillow_middle. A crew top bunk's
		// left-end head instead gives crew_bunk_top_left_head, crew_mattress_left_head,
		// pillow_left and crew_rail_left, with no base, since its base type is "none".
		if (bunk.equals("single")) names.add(style + "_" + gang + "_" + half);
		else names.add(style + "_bunk_" + bunk + (style.hasComboModels() ? "_" + gang : "") + "_" + half);

		if (!style.getBaseType().equals("none")) names.add("base_" + style.getBaseType() + "_" + gang + "_" + half);
		names.add((style.hasCustomMattress() ? style + "_" : "") + "mattress_" + gang + "_" + half);

		if (half.equals("head"))
		{
			// A bed with no gang partners uses the middle pillow box.
			names.add("pillow_" + (gang.equals("single") ? "middle" : gang));

			if (bunk.equals("middle") || bunk.equals("top"))
			{
				if (gang.equals("left") || gang.equals("single")) names.add(style + "_rail_left");
				if (gang.equals("right") || gang.equals("single")) names.add(style + "_rail_right");
			}
		}

		// Starts from the empty shape; a name with no box for this facing is skipped rather than
		// failing.
		VoxelShape shape = VoxelShapes.func_197880_a();

		for (String name : names)
		{
			VoxelShape box = HITBOXES.get(name, facing);
			if (box != null) shape = VoxelShapes.func_197872_a(shape, box);
		}

		return shape;
	}

	/**
	 * The two halves of the bed at pos: pos first, then its partner.
	 */
	public static BlockPos[] getBlocks(World world, BlockPos pos)
	{
		BlockState state = world.func_180495_p(pos);
		// For a block that is no bed, both entries are pos, so callers still get two positions.
		if (!(state.func_177230_c() instanceof BlockMultiBedBase)) return new BlockPos[] { pos, pos };
		return new BlockPos[] { pos, pos.func_177972_a(toPartner(state)) };
	}

	/**
	 * The tiles of getBlocks, in the same order; null unless both are bed tiles.
	 */
	@Nullable
	public static TileEntityMultiBed[] getTiles(World world, BlockPos pos)
	{
		if (!(world.func_180495_p(pos).func_177230_c() instanceof BlockMultiBedBase)) return null;
		BlockPos[] blocks = getBlocks(world, pos);
		TileEntity first = world.func_175625_s(blocks[0]);
		TileEntity second = world.func_175625_s(blocks[1]);
		return first instanceof TileEntityMultiBed && second instanceof TileEntityMultiBed ? new TileEntityMultiBed[] { (TileEntityMultiBed) first, (TileEntityMultiBed) second } : null;
	}

	private static Direction toPartner(BlockState state)
	{
		Direction facing = state.func_177229_b(field_185512_D);
		// The head sits one step along the facing from the foot, as the placement handler below
		// also assumes, so a foot looks along the facing and a head against it.
		return state.func_177229_b(field_176472_a) == BedPart.FOOT ? facing : facing.func_176734_d();
	}

	@Override
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		BlockState state = super.func_196258_a(context);
		// A null from BedBlock is passed on unchanged; otherwise the state is waterlogged only
		// where the fluid at the placed position is water.
		return state == null ? null : state.func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a);
	}

	/**
	 * After BedBlock has set the head, hands it the foot's texture and bedding and tells the foot's
	 * neighbours, which the item's placement left alone.
	 */
	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack)
	{
		// BedBlock's handler sets the head half first, so headPos already holds the head when its
		// tile is read below.
		super.func_180633_a(world, pos, state, placer, stack);
		// Everything after this changes tiles or blocks, so only the server does it; the client
		// learns of it through tile syncs and block updates.
		if (world.field_72995_K) return;
		BlockPos headPos = pos.func_177972_a(state.func_177229_b(field_185512_D));

		TileEntity foot = world.func_175625_s(pos);
		TileEntity head = world.func_175625_s(headPos);
		// Skipped when either half has no bed tile; the refreshes below run anyway.
		if (foot instanceof TileEntityMultiBed && head instanceof TileEntityMultiBed) ((TileEntityMultiBed) head).copyBedding((TileEntityMultiBed) foot);

		world.func_195593_d(pos, this);
		// Both halves are refreshed, since either may now join beds beside, above or below it.
		refresh(world, pos);
		refresh(world, headPos);
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving)
	{
		// Any neighbour change works out the layout again, so ganging and bunking follow beds
		// placed or broken next to, above or below this one.
		if (!world.field_72995_K) refresh(world, pos);
	}

	/**
	 * Brings the tile's model type up to date, and puts a topper above a topper style's half while
	 * that space is free and the bed is whole.
	 */
	private void refresh(World world, BlockPos pos)
	{
		BlockState state = world.func_180495_p(pos);
		// Guards both callers, since placement hands over headPos without checking what is there.
		if (state.func_177230_c() != this) return;

		TileEntity tile = world.func_175625_s(pos);
		// A tile is synced here only when setModelType reports a change, so an unchanged layout
		// sends nothing.
		if (tile instanceof TileEntityMultiBed && ((TileEntityMultiBed) tile).setModelType(getModelType(state, world, pos))) Function.syncTile(tile);

		BlockPos up = pos.func_177984_a();

		// The partner check keeps a topper off a half whose other half is gone, and the air check
		// keeps it from replacing any block.
		if (this.bedStyle.hasTopper() && world.func_175623_d(up) && world.func_180495_p(pos.func_177972_a(toPartner(state))).func_177230_c() == this)
		{
			// The topper copies lighting, facing and part so it lines up with the half below and
			// lights alike. Flag 3 notifies neighbours and sends the change to clients. That
			// notice reaches this bed again, but the space is then taken, so refresh places
			// nothing more.
			world.func_180501_a(up, Values.blockBedExtra.func_176223_P()
					.func_206870_a(BlockBedExtra.BEDSTYLE, this.bedStyle)
					.func_206870_a(WATERLOGGED, false)
					.func_206870_a(BlockLightingHelper.LIGHTING, state.func_177229_b(BlockLightingHelper.LIGHTING))
					.func_206870_a(field_185512_D, state.func_177229_b(field_185512_D))
					.func_206870_a(field_176472_a, state.func_177229_b(field_176472_a)), 3);
		}
	}

	/**
	 * Only the head drops, so a broken bed gives exactly one item: the textured bed carrying its
	 * bedding under the item's keys.
	 */
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		List<ItemStack> drops = new ArrayList<>();
		if (state.func_177229_b(field_176472_a) != BedPart.HEAD) return drops;

		TileEntity tile = builder.func_216019_b(LootParameters.field_216288_h);
		TileEntityMultiBed bed = tile instanceof TileEntityMultiBed ? (TileEntityMultiBed) tile : null;
		// Without a bed tile in the loot context, the stack is built from the empty texture stack
		// and carries no bedding.
		ItemStack stack = ItemBlockMultiBed.createStack(this, bed != null ? bed.getBedTextureBlock() : ItemStack.field_190927_a);

		// Bedding is written only when the stack's item implements TagData; each part goes in as a
		// written ItemStack compound, and the mirror flag only goes in alongside a blanket.
		if (bed != null && stack.func_77973_b() instanceof TagData)
		{
			TagData data = (TagData) stack.func_77973_b();
			CompoundNBT tag = data.getTag(stack);
			if (bed.hasBlanket()) tag.func_218657_a(data.getBlanketKey(), bed.getBlanketItem().func_77955_b(new CompoundNBT()));
			if (bed.hasBlanket()) tag.func_74757_a(data.getMirrorKey(), bed.isMirrored());
			if (bed.hasPillow()) tag.func_218657_a(data.getPillowKey(), bed.getPillowItem().func_77955_b(new CompoundNBT()));
			if (bed.hasSheet()) tag.func_218657_a(data.getSheetKey(), bed.getSheetItem().func_77955_b(new CompoundNBT()));
		}

		// An empty stack from createStack is left out of the drops.
		if (!stack.func_190926_b()) drops.add(stack);
		return drops;
	}

	@Override
	public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state)
	{
		TileEntity tile = world.func_175625_s(pos);
		// Unlike the drop, the picked stack carries the texture but none of the bedding.
		return ItemBlockMultiBed.createStack(this, tile instanceof TileEntityMultiBed ? ((TileEntityMultiBed) tile).getBedTextureBlock() : ItemStack.field_190927_a);
	}

	/**
	 * Bedding items, banners and thread pass, so their own use runs; anything else sleeps.
	 */
	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		Item item = player.func_184586_b(hand).func_77973_b();
		// PASS lets the held item's own use run on the bed; for any other item, BedBlock's handler
		// runs and the player sleeps.
		if (item instanceof ItemBedCustomization || item instanceof BannerItem || item instanceof ItemBeddingPackage || item instanceof ItemEmbroideryThread) return ActionResultType.PASS;
		return super.func_225533_a_(state, world, pos, player, hand, hit);
	}

	/**
	 * Tint 0 follows the texture, 1 the sheet and 2 the pillow.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public int getColorFor(Data data, int index)
	{
		// Without a world and position there is no tile to read, and the tint falls through to
		// white.
		TileEntity tile = data.world != null && data.pos != null ? data.world.func_175625_s(data.pos) : null;

		if (tile instanceof TileEntityMultiBed)
		{
			TileEntityMultiBed bed = (TileEntityMultiBed) tile;
			if (index == 0) return Minecraft.func_71410_x().getItemColors().func_186728_a(bed.getBedTextureBlock(), 0);
			if (index == 1) return getBeddingColor(bed.getSheetItem());
			if (index == 2) return getBeddingColor(bed.getPillowItem());
		}

		// White also covers any index above 2 and a position that holds no bed tile.
		return 0xFFFFFF;
	}

	@OnlyIn(Dist.CLIENT)
	private static int getBeddingColor(ItemStack stack)
	{
		Item item = stack.func_77973_b();
		if (item instanceof ItemPillowSheet) return ((ItemPillowSheet) item).getRenderColor(stack);
		// Customization items give their dye's RGB; any other item, the empty stack included,
		// gives white.
		if (item instanceof ItemBedCustomization) return ((ItemBedCustomization) item).getColor(stack).func_196060_f();
		return 0xFFFFFF;
	}
}
