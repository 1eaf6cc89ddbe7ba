/*
 * Shows a client-side panel for choosing the embroidery of the multi-bed at one position, with six
 * tabbed entry lists filled from EmbroideryData: built-in art, custom designs, favorites, session
 * items, web items and projects. The constructor records what the clicked bed allows and which art
 * it already carries. func_231160_c_ then builds the lists, lays out tabs and buttons and picks
 * the starting list, and must run before rendering or input, since selectedWidgetList is null
 * until then. The activePage field routes rendering and every input handler either to the select
 * view coded here or to pageDraw and pageScale.
 */
package dallelin.multibeds.client.gui;

import com.google.common.base.Strings;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Point;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.list.AbstractList;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.apache.commons.lang3.tuple.Pair;

import dallelin.core.client.GuiFunctions;
import dallelin.core.client.Localization;
import dallelin.core.client.gui.AbstractWidgetList;
import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.client.misc.EmbroideryData;
import dallelin.multibeds.client.misc.WIPProject;
import dallelin.multibeds.common.item.ItemEmbroideryThread;
import dallelin.multibeds.common.misc.Embroidery;
import dallelin.multibeds.common.misc.EnumSpreadArt;
import dallelin.multibeds.common.network.NetworkHandler;
import dallelin.multibeds.common.network.PacketEmbroidery;
import dallelin.multibeds.common.network.PacketShareTag;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

/**
 * The select view's layout and state live in this class itself, while drawing and scaling are
 * handed to pageDraw and pageScale, which are built with this screen and initialised at the end of
 * func_231160_c_.
 */
@OnlyIn(Dist.CLIENT)
public class GuiEmbroidery extends Screen
{
	/**
	 * Each label is looked up through I18n once, when the screen object is built, so the texts
	 * stay fixed for the life of this instance.
	 */
	private final String TEXT_CREATE				= I18n.func_135052_a("gui.multibeds.embroidery.create");
	private final String TEXT_CREATE_INFO			= I18n.func_135052_a("gui.multibeds.embroidery.create.info");
	private final String TEXT_PASTE_TAG				= I18n.func_135052_a("gui.multibeds.embroidery.paste_tag");
	private final String TEXT_APPLY					= I18n.func_135052_a("gui.multibeds.embroidery.button.apply");
	private final String TEXT_APPLY_INFO			= I18n.func_135052_a("gui.multibeds.embroidery.apply.info");
	private final String TEXT_REMOVE				= I18n.func_135052_a("gui.multibeds.embroidery.button.remove");
	private final String TEXT_REMOVE_INFO			= I18n.func_135052_a("gui.multibeds.embroidery.remove.info");
	/**
	 * The four error texts take the place of the apply or remove hint in the tooltip when that
	 * action is unavailable; the choice is made in func_230430_a_.
	 */
	private final String TEXT_ERROR_NO_SELECTION	= I18n.func_135052_a("gui.multibeds.embroidery.error.no_selection");
	private final String TEXT_ERROR_NO_THREAD		= I18n.func_135052_a("gui.multibeds.embroidery.error.no_thread");
	private final String TEXT_ERROR_NO_ART			= I18n.func_135052_a("gui.multibeds.embroidery.error.no_art");
	private final String TEXT_ERROR_NO_BED			= I18n.func_135052_a("gui.multibeds.embroidery.error.no_bed");
	private final String TEXT_COPY					= I18n.func_135052_a("gui.multibeds.embroidery.copy");
	private final String TEXT_EDIT					= I18n.func_135052_a("gui.multibeds.embroidery.edit");
	private final String TEXT_DELETE				= I18n.func_135052_a("gui.multibeds.embroidery.delete");
	private final String TEXT_FAVORITE				= I18n.func_135052_a("gui.multibeds.embroidery.favorite");
	private final String TEXT_UNFAVORITE			= I18n.func_135052_a("gui.multibeds.embroidery.unfavorite");
	private final String TEXT_SHARE					= I18n.func_135052_a("gui.multibeds.embroidery.share");
	/**
	 * Tab tooltips; the web tab's text is only offered while isWebpageTabEnabled is true.
	 */
	private final String TEXT_TAB_EMBEDDED			= I18n.func_135052_a("gui.multibeds.embroidery.tab.embedded");
	private final String TEXT_TAB_CUSTOM			= I18n.func_135052_a("gui.multibeds.embroidery.tab.custom");
	private final String TEXT_TAB_FAVORITE			= I18n.func_135052_a("gui.multibeds.embroidery.tab.favorite");
	private final String TEXT_TAB_SESSION			= I18n.func_135052_a("gui.multibeds.embroidery.tab.session");
	private final String TEXT_TAB_WEB				= I18n.func_135052_a("gui.multibeds.embroidery.tab.web");
	private final String TEXT_TAB_PROJECT			= I18n.func_135052_a("gui.multibeds.embroidery.tab.projects");

	/**
	 * Pages that take over drawing and input when activePage is DRAW or SCALE.
	 */
	final EmbroideryPage_Draw pageDraw = new EmbroideryPage_Draw(this);
	final EmbroideryPage_Scale pageScale = new EmbroideryPage_Scale(this);
	/**
	 * Function rows kept as single objects: buttonCreateNew is re-added at the head of the custom
	 * list and buttonPasteShare at the head of the session list on every rebuild.
	 */
	private final WidgetEntry buttonCreateNew = new WidgetEntryNew();
	private final WidgetEntry buttonPasteShare = new WidgetEntryPasteShareTag();

	/**
	 * Bed position sent with every PacketEmbroidery.
	 */
	private final BlockPos pos;
	/**
	 * Fixed at construction: canApply needs both thread and a clicked bed, while canRemove needs a
	 * clicked bed whose first or second tile has art.
	 */
	private final boolean bedClicked, canApply, canRemove;
	/**
	 * Art already on the bed, taken from the first tile that has art, or NONE when nothing can be
	 * removed; the matching built-in entry starts selected.
	 */
	private final EnumSpreadArt currentArt;
	/**
	 * Panel size used to place guiLeft and guiTop and to put the tooltip 10 pixels below the
	 * panel.
	 */
	private final int xSize = 230, ySize = 160;
	private int guiLeft, guiTop;
	/**
	 * Tooltip delay state: countToolTip counts consecutive frames that produced the same text as
	 * lastToolTip.
	 */
	private String lastToolTip;
	private int countToolTip;

	/**
	 * Picks which view renders and receives input; while on DRAW, scaleLayer sends clicks and key
	 * releases to pageScale and draws it over the draw page.
	 */
	ActivePage activePage = ActivePage.SELECT;
	boolean scaleLayer = false;

