// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties
{
	public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("open");
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
	public static final DirectionProperty field_208157_J = DirectionProperty.func_177714_a("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
