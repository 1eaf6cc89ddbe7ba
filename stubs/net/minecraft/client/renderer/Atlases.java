// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class Atlases
{
	public static final ResourceLocation field_228744_c_ = new ResourceLocation("textures/atlas/banner_patterns.png");
}
