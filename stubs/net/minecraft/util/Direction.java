// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util;

public enum Direction implements IStringSerializable
{
	DOWN(1, -1, Axis.Y, 0, -1, 0),
	UP(0, -1, Axis.Y, 0, 1, 0),
	NORTH(3, 2, Axis.Z, 0, 0, -1),
	SOUTH(2, 0, Axis.Z, 0, 0, 1),
	WEST(5, 1, Axis.X, -1, 0, 0),
	EAST(4, 3, Axis.X, 1, 0, 0);

	private static final Direction[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int opposite;
	private final int horizontalIndex;
	private final Axis axis;
	private final int x, y, z;

	Direction(int opposite, int horizontalIndex, Axis axis, int x, int y, int z)
	{
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.axis = axis;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** getAxis */
	public Axis func_176740_k()
	{
		return axis;
	}

	/** getOpposite */
	public Direction func_176734_d()
	{
		return values()[opposite];
	}

	/** getHorizontalIndex: SOUTH 0, WEST 1, NORTH 2, EAST 3; -1 for UP and DOWN */
	public int func_176736_b()
	{
		return horizontalIndex;
	}

	/** byHorizontalIndex */
	public static Direction func_176731_b(int index)
	{
		return HORIZONTALS[Math.abs(index % 4)];
	}

	/** rotateY: clockwise seen from above (NORTH to EAST); horizontal only */
	public Direction func_176746_e()
	{
		if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return func_176731_b(horizontalIndex + 1);
	}

	/** rotateYCCW: NORTH to WEST */
	public Direction func_176735_f()
	{
		if (axis == Axis.Y) throw new IllegalStateException("Unable to get CCW facing of " + this);
		return func_176731_b(horizontalIndex + 3);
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
		return name().toLowerCase(java.util.Locale.ROOT);
	}

	public enum Axis
	{
		X, Y, Z
	}
}
