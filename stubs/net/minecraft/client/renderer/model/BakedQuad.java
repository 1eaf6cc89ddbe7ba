// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;

public class BakedQuad
{
	private final int[] vertexData;
	private final TextureAtlasSprite sprite;

	public BakedQuad(int[] vertexData, int tintIndex, Direction face, TextureAtlasSprite sprite, boolean shade)
	{
		this.vertexData = vertexData;
		this.sprite = sprite;
	}

	// The live array.
	public int[] func_178209_a()
	{ return this.vertexData; }

	public TextureAtlasSprite func_187508_a()
	{ return this.sprite; }
}
