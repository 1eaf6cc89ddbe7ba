// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlockState extends StateHolder<Block, BlockState>
{
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values)
	{
		super(block, values);
	}

	public Block func_177230_c()
	{
		return field_235892_c_;
	}

	public Material func_185904_a()
	{
		return field_235892_c_.field_149764_J;
	}

	public boolean func_196958_f()
	{
		return func_185904_a() == Material.field_151579_a;
	}

	/**
	 * Runs the state's light function on each call, whereas Minecraft runs it once when the state
	 * is built and returns the stored value.
	 */
	public int func_185906_d()
	{
		return field_235892_c_.field_235684_aB_.lightLevel.applyAsInt(this);
	}

	public boolean hasTileEntity()
	{
		return field_235892_c_.hasTileEntity(this);
	}

	public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		return field_235892_c_.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
	}

	public boolean func_196955_c(IWorldReader world, BlockPos pos)
	{
		return field_235892_c_.func_196260_a(this, world, pos);
	}

	public boolean func_196953_a(BlockItemUseContext context)
	{
		return field_235892_c_.func_196253_a(this, context);
	}
}
