package dallelin.multibeds.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.client.GuiFunctions;
import dallelin.core.client.Localization;
import dallelin.core.client.gui.BasicUiElement;
import dallelin.multibeds.common.misc.Embroidery;

/**
 * Picks a canvas side for an image. On its own page it scales the image it was given and opens it
 * on the draw page; as a layer over the draw page it rescales the drawing being edited.
 * Places relative to the 230x160 panel: preview (16, 24) 96x96, one pixel is 96 / side wide;
 * sides 12, 16, 24, 32 at (128, 24 + 20 * i) 32x16; cancel at (128, 112) 32x16.
 */
@OnlyIn(Dist.CLIENT)
public class EmbroideryPage_Scale
{
	static final int[] SIDES = { 12, 16, 24, 32 };

	private final GuiEmbroidery gui;
	private final List<BasicUiElement> elements = new ArrayList<>();
	private int left, top;

	private String name = "";
	private byte palette = 0;
	private byte[] indices = new byte[256];
	private int canvasScale = 16;

	public EmbroideryPage_Scale(GuiEmbroidery gui)
	{
		this.gui = gui;
		for (int i = 0; i < SIDES.length; i++)
		{
			final int side = SIDES[i];
			this.elements.add(new UiElement.Basic(128, 24 + i * 20, 32, 16, 0, 208, 0, 224, 1F, "scale." + side, () -> this.pick(side)));
		}
		this.elements.add(new UiElement.Basic(128, 112, 32, 16, 32, 208, 32, 224, 1F, "scale.cancel", this::cancel));
	}

	public void init()
	{
		// The same origin GuiEmbroidery gives its 230x160 panel.
		this.left = (this.gui.field_230708_k_ - 230) / 2;
		this.top = (this.gui.field_230709_l_ - 160) / 2;
		for (BasicUiElement element : this.elements)
			element.setOrigin(this.left, this.top);
	}

	public void setImage(String name, byte palette, byte[] indices, int canvasScale)
	{
		this.name = name;
		this.palette = palette;
		this.indices = indices;
		this.canvasScale = canvasScale;
	}

	private boolean isLayer()
	{
		return this.gui.activePage == GuiEmbroidery.ActivePage.DRAW && this.gui.scaleLayer;
	}

	private void pick(int side)
	{
		if (this.isLayer())
			this.gui.pageDraw.rescale(side);
		else
		{
			this.gui.pageDraw.setImage(this.name, this.palette, scale(this.indices, this.canvasScale, side), side);
			this.gui.activePage = GuiEmbroidery.ActivePage.DRAW;
		}
		this.gui.scaleLayer = false;
	}

	private void cancel()
	{
		if (this.isLayer())
			this.gui.scaleLayer = false;
		else
			this.gui.activePage = GuiEmbroidery.ActivePage.SELECT;
	}

	/**
	 * Nearest neighbour: target pixel (x, y) takes source pixel (x * from / to, y * from / to).
	 */
	static byte[] scale(byte[] indices, int from, int to)
	{
		byte[] scaled = new byte[to * to];
		for (int y = 0; y < to; y++)
			for (int x = 0; x < to; x++)
				scaled[y * to + x] = indices[y * from / to * from + x * from / to];
		return scaled;
	}

	public void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		GuiFunctions.enterDrawTextureStateWithBlend();
		mc.func_110434_K().func_110577_a(Textures.EMBROIDERY_SCALE.get());
		this.gui.func_238474_b_(matrixStack, this.left, this.top, 0, 0, 230, 160);
		for (BasicUiElement element : this.elements)
			element.render(matrixStack, mouseX, mouseY);
		GuiFunctions.exitDrawTextureStateWithBlend();

		// Over the draw page it shows the drawing being edited.
		boolean layer = this.isLayer();
		int side = layer ? this.gui.pageDraw.getCanvasScale() : this.canvasScale;
		byte palette = layer ? this.gui.pageDraw.getPalette() : this.palette;
		byte[] image = layer ? this.gui.pageDraw.flatten() : this.indices;
		double size = 96D / side;
		for (int p = 0; p < image.length; p++)
		{
			double x = this.left + 16 + p % side * size, y = this.top + 24 + p / side * size;
			GuiFunctions.drawRect(matrixStack, x, y, x + size, y + size, 0F, Embroidery.getColorAt(palette, image, p));
		}

		for (int i = 0; i < SIDES.length; i++)
			AbstractGui.func_238471_a_(matrixStack, mc.field_71466_p, SIDES[i] + "x", this.left + 144, this.top + 28 + i * 20, SIDES[i] == side ? 0xFFFF00 : 0xFFFFFF);

		for (BasicUiElement element : this.elements)
		{
			if (!element.isMouseOver(mouseX, mouseY)) continue;
			List<ITextComponent> lines = new ArrayList<>();
			Localization.multiLineTooltip(element.getTooltip(), lines);
			this.gui.func_243308_b(matrixStack, lines, mouseX, mouseY);
			break;
		}
	}

	public boolean keyReleased(int keyCode, int scanCode, int modifiers)
	{
		// 256 is escape, which the screen does not close on while a drawing is open.
		if (keyCode == 256)
		{
			this.cancel();
			return true;
		}
		return false;
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		for (BasicUiElement element : this.elements)
			if (element.mouseClicked(mouseX, mouseY, button))
				return true;
		return false;
	}
}
