// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerInteractionManager
{
	public final ServerPlayerEntity field_73090_b;

	public PlayerInteractionManager(ServerPlayerEntity player)
	{
		this.field_73090_b = player;
	}

	/**
	 * Lacks the game's spectator and cooldown checks, onItemUseFirst and the event's deny results;
	 * only cancelling the event stops it.
	 */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit)
	{
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit);
		if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();

		if (!player.func_225608_bj_() || player.func_184614_ca().func_190926_b() && player.func_184586_b(Hand.OFF_HAND).func_190926_b())
		{
			ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, player, hand, hit);
			if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) return result;
		}

		if (stack.func_190926_b()) return ActionResultType.PASS;
		int count = stack.func_190916_E();
		ActionResultType result = stack.func_77973_b().func_195939_a(new ItemUseContext(player, hand, hit));
		if (player.field_71075_bZ.field_75098_d) stack.func_190920_e(count);
		return result;
	}

	/**
	 * Also lacks the spectator and cooldown checks.
	 */
	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand)
	{
		PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
		if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();

		int count = stack.func_190916_E();
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
		ItemStack held = result.func_188398_b();
		if (held != stack || held.func_190916_E() != count)
		{
			if (player.field_71075_bZ.field_75098_d) held.func_190920_e(count);
			player.func_184611_a(hand, held.func_190926_b() ? ItemStack.field_190927_a : held);
		}
		return result.func_188397_a();
	}

	/**
	 * Posts no break event and neither checks nor damages the tool; any removal outside creative
	 * mode drops loot.
	 */
	public boolean func_180237_b(BlockPos pos)
	{
		World world = field_73090_b.field_70170_p;
		BlockState state = world.func_180495_p(pos);
		if (state.func_196958_f()) return false;
		TileEntity tile = world.func_175625_s(pos);
		ItemStack tool = field_73090_b.func_184614_ca().func_77946_l();

		state.func_177230_c().func_176208_a(world, pos, state, field_73090_b);
		// False when onBlockHarvested already took the block away (a bed's other half).
		if (world.func_217377_a(pos, false) && !field_73090_b.field_71075_bZ.field_75098_d)
			Block.func_220054_a(state, world, pos, tile, field_73090_b, tool);
		return true;
	}
}
