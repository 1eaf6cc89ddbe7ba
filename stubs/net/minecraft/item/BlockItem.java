// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item
{
	private final Block block;

	public BlockItem(Block block, Item.Properties properties)
	{
		super(properties);
		this.block = block;
		field_179220_a.put(block, this);
	}

	public Block func_179223_d()
	{
		return block;
	}

	@Override
	public String func_77658_a()
	{
		return key("block", block.getRegistryName());
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		return func_195942_a(new BlockItemUseContext(context));
	}

	public ActionResultType func_195942_a(BlockItemUseContext context)
	{
		BlockPos pos = context.func_195995_a();
		World world = context.func_195991_k();
		BlockState state = context.func_196011_b() ? block.func_196258_a(context) : null;
		// Unlike Minecraft, there is no check for entities in the way.
		if (state == null || !state.func_196955_c(world, pos) || !func_195941_b(context, state)) return ActionResultType.FAIL;

		PlayerEntity player = context.func_195999_j();
		ItemStack stack = context.func_195996_i();
		BlockState placed = world.func_180495_p(pos);
		if (placed.func_177230_c() == state.func_177230_c())
		{
			CompoundNBT nbt = stack.func_179543_a("BlockEntityTag");
			TileEntity tile = nbt == null ? null : world.func_175625_s(pos);
			if (tile != null)
			{
				CompoundNBT data = tile.func_189515_b(new CompoundNBT());
				for (String key : nbt.func_150296_c())
					data.func_218657_a(key, nbt.func_74781_a(key).func_74737_b());
				tile.func_230337_a_(placed, data);
				tile.func_70296_d();
			}
			placed.func_177230_c().func_180633_a(world, pos, placed, player, stack);
		}

		if (player == null || !player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
		// Always SUCCESS, and no placing sound is played; Minecraft returns CONSUME on the server
		// side.
		return ActionResultType.SUCCESS;
	}

	protected boolean func_195941_b(BlockItemUseContext context, BlockState state)
	{
		return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
	}
}
