/*
 * Exercises bedding parts and the bedding package on a classic bed placed in the shared world that
 * Game runs. Each test takes a reset player from Game.player(), places a bed on a fresh floor from
 * Game.area(), right-clicks parts onto it with Game.use, then inspects the bed's two tile
 * entities, their model NBT and the HUD text from TextureInfoHelper. Dropped items are read and
 * cleared with Game.takeDrops. The static helpers build dyed or patterned stacks and join tooltip
 * and HUD lines into one newline-separated string, so whole texts compare in a single assertion.
 */
package dallelin.multibeds;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import dallelin.core.client.model.data.ModelProperties;
import dallelin.core.common.rgb16.RGB16StackHelper;
import dallelin.multibeds.client.misc.TextureInfoHelper;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.item.ItemBeddingPackage;
import dallelin.multibeds.common.item.ItemBlanket;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.item.ItemEmbroideryThread;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.misc.EnumBlanket;
import dallelin.multibeds.common.misc.EnumSpreadArt;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

/** Bedding on a bed, the bedding package. */
class BeddingTest
{
	/**
	 * Game.start() has an empty body, but calling it runs Game's static initializer, which creates
	 * the temporary game directory and launches the game before any test touches the world.
	 */
	@BeforeAll
	static void start()
	{
		Game.start();
	}

	/** A classic bed placed by the player on a fresh floor; returns its foot (the head is north). */
	static BlockPos placeBed(ServerPlayerEntity player, ItemStack bed)
	{
		// Each Game.area() call lays a new stone floor 1000 blocks further along x, so beds from
		// different tests never overlap.
		BlockPos foot = Game.area();
		// The bed item is used on the top face of the floor block under foot; getTiles returning
		// non-null for foot confirms that the bed occupies that position.
		Game.use(player, bed, foot.func_177977_b(), Direction.UP);
		assertNotNull(BlockMultiBedBase.getTiles(player.field_70170_p, foot), "bed placed");
		return foot;
	}

	static BlockPos placeBed(ServerPlayerEntity player)
	{
		// The default bed is the classic style of the earth bed set, built with the given block
		// stack as createStack's second argument.
		return placeBed(player, ItemBlockMultiBed.createStack(Values.blocksEarthBed.get(EnumBedStyle.CLASSIC), new ItemStack(Blocks.field_196662_n)));
	}

	static TileEntityMultiBed[] tiles(ServerPlayerEntity player, BlockPos pos)
	{
		// getTiles returns the tile entities of both halves; the tests index [0] and [1] and
		// expect both to carry the same bedding.
		return BlockMultiBedBase.getTiles(player.field_70170_p, pos);
	}

	static ItemStack blanket(DyeColor color, int count, EnumBlanket.Pattern pattern)
	{
		// The blanket item is picked by the value func_196059_a gives for the dye color; the
		// pattern is then written onto the stack.
		ItemStack stack = new ItemStack(Values.itemsBlanket.get(color.func_196059_a()), count);
		ItemBlanket.setPatternName(stack, pattern);
		return stack;
	}

	static ItemStack rgb(Item item, int count, String dye)
	{
		// The dye name set here is what the HUD later shows; for example "light_blue" becomes
		// "Light Blue Sheet".
		return RGB16StackHelper.setRGB16(new ItemStack(item, count), dye);
	}

	static String text(List<ITextComponent> lines)
	{
		return lines.stream().map(ITextComponent::getString).collect(Collectors.joining("\n"));
	}

