// Stand-in for the Jade API (host): plain, only what the mod calls.
package mcp.mobius.waila.api;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IDataAccessor
{
	World getWorld();

	@Nullable
	PlayerEntity getPlayer();

	@Nullable
	TileEntity getTileEntity();

	BlockPos getPosition();
}
