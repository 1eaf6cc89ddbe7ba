// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/** Block states and tiles by position; update flags as in the game (1 neighbours, 2 clients, 16 no shape updates). */
public abstract class World implements IWorld
{
	/**
	 * The game uses this order only for neighbour notices, and updates shapes west, east, north,
	 * south, down, up; here this one order serves both.
	 */
	private static final Direction[] NEIGHBOURS = { Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH };

	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<>();

	protected World(boolean isRemote)
	{
		this.field_72995_K = isRemote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos)
	{
		BlockState state = states.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return tiles.get(pos);
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags)
	{
		BlockState old = func_180495_p(pos);
		if (old == state) return false;
		// Neither the old state's onRemove nor the new state's onPlace is called here, unlike the
		// game.
		if (state.func_196958_f()) states.remove(pos);
		else states.put(pos, state);

		if (old.hasTileEntity() && (old.func_177230_c() != state.func_177230_c() || !state.hasTileEntity())) tiles.remove(pos);
		if (state.hasTileEntity() && !tiles.containsKey(pos))
		{
			TileEntity tile = state.func_177230_c().createTileEntity(state, this);
			if (tile != null)
			{
				tile.func_226984_a_(this, pos);
				tiles.put(pos, tile);
			}
		}

		if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
		if ((flags & 1) != 0) func_195593_d(pos, old.func_177230_c());
		if ((flags & 16) == 0)
		{
			for (Direction direction : NEIGHBOURS)
			{
				BlockPos other = pos.func_177972_a(direction);
				BlockState otherState = func_180495_p(other);
				BlockState updated = otherState.func_177230_c().func_196271_a(otherState, direction.func_176734_d(), state, this, other, pos);
				if (updated == otherState) continue;
				// Shape updates recurse with no depth limit here; the game stops at 512.
				if (!updated.func_196958_f()) func_180501_a(other, updated, flags & ~33);
				else if (!field_72995_K) func_225521_a_(other, (flags & 32) == 0, null);
			}
		}
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	public boolean func_217377_a(BlockPos pos, boolean isMoving)
	{
		return func_225521_a_(pos, false, null);
	}

	public boolean func_225521_a_(BlockPos pos, boolean dropBlock, Entity entity)
	{
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f()) return false;
		if (dropBlock) Block.func_220054_a(state, this, pos, func_175625_s(pos), entity, ItemStack.field_190927_a);
		// Always air here; the game leaves the block's fluid, so a waterlogged block turns to
		// water.
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** One world plays both sides: the tile at pos gets its own update packet. */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags)
	{
		TileEntity tile = func_175625_s(pos);
		SUpdateTileEntityPacket packet = tile == null ? null : tile.func_189518_D_();
		if (packet != null) tile.onDataPacket(null, packet);
	}

	public void func_195593_d(BlockPos pos, Block block)
	{
		if (field_72995_K) return;
		for (Direction direction : NEIGHBOURS)
		{
			BlockPos other = pos.func_177972_a(direction);
			BlockState state = func_180495_p(other);
			state.func_177230_c().func_220069_a(state, this, other, block, pos, false);
		}
	}

	public boolean func_217376_c(Entity entity)
	{
		return entities.add(entity);
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
	}

	public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data)
	{
	}
}
