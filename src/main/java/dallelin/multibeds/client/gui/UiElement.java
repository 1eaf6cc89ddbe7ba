/*
 * Small BasicUiElement subclasses for the embroidery drawing page, each labelled through a
 * translation key built from a fixed prefix and its name. State picks a texture cell each frame
 * through a callback. Tool and Palette read the parent EmbroideryPage_Draw at render time to draw
 * selection and hover marks, and their click actions write the chosen tool mode or palette back to
 * that page.
 */
package dallelin.multibeds.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.resources.I18n;

import dallelin.core.client.GuiFunctions;
import dallelin.core.client.gui.BasicUiElement;
import dallelin.multibeds.Values;

public class UiElement
{
	static class Basic extends BasicUiElement
	{
		/**
		 * Passes its four UV arguments through unchanged, while the other classes here pass zeros
		 * and draw their own textures.
		 */
		public Basic(int localX, int localY, int width, int height, int nU, int nV, int hU, int hV, float scale, String name, BasicUiElement.SimpleAction action)
		{
			super(localX, localY, width, height, nU, nV, hU, hV, scale, name, I18n.func_135052_a("gui.multibeds.embroidery.draw." + name), action);
		}
	}

	/**
	 * Only a hit area and a click action remain: the UVs are zero and render draws nothing.
	 */
	static class Invisible extends BasicUiElement
	{
		public Invisible(int localX, int localY, int width, int height, String name, BasicUiElement.Action action)
		{
			super(localX, localY, width, height, 0, 0, 0, 0, 1F, name, I18n.func_135052_a("gui.multibeds.embroidery.draw." + name), action);
		}

		public Invisible(int localX, int localY, int width, int height, String name, BasicUiElement.SimpleAction action)
		{
			super(localX, localY, width, height, 0, 0, 0, 0, 1F, name, I18n.func_135052_a("gui.multibeds.embroidery.draw." + name), action);
		}

		@Override
		public void render(MatrixStack matrixStack, int mouseX, int mouseY)
		{}
	}

	static class State extends BasicUiElement
	{
		private final int[][] uvs;
		private final StateIndexer indexer;

		public State(int localX, int localY, int width, int height, int[][] uvs, float scale, String name, StateIndexer indexer, BasicUiElement.Action action)
		{
			super(localX, localY, width, height, 0, 0, 0, 0, scale, name, I18n.func_135052_a("gui.multibeds.embroidery.draw." + name), action);
			this.uvs = uvs;
			this.indexer = indexer;
		}

		public State(int localX, int localY, int width, int height, int[][] uvs, float scale, String name, StateIndexer indexer, BasicUiElement.SimpleAction action)
		{
			super(localX, localY, width, height, 0, 0, 0, 0, scale, name, I18n.func_135052_a("gui.multibeds.embroidery.draw." + name), action);
			this.uvs = uvs;
			this.indexer = indexer;
		}

		@Override
		public void render(MatrixStack matrixStack, int mouseX, int mouseY)
		{
			// enabled follows the indexer's answer on every frame. With three uvs rows, 2 draws
			// uvs[2], while -1 or 3 disables the element and draws nothing.
			int index = indexer.get(isMouseOver(mouseX, mouseY));
			this.enabled = (index > -1 && index < uvs.length);

			if (this.enabled)
				GuiFunctions.drawTextureScaled(matrixStack, x, y, uvs[index][0], uvs[index][1], width, height, scale, 1F);
		}

		@FunctionalInterface
		public static interface StateIndexer
		{
			int get(boolean hovered);
		}
	}

	static class Tool extends Basic
	{
		private final EmbroideryPage_Draw parent;
		private final EmbroideryPage_Draw.ToolMode toolMode;

		public Tool(EmbroideryPage_Draw parent, int localX, int localY, String name, EmbroideryPage_Draw.ToolMode toolMode)
		{
			// The size is fixed at 16 by 16 at scale 0.5, and a click makes this tool the parent's
			// mode.
			super(localX, localY, 16, 16, 0, 0, 0, 0, 0.5F, "tool." + name, () -> parent.setToolMode(toolMode));
			this.parent = parent;
			this.toolMode = toolMode;
		}

		@Override
		public void render(MatrixStack matrixStack, int mouseX, int mouseY)
		{
			// The background is drawn under the icon. The selected mark outranks the hover mark,
			// and a tool that is neither selected nor hovered gets no background.
			if (parent.getToolMode() == toolMode)
				GuiFunctions.drawTextureScaled(matrixStack, x, y, 200, 200, 8, 8, 1D, 1F);
			else if (isMouseOver(mouseX, mouseY))
				GuiFunctions.drawTextureScaled(matrixStack, x, y, 192, 200, 8, 8, 1D, 1F);

			GuiFunctions.drawTextureScaled(matrixStack, x, y, toolMode.getU(), toolMode.getV(), width, height, scale, 1F);
		}
	}

	static class Palette extends BasicUiElement
	{
		private final EmbroideryPage_Draw parent;
		private final int index;

		public Palette(EmbroideryPage_Draw parent, int localX, int localY, byte index)
		{
			// Button 1 stores the complement of index, so a second-button pick stays distinct:
			// index 3 becomes ~3, which is -4.
			super(localX, localY, 5, 5, 0, 0, 0, 0, 1F, "palette." + index, I18n.func_135052_a("gui.multibeds.embroidery.palette." + Integer.toHexString(Values.getPaletteUiIndex(index))), (mouseX, mouseY, button) -> parent.setActivePalette((button == 1) ? (byte) ~index : index));
			this.parent = parent;
			this.index = index;
		}

		@Override
		public void render(MatrixStack matrixStack, int mouseX, int mouseY)
		{
			if (!this.visible) return;

			GuiFunctions.drawTextureScaled(matrixStack, x, y, 224, 199, width, height, scale, 1F);

			// A base frame is always drawn, then at most one overlay, in this order of priority:
			// primary pick, complement pick, hover.
			if (parent.getActivePalette() == index)
				GuiFunctions.drawTextureScaled(matrixStack, x, y, 234, 199, width, height, scale, 1F);
			else if (parent.getActivePalette() == ~index)
				GuiFunctions.drawTextureScaled(matrixStack, x, y, 239, 199, width, height, scale, 1F);
			else if (isMouseOver(mouseX, mouseY))
				GuiFunctions.drawTextureScaled(matrixStack, x, y, 229, 199, width, height, scale, 1F);
		}
	}
}
