/*
 * Holds one bed half's texture and bedding stacks, the blanket's mirror flag and the model type,
 * and derives from them what the model and renderer need. Setters store one-item copies and mark
 * the tile dirty. Any blanket change or reload clears the cached art data, banner tile and custom
 * texture, which are then rebuilt lazily on the next request. writeBed and readBed share one NBT
 * layout for saving, client sync and copyBedding, and readBed also hands the texture to the
 * block's lighting.
 */
package dallelin.multibeds.common.tileentity;

import java.util.zip.CRC32;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.BannerItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.BannerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.data.ModelDataMap;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.model.data.ModelProperties;
import dallelin.multibeds.Values;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.block.ILighting;
import dallelin.multibeds.common.item.ItemBedCustomization;
import dallelin.multibeds.common.item.ItemBlanket;
import dallelin.multibeds.common.item.ItemEmbroideryThread;
import dallelin.multibeds.common.item.ItemPillowSheet;
import dallelin.multibeds.common.misc.Embroidery;
import dallelin.multibeds.common.misc.EnumSpreadArt;

/**
 * One bed half: its texture, its bedding and its place among the beds around it. Both halves of a
 * bed hold the same bedding.
 */
public class TileEntityMultiBed extends TileEntity
{
	/**
	 * Each stack is non-null; the empty stack means the part is absent, and writeBed then writes
	 * no key for it.
	 */
	private ItemStack texture = ItemStack.field_190927_a;
	private ItemStack blanket = ItemStack.field_190927_a;
	private ItemStack pillow = ItemStack.field_190927_a;
	private ItemStack sheet = ItemStack.field_190927_a;
	/**
	 * Has meaning only while there is a blanket; removeBlanket resets it to false.
	 */
	private boolean mirror;
	/** "bunk#gang", kept up to date by the block. */
	private String modelType = "single#single";

	// Built from the blanket and dropped whenever it changes.
	private Triple<String, Byte, byte[]> artData;
	/**
	 * A banner view of a banner blanket, built by getBannerEntity and cleared by artChanged.
	 */
	private BannerTileEntity banner;
	/**
	 * Set from outside through setArtLocation, and cleared with the other art caches so a texture
	 * built for an old blanket is not reused.
	 */
	private ResourceLocation customArt;

	public TileEntityMultiBed()
	{
		super(Values.tileBed);
	}

	/** The empty stack when no texture is stored. */
	public ItemStack getBedTextureBlock() { return this.texture; }

	public boolean hasBlanket() { return !this.blanket.func_190926_b(); }

	public boolean hasPillow() { return !this.pillow.func_190926_b(); }

	public boolean hasSheet() { return !this.sheet.func_190926_b(); }

	public ItemStack getBlanketItem() { return this.blanket; }

	public ItemStack getPillowItem() { return this.pillow; }

	public ItemStack getSheetItem() { return this.sheet; }

	public boolean isMirrored() { return this.mirror; }

	/**
	 * Each setter keeps a copy of one item and answers false, changing nothing, for an empty or
	 * unfitting stack. Blankets may be ItemBlankets or banners.
	 */
	public boolean setBlanketItem(ItemStack stack, boolean mirror)
	{
		Item item = stack.func_77973_b();
		if (stack.func_190926_b() || !(item instanceof ItemBlanket || item instanceof BannerItem)) return false;
		// single stores a copy with count 1, so a later shrink of the player's stack leaves it
		// alone; a stack of 16 banners, for example, stores one banner.
		this.blanket = single(stack);
		this.mirror = mirror;
		// The blanket changed, so the art data, banner tile and custom texture must be rebuilt
		// from the new one.
		artChanged();
		func_70296_d();
		return true;
	}

	public boolean setPillowItem(ItemStack stack)
	{
		if (!isPillowSheet(stack, ItemBedCustomization.EnumType.PILLOW)) return false;
		this.pillow = single(stack);
		func_70296_d();
		return true;
	}

	public boolean setSheetItem(ItemStack stack)
	{
		if (!isPillowSheet(stack, ItemBedCustomization.EnumType.SHEET)) return false;
		this.sheet = single(stack);
		func_70296_d();
		return true;
	}

	public void removeBlanket()
	{
		this.blanket = ItemStack.field_190927_a;
		// Reset so that a bed without a blanket saves and syncs mirror as false.
		this.mirror = false;
		artChanged();
		func_70296_d();
	}

