/*
 * A bedding package item that carries a bed's blanket, pillow and sheet as item stacks stored in
 * its tag. Using it on a multi-bed swaps contents: one package is split off the held stack, and
 * setTagFrom reads the bed's current bedding before writing the package's old contents onto both
 * halves. The filled package then goes to the player or drops at the bed. createFor fills a
 * package from a bed without touching the bed. TagData supplies the accessors, and this class
 * gives them the tag and key names; on the client, tinting and a "fill" model property read the
 * same tag.
 */
package dallelin.multibeds.common.item;

import java.util.List;

import net.minecraft.block.SoundType;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BannerItem;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.common.Function;
import dallelin.core.common.IColored;
import dallelin.multibeds.Values;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

public class ItemBeddingPackage extends Item implements IColored, TagData
{
	public ItemBeddingPackage(Properties properties)
	{
		super(properties);
		doLater();
	}

	public void doLater()
	{
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> 
		{
			RenderRegistry.COLORIZE.add(this);
			RenderRegistry.OVERRIDES.add(Triple.of(this, "fill", (IItemPropertyGetter) (stack, world, entity) ->
			{
				// Bitmask of stored parts: art 1, blanket 2, pillow 4, sheet 8. For example,
				// blanket plus sheet gives 10, so values run from 0 to 15.
				return (hasArt(stack) ? 1 : 0)
						+ (hasBlanket(stack) ? 2 : 0)
						+ (hasPillow(stack) ? 4 : 0)
						+ (hasSheet(stack) ? 8 : 0);
			}));
		});
	}

	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> list)
	{
		if (func_194125_a(group)) list.add(new ItemStack(this));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		ItemStack heldStack = context.func_195996_i();

		// Both checks are needed: the block must be a multi-bed and the held item a package.
		if (!(world.func_180495_p(pos).func_177230_c() instanceof BlockMultiBedBase) || !(heldStack.func_77973_b() instanceof ItemBeddingPackage)) return ActionResultType.PASS;

		PlayerEntity player = context.func_195999_j();
		Direction face = context.func_196000_l();
		final BlockPos[] bedBlocks = BlockMultiBedBase.getBlocks(world, pos);

		// Both halves must be editable, unless there is no player.
		if (player == null || (player.func_175151_a(bedBlocks[0], face, heldStack) && player.func_175151_a(bedBlocks[1], face, heldStack)))
		{
			final TileEntityMultiBed[] bedTiles = BlockMultiBedBase.getTiles(world, pos);
			if (bedTiles != null)
			{
				// The split runs on both sides, so the held count drops by one on the client
				// without waiting for the server.
				ItemStack bedding = heldStack.func_77979_a(1);

				if (!world.field_72995_K)
				{
					// Passing true makes the bed take the package's old contents, while the
					// package takes the bed's old ones.
					setTagFrom(bedding, bedTiles, true);

					// A creative player keeps a package in hand and gets the filled one only if no
					// equal stack is already in the main inventory. Anyone else receives it, with
					// a sound passed only while packages remain held. With no player, it drops at
					// the bed.
					if (player != null)
					{
						if (player.field_71075_bZ.field_75098_d)
						{
							// The split may have emptied the held stack; creative use restores it
							// to one.
							if (heldStack.func_190916_E() < 1) heldStack.func_190920_e(1);
							boolean give = true;
							NonNullList<ItemStack> inventory = player.field_71071_by.field_70462_a;

							for (ItemStack invStack : inventory)
							{
								if (Function.areItemStacksEqual(invStack, bedding))
								{
									give = false;
									break;
								}
							}

							if (give) Function.giveItem(player, bedding);
						}
						else Function.giveItem(player, bedding, (heldStack.func_190916_E() > 0 ? SoundEvents.field_187638_cR : null));
					}
					else Function.dropItem(world, pos, bedding);
				}

				SoundType soundtype = SoundType.field_185854_g;
				// Same sound and volume/pitch scaling as putting a single piece on a bed.
				world.func_184133_a(player, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);

				// SUCCESS is returned on the client too, though only the server changed anything.
				return ActionResultType.SUCCESS;
			}
		}

		return ActionResultType.PASS;
	}

	/**
	 * Scanning half 0 then half 1, the first piece found of each kind is kept. The mirror flag
	 * comes from the half whose blanket was taken.
	 */
	private void setTagFrom(ItemStack bedding, final TileEntityMultiBed[] bedTiles, boolean alterBed)
	{
		if (bedTiles != null)
		{
			boolean mirror = false;
			ItemStack blanket = ItemStack.field_190927_a;
			ItemStack pillow = ItemStack.field_190927_a;
			ItemStack sheet = ItemStack.field_190927_a;

			for (int half = 0; half < 2; half++)
			{
				if (blanket.func_190926_b() && bedTiles[half].hasBlanket())
				{
					blanket = bedTiles[half].getBlanketItem();
					mirror = bedTiles[half].isMirrored();
				}

				if (pillow.func_190926_b() && bedTiles[half].hasPillow())
				{
					pillow = bedTiles[half].getPillowItem();
				}

				if (sheet.func_190926_b() && bedTiles[half].hasSheet())
				{
					sheet = bedTiles[half].getSheetItem();
				}
			}

			// This step must come after the scan above, or the scan would read back the package's
			// own contents. When setting a part on half 0 returns false, both halves lose that
			// part; otherwise half 1 copies half 0's result so the halves match.
			if (alterBed)
			{
				if (bedTiles[0].setBlanketItem(getBlanket(bedding), getMirrored(bedding)))
				{
					bedTiles[1].setBlanketItem(bedTiles[0].getBlanketItem(), bedTiles[0].isMirrored());
				}
				else { bedTiles[0].removeBlanket(); bedTiles[1].removeBlanket(); }

				if (bedTiles[0].setPillowItem(getPillow(bedding)))
				{
					bedTiles[1].setPillowItem(bedTiles[0].getPillowItem());
				}
				else { bedTiles[0].removePillow(); bedTiles[1].removePillow(); }

				if (bedTiles[0].setSheetItem(getSheet(bedding)))
				{
					bedTiles[1].setSheetItem(bedTiles[0].getSheetItem());
				}
				else { bedTiles[0].removeSheet(); bedTiles[1].removeSheet(); }

				Function.syncTile(bedTiles[0]);
				Function.syncTile(bedTiles[1]);
			}

			// The old keys are cleared first because the setters below skip empty stacks.
			// Otherwise a part missing from the bed would keep the package's previous value.
			CompoundNBT tag = getTag(bedding);
			tag.func_82580_o("mirror");
			tag.func_82580_o("blanket");
			tag.func_82580_o("pillow");
			tag.func_82580_o("sheet");

			setBlanket(bedding, blanket.func_77946_l());
			// This must follow setBlanket, since setMirrored writes only when a blanket is stored.
			setMirrored(bedding, mirror);
			setPillow(bedding, pillow.func_77946_l());
			setSheet(bedding, sheet.func_77946_l());
		}
	}

	/**
	 * Reads a bed into a new package without altering the bed. It returns an empty stack when the
	 * package item is unset or the tiles are null.
	 */
	public static ItemStack createFor(final TileEntityMultiBed[] bedTiles)
	{
		if (Values.itemBeddingPackage != null && bedTiles != null)
		{
			ItemStack bedding = new ItemStack(Values.itemBeddingPackage);
			if (!bedding.func_190926_b() && bedding.func_77973_b() instanceof ItemBeddingPackage)
			{
				((ItemBeddingPackage) bedding.func_77973_b()).setTagFrom(bedding, bedTiles, false);
				return bedding;
			}
		}

		return ItemStack.field_190927_a;
	}

	@Override
	public CompoundNBT getTag(ItemStack stack)
	{
		return stack.func_196082_o();
	}

	@Override
	public String getMirrorKey()
	{
		return "mirror";
	}

	@Override
	public String getBlanketKey()
	{
		return "blanket";
	}

	@Override
	public String getPillowKey()
	{
		return "pillow";
	}

	@Override
	public String getSheetKey()
	{
		return "sheet";
	}

	private void setMirrored(ItemStack bedding, boolean mirrored)
	{
		// A mirror flag is stored only alongside a blanket; without one the key stays absent.
		if (hasBlanket(bedding)) getTag(bedding).func_74757_a(getMirrorKey(), mirrored);
	}

	private void setBlanket(ItemStack bedding, ItemStack blanket)
	{
		// Each part is saved as a compound under its own key; an empty part leaves its key absent.
		if (!bedding.func_190926_b() && !blanket.func_190926_b())
		{
			CompoundNBT compoundNBT = new CompoundNBT();
			blanket.func_77955_b(compoundNBT);
			getTag(bedding).func_218657_a(getBlanketKey(), compoundNBT);
		}
	}

	private void setPillow(ItemStack bedding, ItemStack pillow)
	{
		if (!bedding.func_190926_b() && !pillow.func_190926_b())
		{
			CompoundNBT compoundNBT = new CompoundNBT();
			pillow.func_77955_b(compoundNBT);
			getTag(bedding).func_218657_a(getPillowKey(), compoundNBT);
		}
	}

	private void setSheet(ItemStack bedding, ItemStack sheet)
	{
		if (!bedding.func_190926_b() && !sheet.func_190926_b())
		{
			CompoundNBT compoundNBT = new CompoundNBT();
			sheet.func_77955_b(compoundNBT);
			getTag(bedding).func_218657_a(getSheetKey(), compoundNBT);
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public int getColorFor(final Data data, int index)
	{
		// Tint layers 1–4 take their colour from the stored parts; every other layer, an empty
		// part or an unknown item gives white.
		if (index > 0 && index < 5)
		{
			ItemStack stack = getColorStack(data.stack, index);

			if (!stack.func_190926_b())
			{
				// Layer 4 takes the artwork's colour.
				if (index == 4) return ItemEmbroideryThread.getArtwork(stack).getColor();

				final Item item = stack.func_77973_b();
				// A banner uses its base dye colour, a pillow sheet its render colour, and a bed
				// customization its dye colour.
				if (item instanceof BannerItem) return ((BannerItem) item).func_195948_b().func_196060_f();
				if (item instanceof ItemPillowSheet) return ((ItemPillowSheet) item).getRenderColor(stack);
				if (item instanceof ItemBedCustomization) return ((ItemBedCustomization) item).getColor(stack).func_196060_f();
			}
		}

		return 0xFFFFFF;
	}

	@OnlyIn(Dist.CLIENT)
	private ItemStack getColorStack(ItemStack bedding, int index)
	{
		if (!bedding.func_190926_b() && bedding.func_77973_b() instanceof ItemBeddingPackage)
		{
			// Layer map: 1 sheet, 2 blanket, 3 pillow, 4 art.
			switch (index)
			{
				case 1 : return getSheet(bedding);
				case 2 : return getBlanket(bedding);
				case 3 : return getPillow(bedding);
				case 4 : return getArt(bedding);
			}
		}

		return ItemStack.field_190927_a;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag advancedTooltips)
	{
		// The stored-parts lines from TagData are added after the default tooltip.
		super.func_77624_a(stack, world, tooltip, advancedTooltips);
		addInformation(stack, tooltip);
	}
}
