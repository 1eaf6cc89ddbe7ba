// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.model;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;
import net.minecraftforge.client.model.data.IModelData;

public interface IBakedModel
{
	List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand);

	boolean func_177555_b();

	TextureAtlasSprite func_177554_e();

	ItemOverrideList func_188617_f();

	default List<BakedQuad> getQuads(BlockState state, Direction side, Random rand, IModelData data)
	{ return func_200117_a(state, side, rand); }

	default TextureAtlasSprite getParticleTexture(IModelData data)
	{ return func_177554_e(); }
}