	/**
	 * All six lists are created in func_231160_c_; selectedWidgetList then always points at one of
	 * them and decides which list is drawn and fed input.
	 */
	private GuiEmbroidery.WidgetList listBuiltIn, listCustom, listFavorite, listSession, listWebpage, listProjects, selectedWidgetList;
	/**
	 * selectedWidget is what apply and the small action buttons act on; hoveredWidget is set by an
	 * entry while it renders and cleared again each frame after the preview.
	 */
	private WidgetEntry selectedWidget, hoveredWidget;
	/**
	 * Top-left corners of the 16x16 tabs and of the 64x16 apply and remove buttons, set in
	 * func_231160_c_ relative to guiLeft and guiTop.
	 */
	private Point tabBuiltin, tabCustom, tabFavorite, tabSession, tabWebpage, tabProjects, btnApply, btnRemove;
	/**
	 * Positions of the 16x16 action buttons, rewritten whenever the shown list changes; a point
	 * left at (0, 0) counts as hidden for isActive and is neither drawn nor clickable.
	 */
	private final Point btnCopy = new Point(), btnDelete = new Point(), btnFavorite = new Point(), btnShare = new Point();
	/**
	 * Set by buildListWebpage from whether the web list has any entries.
	 */
	private boolean isWebpageTabEnabled;

	/**
	 * A null tiles array means no bed was clicked, which disables both apply and remove; otherwise
	 * the first two tiles are read to find removable art.
	 */
	public GuiEmbroidery(BlockPos pos, boolean hasThread, TileEntityMultiBed[] tiles)
	{
		super(new StringTextComponent(""));

		this.pos = pos;
		this.bedClicked = tiles != null;
		this.canApply = hasThread && bedClicked;
		this.canRemove = bedClicked && (tiles[0].hasArt() || tiles[1].hasArt());
		// Example: if tiles[0] has no art and tiles[1] carries a built-in art, currentArt takes
		// tiles[1]'s type.
		this.currentArt = this.canRemove ? tiles[0].hasArt() ? tiles[0].getArtType() : tiles[1].getArtType() : EnumSpreadArt.NONE;

		// Custom art has no built-in entry, so a WidgetEntryBytes named Current is built from the
		// blanket item and preselected; it is put in no list, so it shows only as the preview
		// until another entry is chosen.
		if (currentArt == EnumSpreadArt.CUSTOM)
		{
			Embroidery embroidery = tiles[0].hasArt()
					? ItemEmbroideryThread.getArtworkEmbroidery(tiles[0].getBlanketItem())
					: ItemEmbroideryThread.getArtworkEmbroidery(tiles[1].getBlanketItem());

			// When no embroidery can be read from the blanket item, nothing is preselected and the
			// preview stays empty.
			if (embroidery != null)
				this.selectedWidget = new WidgetEntryBytes("Current", embroidery);
		}
	}

	/**
	 * Every list is created afresh here, so repeated calls start from empty lists and the button
	 * and tab layout is computed again.
	 */
	@Override
	protected void func_231160_c_()
	{
		super.func_231160_c_();

		// Panel origin is half the spare room around xSize and ySize; e.g. field_230708_k_ of 480
		// gives guiLeft (480 - 230) / 2 = 125.
		this.guiLeft = (this.field_230708_k_ - this.xSize) / 2;
		this.guiTop = (this.field_230709_l_ - this.ySize) / 2;
		// All six lists share one 112x128 area to the right of the preview, so only the selected
		// one is drawn.
		this.listBuiltIn = new WidgetList(this.field_230706_i_, this.guiLeft + 96, this.guiTop + 16, 112, 128);
		this.listCustom = new WidgetList(this.field_230706_i_, this.guiLeft + 96, this.guiTop + 16, 112, 128);
		this.listFavorite = new WidgetList(this.field_230706_i_, this.guiLeft + 96, this.guiTop + 16, 112, 128);
		this.listSession = new WidgetList(this.field_230706_i_, this.guiLeft + 96, this.guiTop + 16, 112, 128);
		this.listWebpage = new WidgetList(this.field_230706_i_, this.guiLeft + 96, this.guiTop + 16, 112, 128);
		this.listProjects = new WidgetList(this.field_230706_i_, this.guiLeft + 96, this.guiTop + 16, 112, 128);
		// Tabs sit 16 pixels apart in a column at x offset 215, from y offset 32 for built-in down
		// to 112 for projects.
		this.tabBuiltin = new Point(215 + this.guiLeft, 32 + this.guiTop);
		this.tabCustom = new Point(215 + this.guiLeft, 48 + this.guiTop);
		this.tabFavorite = new Point(215 + this.guiLeft, 64 + this.guiTop);
		this.tabSession = new Point(215 + this.guiLeft, 80 + this.guiTop);
		this.tabWebpage = new Point(215 + this.guiLeft, 96 + this.guiTop);
		this.tabProjects = new Point(215 + this.guiLeft, 112 + this.guiTop);
		this.btnApply = new Point(16 + this.guiLeft, 112 + this.guiTop);
		this.btnRemove = new Point(16 + this.guiLeft, 128 + this.guiTop);

		// The built-in list gets every art except NONE and CUSTOM; the one matching currentArt is
		// selected both in the list and on screen, so the bed's present art is shown.
		for (EnumSpreadArt art : EnumSpreadArt.values())
		{
			if (art != EnumSpreadArt.NONE && art != EnumSpreadArt.CUSTOM)
			{
				if (art == this.currentArt)
				{
					WidgetEntryArt widgetEntryArt = new WidgetEntryArt(art);
					this.listBuiltIn.func_230513_b_(widgetEntryArt);
					this.selectedWidget = widgetEntryArt;
					this.listBuiltIn.func_241215_a_(widgetEntryArt);
				}
				else
					this.listBuiltIn.func_230513_b_(new WidgetEntryArt(art));
			}
		}

		// buildListWebpage must run before the tab check below because it sets
		// isWebpageTabEnabled.
		buildListCustom();
		buildListFavorite();
		buildListSession();
		buildListWebpage();
		buildListProjects();

		// Without a web tab the other five close ranks around the middle: y offsets 32, 48, 64, 80
		// and 112 become 40, 56, 72, 88 and 104, again 16 apart.
		if (!this.isWebpageTabEnabled)
		{
			this.tabBuiltin.translate(0, 8);
			this.tabCustom.translate(0, 8);
			this.tabFavorite.translate(0, 8);
			this.tabSession.translate(0, 8);
			this.tabProjects.translate(0, -8);
		}

		// Starts on favorites if any exist, else on built-in; passing false keeps the selection
		// made by the constructor or the built-in loop.
		updateSelectedWidgetList(this.listFavorite.func_231039_at__().isEmpty() ? this.listBuiltIn : this.listFavorite, false);
		this.pageDraw.init();
		this.pageScale.init();
	}

	/**
	 * Rebuilds the custom list from EmbroideryData names plus buttonCreateNew; sorting keeps the
	 * button first because function rows compare with an empty key.
	 */
	void buildListCustom()
	{
		this.listCustom.func_231039_at__().clear();
		this.listCustom.func_230513_b_(buttonCreateNew);
		for (String name : EmbroideryData.getNames())
			this.listCustom.func_230513_b_(new WidgetEntryBytes(name, EmbroideryData.get(name)));

		Collections.sort(this.listCustom.func_231039_at__());
	}

