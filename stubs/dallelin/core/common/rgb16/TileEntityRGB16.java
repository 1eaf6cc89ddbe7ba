// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common.rgb16;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRGB16 extends TileEntity
{
	@Nullable private RGB16 rgb;

	public TileEntityRGB16(TileEntityType<?> type)
	{
		super(type);
	}

	@Nullable
	public RGB16 getRGB16()
	{
		return rgb;
	}

	public void setRGB16(RGB16 rgb)
	{
		this.rgb = rgb;
		func_70296_d();
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT nbt)
	{
		super.func_189515_b(nbt);
		if (rgb != null) nbt.func_74768_a(RGB16StackHelper.KEY, rgb.getIndex());
		return nbt;
	}

	// A compound without the key keeps the current colour.
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		super.func_230337_a_(state, nbt);
		if (nbt.func_74764_b(RGB16StackHelper.KEY)) rgb = new RGB16(nbt.func_74762_e(RGB16StackHelper.KEY));
	}

	// The colour reaches the client through the update packet.
	@Override
	public SUpdateTileEntityPacket func_189518_D_()
	{
		return new SUpdateTileEntityPacket(func_174877_v(), 0, func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt)
	{
		func_230337_a_(func_195044_w(), pkt.func_148857_g());
	}
}
