// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext
{
	// Private: the mod's anonymous subclasses must not see fields that shadow their locals.
	private final PlayerEntity player;
	private final BlockRayTraceResult hit;
	private final ItemStack stack;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		this.player = player;
		this.hit = hit;
		this.stack = player.func_184586_b(hand);
	}

	protected ItemUseContext(ItemUseContext other)
	{
		this.player = other.player;
		this.hit = other.hit;
		this.stack = other.stack;
	}

	public BlockPos func_195995_a()
	{
		return hit.func_216350_a();
	}

	public Direction func_196000_l()
	{
		return hit.func_216354_b();
	}

	public ItemStack func_195996_i()
	{
		return stack;
	}

	public PlayerEntity func_195999_j()
	{
		return player;
	}

	public World func_195991_k()
	{
		// Taken from the player on each call; the game stores the world at construction, here the
		// player's too.
		return player.field_70170_p;
	}

	public Direction func_195992_f()
	{
		return player.func_174811_aO();
	}
}
