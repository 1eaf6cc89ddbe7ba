package dallelin.multibeds.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.Constants;

import dallelin.core.client.GuiFunctions;
import dallelin.core.client.Localization;
import dallelin.core.client.gui.BasicUiElement;
import dallelin.multibeds.client.misc.EmbroideryData;
import dallelin.multibeds.client.misc.WIPProject;
import dallelin.multibeds.common.misc.Embroidery;

/**
 * The drawing page of GuiEmbroidery. Places relative to the 230x160 panel:
 * name field (16, 8) 96x12; canvas (16, 24) 96x96, one pixel is 96 / side wide (8, 6, 4 or 3);
 * palette index 0 at (120, 24), 1..16 in a 4x4 grid from (120, 32) 6 apart (5x5 each);
 * tools pencil, eraser, fill, picker from (120, 64) 10 apart (8x8); left and right colour at (146, 24) and (146, 34);
 * layer rows from y 24, 10 apart: visibility (166, y) 8x8, the row (176, y) 40x8; add layer (166, 112) 8x8;
 * buttons back, save, save as project, scale from (16, 128) 20 apart (16x16).
 * Layer 0 is the lowest.
 */
@OnlyIn(Dist.CLIENT)
public class EmbroideryPage_Draw
{
	static final int CANVAS_X = 16, CANVAS_Y = 24, CANVAS_SIZE = 96, MAX_LAYERS = 8, MAX_NAME = 32;

	private final GuiEmbroidery gui;
	private final List<BasicUiElement> elements = new ArrayList<>();
	private final BasicUiElement canvas, buttonSave, buttonSaveProject, buttonAddLayer;
	private final BasicUiElement[] layerRows = new BasicUiElement[MAX_LAYERS], layerToggles = new BasicUiElement[MAX_LAYERS];
	private int left, top, ticks;

	private String name = "";
	private byte palette = 0;
	private int canvasScale = 16;
	private final List<byte[]> layers = new ArrayList<>();
	private final List<Boolean> visible = new ArrayList<>();
	private int activeLayer = 0;

	private ToolMode toolMode = ToolMode.PENCIL;
	// Left colour black (dye 15), right colour "no stitch"; activePalette is the last pick as UiElement shows it.
	private byte leftColor = 16, rightColor = 0, activePalette = 16;
	private int dragButton = -1;
	// The name a first click on an existing entry armed; a second click with the same name overwrites.
	private String confirmDesign, confirmProject;

	public EmbroideryPage_Draw(GuiEmbroidery gui)
	{
		this.gui = gui;

		this.canvas = new UiElement.Invisible(CANVAS_X, CANVAS_Y, CANVAS_SIZE, CANVAS_SIZE, "canvas", this::canvasClicked);
		this.elements.add(this.canvas);

		for (int i = 0; i <= 16; i++)
			this.elements.add(new UiElement.Palette(this, i == 0 ? 120 : 120 + (i - 1) % 4 * 6, i == 0 ? 24 : 32 + (i - 1) / 4 * 6, (byte) i));

		for (ToolMode mode : ToolMode.values())
			this.elements.add(new UiElement.Tool(this, 120 + mode.ordinal() * 10, 64, mode.name().toLowerCase(Locale.ROOT), mode));

		for (int i = 0; i < MAX_LAYERS; i++)
		{
			final int layer = i;
			// Row 0 shows an open eye, row 1 a closed one; -1 hides the toggle of a row without a layer.
			this.layerToggles[i] = new UiElement.State(166, 24 + i * 10, 8, 8, new int[][] { { 176, 232 }, { 184, 232 } }, 1F, "layer_visible",
					hovered -> layer >= this.layers.size() ? -1 : this.visible.get(layer) ? 0 : 1, () -> this.toggleLayer(layer));
			this.layerRows[i] = new UiElement.Invisible(176, 24 + i * 10, 40, 8, "layer", () -> this.activeLayer = layer);
			this.elements.add(this.layerToggles[i]);
			this.elements.add(this.layerRows[i]);
		}

		this.buttonAddLayer = new UiElement.Basic(166, 112, 8, 8, 192, 232, 200, 232, 1F, "layer_add", this::addLayer);
		this.buttonSave = new UiElement.Basic(36, 128, 16, 16, 16, 208, 16, 224, 1F, "save", this::saveDesign);
		this.buttonSaveProject = new UiElement.Basic(56, 128, 16, 16, 32, 208, 32, 224, 1F, "save_project", this::saveProject);
		this.elements.add(new UiElement.Basic(16, 128, 16, 16, 0, 208, 0, 224, 1F, "back", () -> gui.activePage = GuiEmbroidery.ActivePage.SELECT));
		this.elements.add(this.buttonSave);
		this.elements.add(this.buttonSaveProject);
		this.elements.add(new UiElement.Basic(76, 128, 16, 16, 48, 208, 48, 224, 1F, "resize", () -> gui.scaleLayer = true));
		this.elements.add(this.buttonAddLayer);

		this.setImage("", (byte) 0, null, 16);
	}

