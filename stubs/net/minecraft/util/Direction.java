// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Locale;

public enum Direction implements IStringSerializable
{
	DOWN(0, -1, 0),
	UP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0);

	private static final Direction[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int x, y, z;

	Direction(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Axis func_176740_k()
	{
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	public Direction func_176734_d()
	{
		return values()[ordinal() ^ 1];
	}

	public static Direction func_176731_b(int index)
	{
		return HORIZONTALS[Math.abs(index % 4)];
	}

	/**
	 * UP or DOWN give index -1, so this returns SOUTH and func_176735_f NORTH; the game throws
	 * instead.
	 */
	public Direction func_176746_e()
	{
		return func_176731_b(Arrays.asList(HORIZONTALS).indexOf(this) + 1);
	}

	public Direction func_176735_f()
	{
		return func_176731_b(Arrays.asList(HORIZONTALS).indexOf(this) + 3);
	}

	public int func_82601_c()
	{
		return x;
	}

	public int func_96559_d()
	{
		return y;
	}

	public int func_82599_e()
	{
		return z;
	}

	public String func_176610_l()
	{
		return name().toLowerCase(Locale.ROOT);
	}

	public enum Axis
	{
		X, Y, Z
	}
}
