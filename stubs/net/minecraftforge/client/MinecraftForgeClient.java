// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.client;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.chunk.ChunkRenderCache;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Keeps the render layer in a static field that is set by hand, and gives a fresh cache for any
 * non-null world, ignoring pos.
 */
public class MinecraftForgeClient
{
	private static RenderType renderLayer;

	public static RenderType getRenderLayer()
	{ return renderLayer; }

	// Stand-in setter.
	public static void setRenderLayer(RenderType layer)
	{ renderLayer = layer; }

	public static ChunkRenderCache getRegionRenderCache(World world, BlockPos pos)
	{ return world == null ? null : new ChunkRenderCache(world); }
}
