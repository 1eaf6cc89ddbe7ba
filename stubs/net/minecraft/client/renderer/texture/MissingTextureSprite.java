// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class MissingTextureSprite
{
	public static ResourceLocation func_195675_b()
	{ return new ResourceLocation("missingno"); }
}
