// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import net.minecraft.entity.LivingEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class TrapDoorBlock extends HorizontalBlock
{
	public static final BooleanProperty field_176283_b = BooleanProperty.func_177716_a("open");

	protected TrapDoorBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176283_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_185512_D, field_176283_b);
	}

	/** As Forge: an open trapdoor above a vanilla ladder with the same facing. */
	@Override
	public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity)
	{
		if (state.func_177229_b(field_176283_b))
		{
			BlockState down = world.func_180495_p(pos.func_177977_b());
			if (down.func_177230_c() == Blocks.LADDER)
				return down.func_177229_b(LadderBlock.field_176382_a) == state.func_177229_b(field_185512_D);
		}
		return false;
	}
}