	/**
	 * Favorites are stored as prefix:name keys; inc: names built-in art, and per: entries are
	 * fetched with the full key through EmbroideryData.getFavorite. Keys that do not split into
	 * exactly two parts are skipped, e.g. per:a:b gives three parts.
	 */
	private void buildListFavorite()
	{
		this.listFavorite.func_231039_at__().clear();

		for (String name : EmbroideryData.getFavorites())
		{
			String[] entry = name.split(":");
			if (entry.length == 2)
			{
				if (entry[0].equalsIgnoreCase("inc"))
				{
					EnumSpreadArt art = EnumSpreadArt.byName(entry[1]);
					// NONE and CUSTOM never get a built-in favorite row.
					if (art != EnumSpreadArt.NONE && art != EnumSpreadArt.CUSTOM)
						this.listFavorite.func_230513_b_(new WidgetEntryArt(art));
				}
				else if (entry[0].equalsIgnoreCase("per"))
				{
					Embroidery embroidery = EmbroideryData.getFavorite(name);
					// A per: key with no stored embroidery yields no row.
					if (embroidery != null)
						this.listFavorite.func_230513_b_(new WidgetEntryBytes(entry[1], embroidery));
				}
			}
		}

		Collections.sort(this.listFavorite.func_231039_at__());
	}

	/**
	 * The session list is not sorted: the paste row comes first and stored session items follow in
	 * the order EmbroideryData returns them.
	 */
	private void buildListSession()
	{
		this.listSession.func_231039_at__().clear();
		this.listSession.func_230513_b_(buttonPasteShare);

		for (String name : EmbroideryData.getSessionItems())
			this.listSession.func_230513_b_(new WidgetEntryBytes(name, EmbroideryData.getSessionItem(name)));
	}

	/**
	 * An empty web list disables the web tab: it is then neither drawn nor clickable, and
	 * func_231160_c_ shifts the other tabs.
	 */
	private void buildListWebpage()
	{
		this.listWebpage.func_231039_at__().clear();

		for (String name : EmbroideryData.getWebItems())
			this.listWebpage.func_230513_b_(new WidgetEntryBytes(name, EmbroideryData.getWebItem(name)));
		Collections.sort(this.listWebpage.func_231039_at__());

		this.isWebpageTabEnabled = !this.listWebpage.func_231039_at__().isEmpty();
	}

	/**
	 * Project rows wrap the stored WIPProject objects and are sorted by lowercased id.
	 */
	void buildListProjects()
	{
		this.listProjects.func_231039_at__().clear();

		for (String name : EmbroideryData.getProjects())
			this.listProjects.func_230513_b_(new WidgetProject(name, EmbroideryData.getProject(name)));
		Collections.sort(this.listProjects.func_231039_at__());
	}

	/**
	 * Switches the shown list and places the action buttons for it. Returns true only on a real
	 * change, so clicking the tab already open returns false. With setSelected, selectedWidget
	 * becomes that list's own selection from func_230958_g_, possibly null.
	 */
	private boolean updateSelectedWidgetList(GuiEmbroidery.WidgetList widgetList, boolean setSelected)
	{
		if (this.selectedWidgetList != widgetList)
		{
			this.selectedWidgetList = widgetList;
			if (setSelected)
				this.selectedWidget = this.selectedWidgetList.func_230958_g_();

			// Buttons share one row at y offset 88 starting at x offset 16; each list has its own
			// set, e.g. custom puts delete at x, copy at x + 16, share at x + 32 and favorite at x
			// + 48.
			int x = 16 + this.guiLeft, y = 88 + this.guiTop;

			if (this.selectedWidgetList == this.listBuiltIn)
			{
				// Built-in art shows only copy and favorite; share and delete stay hidden at (0,
				// 0).
				this.btnCopy.setLocation(x + 16, y);
				this.btnShare.setLocation(0, 0);
				this.btnFavorite.setLocation(x + 32, y);
				this.btnDelete.setLocation(0, 0);
			}
			else if (this.selectedWidgetList == this.listCustom)
			{
				this.btnCopy.setLocation(x + 16, y);
				this.btnShare.setLocation(x + 32, y);
				this.btnFavorite.setLocation(x + 48, y);
				this.btnDelete.setLocation(x, y);
			}
			else if (this.selectedWidgetList == this.listFavorite)
			{
				// Favorites show favorite first at x + 8, then copy and share, and never delete.
				this.btnCopy.setLocation(x + 24, y);
				this.btnShare.setLocation(x + 40, y);
				this.btnFavorite.setLocation(x + 8, y);
				this.btnDelete.setLocation(0, 0);
			}
			else if (this.selectedWidgetList == this.listSession)
			{
				this.btnCopy.setLocation(x + 16, y);
				this.btnShare.setLocation(x + 32, y);
				this.btnFavorite.setLocation(0, 0);
				this.btnDelete.setLocation(0, 0);
			}
			else if (this.selectedWidgetList == this.listWebpage)
			{
				// Web items can only be copied, so copy alone is placed, centred at x + 24.
				this.btnCopy.setLocation(x + 24, y);
				this.btnShare.setLocation(0, 0);
				this.btnFavorite.setLocation(0, 0);
				this.btnDelete.setLocation(0, 0);
			}
			else if (this.selectedWidgetList == this.listProjects)
			{
				// On projects the copy slot becomes edit, and delete sits beside it.
				this.btnCopy.setLocation(x + 16, y);
				this.btnShare.setLocation(0, 0);
				this.btnFavorite.setLocation(0, 0);
				this.btnDelete.setLocation(x + 32, y);
			}

			return true;
		}

		return false;
	}

