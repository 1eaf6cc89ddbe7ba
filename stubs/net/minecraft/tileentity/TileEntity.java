// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.data.EmptyModelData;
import net.minecraftforge.client.model.data.IModelData;

public abstract class TileEntity
{
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	private CompoundNBT customTileData;

	/**
	 * The type is dropped here; the game keeps it for getType and for writing the id when saving.
	 */
	public TileEntity(TileEntityType<?> type)
	{
	}

	public World func_145831_w()
	{
		return field_145850_b;
	}

	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}

	public BlockState func_195044_w()
	{
		return field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c);
	}

	public void func_226984_a_(World world, BlockPos pos)
	{
		this.field_145850_b = world;
		this.field_174879_c = pos;
	}

	/**
	 * Does nothing here; the game marks the chunk unsaved and updates nearby comparators.
	 */
	public void func_70296_d()
	{
	}

	/** Only ForgeData: no caller reads the id or the position back. */
	public CompoundNBT func_189515_b(CompoundNBT nbt)
	{
		if (customTileData != null) nbt.func_218657_a("ForgeData", customTileData.func_74737_b());
		return nbt;
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		if (nbt.func_150297_b("ForgeData", 10)) customTileData = nbt.func_74775_l("ForgeData");
	}

	public CompoundNBT func_189517_E_()
	{
		return func_189515_b(new CompoundNBT());
	}

	public void handleUpdateTag(BlockState state, CompoundNBT tag)
	{
		func_230337_a_(state, tag);
	}

	public SUpdateTileEntityPacket func_189518_D_()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet)
	{
	}

	public CompoundNBT getTileData()
	{
		if (customTileData == null) customTileData = new CompoundNBT();
		return customTileData;
	}

	public IModelData getModelData()
	{
		return EmptyModelData.INSTANCE;
	}

	public void requestModelDataUpdate()
	{
	}
}
