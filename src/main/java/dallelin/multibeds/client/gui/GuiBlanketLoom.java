/*
 * Client screen for the blanket loom container. It draws a background texture, hint icons on the
 * empty blanket, dye and string slots, a scrollable list of every EnumBlanket.Pattern, and a
 * scaled preview of the container's current blanket. Each background pass lines up the list
 * selection with the blanket's pattern, so the container rather than the list decides which row
 * stays highlighted. Clicking a row while the string slot holds an item selects it and sends the
 * pattern ordinal through the PlayerController. Key, character, click and scroll events go to the
 * list first and reach the superclass only when the list returns false.
 */
package dallelin.multibeds.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.list.AbstractList;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.client.GuiFunctions;
import dallelin.core.client.gui.AbstractWidgetList;
import dallelin.multibeds.common.inventory.ContainerBlanketLoom;
import dallelin.multibeds.common.misc.EnumBlanket;

@OnlyIn(Dist.CLIENT)
public class GuiBlanketLoom extends ContainerScreen<ContainerBlanketLoom>
{
	/**
	 * Shared by all instances and filled only by the first constructor call. It has no key for
	 * NONE or BANNER, so a lookup for those two returns null.
	 */
	private final static Map<EnumBlanket, ResourceLocation> BLANKET_TEXTURES = new HashMap<>();

	/**
	 * Rebuilt on every func_231160_c_ call. The draw and event methods all dereference it, so none
	 * of them may run before that call.
	 */
	private WidgetList patternWidgetList;

	public GuiBlanketLoom(ContainerBlanketLoom screenContainer, PlayerInventory inv, ITextComponent titleIn)
	{
		super(screenContainer, inv, titleIn);

		// The isEmpty check fills the map once; later screens reuse it.
		if (BLANKET_TEXTURES.isEmpty())
		{
			for (EnumBlanket blanket : EnumBlanket.values())
				if (blanket != EnumBlanket.NONE && blanket != EnumBlanket.BANNER)
					BLANKET_TEXTURES.put(blanket, new ResourceLocation("multibeds:textures/block/blanket/" + blanket.func_176610_l() + ".png"));
		}

		// Read back as the panel width and height, both for centering in func_231160_c_ and
		// func_230450_a_ and as the size of the background blit.
		this.field_146999_f = 214;
		this.field_147000_g = 256;
	}

