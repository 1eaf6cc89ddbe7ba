// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i
{
	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	/**
	 * Always returns a new position, where the game returns this for a zero offset.
	 */
	public BlockPos func_177982_a(int dx, int dy, int dz)
	{
		return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	public BlockPos func_177972_a(Direction facing)
	{
		return func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
	}

	public BlockPos func_177984_a()
	{
		return func_177972_a(Direction.UP);
	}

	public BlockPos func_177977_b()
	{
		return func_177972_a(Direction.DOWN);
	}

	public BlockPos func_177978_c()
	{
		return func_177972_a(Direction.NORTH);
	}

	public BlockPos func_177968_d()
	{
		return func_177972_a(Direction.SOUTH);
	}

	public BlockPos func_177976_e()
	{
		return func_177972_a(Direction.WEST);
	}

	public BlockPos func_177974_f()
	{
		return func_177972_a(Direction.EAST);
	}
}
