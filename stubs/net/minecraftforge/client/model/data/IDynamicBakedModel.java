// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.client.model.data;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.util.Direction;

/**
 * Routes the vanilla three-argument quad query to the Forge overload, passing empty model data.
 */
public interface IDynamicBakedModel extends IBakedModel
{
	@Override
	default List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand)
	{ return getQuads(state, side, rand, EmptyModelData.INSTANCE); }
}
