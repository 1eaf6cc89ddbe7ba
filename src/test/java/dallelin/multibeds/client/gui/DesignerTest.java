/*
 * Tests the embroidery designer by driving its screen the way a player would, through mouse, key
 * and typed-character calls aimed at places on the 230 x 160 panel. open() must run first in every
 * test. It fills the static fields that all the helpers read: the screen, the panel origin and
 * whether a web tab is shown. Designs, favourites and projects persist in the shared
 * EmbroideryData instance and its files, so closeAndReload() saves through Escape and reads
 * everything back before asserting. Modifier keys are static flags on Screen and are cleared after
 * each test.
 */
package dallelin.multibeds.client.gui;

import static dallelin.multibeds.client.misc.EmbroideryData.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.TreeSet;
import java.util.function.IntFunction;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import dallelin.multibeds.Game;
import dallelin.multibeds.common.misc.Embroidery;
import dallelin.multibeds.common.misc.EnumSpreadArt;

/** The embroidery designer, played through its screen. */
class DesignerTest
{
	/**
	 * The open designer screen, replaced by each open() call; every helper below needs it set.
	 */
	static GuiEmbroidery gui;
	/**
	 * Top-left corner of the centred 230 x 160 panel, for example (480 - 230) / 2 = 125 on a
	 * 480-wide screen; all click offsets are relative to it.
	 */
	static int left, top;
	/**
	 * Whether the web tab exists, which shifts where the other tabs sit in tab().
	 */
	static boolean web;
	static ServerPlayerEntity player;

	@BeforeAll
	static void start()
	{
		Game.start();
	}

	@AfterEach
	void keysUp()
	{
		// Screen's modifier flags are static, so a test that sets one would otherwise change what
		// create() and the buttons do in the next test.
		Screen.controlDown = Screen.shiftDown = Screen.altDown = false;
	}

