// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket
{
	private final BlockPos pos;
	private final int type;
	private final CompoundNBT nbt;

	public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt)
	{
		this.pos = pos;
		this.type = type;
		this.nbt = nbt;
	}

	public BlockPos func_179823_a()
	{
		return pos;
	}

	public int func_148853_f()
	{
		return type;
	}

	public CompoundNBT func_148857_g()
	{
		return nbt;
	}
}