	public void init()
	{
		// The same origin GuiEmbroidery gives its 230x160 panel.
		this.left = (this.gui.field_230708_k_ - 230) / 2;
		this.top = (this.gui.field_230709_l_ - 160) / 2;
		for (BasicUiElement element : this.elements)
			element.setOrigin(this.left, this.top);
	}

	public void tick()
	{
		this.ticks++;
	}

	/**
	 * Opens a single visible layer holding the indices, or a blank canvas of that side for null.
	 */
	public void setImage(String name, byte palette, @Nullable byte[] indices, int canvasScale)
	{
		this.reset(name, palette, canvasScale);
		this.layers.add(indices == null ? new byte[canvasScale * canvasScale] : indices.clone());
		this.visible.add(true);
		this.updateLayerRows();
	}

	public void loadProject(String id, WIPProject project)
	{
		this.reset(id, project.getPalette(), project.getCanvasScale());
		// WIPProject tells no layer count; its NBT form lists every layer.
		int count = Math.max(1, project.writeToNbt().func_150295_c("layers", Constants.NBT.TAG_COMPOUND).size());
		int size = this.canvasScale * this.canvasScale;
		for (int i = 0; i < count; i++)
		{
			byte[] layer = project.getLayer(i);
			this.layers.add(layer.length == size ? layer : new byte[size]);
			this.visible.add(project.isVisible(i));
		}
		this.updateLayerRows();
	}

	private void reset(String name, byte palette, int canvasScale)
	{
		this.name = name;
		this.palette = palette;
		this.canvasScale = canvasScale;
		this.layers.clear();
		this.visible.clear();
		this.activeLayer = 0;
		this.dragButton = -1;
		this.confirmDesign = this.confirmProject = null;
	}

	/**
	 * Scales every layer to the new side (nearest neighbour); the scale page calls it over this page.
	 */
	void rescale(int side)
	{
		for (int i = 0; i < this.layers.size(); i++)
			this.layers.set(i, EmbroideryPage_Scale.scale(this.layers.get(i), this.canvasScale, side));
		this.canvasScale = side;
	}

	/**
	 * The visible layers, upper over lower wherever the upper is not index 0.
	 */
	byte[] flatten()
	{
		byte[] image = new byte[this.canvasScale * this.canvasScale];
		for (int l = 0; l < this.layers.size(); l++)
		{
			if (!this.visible.get(l)) continue;
			byte[] layer = this.layers.get(l);
			for (int p = 0; p < image.length; p++)
				if (layer[p] != 0) image[p] = layer[p];
		}
		return image;
	}

	byte getPalette()
	{
		return this.palette;
	}

	int getCanvasScale()
	{
		return this.canvasScale;
	}

	private void updateLayerRows()
	{
		for (int i = 0; i < MAX_LAYERS; i++)
			this.layerRows[i].visible = this.layerToggles[i].visible = i < this.layers.size();
		this.buttonAddLayer.enabled = this.layers.size() < MAX_LAYERS;
	}

	private void toggleLayer(int layer)
	{
		this.visible.set(layer, !this.visible.get(layer));
	}

	private void addLayer()
	{
		if (this.layers.size() >= MAX_LAYERS) return;
		this.layers.add(new byte[this.canvasScale * this.canvasScale]);
		this.visible.add(true);
		this.activeLayer = this.layers.size() - 1;
		this.updateLayerRows();
	}