	public void removePillow()
	{
		this.pillow = ItemStack.field_190927_a;
		func_70296_d();
	}

	public void removeSheet()
	{
		this.sheet = ItemStack.field_190927_a;
		func_70296_d();
	}

	private static boolean isPillowSheet(ItemStack stack, ItemBedCustomization.EnumType type)
	{
		// Both the item class and its declared type must match, so a pillow is refused as a sheet
		// and a sheet as a pillow.
		return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemPillowSheet && ((ItemPillowSheet) stack.func_77973_b()).getType() == type;
	}

	private static ItemStack single(ItemStack stack)
	{
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(1);
		return copy;
	}

	public boolean hasArt() { return getArtType() != EnumSpreadArt.NONE; }

	/**
	 * Read from the blanket stack on every call, not cached.
	 */
	public EnumSpreadArt getArtType() { return ItemEmbroideryThread.getArtwork(this.blanket); }

	/**
	 * For CUSTOM art only: a texture key (lower-case hex of a checksum over palette and indices),
	 * the palette and the indices.
	 */
	@Nullable
	public Triple<String, Byte, byte[]> getArtData()
	{
		// Built at most once per blanket: artData stays until artChanged clears it. Other art
		// types, or a custom blanket whose embroidery cannot be read, return null, and the build
		// is tried again on the next call.
		if (this.artData == null && getArtType() == EnumSpreadArt.CUSTOM)
		{
			Embroidery embroidery = ItemEmbroideryThread.getArtworkEmbroidery(this.blanket);

			if (embroidery != null)
			{
				// Long.toHexString gives lower case and drops leading zeros, so a checksum of
				// 0x00ff1234 gives the key "ff1234". The same palette and indices always give the
				// same key.
				CRC32 crc = new CRC32();
				// The palette is one byte, so it adds a single byte to the checksum before the
				// indices.
				crc.update(embroidery.getPalette());
				crc.update(embroidery.getIndices());
				this.artData = Triple.of(Long.toHexString(crc.getValue()), embroidery.getPalette(), embroidery.getIndices());
			}
		}

		return this.artData;
	}

	/** The texture the renderer made from getArtData, or null until it has made one. */
	@Nullable
	public ResourceLocation getCustomArt() { return this.customArt; }

	/**
	 * Null clears the texture, as artChanged does.
	 */
	public void setArtLocation(@Nullable ResourceLocation location) { this.customArt = location; }

	/**
	 * A banner blanket as a banner tile, so its pattern layers can be drawn; null otherwise.
	 */
	@Nullable
	public BannerTileEntity getBannerEntity()
	{
		// Only a banner blanket gets a banner tile; for any other blanket, or none, this stays
		// null.
		if (this.banner == null && this.blanket.func_77973_b() instanceof BannerItem)
		{
			this.banner = new BannerTileEntity();
			// The pattern comes from the banner stack and the base colour from its BannerItem.
			this.banner.func_195534_a(this.blanket, ((BannerItem) this.blanket.func_77973_b()).func_195948_b());
		}

		return this.banner;
	}

	private void artChanged()
	{
		// All three are derived from the blanket, so they are cleared together to stay consistent
		// with it.
		this.artData = null;
		this.banner = null;
		this.customArt = null;
	}

	public Direction getFacing()
	{
		BlockState state = func_195044_w();
		// If the block here is not a multi-bed, the tile answers north instead of reading a
		// property the state lacks.
		return state.func_177230_c() instanceof BlockMultiBedBase ? state.func_177229_b(BlockMultiBedBase.field_185512_D) : Direction.NORTH;
	}

	public String getModelType() { return this.modelType; }

	/**
	 * Answers whether the type changed.
	 */
	public boolean setModelType(String modelType)
	{
		// An equal type returns false without marking the tile dirty.
		if (this.modelType.equals(modelType)) return false;
		this.modelType = modelType;
		func_70296_d();
		return true;
	}

	/**
	 * Takes over the other half's texture and bedding.
	 */
	public void copyBedding(TileEntityMultiBed other)
	{
		// Goes through the same NBT as saving, so every part, the mirror flag and the model type
		// are taken over, and any part the other half lacks is cleared here too.
		readBed(other.writeBed(new CompoundNBT()));
	}

