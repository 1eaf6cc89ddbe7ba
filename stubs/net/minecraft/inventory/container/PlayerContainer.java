// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.inventory.container;

import net.minecraft.util.ResourceLocation;

public class PlayerContainer
{
	public static final ResourceLocation field_226615_c_ = new ResourceLocation("textures/atlas/blocks.png");
}