	static String tooltip(ServerPlayerEntity player, ItemStack stack)
	{
		// Builds the tooltip with the NORMAL flag for this player and joins its lines with text().
		return text(stack.func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL));
	}

	@Test
	void beddingGoesOnBothHalvesShowsAndStaysOnTheBedItem()
	{
		ServerPlayerEntity player = Game.player();
		World world = player.field_70170_p;
		BlockPos foot = placeBed(player);
		ItemStack sheets = rgb(Values.itemSheet, 2, "light_blue");
		ItemStack pillow = rgb(Values.itemPillow, 1, "yellow");
		ItemStack blankets = blanket(DyeColor.RED, 3, EnumBlanket.Pattern.ARGYLE);

		// Sheets and blankets are used on the foot and the pillow on the neighbouring half, yet
		// every part is checked on both tiles below: a single use dresses the whole bed.
		Game.use(player, sheets, foot, Direction.UP);
		Game.use(player, pillow, foot.func_177978_c(), Direction.UP);
		Game.use(player, blankets, foot, Direction.UP);
		// Each use takes exactly one item: 2 sheets leave 1, the single pillow leaves an empty
		// stack, 3 blankets leave 2.
		assertEquals(1, sheets.func_190916_E());
		assertTrue(pillow.func_190926_b());
		assertEquals(2, blankets.func_190916_E());
		for (TileEntityMultiBed tile : tiles(player, foot))
		{
			assertEquals(1, tile.getSheetItem().func_190916_E());
			assertEquals(1, tile.getBlanketItem().func_190916_E());
			assertEquals(Values.itemPillow, tile.getPillowItem().func_77973_b());
			// The model NBT drives rendering: flags for sheet and pillowcase, and a blanket_type
			// of pattern then color, so ARGYLE with RED gives "argyle_red".
			CompoundNBT model = tile.getModelData().getData(ModelProperties.NBTProperty);
			assertTrue(model.func_74767_n("has_sheet") && model.func_74767_n("has_pillowcase"));
			assertEquals("argyle_red", model.func_74779_i("blanket_type"));
		}
		String hud = text(TextureInfoHelper.getHUD(tiles(player, foot)[0], false));
		// The HUD lists blanket, pillow and sheet in that order even though the sheet went on
		// first.
		assertEquals(" + Red Argyle Blanket\n + Yellow Pillow\n + Light Blue Sheet", hud);

		// With true, getHUD yields texture lines; in the dropped bed's tooltip they come right
		// before the bedding lines.
		String texture = text(TextureInfoHelper.getHUD(tiles(player, foot)[0], true));
		Game.breakBlock(player, foot);
		List<ItemStack> drops = Game.takeDrops(world);
		// Breaking the foot yields a single bed item, with no bedding dropped separately; the
		// bedding travels on that item.
		assertEquals(1, drops.size());
		ItemStack bed = drops.get(0);
		assertTrue(tooltip(player, bed).endsWith(texture + "\n" + hud), tooltip(player, bed));

		BlockPos again = placeBed(player, bed);
		// Placing the dropped bed restores the bedding, checked on tile [1] to show the second
		// half got it back too.
		assertEquals("argyle_red", tiles(player, again)[1].getModelData().getData(ModelProperties.NBTProperty).func_74779_i("blanket_type"));
		assertEquals(hud, text(TextureInfoHelper.getHUD(tiles(player, again)[1], false)));
	}

	@Test
	void packageSwapsWithTheBedsBedding()
	{
		ServerPlayerEntity player = Game.player();
		BlockPos foot = placeBed(player);
		// The player is put in the opposite of Game.player()'s standing state while the banner is
		// used, then reset before the sheet goes on.
		player.func_226284_e_(true);
		Game.use(player, new ItemStack(Items.WHITE_BANNER), foot, Direction.UP);
		player.func_226284_e_(false);
		Game.use(player, rgb(Values.itemSheet, 1, "red"), foot, Direction.UP);
		assertTrue(tiles(player, foot)[1].isMirrored());
		// A banner serves as a blanket, recorded in the model as blanket_type "banner".
		assertEquals("banner", tiles(player, foot)[0].getModelData().getData(ModelProperties.NBTProperty).func_74779_i("blanket_type"));
		String before = text(TextureInfoHelper.getHUD(tiles(player, foot)[0], false));
		// Snapshot of the bed's current bedding, taken before the swap so it can be compared with
		// the package the player gets back.
		ItemStack old = ItemBeddingPackage.createFor(tiles(player, foot));
		assertEquals(before, text(TextureInfoHelper.getHUD(tiles(player, foot)[1], false)));

		// fill builds this package on a separate bed; using it here consumes the whole one-item
		// stack.
		ItemStack full = fill(blanket(DyeColor.BLUE, 1, EnumBlanket.Pattern.PLAIN), rgb(Values.itemPillow, 1, "lime"), rgb(Values.itemSheet, 1, "black"));
		Game.use(player, full, foot.func_177978_c(), Direction.UP);
		assertTrue(full.func_190926_b());
		assertEquals(" + Blue Blanket\n + Lime Pillow\n + Black Sheet", text(TextureInfoHelper.getHUD(tiles(player, foot)[0], false)));
		// All three parts are replaced and the bed takes the package's mirroring, no longer
		// mirrored.
		assertFalse(tiles(player, foot)[1].isMirrored());
		ItemStack given = player.field_71071_by.func_70301_a(0);
		// The old bedding comes back in inventory slot 0 as a package matching the snapshot under
		// func_77970_a, and it keeps the mirrored flag.
		assertTrue(ItemStack.func_77970_a(old, given) && ((ItemBeddingPackage) Values.itemBeddingPackage).getMirrored(given));
		assertTrue(tooltip(player, given).endsWith("\n" + before), tooltip(player, given));
	}

	@Test
	void replacingDropsTheOldPartOnceAtThatHalfAndOnlyInSurvival()
	{
		ServerPlayerEntity player = Game.player();
		World world = player.field_70170_p;
		BlockPos foot = placeBed(player);
		Game.use(player, blanket(DyeColor.RED, 1, EnumBlanket.Pattern.PLAIN), foot, Direction.UP);
		// The first blanket on a bare bed replaces nothing, so nothing drops.
		assertTrue(Game.takeDrops(world).isEmpty());

		Game.use(player, blanket(DyeColor.BLUE, 1, EnumBlanket.Pattern.PLAIN), foot.func_177978_c(), Direction.UP);
		// The entity's coordinates are floored into a block position: the old blanket must lie at
		// the half that was clicked, not at the foot.
		assertEquals(1, world.entities.stream().filter(e -> e instanceof ItemEntity && new BlockPos((int) Math.floor(e.func_226277_ct_()), (int) Math.floor(e.func_226278_cu_()), (int) Math.floor(e.func_226281_cx_())).equals(foot.func_177978_c())).count());
		List<ItemStack> drops = Game.takeDrops(world);
		// A single drop, even though both tiles held the old red blanket.
		assertEquals(1, drops.size(), drops.toString());
		assertEquals(Values.itemsBlanket.get(DyeColor.RED.func_196059_a()), drops.get(0).func_77973_b());

		// Setting the flag that Game.player() clears for survival makes the next replacement drop
		// nothing.
		player.field_71075_bZ.field_75098_d = true;
		Game.use(player, blanket(DyeColor.GREEN, 1, EnumBlanket.Pattern.PLAIN), foot, Direction.UP);
		assertTrue(Game.takeDrops(world).isEmpty());
		assertEquals(" + Green Blanket", text(TextureInfoHelper.getHUD(tiles(player, foot)[1], false)));

		// used with no player, as a machine would: the old part drops
		ItemStack yellow = blanket(DyeColor.YELLOW, 1, EnumBlanket.Pattern.PLAIN);
		player.func_184611_a(Hand.MAIN_HAND, yellow);
		BlockRayTraceResult hit = new BlockRayTraceResult(Vector3d.func_237489_a_(foot), Direction.UP, foot, false);
		// The item's own func_195939_a is called with a context that reports no player, bypassing
		// the interaction manager that Game.use goes through; the green blanket drops although the
		// flag is still set.
		assertEquals(ActionResultType.SUCCESS, yellow.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, hit)
		{
			@Override
			public PlayerEntity func_195999_j() { return null; }
		}));
		assertEquals(Values.itemsBlanket.get(DyeColor.GREEN.func_196059_a()), Game.takeDrops(world).get(0).func_77973_b());
		assertEquals(" + Yellow Blanket", text(TextureInfoHelper.getHUD(tiles(player, foot)[1], false)));
	}

	@Test
	void anItemThatIsNoBeddingChangesNothing()
	{
		ServerPlayerEntity player = Game.player();
		BlockPos foot = placeBed(player);
		Game.use(player, rgb(Values.itemPillow, 1, "red"), foot, Direction.UP);
		ItemStack string = new ItemStack(Items.field_151007_F, 5);
		// A pillow is put on first so the check shows existing bedding is kept; the 5 string items
		// are no bedding, so none is used and both halves keep only the pillow.
		Game.use(player, string, foot, Direction.UP);
		assertEquals(5, string.func_190916_E());
		for (TileEntityMultiBed tile : tiles(player, foot))
			assertEquals(" + Red Pillow", text(TextureInfoHelper.getHUD(tile, false)));
	}

	@Test
	void aPackageLackingAPartRemovesItAndCreativeKeepsThePackage()
	{
		// Built on its own bed, this package holds only a pink pillow; its blanket and sheet slots
		// are empty.
		ItemStack pillowOnly = fill(rgb(Values.itemPillow, 1, "pink"));
		ServerPlayerEntity player = Game.player();
		BlockPos foot = placeBed(player);
		Game.use(player, blanket(DyeColor.RED, 1, EnumBlanket.Pattern.PLAIN), foot, Direction.UP);
		Game.use(player, rgb(Values.itemSheet, 1, "red"), foot, Direction.UP);

		player.field_71075_bZ.field_75098_d = true;
		// A package lacking blanket and sheet strips both from the bed, leaving only the pink
		// pillow on each half, and in creative the package stack keeps its one item.
		Game.use(player, pillowOnly, foot, Direction.UP);
		for (TileEntityMultiBed tile : tiles(player, foot))
			assertEquals(" + Pink Pillow", text(TextureInfoHelper.getHUD(tile, false)));
		assertEquals(1, pillowOnly.func_190916_E());
		// The replaced bedding is handed over as a package in slot 1, next to the held package in
		// slot 0; hasSheet shows it carries the red sheet.
		assertTrue(((ItemBeddingPackage) Values.itemBeddingPackage).hasSheet(player.field_71071_by.func_70301_a(1)));

		// the filled package now equals the held one, so none is given
		Game.use(player, pillowOnly, foot, Direction.UP);
		assertTrue(player.field_71071_by.func_70301_a(2).func_190926_b());
	}

	@Test
	void tooltipsOfBlanketPillowAndPackage()
	{
		ServerPlayerEntity player = Game.player();
		ItemStack blanket = blanket(DyeColor.RED, 1, EnumBlanket.Pattern.TARTAN);
		ItemEmbroideryThread.setArtwork(blanket, EnumSpreadArt.HEART, null);
		// setArtwork adds heart art; the tooltip shows the pattern line, then the art line under
		// the gray italic formatting codes.
		assertTrue(tooltip(player, blanket).contains("Pattern: Tartan\n\u00A77\u00A7o * Art: Heart"), tooltip(player, blanket));
		assertTrue(tooltip(player, rgb(Values.itemPillow, 1, "white")).contains("#"), tooltip(player, rgb(Values.itemPillow, 1, "white")));
		// The package tooltip lists the blanket, its art line, then the sheet; there is no pillow
		// line since none was put in.
		assertEquals("Bedding Package\n + Red Tartan Blanket\n * Art: Heart\n + Red Sheet", tooltip(player, fill(blanket, rgb(Values.itemSheet, 1, "red"))));
	}

	/** A package holding the given parts (empty ones left out), built from a bed that carries them. */
	static ItemStack fill(ItemStack... parts)
	{
		ServerPlayerEntity player = Game.player();
		BlockPos foot = placeBed(player);
		for (ItemStack part : parts)
			Game.use(player, part, foot, Direction.UP);
		// Uses each part on the fresh bed's foot, which dresses both halves, then packages
		// whatever the bed holds; one item is taken from each given stack.
		return ItemBeddingPackage.createFor(tiles(player, foot));
	}
}
