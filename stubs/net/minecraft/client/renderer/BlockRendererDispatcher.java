// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.IBakedModel;

public class BlockRendererDispatcher
{
	// Stand-in: filled by ModelBakery.bakeRegistered, one model per block.
	public final Map<Block, IBakedModel> models = new HashMap<>();

	public IBakedModel func_184389_a(BlockState state)
	{ return this.models.get(state.func_177230_c()); }
}
