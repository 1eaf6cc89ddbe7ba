// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event
{
	private final PlayerEntity player;
	private final Hand hand;
	private final BlockPos pos;
	private final Direction face;
	private ActionResultType cancellationResult = ActionResultType.PASS;

	private PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos, @Nullable Direction face)
	{
		this.player = player;
		this.hand = hand;
		this.pos = pos;
		this.face = face;
	}

	public PlayerEntity getPlayer()
	{
		return player;
	}

	public Hand getHand()
	{
		return hand;
	}

	public BlockPos getPos()
	{
		return pos;
	}

	@Nullable
	public Direction getFace()
	{
		return face;
	}

	public ItemStack getItemStack()
	{
		return player.func_184586_b(hand);
	}

	public World getWorld()
	{
		return player.field_70170_p;
	}

	public ActionResultType getCancellationResult()
	{
		return cancellationResult;
	}

	public void setCancellationResult(ActionResultType result)
	{
		this.cancellationResult = result;
	}

	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent
	{
		private final BlockRayTraceResult hitVec;

		public RightClickBlock(PlayerEntity player, Hand hand, BlockPos pos, BlockRayTraceResult hitVec)
		{
			super(player, hand, pos, hitVec.func_216354_b());
			this.hitVec = hitVec;
		}

		public BlockRayTraceResult getHitVec()
		{
			return hitVec;
		}
	}

	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent
	{
		public RightClickItem(PlayerEntity player, Hand hand)
		{
			super(player, hand, new BlockPos((int) Math.floor(player.func_226277_ct_()), (int) Math.floor(player.func_226278_cu_()), (int) Math.floor(player.func_226281_cx_())), null);
		}
	}
}
