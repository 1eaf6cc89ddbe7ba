/*
 * Stores the item a ladder is textured with and turns it into model data for the renderer. The
 * stack is saved under "texture_item". The same full tag serves as the chunk update tag and as the
 * block update packet, and each client-side read requests a model data refresh so the drawn ladder
 * follows. The ladder type is never stored here.
 */
package dallelin.multibeds.common.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.data.ModelDataMap;

import dallelin.core.client.model.data.ModelProperties;
import dallelin.multibeds.Values;
import dallelin.multibeds.common.block.BlockLadderBase;

/**
 * A ladder's texture, loaded from the item's BlockEntityTag under "texture_item".
 */
public class TileEntityLadder extends TileEntity
{
	/**
	 * Never null: the empty stack means no texture, and every check tests it with isEmpty.
	 */
	private ItemStack texture = ItemStack.field_190927_a;

	public TileEntityLadder()
	{
		super(Values.tileLadder);
	}

	/** The empty stack when no texture is stored. The name is the bed's. */
	public ItemStack getBedTextureBlock() { return this.texture; }

	/**
	 * The type comes from the ladders around, asked each time.
	 */
	@Override
	public IModelData getModelData()
	{
		CompoundNBT nbt = new CompoundNBT();
		// Without a world the block state cannot be looked up, so the ladder type is left out of
		// the model data.
		BlockState state = func_145831_w() != null ? func_195044_w() : null;
		if (state != null && state.func_177230_c() instanceof BlockLadderBase) nbt.func_74778_a("ladder_type", BlockLadderBase.getLadderType(func_145831_w(), func_174877_v(), state));
		// The full stack is written as an item tag, so the model reads the material from its item
		// id.
		if (!this.texture.func_190926_b()) nbt.func_218657_a("ladder_material", this.texture.func_77955_b(new CompoundNBT()));
		return new ModelDataMap.Builder().withInitial(ModelProperties.NBTProperty, nbt).build();
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT nbt)
	{
		super.func_189515_b(nbt);
		// An empty texture writes no key, and reading then resets to the empty stack, so a cleared
		// texture stays cleared after a save and load.
		if (!this.texture.func_190926_b()) nbt.func_218657_a("texture_item", this.texture.func_77955_b(new CompoundNBT()));
		return nbt;
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		super.func_230337_a_(state, nbt);
		this.texture = nbt.func_74764_b("texture_item") ? ItemStack.func_199557_a(nbt.func_74775_l("texture_item")) : ItemStack.field_190927_a;
	}

	@Override
	public CompoundNBT func_189517_E_()
	{
		// The update tag is the full saved tag, so a client loading the chunk receives the
		// texture.
		return func_189515_b(new CompoundNBT());
	}

	@Override
	public void handleUpdateTag(BlockState state, CompoundNBT tag)
	{
		func_230337_a_(state, tag);
		// Requests a model data refresh so the renderer picks up the texture that was just read.
		requestModelDataUpdate();
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_()
	{
		// onDataPacket reads this tag back with the block's current client state.
		return new SUpdateTileEntityPacket(func_174877_v(), 0, func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet)
	{
		func_230337_a_(func_195044_w(), packet.func_148857_g());
		requestModelDataUpdate();
	}
}
