package dallelin.multibeds.common.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.model.data.IModelData;

import dallelin.multibeds.Values;

/**
 * Tile of the topper. It keeps nothing itself: its model shows the bed half below.
 */
public class TileEntityBedExtra extends TileEntity
{
	public TileEntityBedExtra()
	{
		super(Values.tileBedExtra);
	}

	@Override
	public IModelData getModelData()
	{
		TileEntity below = func_145831_w() != null ? func_145831_w().func_175625_s(func_174877_v().func_177977_b()) : null;
		return below instanceof TileEntityMultiBed ? below.getModelData() : super.getModelData();
	}
}
