/*
 * Drives the bed kit, ladder tools and blanket loom menus the way a player would, then checks the
 * client's container, the server player's inventory and the screen state. Each test puts items in
 * the server player's inventory and opens a menu by using an item, or by using a blanket on a
 * loom. It then sends slot clicks through the client's controller and reads the client container's
 * slots and cursor. assertSynced compares every slot of the client container with the server
 * player's container, so a result counts only once it has reached the client.
 */
package dallelin.multibeds;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

import dallelin.core.client.gui.EntityGuiItem;
import dallelin.multibeds.client.gui.GuiBlanketLoom;
import dallelin.multibeds.client.gui.GuiBuilder;
import dallelin.multibeds.common.item.ItemBlanket;
import dallelin.multibeds.common.item.ItemBlockLadder;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.misc.EnumBlanket;

/** The bed kit, ladder tools and blanket loom menus, played through their screens. */
public class MenusTest
{
	static
	{
		// Static initialisers run in source order, so this runs before MC below is read and the
		// game is up by then.
		Game.start();
	}

	/**
	 * The client instance every helper reads from; all tests share it.
	 */
	private static final Minecraft MC = Minecraft.func_71410_x();

	/** A click on a menu slot, as the screen sends it for the client's container. */
	private static ItemStack click(int slot, ClickType type)
	{
		// Sends the click for the container the client player has open, using that container's id
		// and button 0, so it reaches whatever menu the last use opened.
		return MC.field_71442_b.func_187098_a(MC.field_71439_g.field_71070_bA.field_75152_c, slot, 0, type, MC.field_71439_g);
	}

	private static void move(int from, int to)
	{
		// The first pickup lifts the whole stack from `from` onto the cursor. The second drops it
		// into `to`; if `to` refuses the stack, it stays on the cursor.
		click(from, ClickType.PICKUP);
		click(to, ClickType.PICKUP);
	}

	/** What the player sees: the client's container, filled by the server's. */
	private static ItemStack slot(int i)
	{
		// Reads the client container, so a value only matches once the server's change has been
		// sent back.
		return MC.field_71439_g.field_71070_bA.func_75139_a(i).func_75211_c();
	}

	private static ItemStack cursor()
	{
		// The stack held on the cursor sits on the client player's inventory, not in any slot.
		return MC.field_71439_g.field_71071_by.func_70445_o();
	}

	/** The client's container holds what the server's does. */
	private static void assertSynced()
	{
		// assertNotSame keeps the check honest: comparing a container with itself would always
		// pass.
		Container server = MC.field_71439_g.getServerPlayer().field_71070_bA, client = MC.field_71439_g.field_71070_bA;
		assertNotSame(server, client);
		// Loops over the server container's slot count, so a client container with fewer slots
		// fails here as well.
		for (int i = 0; i < server.field_75151_b.size(); i++)
			assertTrue(ItemStack.func_77989_b(server.func_75139_a(i).func_75211_c(), client.func_75139_a(i).func_75211_c()), "slot " + i);
	}

	private static int count(ServerPlayerEntity p, Item item)
	{
		// Adds up the counts of every stack of the item in the player's inventory list, so split
		// stacks are counted together.
		return p.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	@SuppressWarnings("unchecked")
	private static <T> T field(Object o, String name) throws ReflectiveOperationException
	{
		// The field is always looked up on GuiBuilder, whatever o's class, so o must be a
		// GuiBuilder screen.
		Field f = GuiBuilder.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}

	private static ItemStack blanket(DyeColor color, int n)
	{
		// itemsBlanket is indexed by dye colour id; the loom tests expect white at index 0.
		return new ItemStack(Values.itemsBlanket.get(color.func_196059_a()), n);
	}

	@Test
	void bedKitBuildsStyledBeds() throws Exception
	{
		ServerPlayerEntity p = Game.player();
		// Inventory index 9 is the first slot after the hotbar; the menus' slot indices used below
		// put it at menu slot 3.
		p.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_196662_n, 3));
		// Two kits are used; one goes into the menu and the other stays behind, which keeps the
		// menu open after the craft below.
		Game.useInAir(p, new ItemStack(Values.itemBedKit, 2));
		Screen screen = MC.field_71462_r;
		assertTrue(screen instanceof GuiBuilder);
		// Slot 0 holds one kit, not both.
		assertEquals(1, slot(0).func_190916_E());

		// Moving 3 planks into the material slot previews a cot in output slot 2 that uses a
		// single plank as its texture.
		move(3, 1);
		assertEquals(Values.itemsEarthBed.get(EnumBedStyle.COT), slot(2).func_77973_b());
		assertEquals(Blocks.field_196662_n.func_199767_j(), ItemBlockMultiBed.getTextureStack(slot(2)).func_77973_b());
		assertEquals(1, ItemBlockMultiBed.getTextureStack(slot(2)).func_190916_E());