	@Override
	public void func_231023_e_()
	{
		super.func_231023_e_();

		// Only the draw page is ticked, and not while the scale layer covers it.
		if (this.activePage == ActivePage.DRAW && !this.scaleLayer)
			this.pageDraw.tick();
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		// Draws the panel texture first, then the active page on top; everything below this block
		// belongs to the select view.
		this.func_230446_a_(matrixStack);
		GuiFunctions.enterDrawTextureStateWithBlend();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(Textures.EMBROIDERY.get());
		this.func_238474_b_(matrixStack, this.guiLeft, this.guiTop, 0, 0, 239, 158);
		GuiFunctions.exitDrawTextureStateWithBlend();

		if (this.activePage == ActivePage.DRAW)
			this.pageDraw.render(matrixStack, mouseX, mouseY, partialTicks);

		// The scale page draws alone on SCALE, or over the draw page while scaleLayer is set.
		if (this.activePage == ActivePage.SCALE || (this.activePage == ActivePage.DRAW && this.scaleLayer))
			this.pageScale.render(matrixStack, mouseX, mouseY, partialTicks);

		if (this.activePage == ActivePage.SELECT)
		{
			// One tooltip text is collected per frame; each later hover check overrides an earlier
			// one, so the last matching area wins.
			String tooltip = "";
			// The list is drawn first because its entries set hoveredWidget, which the preview
			// below reads.
			this.selectedWidgetList.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
			RenderSystem.color4f(1F, 1F, 1F, 1F);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(Textures.EMBROIDERY.get());
			// Two 118x12 strips of panel texture are redrawn just above and below the list's 16 to
			// 144 band, hiding anything the list drew there.
			this.func_238474_b_(matrixStack, this.guiLeft + 95, this.guiTop + 4, 96, 4, 118, 12);
			this.func_238474_b_(matrixStack, this.guiLeft + 95, this.guiTop + 144, 96, 144, 118, 12);
			GuiFunctions.enterDrawTextureStateWithBlend();
			// A hovered row wins over the selection for the 64x64 preview; clearing hoveredWidget
			// afterwards makes the preview fall back to the selection once nothing is hovered.
			WidgetEntry previewed = this.hoveredWidget != null ? this.hoveredWidget : this.selectedWidget;
			if (previewed != null) previewed.renderPreview(matrixStack, this.guiLeft + 16, this.guiTop + 16);
			this.hoveredWidget = null;

			boolean isActive = this.selectedWidgetList == this.listBuiltIn;
			// Tab background comes from v 240 when its list is shown and 224 otherwise, and the
			// scaled icon shifts one pixel right when active.
			this.func_238474_b_(matrixStack, this.tabBuiltin.x, this.tabBuiltin.y, 208, isActive ? 240 : 224, 16, 16);
			GuiFunctions.drawTextureScaled(matrixStack, this.tabBuiltin.x + (isActive ? 2 : 1), this.tabBuiltin.y + 2, 0, 208, 16, 16, 0.7D, 1F);
			isActive = this.selectedWidgetList == this.listCustom;
			this.func_238474_b_(matrixStack, this.tabCustom.x, this.tabCustom.y, 208, isActive ? 240 : 224, 16, 16);
			GuiFunctions.drawTextureScaled(matrixStack, this.tabCustom.x + (isActive ? 2 : 1), this.tabCustom.y + 2, 16, 208, 16, 16, 0.7D, 1F);
			isActive = this.selectedWidgetList == this.listFavorite;
			this.func_238474_b_(matrixStack, this.tabFavorite.x, this.tabFavorite.y, 208, isActive ? 240 : 224, 16, 16);
			GuiFunctions.drawTextureScaled(matrixStack, this.tabFavorite.x + (isActive ? 2 : 1), this.tabFavorite.y + 2, 48, 208, 16, 16, 0.7D, 1F);
			isActive = this.selectedWidgetList == this.listSession;
			this.func_238474_b_(matrixStack, this.tabSession.x, this.tabSession.y, 208, isActive ? 240 : 224, 16, 16);
			GuiFunctions.drawTextureScaled(matrixStack, this.tabSession.x + (isActive ? 2 : 1), this.tabSession.y + 2, 32, 208, 16, 16, 0.7D, 1F);
			if (this.isWebpageTabEnabled)
			{
				isActive = this.selectedWidgetList == this.listWebpage;
				this.func_238474_b_(matrixStack, this.tabWebpage.x, this.tabWebpage.y, 208, isActive ? 240 : 224, 16, 16);
				GuiFunctions.drawTextureScaled(matrixStack, this.tabWebpage.x + (isActive ? 2 : 1), this.tabWebpage.y + 2, 64, 208, 16, 16, 0.7D, 1F);
			}
			// isProject is kept for the copy button, which reads as edit on the projects tab.
			boolean isProject = this.selectedWidgetList == this.listProjects;
			this.func_238474_b_(matrixStack, this.tabProjects.x, this.tabProjects.y, 208, isProject ? 240 : 224, 16, 16);
			GuiFunctions.drawTextureScaled(matrixStack, this.tabProjects.x + (isProject ? 2 : 1), this.tabProjects.y + 2, 0, 192, 16, 16, 0.7D, 1F);

			if (this.isMouseOverArea(mouseX, mouseY, this.tabBuiltin, 16, 16))
				tooltip = this.TEXT_TAB_EMBEDDED;
			if (this.isMouseOverArea(mouseX, mouseY, this.tabCustom, 16, 16))
				tooltip = this.TEXT_TAB_CUSTOM;
			if (this.isMouseOverArea(mouseX, mouseY, this.tabFavorite, 16, 16))
				tooltip = this.TEXT_TAB_FAVORITE;
			if (this.isMouseOverArea(mouseX, mouseY, this.tabSession, 16, 16))
				tooltip = this.TEXT_TAB_SESSION;
			if (this.isWebpageTabEnabled && this.isMouseOverArea(mouseX, mouseY, this.tabWebpage, 16, 16))
				tooltip = this.TEXT_TAB_WEB;
			if (this.isMouseOverArea(mouseX, mouseY, this.tabProjects, 16, 16))
				tooltip = this.TEXT_TAB_PROJECT;

			boolean hasSelection = this.selectedWidget != null;
			if (this.isMouseOverArea(mouseX, mouseY, this.btnApply, 64, 16))
			{
				// Apply tooltip order: no bed, then no thread, then no selection, else the apply
				// hint; e.g. a clicked bed without thread gives TEXT_ERROR_NO_THREAD.
				tooltip = this.canApply ? !hasSelection ? this.TEXT_ERROR_NO_SELECTION : this.TEXT_APPLY_INFO : this.bedClicked ? this.TEXT_ERROR_NO_THREAD : this.TEXT_ERROR_NO_BED;
				// Apply texture rows: 224 when hovered and usable, 240 when usable, 208 when
				// unusable; remove uses the same rows.
				this.func_238474_b_(matrixStack, this.btnApply.x, this.btnApply.y, 80, hasSelection && this.canApply ? 224 : 208, 64, 16);
			}
			else
				this.func_238474_b_(matrixStack, this.btnApply.x, this.btnApply.y, 80, hasSelection && this.canApply ? 240 : 208, 64, 16);

			if (this.isMouseOverArea(mouseX, mouseY, this.btnRemove, 64, 16))
			{
				tooltip = this.canRemove ? this.TEXT_REMOVE_INFO : this.bedClicked ? this.TEXT_ERROR_NO_ART : this.TEXT_ERROR_NO_BED;
				this.func_238474_b_(matrixStack, this.btnRemove.x, this.btnRemove.y, 144, this.canRemove ? 224 : 208, 64, 16);
			}
			else
				this.func_238474_b_(matrixStack, this.btnRemove.x, this.btnRemove.y, 144, this.canRemove ? 240 : 208, 64, 16);

			// Action buttons appear only with a selection and only where the list's layout gave
			// them a non-zero position.
			if (hasSelection)
			{
				if (isActive(this.btnCopy))
				{
					if (this.isMouseOverArea(mouseX, mouseY, this.btnCopy, 16))
					{
						tooltip = isProject ? this.TEXT_EDIT : this.TEXT_COPY;
						this.func_238474_b_(matrixStack, this.btnCopy.x, this.btnCopy.y, 16, 224, 16, 16);
					}
					else
						this.func_238474_b_(matrixStack, this.btnCopy.x, this.btnCopy.y, 16, 240, 16, 16);
				}

				if (isActive(this.btnDelete))
				{
					if (this.isMouseOverArea(mouseX, mouseY, this.btnDelete, 16))
					{
						tooltip = this.TEXT_DELETE;
						this.func_238474_b_(matrixStack, this.btnDelete.x, this.btnDelete.y, 0, 224, 16, 16);
					}
					else
						this.func_238474_b_(matrixStack, this.btnDelete.x, this.btnDelete.y, 0, 240, 16, 16);
				}

				if (isActive(this.btnFavorite))
				{
					boolean mouseOverArea = this.isMouseOverArea(mouseX, mouseY, this.btnFavorite, 16);
					// The icon state flips on hover: on a custom tab it shows unfavorited (v 240)
					// and switches to 224 with the favorite text when hovered, while on the
					// favorites tab it shows 224 and hovering gives the unfavorite text.
					boolean showFavorited = (this.selectedWidgetList == this.listFavorite) != mouseOverArea;
					if (mouseOverArea)
						tooltip = showFavorited ? this.TEXT_FAVORITE : this.TEXT_UNFAVORITE;

					this.func_238474_b_(matrixStack, this.btnFavorite.x, this.btnFavorite.y, 48, showFavorited ? 224 : 240, 16, 16);
				}

				if (isActive(this.btnShare))
				{
					if (this.isMouseOverArea(mouseX, mouseY, this.btnShare, 16))
					{
						tooltip = this.TEXT_SHARE;
						this.func_238474_b_(matrixStack, this.btnShare.x, this.btnShare.y, 32, 224, 16, 16);
					}
					else
						this.func_238474_b_(matrixStack, this.btnShare.x, this.btnShare.y, 32, 240, 16, 16);
				}
			}

			GuiFunctions.exitDrawTextureStateWithBlend();
			// Labels are white when the action is possible and grey otherwise, matching the button
			// textures drawn above.
			AbstractGui.func_238471_a_(matrixStack, this.field_230712_o_, this.TEXT_APPLY, this.btnApply.x + 32, this.btnApply.y + 4, hasSelection && this.canApply ? 0xFFFFFF : 0xFFA0A0A0);
			AbstractGui.func_238471_a_(matrixStack, this.field_230712_o_, this.TEXT_REMOVE, this.btnRemove.x + 32, this.btnRemove.y + 5, this.canRemove ? 0xFFFFFF : 0xFFA0A0A0);

			// Hovering the create row on the custom tab explains it, overriding any earlier text.
			if (this.selectedWidgetList == this.listCustom && this.buttonCreateNew.func_231047_b_(mouseX, mouseY))
				tooltip = this.TEXT_CREATE_INFO;

			// The same text must come from 40 consecutive frames before it shows; the count is
			// then held at 40 so it stays up, and any other text restarts it at 0.
			if (!Strings.isNullOrEmpty(tooltip))
			{
				if (!tooltip.equals(this.lastToolTip))
				{
					this.lastToolTip = tooltip;
					this.countToolTip = 0;
				}
				else
					this.countToolTip++;

				if (this.countToolTip >= 40)
				{
					this.countToolTip = 40;
					List<ITextComponent> lines = new ArrayList<>();
					Localization.multiLineTooltip(tooltip, lines);
					this.func_243308_b(matrixStack, lines, this.guiLeft, this.guiTop + this.ySize + 10);
				}
			}
		}
	}

