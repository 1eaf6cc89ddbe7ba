/*
 * Supplies The One Probe with the same HUD lines the Jade tooltip uses for the mod's multibeds and
 * ladders, adding each line as probe text. The tile at the hit position is read from the world. A
 * bed-extra tile is replaced by the tile at that position's func_177977_b neighbour before the
 * type checks run.
 */
package dallelin.multibeds.modintegration.theoneprobe;

import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import dallelin.multibeds.client.misc.TextureInfoHelper;
import dallelin.multibeds.common.tileentity.TileEntityBedExtra;
import dallelin.multibeds.common.tileentity.TileEntityLadder;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

public class OneProbeDataProvider implements IProbeInfoProvider
{
	/**
	 * A single shared instance, visible within the package.
	 */
	static final OneProbeDataProvider INSTANCE = new OneProbeDataProvider();

	@Override
	public String getID()
	{
		// Provider identifier reported to The One Probe.
		return "dallelin.multibeds";
	}

	@Override
	public void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, PlayerEntity player, World world, BlockState blockState, IProbeHitData data)
	{
		TileEntity tile = world.func_175625_s(data.getPos());
		if (tile instanceof TileEntityBedExtra) tile = world.func_175625_s(data.getPos().func_177977_b());

		if (tile instanceof TileEntityMultiBed)
		{
			TileEntityMultiBed bed = (TileEntityMultiBed)tile;
			TextureInfoHelper.getHUD(bed, !player.func_225608_bj_()).forEach(probeInfo::text);
		}

		if (tile instanceof TileEntityLadder)
		{
			TileEntityLadder ladder = (TileEntityLadder)tile;
			TextureInfoHelper.getHUD(ladder).forEach(probeInfo::text);
		}
	}
}