		// Arrows: right to crew, then left past classic to the last style.
		Widget left = (Widget) screen.func_231039_at__().get(0), right = (Widget) screen.func_231039_at__().get(1);
		// Clicks one pixel inside the button's top-left corner, so the press falls inside its
		// bounds.
		screen.func_231044_a_(right.field_230690_l_ + 1, right.field_230691_m_ + 1, 0);
		assertEquals(Values.itemsEarthBed.get(EnumBedStyle.CREW), slot(2).func_77973_b());
		// Three left presses from crew step back to cot and then classic, and the last one wraps
		// around to vintage.
		for (int i = 0; i < 3; i++) screen.func_231044_a_(left.field_230690_l_ + 1, left.field_230691_m_ + 1, 0);
		Item vintage = Values.itemsEarthBed.get(EnumBedStyle.VINTAGE);
		assertEquals(vintage, slot(2).func_77973_b());
		// displayName and displayItem are private to GuiBuilder and are read by reflection, to
		// check that the preview follows the chosen style.
		assertEquals("Vintage Bed", MenusTest.<ITextComponent>field(screen, "displayName").getString());
		assertEquals(vintage, MenusTest.<EntityGuiItem>field(screen, "displayItem").func_92059_d().func_77973_b());

		// A shift-click crafts one bed into the inventory. It uses up the kit in slot 0 and one
		// plank, leaving 2 planks in slot 1.
		click(2, ClickType.QUICK_MOVE);
		assertEquals(1, count(p, vintage));
		assertTrue(slot(0).func_190926_b());
		assertEquals(2, slot(1).func_190916_E());
		assertSynced();
		// A server tick with a kit still left must not close the screen; compare
		// bedKitMenuClosesWhenTheLastKitIsUsed.
		p.func_70071_h_();
		assertSame(screen, MC.field_71462_r);