	private boolean isActive(Point button)
	{
		// Both coordinates must be non-zero, the (0, 0) marker set by updateSelectedWidgetList for
		// hidden buttons.
		return button.x != 0 && button.y != 0;
	}

	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{
		// DRAW keys go to pageDraw even while scaleLayer is set; SCALE keys reach only the
		// superclass.
		switch (this.activePage)
		{
			case DRAW:
				if (this.pageDraw.keyPressed(keyCode, scanCode, modifiers))
					return true;
				break;
			case SELECT:
				if (this.selectedWidgetList.func_231046_a_(keyCode, scanCode, modifiers))
					return true;
				break;
			default:
		}
		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean func_231178_ax__()
	{
		// Answers true only on the select view; on DRAW and SCALE it gives false.
		return this.activePage == ActivePage.SELECT;
	}

	@Override
	public void func_231164_f_()
	{
		// Stored embroidery data is saved before the superclass handler runs, covering deletions
		// and favorites made while the screen was open.
		EmbroideryData.INSTANCE.saveData();
		super.func_231164_f_();
	}

	@Override
	public boolean func_223281_a_(int keyCode, int scanCode, int modifiers)
	{
		switch (this.activePage)
		{
			case DRAW:
				// Key releases on DRAW go to pageDraw unless the scale layer is up.
				if (!this.scaleLayer)
				{
					if (this.pageDraw.keyReleased(keyCode, scanCode, modifiers))
						return true;
					break;
				}
			// DRAW with scaleLayer set has no break, so it falls into this case and pageScale gets
			// the release.
			case SCALE:
				if (this.pageScale.keyReleased(keyCode, scanCode, modifiers))
					return true;
				break;
			case SELECT:
				if (this.selectedWidgetList.func_223281_a_(keyCode, scanCode, modifiers))
					return true;
				break;
			default:
		}
		return super.func_223281_a_(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean func_231042_a_(char character, int value)
	{
		switch (this.activePage)
		{
			case DRAW:
				// On DRAW without the scale layer, pageDraw's answer is returned as is; with the
				// layer up, characters go to the superclass.
				if (!this.scaleLayer)
					return this.pageDraw.charTyped(character, value);
				break;
			case SELECT:
				if (this.selectedWidgetList.func_231042_a_(character, value))
					return true;
				break;
			default:
		}
		return super.func_231042_a_(character, value);
	}

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		switch (this.activePage)
		{
			case DRAW:
				if (!this.scaleLayer)
					return this.pageDraw.mouseClicked(mouseX, mouseY, button);
				// With the scale layer up, every click on DRAW goes to pageScale.
				return this.pageScale.mouseClicked(mouseX, mouseY, button);
			case SELECT:
				// The list gets the click first, so clicking an entry selects it before any tab or
				// button test.
				if (this.selectedWidgetList.func_231044_a_(mouseX, mouseY, button))
					return true;

				// Only button 0 reaches tabs and buttons; other buttons go to the superclass.
				if (button == 0)
				{
					if (this.isMouseOverArea(mouseX, mouseY, this.tabBuiltin, 16))
						return updateSelectedWidgetList(this.listBuiltIn, true);

					if (this.isMouseOverArea(mouseX, mouseY, this.tabCustom, 16))
						return updateSelectedWidgetList(this.listCustom, true);

					if (this.isMouseOverArea(mouseX, mouseY, this.tabFavorite, 16))
						return updateSelectedWidgetList(this.listFavorite, true);

					if (this.isMouseOverArea(mouseX, mouseY, this.tabSession, 16))
						return updateSelectedWidgetList(this.listSession, true);

					if (this.isWebpageTabEnabled && this.isMouseOverArea(mouseX, mouseY, this.tabWebpage, 16))
						return updateSelectedWidgetList(this.listWebpage, true);

					if (this.isMouseOverArea(mouseX, mouseY, this.tabProjects, 16))
						return updateSelectedWidgetList(this.listProjects, true);

					if (this.isMouseOverArea(mouseX, mouseY, this.btnApply, 64, 16))
					{
						// With no selection or no thread the click is not consumed.
						if (this.canApply && this.selectedWidget != null)
						{
							NetworkHandler.sendToServer(new PacketEmbroidery(this.pos, this.selectedWidget.getArt(), this.selectedWidget.getEmbroidery()));
							this.field_230706_i_.field_71439_g.func_71053_j();
							return true;
						}
						return false;
					}

					if (this.isMouseOverArea(mouseX, mouseY, this.btnRemove, 64, 16))
					{
						if (this.canRemove)
						{
							// Remove sends NONE as the art; the click is consumed even when
							// removal is not allowed.
							NetworkHandler.sendToServer(new PacketEmbroidery(this.pos, EnumSpreadArt.NONE));
							this.field_230706_i_.field_71439_g.func_71053_j();
						}
						return true;
					}

					if (isActive(this.btnCopy) && this.isMouseOverArea(mouseX, mouseY, this.btnCopy, 16))
					{
						if (this.selectedWidget != null)
						{
							// Projects are passed whole to pageDraw.loadProject and open on the
							// draw page.
							if (this.selectedWidget instanceof WidgetProject)
							{
								this.pageDraw.loadProject(this.selectedWidget.id, ((WidgetProject)this.selectedWidget).project);
								this.activePage = ActivePage.DRAW;
								return true;
							}

							byte palette = 0;
							byte[] indices = null;

							// Built-in art carries no byte data of its own, so its share tag is
							// parsed to get palette and indices.
							if (this.selectedWidget instanceof WidgetEntryArt)
							{
								Pair<String,Embroidery> data = Embroidery.fromShareTag(this.selectedWidget.getShareTag());
								if (data != null)
								{
									palette = data.getValue().getPalette();
									indices = data.getValue().getIndices();
								}
							}
							else if (this.selectedWidget instanceof WidgetEntryBytes)
							{
								WidgetEntryBytes widgetEntryBytes = (WidgetEntryBytes)this.selectedWidget;
								palette = widgetEntryBytes.palette;
								indices = widgetEntryBytes.indices;
							}

							// Only indices whose base canvas size is above -1 open an editor; with
							// func_231172_r_ true the image opens on the scale page, else on the
							// draw page, both at its own canvas scale.
							if (indices != null && Embroidery.getBaseCanvasArraySize(indices) > -1)
							{
								if (func_231172_r_())
								{
									this.pageScale.setImage(this.selectedWidget.id, palette, indices, Embroidery.getCanvasScale(indices));
									this.activePage = ActivePage.SCALE;
								}
								else
								{
									this.pageDraw.setImage(this.selectedWidget.id, palette, indices, Embroidery.getCanvasScale(indices));
									this.activePage = ActivePage.DRAW;
								}
								return true;
							}
						}
						return false;
					}

					if (isActive(this.btnDelete) && this.isMouseOverArea(mouseX, mouseY, this.btnDelete, 16))
					{
						// Deleting needs func_231174_t_ to be true at the click; otherwise nothing
						// changes and false is returned.
						if (this.selectedWidget != null && func_231174_t_())
						{
							// The entry leaves the list before its stored data is deleted. The
							// list's and the screen's selections are then cleared.
							this.selectedWidgetList.func_231039_at__().remove(this.selectedWidget);

							// Only custom and project rows have stored data to remove; other lists
							// never show delete.
							if (this.selectedWidgetList == this.listCustom)
								EmbroideryData.delete(this.selectedWidget.id);
							else if (this.selectedWidgetList == this.listProjects)
								EmbroideryData.deleteProject(this.selectedWidget.id);

							this.selectedWidgetList.func_241215_a_(null);
							this.selectedWidget = null;
							return true;
						}
						return false;
					}

					if (isActive(this.btnFavorite) && this.isMouseOverArea(mouseX, mouseY, this.btnFavorite, 16))
					{
						if (this.selectedWidget != null)
						{
							// Favorite keys use the prefixes buildListFavorite parses: inc: for
							// built-in art, per: for every other row, e.g. per:myflag from an
							// entry named MyFlag.
							String name = (this.selectedWidget instanceof WidgetEntryArt ? "inc:" : "per:") + this.selectedWidget.id;

							// On the favorites tab the button unfavorites: the row leaves the
							// list, both selections clear and the key is dropped.
							if (this.selectedWidgetList == this.listFavorite)
							{
								this.selectedWidgetList.func_231039_at__().remove(this.selectedWidget);
								this.selectedWidgetList.func_241215_a_(null);
								this.selectedWidget = null;
								EmbroideryData.unfavorite(name);
							}
							else
							{
								EmbroideryData.favorite(name, this.selectedWidget.getEmbroidery());
								// The same entry object is added to the favorites list, and the
								// stored favorite keeps its embroidery. A listed entry of the same
								// favorite, e.g. one built from an earlier session, gives way.
								this.listFavorite.func_231039_at__().removeIf(entry -> name.equals((entry instanceof WidgetEntryArt ? "inc:" : "per:") + entry.id));
								this.listFavorite.func_230513_b_(this.selectedWidget);
							}

							return true;
						}
						return false;
					}

					if (isActive(this.btnShare) && this.isMouseOverArea(mouseX, mouseY, this.btnShare, 16))
					{
						if (this.selectedWidget != null)
						{
							// func_231174_t_ alone sends a PacketShareTag with false,
							// func_231174_t_ with func_231173_s_ sends it with true, and otherwise
							// the tag goes to the clipboard.
							if (func_231174_t_() && !func_231173_s_())
								NetworkHandler.sendToServer(new PacketShareTag(this.selectedWidget.id, this.selectedWidget.getEmbroidery(), false));
							else if (func_231174_t_() && func_231173_s_())
								NetworkHandler.sendToServer(new PacketShareTag(this.selectedWidget.id, this.selectedWidget.getEmbroidery(), true));
							else
							{
								// Clipboard text is the id, a colon, then the share tag; the paste
								// row on the session list reads clipboard text back.
								String tagOutput = this.selectedWidget.id + ":" + this.selectedWidget.getShareTag();
								Minecraft.func_71410_x().field_195559_v.func_197960_a(tagOutput);
								MultiBeds.LOGGER.info("Copied ShareTag: " + tagOutput);
							}
							return true;
						}
						return false;
					}
				}

				// Left clicks that hit no tab or button, and all other buttons, go to the
				// superclass.
				return super.func_231044_a_(mouseX, mouseY, button);
			case SCALE:
				// On SCALE every click goes to pageScale, whatever the button.
				return this.pageScale.mouseClicked(mouseX, mouseY, button);
		}

		return super.func_231044_a_(mouseX, mouseY, button);
	}

	@Override
	public boolean func_231045_a_(double mouseX, double mouseY, int button, double accelX, double accelY)
	{
		switch (activePage)
		{
			case DRAW:
				// Drags on DRAW go to pageDraw unless the scale layer is up; SCALE drags reach
				// only the superclass.
				if (!this.scaleLayer)
					return this.pageDraw.mouseDragged(mouseX, mouseY, button);
				break;
			case SELECT:
				if (this.selectedWidgetList.func_231045_a_(mouseX, mouseY, button, accelX, accelY))
					return true;
				break;
			default:
		}
		return super.func_231045_a_(mouseX, mouseY, button, accelX, accelY);
	}

	@Override
	public boolean func_231048_c_(double mouseX, double mouseY, int button)
	{
		// Only the draw page without the scale layer handles releases.
		if (!this.scaleLayer && this.activePage == ActivePage.DRAW)
			return this.pageDraw.mouseReleased(mouseX, mouseY, button);

		return super.func_231048_c_(mouseX, mouseY, button);
	}

	@Override
	public boolean func_231043_a_(double mouseX, double mouseY, double scroll)
	{
		// Scrolling moves only the shown list and only on the select view.
		if (this.activePage == ActivePage.SELECT && this.selectedWidgetList.func_231043_a_(mouseX, mouseY, scroll))
			return true;

		return super.func_231043_a_(mouseX, mouseY, scroll);
	}

	private boolean isMouseOverArea(double mouseX, double mouseY, Point point, int size)
	{
		return isMouseOverArea(mouseX, mouseY, point.x, point.y, size, size);
	}

	private boolean isMouseOverArea(double mouseX, double mouseY, Point point, int sizeX, int sizeY)
	{
		return isMouseOverArea(mouseX, mouseY, point.x, point.y, sizeX, sizeY);
	}

	private boolean isMouseOverArea(double mouseX, double mouseY, int x, int y, int sizeX, int sizeY)
	{
		// Bounds are half-open: a 16-pixel button at x 100 covers 100 to 115.99, so adjacent
		// buttons never both match.
		return mouseX >= x && mouseX < x + sizeX && mouseY >= y && mouseY < y + sizeY;
	}

	@Override
	public boolean func_231177_au__()
	{
		return false;
	}

	/**
	 * SELECT is the list view coded here; DRAW and SCALE belong to pageDraw and pageScale.
	 */
	enum ActivePage { SELECT, DRAW, SCALE }

	/**
	 * Scrolling list of rows that draws no background of its own, so the panel texture shows
	 * through.
	 */
	private class WidgetList extends AbstractWidgetList<GuiEmbroidery.WidgetEntry>
	{
		WidgetList(Minecraft mc, int x, int y, int width, int height)
		{
			// Rows are 12 pixels high.
			super(mc, x, y, width, height, 12);
			// Fades are turned off and the selection box keeps only its first colour; the scroll
			// bar gets translucent black and white.
			this.setFadeColors(0, 0);
			this.setScrollBarColors(0x80000000, 0x80FFFFFF, 0xC0000000);
			this.setSelectionBoxColors(0x80000000, 0, 0);
		}

		@Override
		protected int func_230513_b_(GuiEmbroidery.WidgetEntry entry)
		{
			// Adding an entry the list already holds returns -1 and leaves the list unchanged
			// instead of listing it twice.
			return this.func_231039_at__().contains(entry) ? -1 : super.func_230513_b_(entry);
		}

		// empty so no list background is drawn
		protected void renderBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder buffer) {}
		/**
		 * Also empty, so nothing is painted over the panel outside the rows.
		 */
		protected void renderHoleBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder buffer, int y0, int y1) {}
	}