	private void saveDesign()
	{
		String id = this.name.toLowerCase(Locale.ROOT);
		if (id.isEmpty()) return;
		if (EmbroideryData.has(id) && !id.equals(this.confirmDesign))
		{
			this.confirmDesign = id;
			return;
		}
		this.confirmDesign = null;
		this.name = id;
		EmbroideryData.save(id, Embroidery.fromUncompressed(this.palette, this.flatten()));
		this.gui.buildListCustom();
	}

	private void saveProject()
	{
		String id = this.name.toLowerCase(Locale.ROOT);
		if (id.isEmpty()) return;
		if (EmbroideryData.hasProject(id) && !id.equals(this.confirmProject))
		{
			this.confirmProject = id;
			return;
		}
		this.confirmProject = null;
		this.name = id;
		boolean[] shown = new boolean[this.visible.size()];
		for (int i = 0; i < shown.length; i++)
			shown[i] = this.visible.get(i);
		EmbroideryData.saveProject(id, new WIPProject(this.flatten(), this.palette, this.layers.toArray(new byte[0][]), shown, this.canvasScale));
		this.gui.buildListProjects();
	}

	/**
	 * Index of the canvas pixel under the mouse, or -1 off the canvas.
	 */
	private int pixelAt(double mouseX, double mouseY)
	{
		int col = (int) Math.floor((mouseX - this.left - CANVAS_X) * this.canvasScale / CANVAS_SIZE);
		int row = (int) Math.floor((mouseY - this.top - CANVAS_Y) * this.canvasScale / CANVAS_SIZE);
		return col >= 0 && row >= 0 && col < this.canvasScale && row < this.canvasScale ? row * this.canvasScale + col : -1;
	}

	private void canvasClicked(double mouseX, double mouseY, int button)
	{
		int pixel = this.pixelAt(mouseX, mouseY);
		if (pixel < 0 || (button != 0 && button != 1)) return;

		byte color = button == 1 ? this.rightColor : this.leftColor;
		byte[] layer = this.layers.get(this.activeLayer);
		switch (this.toolMode)
		{
			case PENCIL:
				layer[pixel] = color;
				this.dragButton = button;
				break;
			case ERASER:
				layer[pixel] = 0;
				this.dragButton = button;
				break;
			case FILL:
				this.fill(layer, pixel, color);
				break;
			case PICKER:
				// Picks what is shown into the colour of the button used.
				byte picked = this.flatten()[pixel];
				this.setActivePalette(button == 1 ? (byte) ~picked : picked);
				break;
		}
	}

	/**
	 * Flood fill of the 4-connected region of the clicked pixel's colour.
	 */
	private void fill(byte[] layer, int start, byte color)
	{
		byte target = layer[start];
		if (target == color) return;

		Deque<Integer> open = new ArrayDeque<>();
		open.push(start);
		while (!open.isEmpty())
		{
			int p = open.pop();
			if (layer[p] != target) continue;
			layer[p] = color;
			int x = p % this.canvasScale, y = p / this.canvasScale;
			if (x > 0) open.push(p - 1);
			if (x < this.canvasScale - 1) open.push(p + 1);
			if (y > 0) open.push(p - this.canvasScale);
			if (y < this.canvasScale - 1) open.push(p + this.canvasScale);
		}
	}

	public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		GuiFunctions.enterDrawTextureStateWithBlend();
		mc.func_110434_K().func_110577_a(Textures.EMBROIDERY_DRAW.get());
		this.gui.func_238474_b_(matrixStack, this.left, this.top, 0, 0, 230, 160);
		for (BasicUiElement element : this.elements)
			element.render(matrixStack, mouseX, mouseY);
		GuiFunctions.exitDrawTextureStateWithBlend();

