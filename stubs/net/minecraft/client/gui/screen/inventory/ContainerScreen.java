// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen
{
	protected int field_146999_f = 176, field_147000_g = 166;
	protected final T field_147002_h;
	protected int field_147003_i, field_147009_r;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title)
	{
		super(title);
		this.field_147002_h = container;
	}

	@Override
	protected void func_231160_c_()
	{
		super.func_231160_c_();
		this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
	}

	@Override
	public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		// Draws the background, the parent screen and the foreground only; unlike the game, no
		// slots, items or hovered tooltip are drawn.
		func_230450_a_(matrix, partialTicks, mouseX, mouseY);
		super.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
		func_230451_b_(matrix, mouseX, mouseY);
	}

	protected abstract void func_230450_a_(MatrixStack matrix, float partialTicks, int mouseX, int mouseY);

	protected void func_230451_b_(MatrixStack matrix, int mouseX, int mouseY)
	{}

	protected void func_230459_a_(MatrixStack matrix, int mouseX, int mouseY)
	{}

	// A click on a slot is a window click.
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button)
	{
		if (super.func_231044_a_(mouseX, mouseY, button)) return true;
		double x = mouseX - this.field_147003_i, y = mouseY - this.field_147009_r;
		for (Slot slot : this.field_147002_h.field_75151_b)
			if (x >= slot.field_75223_e - 1 && x < slot.field_75223_e + 17 && y >= slot.field_75221_f - 1 && y < slot.field_75221_f + 17)
			{
				this.field_230706_i_.field_71442_b.func_187098_a(this.field_147002_h.field_75152_c, slot.field_75222_d, button, func_231173_s_() ? ClickType.QUICK_MOVE : ClickType.PICKUP, this.field_230706_i_.field_71439_g);
				return true;
			}
		return false;
	}

	// The server player's container closes with the screen.
	@Override
	public void func_231164_f_()
	{
		// Closes the server player's container directly and skips the parent close, whereas the
		// game closes through the client player.
		ServerPlayerEntity player = PlayerController.serverPlayer(this.field_147002_h.field_75152_c);
		if (player != null) player.func_71128_l();
	}
}
