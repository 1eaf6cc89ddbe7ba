// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import dallelin.core.client.GuiFunctions;

/**
 * Placed relative to a page origin; shows (nU, nV), or (hU, hV) while hovered.
 */
public class BasicUiElement
{
	@FunctionalInterface
	public interface SimpleAction
	{
		void run();
	}

	@FunctionalInterface
	public interface Action
	{
		void run(double mouseX, double mouseY, int button);
	}

	protected final int localX, localY;
	protected int x, y;
	protected final int width, height;
	protected final int nU, nV, hU, hV;
	protected final float scale;
	protected final String tooltip;
	public boolean enabled = true;
	public boolean visible = true;
	private final Action action;

	public BasicUiElement(int localX, int localY, int width, int height, int nU, int nV, int hU, int hV, float scale, String name, String tooltip, SimpleAction action)
	{
		this(localX, localY, width, height, nU, nV, hU, hV, scale, name, tooltip, (mouseX, mouseY, button) -> action.run());
	}

	public BasicUiElement(int localX, int localY, int width, int height, int nU, int nV, int hU, int hV, float scale, String name, String tooltip, Action action)
	{
		this.localX = this.x = localX;
		this.localY = this.y = localY;
		this.width = width;
		this.height = height;
		this.nU = nU;
		this.nV = nV;
		this.hU = hU;
		this.hV = hV;
		this.scale = scale;
		this.tooltip = tooltip;
		this.action = action;
	}

	public void setOrigin(int left, int top)
	{
		this.x = left + localX;
		this.y = top + localY;
	}

	public void render(MatrixStack matrixStack, int mouseX, int mouseY)
	{
		if (!visible) return;
		boolean hovered = isMouseOver(mouseX, mouseY);
		GuiFunctions.drawTextureScaled(matrixStack, x, y, hovered ? hU : nU, hovered ? hV : nV, width, height, scale, 1F);
	}

	// The hit area is the drawn area.
	public boolean isMouseOver(double mouseX, double mouseY)
	{
		return mouseX >= x && mouseY >= y && mouseX < x + width * scale && mouseY < y + height * scale;
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		if (!enabled || !visible || !isMouseOver(mouseX, mouseY)) return false;

		action.run(mouseX, mouseY, button);
		return true;
	}

	public String getTooltip()
	{
		return tooltip;
	}
}
