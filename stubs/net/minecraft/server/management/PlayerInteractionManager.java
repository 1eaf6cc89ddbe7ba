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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** The server side of a player's right click and block breaking, in vanilla order. */
public class PlayerInteractionManager
{
	public ServerWorld field_73092_a;
	public ServerPlayerEntity field_73090_b;

	public PlayerInteractionManager(ServerWorld world)
	{
		this.field_73092_a = world;
	}

	/** Right click on a block: Forge event, then the block's use (unless sneaking with an item), then the item's use. */
	public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit)
	{
		BlockPos pos = hit.func_216350_a();
		PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.isCanceled()) return event.getCancellationResult();

		boolean holding = !player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b();
		if (!(player.func_225608_bj_() && holding))
		{
			ActionResultType result = world.func_180495_p(pos).func_227031_a_(world, player, hand, hit);
			if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) return result;
		}

		if (stack.func_190926_b()) return ActionResultType.PASS;
		int count = stack.func_190916_E();
		ActionResultType result = stack.func_196084_a(new ItemUseContext(player, hand, hit));
		if (player.field_71075_bZ.field_75098_d) stack.func_190920_e(count);
		return result;
	}

	/** Right click in the air: Forge event, then the item's right click. */
	public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand)
	{
		PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.isCanceled()) return event.getCancellationResult();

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

	/** Breaks the block: onBlockHarvested, removal, then drops unless creative. */
	public boolean func_180237_b(BlockPos pos)
	{
		World world = field_73092_a;
		BlockState state = world.func_180495_p(pos);
		if (state.func_196958_f()) return false;
		Block block = state.func_177230_c();
		TileEntity tile = world.func_175625_s(pos);
		ItemStack tool = field_73090_b.func_184614_ca().func_77946_l();

		block.func_176208_a(world, pos, state, field_73090_b);
		// False when onBlockHarvested already took the block away (e.g. a bed's other half); then nothing drops here.
		if (world.func_217377_a(pos, false) && !field_73090_b.field_71075_bZ.field_75098_d)
			Block.func_220054_a(state, world, pos, tile, field_73090_b, tool);
		return true;
	}
}
