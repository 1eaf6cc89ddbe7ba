// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;

public class BlockStateProperties
{
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
}
