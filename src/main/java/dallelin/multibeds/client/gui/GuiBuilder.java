/*
 * Client screen for the builder container. It draws the bed kit background, slot hints, a centered
 * title and a 3D preview of the container's preview item. The constructor registers updatePreview
 * as the container's inventory change callback. Each call rebuilds the preview and, in BED mode,
 * the style name and the doubleTall flag that moves the preview down. In BED mode, two ButtonIndex
 * arrows step the bed style index by -1 or +1 with wrap-around and send the result through the
 * PlayerController.
 */
package dallelin.multibeds.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.AbstractButton;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.client.GuiFunctions;
import dallelin.core.client.gui.EntityGuiItem;
import dallelin.multibeds.common.inventory.ContainerBuilder;
import dallelin.multibeds.common.misc.EnumBedStyle;

@OnlyIn(Dist.CLIENT)
public class GuiBuilder extends ContainerScreen<ContainerBuilder>
{
	/**
	 * Its field_70170_p is passed in when the preview entity is built.
	 */
	private final PlayerEntity player;
	private EntityGuiItem displayItem = null;
	/**
	 * Stays empty text unless BED mode sets a style name.
	 */
	private ITextComponent displayName = StringTextComponent.field_240750_d_;

	public GuiBuilder(ContainerBuilder screenContainer, PlayerInventory inv, ITextComponent titleIn)
	{
		super(screenContainer, inv, titleIn);

		this.player = inv.field_70458_d;
		this.field_146999_f = 182;
		this.field_147000_g = 233;
		// The callback is registered first so that later container changes refresh the preview.
		// The direct call fills the preview for the initial state.
		this.field_147002_h.setInventoryChangeCallback(this::updatePreview);
		this.updatePreview();
	}

	@Override
	public void func_231160_c_()
	{
		super.func_231160_c_();
		// Arrows are added only in BED mode, at x offsets 44 and 128. Each ButtonIndex also adds
		// itself to field_230705_e_ in its constructor.
		if (this.field_147002_h.getBuilderMode() == ContainerBuilder.BuilderMode.BED)
		{
			this.field_230710_m_.add(new ButtonIndex(this.field_147003_i + 44, this.field_147009_r + 11, -1));
			this.field_230710_m_.add(new ButtonIndex(this.field_147003_i + 128, this.field_147009_r + 11, 1));
		}
	}

	private void updatePreview()
	{
		try
		{
			// Any exception is swallowed, and displayItem keeps its previous value (null if the
			// first build fails). A null displayItem simply skips the preview draw.
			this.displayItem = new EntityGuiItem(this.player.field_70170_p, 0, 0, 0, this.field_147002_h.getPreviewItem().func_77946_l().func_77979_a(1));
		}
		catch (Exception e)
		{}

		if (this.field_147002_h.getBuilderMode() == ContainerBuilder.BuilderMode.BED)
		{
			EnumBedStyle style = EnumBedStyle.byIndex(this.field_147002_h.getBedStyleIndex());
			// The translation key is "block.multibeds." plus the style's string form, and
			// doubleTall follows hasTopper.
			this.displayName = new TranslationTextComponent("block.multibeds." + style);
			this.doubleTall = style.hasTopper();
		}
	}

	/**
	 * Read only when drawing the preview. It is set only in BED mode and keeps its last value
	 * otherwise.
	 */
	boolean doubleTall = false;

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrixStack, mouseX, mouseY);

		if (this.displayItem != null)
		{
			// Preview y offset from the panel top: 102 in BED mode when doubleTall is set,
			// otherwise 88, and 92 in other modes.
			int top = this.field_147009_r + (this.field_147002_h.getBuilderMode() == ContainerBuilder.BuilderMode.BED ? (this.doubleTall ? 102 : 88) : 92);
			this.displayItem.render(getMinecraft(), true, 160.0F, 0.0F, 0.0F, (this.field_147003_i + 91), top, 50.0F, -120.0F, 120.0F, 120.0F);
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY)
	{
		this.func_230446_a_(matrixStack);
		GuiFunctions.enterDrawTextureStateWithBlend();
		ResourceLocation texture = Textures.BED_KIT.get();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// The background is sampled from v 23 of the texture, not from 0.
		this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 23, this.field_146999_f, this.field_147000_g);

		// Draw slot overlays
		Slot slot = this.field_147002_h.getSlotBaseItem();
		// The base item hint is shown only in BED mode; the material hint is shown whenever its
		// slot is empty.
		if (!slot.func_75216_d() && this.field_147002_h.getBuilderMode() == ContainerBuilder.BuilderMode.BED)
			this.func_238474_b_(matrixStack, this.field_147003_i + slot.field_75223_e, this.field_147009_r + slot.field_75221_f, 224, 16, 16, 16);
		slot = this.field_147002_h.getSlotMaterial();
		if (!slot.func_75216_d()) this.func_238474_b_(matrixStack, this.field_147003_i + slot.field_75223_e, this.field_147009_r + slot.field_75221_f, 240, 16, 16, 16);

		// The title is centered on the full screen width. It is dark (0x404040) when
		// Textures.get() returned the vanilla path and light (0xC0C0C0) otherwise.
		this.func_238472_a_(matrixStack, this.field_230712_o_, this.displayName, (this.field_230708_k_ / 2), this.field_147009_r + 11, texture.func_110623_a().startsWith("textures/gui/vanilla/") ? 0x404040 : 0xC0C0C0);

		GuiFunctions.exitDrawTextureStateWithBlend();
	}

	@Override
	protected void func_230451_b_(MatrixStack p_230451_1_, int p_230451_2_, int p_230451_3_)
	{}

	private class ButtonIndex extends AbstractButton implements IGuiEventListener
	{
		int shift;

		ButtonIndex(int posX, int posY, int indexShift)
		{
			super(posX, posY, 12, 9, StringTextComponent.field_240750_d_);
			this.shift = indexShift;
			GuiBuilder.this.field_230705_e_.add(this);
		}

		@SuppressWarnings("resource")
		@Override
		public void func_230930_b_()
		{
			// Acts only when field_230692_n_ is true. The new index wraps around: with 5 styles,
			// max is 4, so -1 from 0 sends 4 and +1 from 4 sends 0.
			if (this.field_230692_n_)
			{
				int index = GuiBuilder.this.field_147002_h.getBedStyleIndex();
				int max = EnumBedStyle.values().length - 1;
				index += this.shift;
				PlayerController controller = Minecraft.func_71410_x().field_71442_b;
				if (controller != null) controller.func_78756_a(GuiBuilder.this.field_147002_h.field_75152_c, (index < 0 ? max : (index > max ? 0 : index)));
			}
		}

		@SuppressWarnings("deprecation")
		@Override
		public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
		{
			Minecraft minecraft = Minecraft.func_71410_x();
			minecraft.func_110434_K().func_110577_a(Textures.BED_KIT.get());
			GuiFunctions.enterDrawTextureStateWithBlend();
			// Column is 1 for the right arrow, plus 2 when field_230692_n_ is set, giving u 194 or
			// 210 normally and 226 or 242 in the other state.
			int column = (this.shift > 0 ? 1 : 0) + (this.field_230692_n_ ? 2 : 0);
			this.func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 194 + column * 16, 5, this.field_230688_j_, this.field_230689_k_);
			GuiFunctions.exitDrawTextureStateWithBlend();
		}
	}
}