	@Override
	protected void func_231160_c_()
	{
		super.func_231160_c_();
		// Centers the panel with integer division. For example, a field_230708_k_ of 427 gives
		// (427 - 214) / 2 = 106.
		this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;

		// The list sits 96 right of and 16 below the panel corner and is 96 by 128. WidgetList
		// sets a row height of 12.
		this.patternWidgetList = new GuiBlanketLoom.WidgetList(this.field_230706_i_, this.field_147003_i + 96, this.field_147009_r + 16, 96, 128);

		// Adds one row per pattern in declaration order, so a row's position matches its pattern's
		// ordinal.
		for (EnumBlanket.Pattern pattern : EnumBlanket.Pattern.values())
			this.patternWidgetList.func_230513_b_(new GuiBlanketLoom.WidgetEntry(pattern));
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
	{
		// Layers are drawn in this order: panel, slot hints, list, border strips, blanket preview.
		// The strips cover y 4–16 and 144–156, just above and below the list's 16–144 area. They
		// are drawn after the list so that they lie over it.
		this.func_230446_a_(matrixStack);
		GuiFunctions.enterDrawTextureStateWithBlend();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(Textures.BLANKET_LOOM.get());
		int i = (this.field_230708_k_ - this.field_146999_f) / 2;
		int j = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238474_b_(matrixStack, i, j, 0, 0, this.field_146999_f, this.field_147000_g);

		// Draw slot overlays
		Slot slot = this.field_147002_h.getSlotBlanket();
		// Each hint is a 16x16 tile from u 240 of the loom texture, drawn only when its slot is
		// empty. The blanket hint uses v 32, the dye hint v 0 and the string hint v 16.
		if (!slot.func_75216_d()) this.func_238474_b_(matrixStack, i + slot.field_75223_e, j + slot.field_75221_f, 240, 32, 16, 16);
		slot = this.field_147002_h.getSlotDye();
		if (!slot.func_75216_d()) this.func_238474_b_(matrixStack, i + slot.field_75223_e, j + slot.field_75221_f, 240, 0, 16, 16);
		slot = this.field_147002_h.getSlotString();
		if (!slot.func_75216_d()) this.func_238474_b_(matrixStack, i + slot.field_75223_e, j + slot.field_75221_f, 240, 16, 16, 16);

		GuiFunctions.exitDrawTextureStateWithBlend();

		// List Border
		this.patternWidgetList.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		// The list draws in between, so the color is reset and the loom texture is bound again
		// before the strips are drawn.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(Textures.BLANKET_LOOM.get());
		this.func_238474_b_(matrixStack, (this.field_147003_i + 95), (this.field_147009_r + 4), 96, 4, 102, 12);
		this.func_238474_b_(matrixStack, (this.field_147003_i + 95), (this.field_147009_r + 144), 96, 144, 102, 12);

		// Draw the selected blanket
		GuiFunctions.enterDrawTextureStateWithBlend();

		EnumBlanket blanket = this.field_147002_h.getEnumBlanket();
		// NONE and BANNER have no texture in BLANKET_TEXTURES, so they are excluded before the
		// lookup.
		if (blanket != EnumBlanket.NONE && blanket != EnumBlanket.BANNER)
		{
			Minecraft.func_71410_x().func_110434_K().func_110577_a(GuiBlanketLoom.BLANKET_TEXTURES.get(blanket));
			GuiFunctions.drawTextureScaled(matrixStack, this.field_147003_i + 18, this.field_147009_r + 25, 1, 0, 30, 23, 2.0, 1.0f, 0x20);

			// Runs on every background pass. If nothing is selected, or the selection's pattern
			// differs from the blanket's, the first row with the matching pattern is selected.
			// With NONE or BANNER the selection is cleared, so a clicked row that the container
			// does not adopt is reverted on the next pass.
			if (this.patternWidgetList.func_230958_g_() == null || this.patternWidgetList.func_230958_g_().pattern != blanket.getPattern())
			{
				for (WidgetEntry entry : this.patternWidgetList.func_231039_at__())
					if (entry.pattern == blanket.getPattern())
					{
						this.patternWidgetList.func_241215_a_(entry);
						break;
					}
			}
		}
		else if (this.patternWidgetList.func_230958_g_() != null)
			this.patternWidgetList.func_241215_a_(null);
	}

	/**
	 * Left empty, so this screen draws nothing in this step.
	 */
	@Override
	protected void func_230451_b_(MatrixStack p_230451_1_, int p_230451_2_, int p_230451_3_)
	{}

	/**
	 * Each input override gives the list the first chance at the event. Because || short-circuits,
	 * the superclass sees the event only when the list returns false.
	 */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers)
	{ return this.patternWidgetList.func_231046_a_(keyCode, scanCode, modifiers) || super.func_231046_a_(keyCode, scanCode, modifiers); }

	@Override
	public boolean func_223281_a_(int keyCode, int scanCode, int modifiers)
	{ return this.patternWidgetList.func_223281_a_(keyCode, scanCode, modifiers) || super.func_223281_a_(keyCode, scanCode, modifiers); }

	@Override
	public boolean func_231042_a_(char character, int value)
	{ return this.patternWidgetList.func_231042_a_(character, value) || super.func_231042_a_(character, value); }

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{ return this.patternWidgetList.func_231044_a_(mouseX, mouseY, button) || super.func_231044_a_(mouseX, mouseY, button); }

	@Override
	public boolean func_231045_a_(double p_231045_1_, double p_231045_3_, int p_231045_5_, double p_231045_6_, double p_231045_8_)
	{
		return this.patternWidgetList.func_231045_a_(p_231045_1_, p_231045_3_, p_231045_5_, p_231045_6_, p_231045_8_)
				|| super.func_231045_a_(p_231045_1_, p_231045_3_, p_231045_5_, p_231045_6_, p_231045_8_);
	}

	@Override
	public boolean func_231043_a_(double p_231043_1_, double p_231043_3_, double p_231043_5_)
	{ return this.patternWidgetList.func_231043_a_(p_231043_1_, p_231043_3_, p_231043_5_) || super.func_231043_a_(p_231043_1_, p_231043_3_, p_231043_5_); }