	/**
	 * Common row type: id is the lowercased key used for storage, favorites and sorting, and
	 * displayName is the text drawn. Defaults give CUSTOM as art, null embroidery and an empty
	 * share tag; subclasses override what they have.
	 */
	private abstract class WidgetEntry extends AbstractList.AbstractListEntry<GuiEmbroidery.WidgetEntry> implements Comparable<GuiEmbroidery.WidgetEntry>
	{
		private final String id, displayName;

		WidgetEntry(String id)
		{
			this(id, id);
		}

		WidgetEntry(String id, String displayName)
		{
			// Ids are lowercased with Locale.ROOT, so MyFlag and myflag give the same id and
			// favorite key.
			this.id = id.toLowerCase(Locale.ROOT);
			this.displayName = displayName;
		}

		protected String getDisplayName()
		{
			return this.displayName;
		}

		@Override
		public void func_230432_a_(MatrixStack matrixStack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTicks)
		{
			// A hovered row records itself in hoveredWidget for the preview and gets a yellow band
			// that is half transparent at top and bottom and opaque in the middle.
			if (hovered)
			{
				hoveredWidget = this;
				GuiFunctions.drawGradientRect(matrixStack, left, top, left + width -3, top + (height / 2F), 0F, 0x80FFFF00, 0x80FFFF00, 0xFFFFFF00, 0xFFFFFF00);
				GuiFunctions.drawGradientRect(matrixStack, left, top + (height / 2F), left + width -3, top + height, 0F, 0xFFFFFF00, 0xFFFFFF00, 0x80FFFF00, 0x80FFFF00);
				RenderSystem.enableBlend();
			}
			// The name is drawn at left + width / 2 in white.
			GuiEmbroidery.this.func_238471_a_(matrixStack, GuiEmbroidery.this.field_230712_o_, this.getDisplayName(), left + width / 2, top, 0x00FFFFFF);
		}