	@Override
	public IModelData getModelData()
	{
		CompoundNBT nbt = new CompoundNBT();
		// The model data carries only names and flags, from which the model picks its parts.
		nbt.func_74778_a("bed_type", this.modelType);
		if (!this.texture.func_190926_b()) nbt.func_218657_a("bed_material", this.texture.func_77955_b(new CompoundNBT()));
		nbt.func_74757_a("has_sheet", hasSheet());
		nbt.func_74757_a("has_pillowcase", hasPillow());
		// a banner reads as "banner"
		if (hasBlanket()) nbt.func_74778_a("blanket_type", ItemBlanket.getBlanketData(this.blanket).getLeft().func_176610_l());
		// Written even without art, as the NONE name; the placement test expects "none" for a
		// plain bed.
		nbt.func_74778_a("art_type", getArtType().func_176610_l());
		return new ModelDataMap.Builder().withInitial(ModelProperties.NBTProperty, nbt).build();
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT nbt)
	{
		// The bed keys go into the same tag, after the base tile's keys.
		return writeBed(super.func_189515_b(nbt));
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		super.func_230337_a_(state, nbt);
		readBed(nbt);
	}

	private CompoundNBT writeBed(CompoundNBT nbt)
	{
		if (!this.texture.func_190926_b()) nbt.func_218657_a("texture_item", this.texture.func_77955_b(new CompoundNBT()));
		if (hasSheet()) nbt.func_218657_a("sheet_item", this.sheet.func_77955_b(new CompoundNBT()));
		if (hasPillow()) nbt.func_218657_a("pillow_item", this.pillow.func_77955_b(new CompoundNBT()));
		if (hasBlanket()) nbt.func_218657_a("blanket_item", this.blanket.func_77955_b(new CompoundNBT()));
		// mirror and model_type are written even at their defaults, so readBed restores them
		// exactly.
		nbt.func_74757_a("mirror", this.mirror);
		nbt.func_74778_a("model_type", this.modelType);
		return nbt;
	}

	/**
	 * A missing key clears its part. The lighting follows the texture once the tile is in a world.
	 */
	private void readBed(CompoundNBT nbt)
	{
		this.texture = readStack(nbt, "texture_item");
		this.sheet = readStack(nbt, "sheet_item");
		this.pillow = readStack(nbt, "pillow_item");
		this.blanket = readStack(nbt, "blanket_item");
		// A missing key reads as false.
		this.mirror = nbt.func_74767_n("mirror");
		// Unlike the stacks, a missing model type keeps the current one instead of resetting it.
		if (nbt.func_74764_b("model_type")) this.modelType = nbt.func_74779_i("model_type");
		// The stacks were replaced, so the cached art no longer matches them.
		artChanged();

		// Without a world the lighting is left untouched.
		BlockState state = func_145831_w() != null ? func_145831_w().func_180495_p(func_174877_v()) : null;
		// Only blocks that implement ILighting receive the texture; the glowstone test expects
		// light 15 on both the bed and its topper.
		if (state != null && state.func_177230_c() instanceof ILighting) ((ILighting) state.func_177230_c()).setLighting(state, func_145831_w(), func_174877_v(), this.texture);
	}

	private static ItemStack readStack(CompoundNBT nbt, String key)
	{
		// A missing key yields the empty stack, which clears that part.
		return nbt.func_74764_b(key) ? ItemStack.func_199557_a(nbt.func_74775_l(key)) : ItemStack.field_190927_a;
	}

	@Override
	public CompoundNBT func_189517_E_()
	{
		// The full save tag is the update tag, so clients receive all the bedding when the chunk
		// loads.
		return func_189515_b(new CompoundNBT());
	}

	@Override
	public void handleUpdateTag(BlockState state, CompoundNBT tag)
	{
		func_230337_a_(state, tag);
		// Asks for the model data to be rebuilt, so the client draws the bedding it just read.
		requestModelDataUpdate();
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_()
	{
		// onDataPacket reads this tag back with the block state already in the client world.
		return new SUpdateTileEntityPacket(func_174877_v(), 0, func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet)
	{
		// The packet carries no state, so the one already in the client world is used.
		func_230337_a_(func_195044_w(), packet.func_148857_g());
		requestModelDataUpdate();
	}
}
