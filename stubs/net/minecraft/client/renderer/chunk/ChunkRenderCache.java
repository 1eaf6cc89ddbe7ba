// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.World;

public class ChunkRenderCache implements IBlockDisplayReader
{
	/**
	 * Reads the live world, while the game's cache takes its block states when built.
	 */
	private final World world;

	public ChunkRenderCache(World world)
	{ this.world = world; }

	@Override
	public BlockState func_180495_p(BlockPos pos)
	{ return this.world.func_180495_p(pos); }

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{ return this.world.func_175625_s(pos); }
}
