/*
 * Drives embroidery end to end: a thread used on a dressed bed opens GuiEmbroidery, and the tests
 * click its tabs, list rows and Apply or Remove at the pixel positions in the class comment, then
 * check the bed's tiles, the thread's wear, the file on disk and the rendered texture. The
 * remaining tests call Embroidery directly for its share tag text, its NBT form, canvas sizes and
 * palette colors. design(seed) makes reproducible random 16 x 16 canvases. Screen tests start from
 * Game.start() and a reset player, and close any screen they leave open.
 */
package dallelin.multibeds;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.NativeImage;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tileentity.BannerPattern;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.commons.lang3.tuple.Triple;
import org.junit.jupiter.api.Test;

import dallelin.core.client.model.data.ModelProperties;
import dallelin.multibeds.client.gui.GuiEmbroidery;
import dallelin.multibeds.client.misc.EmbroideryData;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.item.ItemEmbroideryThread;
import dallelin.multibeds.common.misc.Embroidery;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.misc.EnumSpreadArt;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;
import mcp.mobius.waila.api.standin.StandInJade;

/**
 * Screen layout at 427 x 240: panel at (98, 40); list rows 12 high from y 60 at x 250; tab clicks
 * chosen to hit whether or not the web tab shows; Apply at (130, 160), Remove at (130, 176).
 */
public class EmbroideryTest
{
	/**
	 * Y positions of the built-in and session tabs, both clicked at x 320.
	 */
	private static final int TAB_BUILTIN = 84, TAB_SESSION = 132;