		// Esc: the material goes back to the inventory.
		screen.func_231046_a_(256, 0, 0);
		// Key 256 (Escape) closes the screen and the server container, and the 2 planks left in
		// the material slot go back to the inventory.
		assertNull(MC.field_71462_r);
		assertNull(p.field_71070_bA);
		assertEquals(2, count(p, Blocks.field_196662_n.func_199767_j()));
	}

	@Test
	void ladderToolsBuildFourLaddersForOneDurability()
	{
		ServerPlayerEntity p = Game.player();
		p.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_196662_n, 3));
		// Looked up by its registry name.
		Game.useInAir(p, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("multibeds:ladder_tools"))));
		assertTrue(MC.field_71462_r instanceof GuiBuilder);

		move(3, 1);
		// One craft gives 4 ladders textured by a single plank.
		assertEquals(4, slot(2).func_190916_E());
		assertEquals(Values.itemEarthLadder, slot(2).func_77973_b());
		assertEquals(Blocks.field_196662_n.func_199767_j(), ItemBlockLadder.getTextureStack(slot(2)).func_77973_b());
		assertEquals(1, ItemBlockLadder.getTextureStack(slot(2)).func_190916_E());

		// Taking the ladders with a plain click costs the tools 1 durability out of 32 and one
		// plank from the 3.
		click(2, ClickType.PICKUP);
		assertEquals(4, cursor().func_190916_E());
		assertEquals(1, slot(0).func_77952_i());
		assertEquals(32, slot(0).func_77958_k());
		assertEquals(2, slot(1).func_190916_E());
		assertSynced();
	}

	@Test
	void materialSlotRefusesBlocksWithTileEntities()
	{
		ServerPlayerEntity p = Game.player();
		// A banner in the first main slot is the material that is offered.
		p.field_71071_by.func_70299_a(9, new ItemStack(Items.WHITE_BANNER));
		Game.useInAir(p, new ItemStack(Values.itemBedKit));
		move(3, 1);
		// The material slot refuses it, so the stack stays on the cursor.
		assertTrue(slot(1).func_190926_b());
		assertEquals(Items.WHITE_BANNER, cursor().func_77973_b());
	}

	@Test
	void bedKitMenuClosesWhenTheLastKitIsUsed()
	{
		// Only one kit this time, so it is used up by the craft.
		ServerPlayerEntity p = Game.player();
		p.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_196662_n, 3));
		Game.useInAir(p, new ItemStack(Values.itemBedKit));
		move(3, 1);
		click(2, ClickType.QUICK_MOVE);
		// The tick is when the menu sees the kit is gone. The test expects both screen and
		// container closed, the 2 spare planks returned, and one cot (the default style) made.
		p.func_70071_h_();
		assertNull(MC.field_71462_r);
		assertNull(p.field_71070_bA);
		assertEquals(2, count(p, Blocks.field_196662_n.func_199767_j()));
		assertEquals(1, count(p, Values.itemsEarthBed.get(EnumBedStyle.COT)));
	}

	/** A loom in a fresh area and the player who right-clicks it holding the blanket. */
	private static ServerPlayerEntity openLoom(boolean creative, ItemStack blanket, ItemStack... inventory)
	{
		// Each call builds in a fresh area, so looms from other tests are not in the way.
		BlockPos pos = Game.area();
		ServerPlayerEntity p = Game.player();
		// The creative flag decides whether clicks on empty dye and string slots fill them; see
		// creativeClicksFillEmptyDyeAndStringSlots.
		p.field_71075_bZ.field_75098_d = creative;
		p.field_70170_p.func_175656_a(pos, Blocks.field_222421_lJ.func_176223_P());
		// Extra items fill the inventory from index 9, which in the loom menu are slots 4, 5 and
		// so on; slots 0 to 3 are blanket, dye, string and output.
		for (int i = 0; i < inventory.length; i++) p.field_71071_by.func_70299_a(9 + i, inventory[i]);
		// The blanket is used on the loom's top face to open the menu.
		Game.use(p, blanket, pos, Direction.UP);
		assertTrue(MC.field_71462_r instanceof GuiBlanketLoom);
		return p;
	}

	@Test
	void loomDyesAndPatternsBlankets()
	{
		// Two blankets with a custom "keep" tag, to check that the loom carries unrelated NBT over
		// to its output.
		ItemStack white = blanket(DyeColor.WHITE, 2);
		white.func_196082_o().func_74757_a("keep", true);
		openLoom(false, white, new ItemStack(Items.RED_DYE, 2), new ItemStack(Items.field_151007_F, 2));
		// One white blanket is taken into slot 0.
		assertEquals(Values.itemsBlanket.get(0), slot(0).func_77973_b());

		// Red dye alone makes a plain red blanket.
		move(4, 1);
		assertEquals(Values.itemsBlanket.get(DyeColor.RED.func_196059_a()), slot(3).func_77973_b());
		assertEquals("plain", ItemBlanket.getPatternName(slot(3)));

		move(5, 2);
		Screen screen = MC.field_71462_r;
		// The loom screen is 214 by 256, centred. The pattern list starts 106 right and 22 down
		// from its corner, with one pattern every 12 pixels, so a pattern's row sits at its
		// ordinal times 12.
		int x = (screen.field_230708_k_ - 214) / 2 + 106, y = (screen.field_230709_l_ - 256) / 2 + 22;
		screen.func_231044_a_(x, y + 12 * EnumBlanket.Pattern.CHECKERBOARD.ordinal(), 0);
		ItemStack out = slot(3);
		Item red = Values.itemsBlanket.get(DyeColor.RED.func_196059_a());
		assertEquals(red, out.func_77973_b());
		assertEquals("checkerboard", ItemBlanket.getPatternName(out));
		// The "keep" tag set before opening survives into the output.
		assertTrue(out.func_77978_p().func_74767_n("keep"));

		// Taking the output uses up the blanket in slot 0 and one each of the dye and string,
		// leaving 1 of each from 2.
		click(3, ClickType.PICKUP);
		assertEquals(red, cursor().func_77973_b());
		assertTrue(slot(0).func_190926_b());
		assertEquals(1, slot(1).func_190916_E());
		assertEquals(1, slot(2).func_190916_E());
		assertSynced();
	}

	@Test
	void loomUsesDyeAndStringOnlyForAChange()
	{
		// White dye on a white blanket with string changes nothing.
		openLoom(false, blanket(DyeColor.WHITE, 2), new ItemStack(Items.WHITE_DYE), new ItemStack(Items.field_151007_F));
		move(4, 1);
		move(5, 2);
		assertEquals(Values.itemsBlanket.get(0), slot(3).func_77973_b());
		// Taking the unchanged blanket still empties slot 0, but the single dye and single string
		// are not used up.
		click(3, ClickType.PICKUP);
		assertTrue(slot(0).func_190926_b());
		assertEquals(1, slot(1).func_190916_E());
		assertEquals(1, slot(2).func_190916_E());
	}

	@Test
	void creativeClicksFillEmptyDyeAndStringSlots()
	{
		openLoom(true, blanket(DyeColor.WHITE, 1));
		// With empty slots in creative mode, the test expects the clicks to put orange dye and
		// string into the slots, which makes an orange blanket.
		click(1, ClickType.PICKUP);
		click(2, ClickType.PICKUP);
		assertEquals(Items.ORANGE_DYE, slot(1).func_77973_b());
		assertEquals(Items.field_151007_F, slot(2).func_77973_b());
		assertEquals(Values.itemsBlanket.get(DyeColor.ORANGE.func_196059_a()), slot(3).func_77973_b());
	}

	@Test
	void shiftClicksRouteLoomInputsToTheirSlots()
	{
		openLoom(false, blanket(DyeColor.WHITE, 1), new ItemStack(Items.RED_DYE), new ItemStack(Items.field_151007_F));
		// The dye in slot 4 and the string in slot 5 go to their own loom slots.
		click(4, ClickType.QUICK_MOVE);
		click(5, ClickType.QUICK_MOVE);
		// The blanket is shift-clicked out of slot 0. The next shift-click on slot 4 expects it to
		// have landed there, in the inventory slot that the dye left empty.
		click(0, ClickType.QUICK_MOVE);
		assertTrue(slot(0).func_190926_b());
		click(4, ClickType.QUICK_MOVE);
		assertEquals(Values.itemsBlanket.get(0), slot(0).func_77973_b());
		assertEquals(Items.RED_DYE, slot(1).func_77973_b());
		assertEquals(Items.field_151007_F, slot(2).func_77973_b());
	}
}