		abstract void renderPreview(MatrixStack matrixStack, int posX, int posY);

		@Override
		public boolean func_231044_a_(double mouseX, double mouseY, int button)
		{
			// A left click selects the row both in the shown list and on the screen, so apply and
			// the action buttons act on it.
			if (button == 0)
			{
				GuiEmbroidery.this.selectedWidgetList.func_241215_a_(this);
				GuiEmbroidery.this.selectedWidget = this;
				return true;
			}
			return false;
		}

		EnumSpreadArt getArt() { return EnumSpreadArt.CUSTOM; }
		Embroidery getEmbroidery() { return null; }
		String getShareTag() { return ""; }

		@Override
		public int compareTo(GuiEmbroidery.WidgetEntry other)
		{
			// Function rows use an empty key, which sorts before any named row; e.g. the create
			// row stays ahead of an entry named anchor.
			String otherKey = other instanceof WidgetFunctionButton ? "" : other.id.toLowerCase();
			String ownKey = this instanceof WidgetFunctionButton ? "" : this.id.toLowerCase();
			return ownKey.compareTo(otherKey);
		}
	}

	/**
	 * Row that performs an action instead of holding art: its key is translated for display, it
	 * draws a small icon and it has no preview.
	 */
	private abstract class WidgetFunctionButton extends GuiEmbroidery.WidgetEntry
	{
		WidgetFunctionButton (String name)
		{
			super(name, I18n.func_135052_a(name));
		}

		@Override
		public void func_230432_a_(MatrixStack matrixStack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTicks)
		{
			super.func_230432_a_(matrixStack, index, top, left, width, height, mouseX, mouseY, hovered, partialTicks);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(Textures.EMBROIDERY.get());
			RenderSystem.enableBlend();
			// Icon at half scale from u 64, v 224 of the embroidery texture, placed 4 pixels into
			// the row.
			GuiFunctions.drawTextureScaled(matrixStack, left + 4, top, 64, 224, 16, 16, 0.5D, 1F);
		}