	private static ItemStack thread(int damage)
	{
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("multibeds:embroidery_thread")));
		// Tests pass 0 and 23 for threads that can still apply art and 24 for a worn-out one.
		stack.func_196085_b(damage);
		return stack;
	}

	/** A classic bed on a fresh floor, both halves given the blanket; returns the foot. */
	private static BlockPos bed(ServerPlayerEntity player, ItemStack blanket)
	{
		BlockPos pos = Game.area();
		// Placed with an empty stack as createStack's second argument; the blanket is then used
		// once on the foot, while an empty blanket leaves the bed bare.
		Game.use(player, ItemBlockMultiBed.createStack(Values.blocksEarthBed.get(EnumBedStyle.CLASSIC), ItemStack.field_190927_a), pos.func_177977_b(), Direction.UP);
		if (!blanket.func_190926_b()) Game.use(player, blanket, pos, Direction.UP);
		return pos;
	}

	private static TileEntityMultiBed[] tiles(ServerPlayerEntity player, BlockPos pos)
	{
		return BlockMultiBedBase.getTiles(player.field_70170_p, pos);
	}

	private static Screen screen()
	{
		// Null once a screen has closed, as several tests assert after Apply or Remove.
		return Minecraft.func_71410_x().field_71462_r;
	}

	private static boolean click(int x, int y)
	{
		// The returned boolean tells whether the screen took the click, which is how tests tell an
		// enabled button from a refused one.
		return screen().func_231044_a_(x, y, 0);
	}

	private static void clickRow(int row)
	{
		// Rows start at y 60 and are 12 high, so row n is hit 5 pixels in at y 65 + 12n; row 2 is
		// y 89.
		click(250, 65 + 12 * row);
	}

	private static Embroidery design(int seed)
	{
		byte[] indices = new byte[256];
		Random random = new Random(seed);
		// Entries run 0 to 16 from nextInt(17), and the fixed seed gives the same 256-entry (16 x
		// 16) canvas on every run; the palette byte passed below is 0.
		for (int i = 0; i < indices.length; i++) indices[i] = (byte) random.nextInt(17);
		return Embroidery.fromUncompressed((byte) 0, indices);
	}

	@Test
	public void applyBuiltInThenRemove() throws Exception
	{
		Game.start();
		ServerPlayerEntity player = Game.player();
		BlockPos pos = bed(player, new ItemStack(Values.itemsBlanket.get(0)));
		// A fresh thread on a bed whose halves both have blankets opens the embroidery screen.
		Game.use(player, thread(0), pos, Direction.UP);
		assertTrue(screen() instanceof GuiEmbroidery);

		// a design saved in the designer is on disk once Apply closes the screen
		EmbroideryData.save("marigold", design(3));
		click(320, TAB_BUILTIN);
		clickRow(0);
		// Built-in tab, first row, Apply; the checks below show that the first built-in design is
		// the heart.
		assertTrue(click(130, 160));
		assertNull(screen());
		// Reads embroidery.dat from the temporary game directory; the designer's save is stored
		// under its name as a key.
		assertTrue(CompressedStreamTools.func_244263_a(Game.GAME_DIR.resolve(".persistent/multibeds/embroidery.dat").toFile()).func_74764_b("marigold"));
		for (TileEntityMultiBed tile : tiles(player, pos))
		{
			assertEquals("heart", ItemEmbroideryThread.getStorageTag(tile.getBlanketItem()).func_74779_i("artwork"));
			// Both halves' blankets store artwork "heart", and the model exposes it as art_type
			// for rendering.
			assertEquals("heart", tile.getModelData().getData(ModelProperties.NBTProperty).func_74779_i("art_type"));
		}
		// Applying costs one point of thread wear: 0 becomes 1.
		assertEquals(1, player.func_184614_ca().func_77952_i());
		player.func_226284_e_(true);
		// With the player no longer standing, the Jade tooltip for the bed includes the art line.
		assertTrue(StandInJade.INSTANCE.tooltip(player, player.field_70170_p, pos).stream().anyMatch(line -> line.getString().equals(" * Art: Heart")));

		Game.use(player, player.func_184614_ca(), pos, Direction.UP);
		assertTrue(click(130, 176));
		assertNull(screen());
		for (TileEntityMultiBed tile : tiles(player, pos)) assertFalse(tile.hasArt());
		// Remove clears art from both halves and leaves the thread's wear at 1, so removing costs
		// nothing.
		assertEquals(1, player.func_184614_ca().func_77952_i());

		// with no art the click is taken and nothing is sent: the screen stays
		Game.use(player, player.func_184614_ca(), pos, Direction.UP);
		assertTrue(click(130, 176));
		assertNotNull(screen());
		// Closes the screen left open so later tests start with none.
		Minecraft.func_71410_x().func_147108_a(null);
	}

	@Test
	public void customDesignReachesTileAndImage()
	{
		Game.start();
		ServerPlayerEntity player = Game.player();
		BlockPos pos = bed(player, new ItemStack(Values.itemsBlanket.get(3)));
		Embroidery design = design(1);
		Game.use(player, thread(0), pos, Direction.UP);

		// paste the design's share tag in the session tab, pick it and apply it
		Minecraft.func_71410_x().field_195559_v.func_197960_a("\"Rose:" + design.buildShareTag() + "\"");
		click(320, TAB_SESSION);
		clickRow(0);
		// Clicked after row 0, so getSessionItems().size() already counts what that click added;
		// with one session item this clicks row 2.
		clickRow(1 + EmbroideryData.getSessionItems().size());
		assertTrue(click(130, 160));

		TileEntityMultiBed tile = tiles(player, pos)[1];
		CompoundNBT stored = ItemEmbroideryThread.getStorageTag(tile.getBlanketItem());
		assertEquals("custom", stored.func_74779_i("artwork"));
		// Custom art is stored as artwork "custom" plus the canvas, and fromNbtTag reads back the
		// same 256 indices.
		assertArrayEquals(design.getIndices(), Embroidery.fromNbtTag(stored).getIndices());
		Triple<String, Byte, byte[]> art = tile.getArtData();
		// getArtData's name is limited to lowercase letters, digits, underscore, dot and dash; the
		// middle value is palette 0 and the right the indices.
		assertTrue(art.getLeft().matches("[a-z0-9_.-]+"));
		assertEquals(0, (byte) art.getMiddle());
		assertArrayEquals(design.getIndices(), art.getRight());

		@SuppressWarnings("unchecked")
		TileEntityRenderer<TileEntityMultiBed> renderer = (TileEntityRenderer<TileEntityMultiBed>) ClientRegistry.getRenderer(Values.tileBed).apply(new TileEntityRendererDispatcher());
		// One render pass before getCustomArt, so the dynamic texture it names exists when looked
		// up from the texture manager.
		renderer.func_225616_a_(tile, 0, new MatrixStack(), type -> null, 0, 0);
		ResourceLocation location = tile.getCustomArt();
		NativeImage image = ((DynamicTexture) Minecraft.func_71410_x().func_110434_K().func_229267_b_(location)).func_195414_e();
		for (int i = 0; i < 256; i++)
		{
			int argb = Embroidery.getColorAt((byte) 0, design.getIndices(), i);
			// getColorAt gives ARGB while the image holds ABGR, so red and blue swap: 0xFF112233
			// becomes 0xFF332211.
			int abgr = argb & 0xFF00FF00 | (argb & 0xFF) << 16 | (argb >> 16) & 0xFF;
			// Pixel i sits at x = i % 16, y = i / 16, so i 17 is (1, 1).
			assertEquals(abgr, image.func_195709_a(i % 16, i / 16));
		}

		// a banner blanket hands the renderer its pattern layers
		ItemStack banner = new ItemStack(Items.RED_BANNER);
		CompoundNBT layer = new CompoundNBT();
		layer.func_74778_a("Pattern", "cr");
		layer.func_74768_a("Color", DyeColor.BLUE.func_196059_a());
		ListNBT patterns = new ListNBT();
		patterns.add(layer);
		// One blue "cr" layer, written under BlockEntityTag.Patterns the way a banner item stores
		// its layers.
		banner.func_190925_c("BlockEntityTag").func_218657_a("Patterns", patterns);
		BlockPos bannerBed = bed(player, banner);
		// Index 1, because the banner entity's pattern list puts the base layer at index 0.
		assertEquals(BannerPattern.CROSS, tiles(player, bannerBed)[0].getBannerEntity().func_175114_c().get(1).getFirst());
	}

	@Test
	public void applyRefusedWithoutUsableThread()
	{
		Game.start();
		ServerPlayerEntity player = Game.player();
		BlockPos pos = bed(player, new ItemStack(Values.itemsBlanket.get(5)));

		// the screen was opened with a good thread; the server sees a worn-out one, then none
		for (ItemStack held : new ItemStack[] { thread(24), ItemStack.field_190927_a })
		{
			Game.use(player, thread(23), pos, Direction.UP);
			click(320, TAB_BUILTIN);
			clickRow(0);
			player.func_184611_a(Hand.MAIN_HAND, held);
			// The screen was opened holding thread 23 with the first built-in picked; the hand is
			// then swapped to a worn thread or to nothing, so the click is taken but no art
			// reaches the tile.
			assertTrue(click(130, 160));
			assertFalse(tiles(player, pos)[0].hasArt());
		}

		// a worn-out thread opens the screen with Apply unavailable
		Game.use(player, thread(24), pos, Direction.UP);
		click(320, TAB_BUILTIN);
		clickRow(0);
		// With thread 24 the Apply button refuses the click.
		assertFalse(click(130, 160));

		// in the air: no bed, so neither Apply nor Remove
		Game.useInAir(player, thread(0));
		clickRow(0);
		assertFalse(click(130, 160));
		assertTrue(click(130, 176));
		// Remove takes the click, yet the screen stays open since there is no bed to act on.
		assertNotNull(screen());
		Minecraft.func_71410_x().func_147108_a(null);

		// a bed without blankets: the status message, no screen
		BlockPos bare = bed(player, ItemStack.field_190927_a);
		Game.use(player, thread(0), bare, Direction.UP);
		assertNull(screen());
		// No screen opens; the reason is the player's first chat message.
		assertEquals("Both halves of the bed need a blanket", player.messages.get(0).getString());
	}

	@Test
	public void shareTagRoundTrips()
	{
		Embroidery design = design(2);
		String tag = design.buildShareTag();
		// The tag contains no colon, so a name can be split off at the last colon; "pst:14:05:09"
		// shows the name itself may hold colons.
		assertFalse(tag.contains(":"));
		for (String name : new String[] { "", "rose", "pst:14:05:09" })
		{
			Pair<String, Embroidery> read = Embroidery.fromShareTag(name.isEmpty() ? tag : name + ":" + tag);
			assertEquals(name, read.getKey());
			assertArrayEquals(design.getIndices(), read.getValue().getIndices());
		}
		// Each of these gives null, including a well-formed tag for a 100-entry canvas, since 100
		// is not an allowed canvas size.
		for (String bad : new String[] { null, "", "a:", "!!!", "AAAA", "x:" + Embroidery.fromUncompressed((byte) 0, new byte[100]).buildShareTag() })
			assertNull(Embroidery.fromShareTag(bad), bad);
		for (EnumSpreadArt art : new EnumSpreadArt[] { EnumSpreadArt.HEART, EnumSpreadArt.STAR })
			assertEquals(256, Embroidery.fromShareTag(art.getShareTag()).getValue().getIndices().length);
	}

	@Test
	public void storedFormRoundTrips()
	{
		byte[] noise = new byte[144];
		new Random(3).nextBytes(noise);
		Embroidery noisy = Embroidery.fromUncompressed((byte) 0, noise);
		Embroidery plain = Embroidery.fromUncompressed((byte) 0, new byte[1024]);
		for (Embroidery design : new Embroidery[] { noisy, plain })
		{
			CompoundNBT nbt = new CompoundNBT();
			design.writeToNbt(nbt);
			// 144 random bytes (12 x 12) are stored uncompressed and 1024 zeros (32 x 32)
			// compressed; both read back the same indices.
			assertEquals(design == plain, nbt.func_74767_n("compressed"));
			assertArrayEquals(design.getIndices(), Embroidery.fromNbtTag(nbt).getIndices());
		}
	}

	@Test
	public void canvasSizesAndPalette()
	{
		for (int side : new int[] { 12, 16, 24, 32 })
		{
			// For each allowed side (12, 16, 24, 32) an array of side squared entries has base
			// size side squared and scale side; 100 and 0 entries give -1.
			assertEquals(side * side, Embroidery.getBaseCanvasArraySize(new byte[side * side]));
			assertEquals(side, Embroidery.getCanvasScale(new byte[side * side]));
		}
		assertEquals(-1, Embroidery.getBaseCanvasArraySize(new byte[100]));
		assertEquals(-1, Embroidery.getBaseCanvasArraySize(new byte[0]));

		byte[] indices = { 0, 1, 16, 17 };
		// Index 0 gives 0, with no alpha; index 1 under palette 0 is opaque white, 16 under
		// palette 7 opaque black, and 17 gives 0.
		assertEquals(0, Embroidery.getColorAt((byte) 0, indices, 0));
		assertEquals(0xFF000000 | DyeColor.WHITE.func_196060_f(), Embroidery.getColorAt((byte) 0, indices, 1));
		assertEquals(0xFF000000 | DyeColor.BLACK.func_196060_f(), Embroidery.getColorAt((byte) 7, indices, 2));
		assertEquals(0, Embroidery.getColorAt((byte) 0, indices, 3));
		assertEquals(0x10, Values.getPaletteUiIndex((byte) 0));
		assertEquals(15, Values.getPaletteUiIndex((byte) 16));
	}
}
