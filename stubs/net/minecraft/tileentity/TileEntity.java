// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.data.EmptyModelData;
import net.minecraftforge.client.model.data.IModelData;

public abstract class TileEntity
{
	private final TileEntityType<?> field_200663_e;
	@Nullable
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	protected boolean field_145846_f;
	private CompoundNBT customTileData;

	public TileEntity(TileEntityType<?> type)
	{
		this.field_200663_e = type;
	}

	@Nullable
	public World func_145831_w()
	{
		return field_145850_b;
	}

	public BlockPos func_174877_v()
	{
		return field_174879_c;
	}

	/** The live state at the tile's position; null without a world. */
	public BlockState func_195044_w()
	{
		return field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c);
	}

	public void func_226984_a_(World world, BlockPos pos)
	{
		this.field_145850_b = world;
		this.field_174879_c = pos;
	}

	public void func_70296_d()
	{
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt)
	{
		return writeInternal(nbt);
	}

	private CompoundNBT writeInternal(CompoundNBT nbt)
	{
		ResourceLocation id = field_200663_e.getRegistryName();
		if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		nbt.func_74778_a("id", id.toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		if (customTileData != null) nbt.func_218657_a("ForgeData", customTileData.func_74737_b());
		return nbt;
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
		if (nbt.func_150297_b("ForgeData", 10)) customTileData = nbt.func_74775_l("ForgeData");
	}

	public CompoundNBT func_189517_E_()
	{
		return writeInternal(new CompoundNBT());
	}

	public void handleUpdateTag(BlockState state, CompoundNBT tag)
	{
		func_230337_a_(state, tag);
	}

	@Nullable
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

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}

	public void func_145829_t()
	{
		this.field_145846_f = false;
	}

	public boolean func_145837_r()
	{
		return field_145846_f;
	}

	public TileEntityType<?> func_200662_C()
	{
		return field_200663_e;
	}
}
