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
				double[] box = rotate(row, facing);
				shape = VoxelShapes.func_197872_a(shape, VoxelShapes.func_197873_a(box[0] / 16D, box[1] / 16D, box[2] / 16D, box[3] / 16D, box[4] / 16D, box[5] / 16D));
			}

			map.put(facing, shape);
		}

		return map;
	}

	private static double[] rotate(double[] row, Direction facing)
	{
		if (facing.func_176740_k() == Direction.Axis.Y) return row;

		for (Direction turned = Direction.NORTH; turned != facing; turned = turned.func_176746_e())
			row = new double[] { 16 - row[5], row[1], row[0], 16 - row[2], row[4], row[3] };

		return row;
	}
}
