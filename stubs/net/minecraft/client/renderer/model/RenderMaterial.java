// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Function;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public class RenderMaterial
{
	private final ResourceLocation atlas;

	public RenderMaterial(ResourceLocation atlas, ResourceLocation texture)
	{ this.atlas = atlas; }

	/**
	 * Skips the game's sprite wrap, so UVs are not mapped onto the sprite.
	 */
	public IVertexBuilder func_229311_a_(IRenderTypeBuffer buffer, Function<ResourceLocation, RenderType> type)
	{ return buffer.getBuffer(type.apply(this.atlas)); }
}