	/**
	 * Pattern list with 12-pixel rows. The fade colors have zero alpha, and the background and
	 * hole background are left empty, so the loom texture drawn beforehand shows through.
	 */
	private class WidgetList extends AbstractWidgetList<WidgetEntry>
	{
		WidgetList(Minecraft mc, int x, int y, int width, int height)
		{
			super(mc, x, y, width, height, 12);
			this.setFadeColors(0x00000000, 0x00000000);
			this.setScrollBarColors(0x80000000, 0x80FFFFFF, 0xC0000000);
			this.setSelectionBoxColors(0x80000000, 0x00000000, 0x00000000);
		}

		/**
		 * An entry already present is not added again; -1 is returned instead.
		 */
		@Override
		protected int func_230513_b_(GuiBlanketLoom.WidgetEntry entry)
		{ return this.func_231039_at__().contains(entry) ? -1 : super.func_230513_b_(entry); }

		@Override
		protected void renderBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder bufferbuilder)
		{}

		@Override
		protected void renderHoleBackground(MatrixStack matrixStack, Tessellator tessellator, BufferBuilder bufferbuilder, int y0, int y1)
		{}
	}

	/**
	 * One row per pattern. Its display name is built once from the pattern's func_176610_l()
	 * value.
	 */
	private class WidgetEntry extends AbstractList.AbstractListEntry<WidgetEntry>
	{
		private final EnumBlanket.Pattern pattern;
		private final String name;

		WidgetEntry(EnumBlanket.Pattern pattern)
		{
			this.pattern = pattern;
			StringBuilder builder = new StringBuilder();
			// Underscores become spaces, and any letter after a space is upper-cased. For a name
			// such as "big_stripes" the result is "Big Stripes". Because previous starts as a
			// space, the first letter is also capitalised, and trim removes spaces left by leading
			// or trailing underscores.
			String patternName = pattern.func_176610_l().replaceAll("_", " ");
			char previous = ' ';
			for (int i = 0; i < patternName.length(); ++i)
			{
				if (previous == ' ' && patternName.charAt(i) != ' ') builder.append(Character.toUpperCase(patternName.charAt(i)));
				else builder.append(patternName.charAt(i));
				previous = patternName.charAt(i);
			}
			this.name = builder.toString().trim();
		}

		String getDisplayName()
		{ return this.name; }

		@Override
		public void func_230432_a_(MatrixStack matrixStack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTicks)
		{
			// While the string slot is empty (func_75216_d false), rows have no hover highlight
			// and are drawn in grey 0xAAAAAA instead of white.
			boolean hasString = GuiBlanketLoom.this.field_147002_h.getSlotString().func_75216_d();

			if (hovered && hasString)
			{
				// The hover highlight is two yellow gradients meeting at mid-row, half-transparent
				// (0x80) at the top and bottom edges and opaque in the middle. It stops 3 pixels
				// short of the right edge.
				GuiFunctions.drawGradientRect(matrixStack, left, top, left + width - 3, top + height / 2.0F, 0.0F, 0x80FFFF00, 0x80FFFF00, 0xFFFFFF00, 0xFFFFFF00);
				GuiFunctions.drawGradientRect(matrixStack, left, top + height / 2.0F, left + width - 3, top + height, 0.0F, 0xFFFFFF00, 0xFFFFFF00, 0x80FFFF00, 0x80FFFF00);
				RenderSystem.enableBlend();
			}

			int color = hasString ? 0xFFFFFF : 0xAAAAAA;
			AbstractGui.func_238471_a_(matrixStack, GuiBlanketLoom.this.field_230712_o_, this.getDisplayName(), left + width / 2, top, color);
		}

		@SuppressWarnings("resource")
		@Override
		public boolean func_231044_a_(double mouseX, double mouseY, int button)
		{
			// Acts only for button 0 when the string slot's stack is not empty. The row is
			// selected at once, and the pattern's ordinal is sent with the container's
			// field_75152_c, so reordering Pattern changes the number sent. If the controller is
			// null, the method falls through and returns false.
			if (button == 0 && !GuiBlanketLoom.this.field_147002_h.getSlotString().func_75211_c().func_190926_b())
			{
				GuiBlanketLoom.this.patternWidgetList.func_241215_a_(this);
				PlayerController controller = Minecraft.func_71410_x().field_71442_b;
				if (controller != null)
				{
					controller.func_78756_a(GuiBlanketLoom.this.field_147002_h.field_75152_c, this.pattern.ordinal());
					return true;
				}
			}

			return false;
		}
	}
}
