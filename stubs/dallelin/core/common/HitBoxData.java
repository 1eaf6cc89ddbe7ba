// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;

public class HitBoxData
{
	/**
	 * Rows {x1,y1,z1,x2,y2,z2} in pixels for NORTH, turned clockwise for the other horizontal
	 * facings. The flag is unused.
	 */
	public static Map<Direction, VoxelShape> build(double[][] boxes, boolean flag)
	{
		Map<Direction, VoxelShape> map = new EnumMap<>(Direction.class);

		for (Direction facing : Direction.values())
		{
			VoxelShape shape = VoxelShapes.func_197880_a();

			for (double[] row : boxes)
			{
				double[] b = rotate(row, facing);
				shape = VoxelShapes.func_197872_a(shape, VoxelShapes.func_197873_a(b[0] / 16D, b[1] / 16D, b[2] / 16D, b[3] / 16D, b[4] / 16D, b[5] / 16D));
			}

			map.put(facing, shape);
		}

		return map;
	}

	private static double[] rotate(double[] r, Direction facing)
	{
		if (facing.func_176740_k() == Direction.Axis.Y) return r;

		for (Direction turned = Direction.NORTH; turned != facing; turned = turned.func_176746_e())
			r = new double[] { 16 - r[5], r[1], r[0], 16 - r[2], r[4], r[3] };

		return r;
	}
}