		double size = (double) CANVAS_SIZE / this.canvasScale;
		byte[] image = this.flatten();
		for (int p = 0; p < image.length; p++)
		{
			double x = this.left + CANVAS_X + p % this.canvasScale * size, y = this.top + CANVAS_Y + p / this.canvasScale * size;
			GuiFunctions.drawRect(matrixStack, x, y, x + size, y + size, 0F, Embroidery.getColorAt(this.palette, image, p));
		}
		GuiFunctions.drawRect(matrixStack, this.left + 146, this.top + 24, this.left + 154, this.top + 32, 0F, Embroidery.getColorAt(this.palette, new byte[] { this.leftColor }, 0));
		GuiFunctions.drawRect(matrixStack, this.left + 146, this.top + 34, this.left + 154, this.top + 42, 0F, Embroidery.getColorAt(this.palette, new byte[] { this.rightColor }, 0));

		int rowY = this.top + 24 + this.activeLayer * 10;
		GuiFunctions.drawRect(matrixStack, this.left + 176, rowY, this.left + 216, rowY + 8, 0F, 0x80FFFFFF);
		for (int i = 0; i < Math.min(this.layers.size(), MAX_LAYERS); i++)
			AbstractGui.func_238471_a_(matrixStack, mc.field_71466_p, String.valueOf(i + 1), this.left + 196, this.top + 24 + i * 10, 0xFFFFFF);
		// The name with a blinking cursor.
		AbstractGui.func_238471_a_(matrixStack, mc.field_71466_p, this.name + (this.ticks / 6 % 2 == 0 ? "_" : ""), this.left + 64, this.top + 10, 0xFFFFFF);

		for (BasicUiElement element : this.elements)
		{
			if (element == this.canvas || !element.visible || !element.isMouseOver(mouseX, mouseY)) continue;
			String tooltip = element.getTooltip();
			if ((element == this.buttonSave && this.confirmDesign != null) || (element == this.buttonSaveProject && this.confirmProject != null))
				tooltip = I18n.func_135052_a("gui.multibeds.embroidery.draw.overwrite");
			List<ITextComponent> lines = new ArrayList<>();
			Localization.multiLineTooltip(tooltip, lines);
			this.gui.func_243308_b(matrixStack, lines, mouseX, mouseY);
			break;
		}
	}

	public boolean keyPressed(int keyCode, int scanCode, int modifiers)
	{
		// 259 is backspace.
		if (keyCode == 259)
		{
			if (!this.name.isEmpty())
				this.name = this.name.substring(0, this.name.length() - 1);
			return true;
		}
		return false;
	}

	public boolean keyReleased(int keyCode, int scanCode, int modifiers)
	{
		return false;
	}

	public boolean charTyped(char character, int value)
	{
		// No control characters, and no ':' since favourites split their keys on it (GuiEmbroidery.buildListFavorite).
		if (character < ' ' || character == 127 || character == ':' || this.name.length() >= MAX_NAME)
			return false;
		this.name += character;
		return true;
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		for (BasicUiElement element : this.elements)
			if (element.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}

	/**
	 * Pencil and eraser keep drawing while the button that started on the canvas is held.
	 */
	public boolean mouseDragged(double mouseX, double mouseY, int button)
	{
		if (button != this.dragButton || (this.toolMode != ToolMode.PENCIL && this.toolMode != ToolMode.ERASER))
			return false;
		this.canvasClicked(mouseX, mouseY, button);
		return true;
	}

	public boolean mouseReleased(double mouseX, double mouseY, int button)
	{
		boolean drawing = this.dragButton != -1;
		this.dragButton = -1;
		return drawing;
	}

	public void setToolMode(ToolMode toolMode)
	{
		this.toolMode = toolMode;
	}

	public ToolMode getToolMode()
	{
		return this.toolMode;
	}

	/**
	 * An index picks the left colour, its complement (~index, a right click) the right colour.
	 */
	public void setActivePalette(byte activePalette)
	{
		this.activePalette = activePalette;
		if (activePalette >= 0)
			this.leftColor = activePalette;
		else
			this.rightColor = (byte) ~activePalette;
	}

	public byte getActivePalette()
	{
		return this.activePalette;
	}

	public enum ToolMode
	{
		PENCIL(0, 240),
		ERASER(16, 240),
		FILL(32, 240),
		PICKER(48, 240);

		private final int u, v;

		private ToolMode(int u, int v)
		{
			this.u = u;
			this.v = v;
		}

		public int getU()
		{
			return this.u;
		}

		public int getV()
		{
			return this.v;
		}
	}
}
