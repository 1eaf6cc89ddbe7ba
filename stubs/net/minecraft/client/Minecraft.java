// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();

	public Screen field_71462_r;
	public ClientPlayerEntity field_71439_g;
	public PlayerController field_71442_b = new PlayerController();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();
	private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
	private final ItemRenderer itemRenderer = new ItemRenderer();

	public static Minecraft func_71410_x()
	{ return INSTANCE; }

	public TextureManager func_110434_K()
	{ return this.textureManager; }

	public BlockColors func_184125_al()
	{ return this.blockColors; }

	public ItemColors getItemColors()
	{ return this.itemColors; }

	public BlockRendererDispatcher func_175602_ab()
	{ return this.blockRenderer; }

	public ItemRenderer func_175599_af()
	{ return this.itemRenderer; }

	public void func_147108_a(Screen screen)
	{
		if (this.field_71462_r != null) this.field_71462_r.func_231164_f_();
		this.field_71462_r = screen;
		// Screens always open at a fixed 427 by 240 size here, not the game's scaled window size,
		// and clearing the screen never brings up a menu in its place.
		if (screen != null) screen.func_231158_b_(this, 427, 240);
	}
}
