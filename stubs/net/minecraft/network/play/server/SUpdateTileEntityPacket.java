// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** Only the tag is read: the world hands the packet straight to its tile. */
public class SUpdateTileEntityPacket
{
	private final CompoundNBT nbt;

	public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt)
	{
		this.nbt = nbt;
	}

	public CompoundNBT func_148857_g()
	{
		return nbt;
	}
}