	/** The player uses the thread in the air, which opens the designer. */
	static void open()
	{
		player = Game.player();
		// Using the thread in the air is what opens the designer, so the current screen is read
		// right after it; the cast fails if anything else opened.
		Game.useInAir(player, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("multibeds:embroidery_thread"))));
		gui = (GuiEmbroidery) Minecraft.func_71410_x().field_71462_r;
		left = (gui.field_230708_k_ - 230) / 2;
		top = (gui.field_230709_l_ - 160) / 2;
		// The web tab is only expected when some web items were loaded.
		web = !getWebItems().isEmpty();
	}

	/** Back to the list, Escape closes (and saves), a new load reads the files. */
	static void closeAndReload()
	{
		// On the draw page (16, 128) is the back button, and the list must be showing before
		// Escape.
		if (gui.activePage == GuiEmbroidery.ActivePage.DRAW) click(16, 128, 0);
		// Key code 256 is GLFW's Escape; the asserted null screen shows it closed.
		gui.func_231046_a_(256, 0, 0);
		assertNull(Minecraft.func_71410_x().field_71462_r);
		// Reloading makes the following get() calls read what was written to disk, not the
		// in-memory state.
		INSTANCE.loadData();
	}

	/** A click at a place of the 230 x 160 panel, then the frame drawn. */
	static void click(int x, int y, int button)
	{
		// The half-pixel offset puts the press inside the target pixel rather than on its edge;
		// press then release makes one click.
		gui.func_231044_a_(left + x + 0.5, top + y + 0.5, button);
		gui.func_231048_c_(left + x + 0.5, top + y + 0.5, button);
		// Rendering a frame after each click lets the screen apply hover and page changes before
		// the next step.
		gui.func_230430_a_(new MatrixStack(), left + x, top + y, 0F);
	}

	/** Tabs: 0 built-in, 1 custom, 2 favourites, 3 session, 4 web, 5 projects. */
	static void tab(int i)
	{
		// Tabs are 16 apart from y 32; without a web tab, tabs 0 to 3 move down 8 and tab 5 moves
		// up 8, for example tab 5 at 32 + 80 - 8 = 104.
		click(215, 32 + 16 * i + (web ? 0 : i < 4 ? 8 : -8), 0);
	}

	static void row(int i)
	{
		// List rows start at y 22 and are 12 pixels apart.
		click(152, 22 + 12 * i, 0);
	}

	/** The row of an id in a sorted list. */
	static int rowOf(Collection<String> ids, String id)
	{
		// headSet counts the ids sorted strictly before this one, so for {daisy, rose, tulip}
		// "rose" gives row 1.
		return new TreeSet<>(ids).headSet(id).size();
	}

	/** Selects a saved design on the custom tab, below "Create". */
	static void pick(String id)
	{
		tab(1);
		// Row 0 of the custom tab is "Create", hence the extra 1.
		row(1 + rowOf(getNames(), id));
	}

	/** Copy 16, share 32, favourite 48, delete 0 on the custom tab. */
	static void button(int x)
	{
		click(16 + x, 88, 0);
	}

	static void pixel(int x, int y, int button)
	{
		// A cell is 96 / scale pixels wide, for example 6 pixels when the scale is 16, so pixel
		// (2, 3) is clicked at (28, 42).
		int size = 96 / gui.pageDraw.getCanvasScale();
		click(16 + x * size, 24 + y * size, button);
	}

	static void palette(int k, int button)
	{
		// Palette slots are numbered from 1, four to a row, 6 pixels apart: k = 5 gives (120, 38)
		// and k = 7 gives (132, 38).
		click(120 + (k - 1) % 4 * 6, 32 + (k - 1) / 4 * 6, button);
	}

	static void tool(EmbroideryPage_Draw.ToolMode mode)
	{
		// Tool buttons are 10 apart in one row at y 64, ordered as the enum.
		click(120 + mode.ordinal() * 10, 64, 0);
	}

	static void name(String name)
	{
		// Key 259 is GLFW's Backspace; 40 presses empty the name field before typing, as long as
		// it holds no more than 40 characters.
		for (int i = 0; i < 40; i++) gui.func_231046_a_(259, 0, 0);
		for (char c : name.toCharArray()) gui.func_231042_a_(c, 0);
	}

	static byte[] image()
	{
		// The flattened image gives one palette index per pixel, with the visible layers combined.
		return gui.pageDraw.flatten();
	}

	/** "Create" on the custom tab. */
	static void create()
	{
		tab(1);
		row(0);
	}

	/** Create on the custom tab, one pixel of colour k, named and saved, back to the list. */
	static void design(String name, int k)
	{
		create();
		palette(k, 0);
		pixel(0, 0, 0);
		name(name);
		// (36, 128) saves the design and (16, 128) returns to the list.
		click(36, 128, 0);
		click(16, 128, 0);
	}

	@Test
	void drawSaveAndReload()
	{
		open();
		create();
		// A new canvas is 16 x 16 and blank, so 256 zero indices.
		assertArrayEquals(new byte[256], image());
		// The left button picks colour 2 and the right button picks colour 5, so the two pixels
		// below get 2 and 5.
		palette(2, 0);
		palette(5, 1);
		pixel(0, 0, 0);
		pixel(1, 0, 1);
		name("Rose");
		click(36, 128, 0);
		closeAndReload();
		// The saved id is the typed name in lower case.
		byte[] rose = get("rose").getIndices();
		assertArrayEquals(new byte[] { 2, 5, 0 }, Arrays.copyOf(rose, 3));
		open();
		pick("rose");
		// Copy opens the saved design on the draw page, so the canvas must match what was stored.
		button(16);
		assertArrayEquals(rose, image());
	}

	@Test
	void createTakesItsSideFromTheModifiers()
	{
		open();
		for (int side : new int[] { 16, 12, 32, 24 })
		{
			// No modifier gives 16, Ctrl 12, Shift 32 and Alt 24, checked as side * side pixels.
			Screen.controlDown = side == 12;
			Screen.shiftDown = side == 32;
			Screen.altDown = side == 24;
			create();
			assertEquals(side * side, image().length);
			click(16, 128, 0);
		}
	}

	@Test
	void fillStaysInItsRegionPickerAndEraser()
	{
		open();
		create();
		palette(3, 0);
		// Presses on pixel (4, 0), since 24.5 / 6 rounds down to column 4, then drags down one
		// 6-pixel cell per step to draw a colour-3 line through all 16 rows.
		gui.func_231044_a_(left + 16 + 24.5, top + 24.5, 0);
		for (int y = 0; y < 16; y++)
			gui.func_231045_a_(left + 16 + 24.5, top + 24.5 + 6 * y, 0, 0, 6);
		gui.func_231048_c_(0, 0, 0);
		tool(EmbroideryPage_Draw.ToolMode.FILL);
		palette(7, 0);
		// Filling from (0, 5) with colour 7 must stop at the line, so columns 0 to 3 become 7,
		// column 4 stays 3 and columns 5 to 15 stay 0.
		pixel(0, 5, 0);
		byte[] image = image();
		for (int p = 0; p < 256; p++)
			assertEquals(p % 16 < 4 ? 7 : p % 16 == 4 ? 3 : 0, image[p], "pixel " + p);
		tool(EmbroideryPage_Draw.ToolMode.PICKER);
		// The right-click picker takes colour 3 from the line into the right slot, and the pencil
		// then paints it at (10, 10), which is index 10 * 16 + 10 = 170.
		pixel(4, 9, 1);
		tool(EmbroideryPage_Draw.ToolMode.PENCIL);
		pixel(10, 10, 1);
		tool(EmbroideryPage_Draw.ToolMode.ERASER);
		pixel(0, 0, 0);
		image = image();
		assertEquals(3, image[170]);
		assertEquals(0, image[0]);
	}

	@Test
	void layersFlattenAndProjectsKeepThem()
	{
		open();
		create();
		palette(2, 0);
		pixel(0, 0, 0);
		// (166, 112) adds a layer above the first, which is why pixel 0 flattens to 9 rather than
		// 2.
		click(166, 112, 0);
		palette(9, 0);
		pixel(0, 0, 0);
		pixel(1, 1, 0);
		assertEquals(9, image()[0]);
		// (166, 34) hides the upper layer, so the saved design keeps 2 at pixel 0 and 0 at pixel
		// 17, which is (1, 1).
		click(166, 34, 0);
		name("Tulip");
		click(36, 128, 0);
		// (56, 128) saves a project, which keeps the hidden layer that the flat design dropped.
		click(56, 128, 0);
		closeAndReload();
		byte[] tulip = get("tulip").getIndices();
		assertEquals(2, tulip[0]);
		assertEquals(0, tulip[17]);

		open();
		tab(5);
		row(rowOf(getProjects(), "tulip"));
		button(16);
		assertArrayEquals(tulip, image());
		click(166, 34, 0);
		// Showing the layer again brings back the colour 9 painted at (1, 1).
		assertEquals(9, image()[17]);
		click(16, 128, 0);
		Screen.altDown = true;
		// On the projects tab, Alt with the button at 32 removes the project.
		button(32);
		assertFalse(hasProject("tulip"));
	}

	@Test
	void saveAsksBeforeOverwriting()
	{
		open();
		create();
		palette(2, 0);
		pixel(0, 0, 0);
		name("daisy");
		click(36, 128, 0);
		click(56, 128, 0);
		palette(4, 0);
		pixel(0, 0, 0);
		// After the first save, one press of each button leaves both the design and the project at
		// colour 2; only the second round writes colour 4.
		click(36, 128, 0);
		click(56, 128, 0);
		assertEquals(2, get("daisy").getIndices()[0]);
		assertEquals(2, getProject("daisy").getPreview()[0]);
		click(36, 128, 0);
		click(56, 128, 0);
		assertEquals(4, get("daisy").getIndices()[0]);
		assertEquals(4, getProject("daisy").getPreview()[0]);
	}

	@Test
	void copyOpensDrawOrScaleAndRescales()
	{
		// The built-in heart decoded from its share tag is the reference image; it is the first
		// row of tab 0.
		byte[] heart = Embroidery.fromShareTag(EnumSpreadArt.HEART.getShareTag()).getValue().getIndices();
		open();
		tab(0);
		row(0);
		button(16);
		assertArrayEquals(heart, image());
		click(16, 128, 0);
		// Ctrl with copy opens the scale page instead of the draw page.
		Screen.controlDown = true;
		button(16);
		assertEquals(GuiEmbroidery.ActivePage.SCALE, gui.activePage);
		// This choice doubles the heart to 32 x 32: big pixel p comes from heart row p / 64 and
		// column p % 32 / 2, so p = 100 reads heart index 1 * 16 + 2 = 18.
		click(128, 84, 0);
		byte[] big = image();
		for (int p = 0; p < 1024; p++)
			assertEquals(heart[p / 64 * 16 + p % 32 / 2], big[p]);
		// (76, 128) goes back to the scale choices; 44 restores 16 x 16 and 24 gives 12 x 12, that
		// is 144 pixels.
		click(76, 128, 0);
		click(128, 44, 0);
		assertArrayEquals(heart, image());
		click(76, 128, 0);
		click(128, 24, 0);
		assertEquals(144, image().length);
	}

	@Test
	void favouritesDeletesAndImportsSurviveReload() throws Exception
	{
		// Writes an extra "ByteArrayImport" entry holding a blank 144-byte image into the saved
		// data file, then reloads so it appears as a session item.
		File file = Game.GAME_DIR.resolve(".persistent/multibeds/embroidery.dat").toFile();
		CompoundNBT data = CompressedStreamTools.func_244263_a(file), imports = new CompoundNBT();
		imports.func_74773_a("bytes", new byte[144]);
		data.func_218657_a("ByteArrayImport", imports);
		CompressedStreamTools.func_74799_a(data, file);
		INSTANCE.loadData();
		open();
		design("iris", 6);
		design("lily", 8);
		pick("iris");
		// On the custom tab 48 is favourite; on tab 0 the button at 32 favourites the heart, as
		// the assertion below shows.
		button(48);
		tab(0);
		row(0);
		button(32);
		closeAndReload();
		// Favourite ids carry a prefix: inc: for built-in designs and per: for saved ones.
		assertEquals(new TreeSet<>(Arrays.asList("inc:heart", "per:iris")), new TreeSet<>(getFavorites()));
		assertNotNull(getSessionItem("imp:bytes"));
		// Only the one session item "imp:bytes" is created for the import; no second copy named
		// "imp:bytes_".
		assertNull(getSessionItem("imp:bytes_"));

		open();
		tab(2);
		// Sorted favourites are inc:heart then per:iris, so row 1 is iris, and the button at 8
		// unfavourites it.
		row(1);
		button(8);
		pick("lily");
		// Delete without Alt leaves the design; with Alt held it removes it, and favouriting
		// afterwards adds no per:lily.
		button(0);
		assertTrue(has("lily"));
		Screen.altDown = true;
		button(0);
		button(48);
		assertFalse(getFavorites().contains("per:lily"));
		closeAndReload();
		// Comparing the arrays also checks that no other favourite is left.
		assertEquals(Arrays.asList("inc:heart"), Arrays.asList(getFavorites().toArray()));
		assertFalse(has("lily"));
	}

	@Test
	void shareTagsByClipboardAndToPlayers()
	{
		open();
		design("poppy", 14);
		Minecraft mc = Minecraft.func_71410_x();
		pick("poppy");
		button(32);
		// Share puts "id:" followed by the share tag on the clipboard.
		String tag = mc.field_195559_v.func_197965_a();
		assertEquals("poppy:" + get("poppy").buildShareTag(), tag);

		// A bad tag adds no row: the good one pasted next takes the first row after the list.
		tab(3);
		mc.field_195559_v.func_197960_a("rose:notatag!");
		row(0);
		// The tag pasted in quotes and with a trailing space is still accepted, as the copied
		// image below shows.
		mc.field_195559_v.func_197960_a("\"" + tag + "\" ");
		row(0);
		row(1 + getSessionItems().size());
		button(16);
		assertArrayEquals(get("poppy").getIndices(), image());
		click(16, 128, 0);

		// Once a world is joined, Alt with share adds the design to the session without messaging
		// anyone.
		StandInLauncher.joinWorld();
		pick("poppy");
		Screen.altDown = true;
		button(32);
		assertNotNull(getSessionItem("poppy"));
		assertTrue(player.messages.isEmpty());
		// Alt is still down, so this is Shift and Alt together, which sends the player a message
		// naming the design in quotes.
		Screen.shiftDown = true;
		button(32);
		assertTrue(player.messages.get(0).getString().contains("\"poppy\""));
	}

	@Test
	void webTabListsTheFeed()
	{
		// The feed URL is set only for this load and then cleared, so later loads in other tests
		// read no feed.
		System.setProperty("multibeds.embroidery.urls", Paths.get("stubs/embroidery-feed.json").toUri().toString());
		INSTANCE.loadData();
		System.setProperty("multibeds.embroidery.urls", "");
		assertTrue(getWebItems().containsAll(Arrays.asList("checker", "stripes", "snowflake")));
		assertNull(getWebItem("pumpkin"));
		open();
		tab(4);
		row(rowOf(getWebItems(), "snowflake"));
		// On the web tab the button at 24 copies the item onto the canvas.
		button(24);
		assertArrayEquals(getWebItem("snowflake").getIndices(), image());
	}

	@Test
	void datedSetsFollowToday() throws Exception
	{
		// Month/day a number of days from today; on 17 December: wrap 11/27-1/6 holds today, other 12/18-1/17 does not.
		IntFunction<String> day = offset -> {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DAY_OF_YEAR, offset);
			// Calendar months count from 0, hence the + 1.
			return (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
		};
		// today spans one day, wrap runs from 20 days back to 20 days ahead (so it crosses the
		// year end in December), and other starts tomorrow.
		String today = day.apply(0) + "-" + day.apply(0), wrap = day.apply(-20) + "-" + day.apply(20), other = day.apply(1) + "-" + day.apply(31);
		Path feed = Files.createTempFile("feed", ".json");
		// Single quotes become double quotes to make JSON; "timed" lists the three ranges and each
		// range holds one design made from the star's share tag.
		Files.write(feed, String.format("{'timed':{'%1$s':0,'%2$s':0,'%3$s':0},'%1$s':{'d_today':'%4$s'},'%2$s':{'d_wrap':'%4$s'},'%3$s':{'d_other':'%4$s'}}",
				today, wrap, other, EnumSpreadArt.STAR.getShareTag()).replace('\'', '"').getBytes());
		// Two comma-separated URLs; the dated items from the second are found even though the
		// first is listed ahead of it.
		System.setProperty("multibeds.embroidery.urls", "file:/nowhere.json, " + feed.toUri());
		INSTANCE.loadData();
		System.setProperty("multibeds.embroidery.urls", "");
		assertNotNull(getWebItem("d_today"));
		assertNotNull(getWebItem("d_wrap"));
		assertNull(getWebItem("d_other"));
	}
}
