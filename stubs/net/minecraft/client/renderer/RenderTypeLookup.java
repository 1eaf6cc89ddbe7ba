// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

// Forge's layer table: a block without an entry renders in solid.
public class RenderTypeLookup
{
	private static final Map<Block, Predicate<RenderType>> LAYERS = new HashMap<>();

	public static boolean canRenderInLayer(BlockState state, RenderType type)
	{
		Predicate<RenderType> layers = LAYERS.get(state.func_177230_c());
		return layers == null ? type == RenderType.func_228639_c_() : layers.test(type);
	}

	public static void setRenderLayer(Block block, RenderType type)
	{ LAYERS.put(block, t -> t == type); }

	public static void setRenderLayer(Block block, Predicate<RenderType> layers)
	{ LAYERS.put(block, layers); }
}