		@Override
		void renderPreview(MatrixStack matrixStack, int posX, int posY) {}
	}

	private class WidgetEntryNew extends GuiEmbroidery.WidgetFunctionButton
	{
		WidgetEntryNew()
		{
			super("gui.multibeds.embroidery.create");
		}

		private int getSize()
		{
			// Canvas size comes from modifiers checked in order: func_231174_t_ gives 24, else
			// func_231173_s_ 32, else func_231172_r_ 12, else 16.
			return func_231174_t_() ? 24 : func_231173_s_() ? 32 : func_231172_r_() ? 12 : 16;
		}

		@Override
		public boolean func_231044_a_(double mouseX, double mouseY, int button)
		{
			// Any button starts a blank canvas named unnamed with no indices at the chosen size
			// and switches to the draw page.
			GuiEmbroidery.this.pageDraw.setImage("unnamed", (byte)0, null, getSize());
			GuiEmbroidery.this.activePage = ActivePage.DRAW;
			return true;
		}

		@Override
		protected String getDisplayName()
		{
			// The size is read at draw time, so the label follows held modifiers, e.g. the create
			// text followed by (24x).
			return super.getDisplayName() + " (" + getSize() + "x)";
		}
	}

	/**
	 * Row for one built-in art, keyed by the art's name and shown under its translated name.
	 */
	private class WidgetEntryArt extends GuiEmbroidery.WidgetEntry
	{
		private final EnumSpreadArt art;
		private final ResourceLocation location;

		WidgetEntryArt(EnumSpreadArt art)
		{
			super(art.func_176610_l(), I18n.func_135052_a("misc.multibeds.art." + art.func_176610_l()));
			this.art = art;
			// Preview texture path is built from the art name under the mod's block art folder.
			this.location = new ResourceLocation("multibeds", "textures/block/art/" + art.func_176610_l() + ".png");
		}

		@Override
		void renderPreview(MatrixStack matrixStack, int posX, int posY)
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(this.location);
			// The 16x16 texture drawn at scale 4 fills the same 64-pixel square as the byte
			// previews.
			GuiFunctions.drawTextureScaled(matrixStack, posX, posY, 0, 0, 16, 16, 4D, 1F, 16);
			// The embroidery texture is bound again because the render method goes on drawing tabs
			// and buttons from it.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(Textures.EMBROIDERY.get());
		}

		@Override
		String getShareTag()
		{
			return this.art.getShareTag();
		}

		@Override
		EnumSpreadArt getArt()
		{
			return this.art;
		}
	}

	/**
	 * Row for stored byte art; palette, indices, canvas scale and share tag are computed once at
	 * construction, so the embroidery passed in must not be null.
	 */
	private class WidgetEntryBytes extends GuiEmbroidery.WidgetEntry
	{
		private final Embroidery embroidery;
		private final byte palette;
		private final int canvasScale;
		private final String shareTag;
		private final byte[] indices;

		WidgetEntryBytes(String name, Embroidery embroidery)
		{
			super(name);
			this.embroidery = embroidery;
			this.palette = embroidery.getPalette();
			this.shareTag = embroidery.buildShareTag();
			this.indices = embroidery.getIndices();
			this.canvasScale = Embroidery.getCanvasScale(this.indices);
		}

		@Override
		void renderPreview(MatrixStack matrixStack, int posX, int posY)
		{
			// The 64-pixel square is split into canvasScale cells per side; at scale 16 each cell
			// is 4 pixels, and row 1, column 2 takes colour index 16 * 1 + 2 = 18.
			double size = 64D / this.canvasScale; double x, y;
			for (int i = 0; i < this.canvasScale; i++)
				for (int j = 0; j < this.canvasScale; j++)
				{
					x = posX + j * size; y = posY + i * size;
					GuiFunctions.drawRect(matrixStack, x, y, x + size, y + size, 0F, Embroidery.getColorAt(this.palette, this.indices, this.canvasScale * i + j));
				}
			// The colour is reset to white so later textured drawing is not tinted.
			RenderSystem.color4f(1F, 1F, 1F, 1F);
		}

		@Override
		public String getShareTag()
		{
			return this.shareTag;
		}

		@Override
		Embroidery getEmbroidery()
		{
			return this.embroidery;
		}
	}

	/**
	 * Row for a work-in-progress project; preview and embroidery are read from the project each
	 * time.
	 */
	private class WidgetProject extends GuiEmbroidery.WidgetEntry
	{
		private final WIPProject project;

		WidgetProject (String name, WIPProject project)
		{
			super(name);
			this.project = project;
		}

		@Override
		void renderPreview(MatrixStack matrixStack, int posX, int posY)
		{
			// Scale, preview indices and palette are fetched from the project on every frame, then
			// drawn with the same cell grid as byte rows.
			int canvasScale = this.project.getCanvasScale();
			byte[] indices = this.project.getPreview();
			byte palette = this.project.getPalette();
			double size = 64D / canvasScale; double x, y;
			for (int i = 0; i < canvasScale; i++)
				for (int j = 0; j < canvasScale; j++)
				{
					x = posX + j * size; y = posY + i * size;
					GuiFunctions.drawRect(matrixStack, x, y, x + size, y + size, 0F, Embroidery.getColorAt(palette, indices, canvasScale * i + j));
				}
			RenderSystem.color4f(1F, 1F, 1F, 1F);
		}

		@Override
		Embroidery getEmbroidery()
		{
			// A new Embroidery is built from the project's palette and preview on each call, for
			// applying, favoriting and sharing.
			return Embroidery.fromUncompressed(this.project.getPalette(), this.project.getPreview());
		}
	}

	/**
	 * Function row that turns clipboard text into a session row.
	 */
	private class WidgetEntryPasteShareTag extends GuiEmbroidery.WidgetFunctionButton
	{
		/**
		 * Time stamp for naming pasted tags that carry no name.
		 */
		private final DateFormat timestamp = new SimpleDateFormat("HH:mm:ss");

		WidgetEntryPasteShareTag()
		{
			super("gui.multibeds.embroidery.paste_tag");
		}

		@Override
		public boolean func_231044_a_(double mouseX, double mouseY, int button)
		{
			String clipboard = Minecraft.func_71410_x().field_195559_v.func_197965_a();
			if (!Strings.isNullOrEmpty(clipboard))
			{
				// All double quotes are removed and the text trimmed before parsing.
				clipboard = clipboard.replaceAll("\"", "").trim();
				Pair<String, Embroidery> data = Embroidery.fromShareTag(clipboard);
				if (data != null)
				{
					// A tag without a name is named pst: plus the current time, e.g. pst:14:05:09.
					String name = Strings.isNullOrEmpty(data.getKey()) ? "pst:" + timestamp.format(Calendar.getInstance().getTime()) : data.getKey();
					// The new row is appended after existing session rows without sorting.
					GuiEmbroidery.this.listSession.func_230513_b_(new GuiEmbroidery.WidgetEntryBytes(name, data.getValue()));
				}
			}
			// The click is consumed even when the clipboard is empty or cannot be parsed.
			return true;
		}
	}
}
