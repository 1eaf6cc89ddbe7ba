// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext
{
	protected boolean field_196013_a = true;

	public BlockItemUseContext(ItemUseContext context)
	{
		super(context);
		this.field_196013_a = func_195991_k().func_180495_p(super.func_195995_a()).func_196953_a(this);
	}

	/** The clicked block when it is replaceable, else the block next to the clicked face. */
	@Override
	public BlockPos func_195995_a()
	{
		return field_196013_a ? super.func_195995_a() : super.func_195995_a().func_177972_a(func_196000_l());
	}

	public boolean func_196011_b()
	{
		return field_196013_a || func_195991_k().func_180495_p(func_195995_a()).func_196953_a(this);
	}
}
