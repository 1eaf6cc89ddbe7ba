// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.event.entity.player;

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

/**
 * Gives listeners the player, hand and hit of a right click, reading the stack and world from the
 * player; the result set on cancel starts as PASS.
 */
public class PlayerInteractEvent extends Event
{
	private final PlayerEntity player;
	private final Hand hand;
	private final BlockRayTraceResult hit;
	private ActionResultType cancellationResult = ActionResultType.PASS;

	private PlayerInteractEvent(PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		this.player = player;
		this.hand = hand;
		this.hit = hit;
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
		return hit.func_216350_a();
	}

	public Direction getFace()
	{
		return hit.func_216354_b();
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
		public RightClickBlock(PlayerEntity player, Hand hand, BlockRayTraceResult hitVec)
		{
			super(player, hand, hitVec);
		}
	}

	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent
	{
		public RightClickItem(PlayerEntity player, Hand hand)
		{
			// No hit is given, so getPos and getFace throw on this event, while Forge gives the
			// player's position and a null face.
			super(player, hand, null);
		}
	}
}
