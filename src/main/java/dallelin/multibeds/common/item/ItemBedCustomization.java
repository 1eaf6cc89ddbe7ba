/*
 * Items that dress a two-block multi-bed with a sheet, pillow or blanket, where a banner also
 * counts as a blanket. Using one on a bed goes through the static putOnBed. On the server,
 * putOnBed drops the piece of the same kind the bed already holds (unless the player is in
 * creative mode), writes the held stack into both halves' tile entities and syncs them. On both
 * sides it then plays a sound and shrinks the stack by one. The item's dye colour also tints it,
 * and this is registered on the client only through doLater.
 */
package dallelin.multibeds.common.item;

import net.minecraft.block.SoundType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BannerItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import dallelin.core.common.Function;
import dallelin.core.common.IColored;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

public class ItemBedCustomization extends Item implements IColored
{
	private final DyeColor color;
	private final EnumType type;

	public ItemBedCustomization(Properties properties, final DyeColor color, final EnumType type)
	{
		super(properties);
		this.color = color;
		this.type = type;
		// Adds this item to the client colour-tint list; on a dedicated server runWhenOn skips the
		// lambda.
		doLater();
	}

	public void doLater()
	{
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.COLORIZE.add(this));
	}

	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> list)
	{
		if (func_194125_a(group)) list.add(new ItemStack(this));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		// Mirroring is always false from a direct use; PASS lets other use handling run when
		// nothing was applied.
		return ItemBedCustomization.putOnBed(context.func_195996_i(), context.func_195999_j(), context.func_195991_k(), context.func_195995_a(), context.func_196000_l(), false) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	public static boolean putOnBed(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Direction face, boolean mirror)
	{
		if (stack.func_190926_b()) return false;
		Item item = stack.func_77973_b();

		// Any item other than these two kinds gives a null type, and putOnBed returns false.
		EnumType type = item instanceof ItemBedCustomization ? ((ItemBedCustomization) item).getType() : item instanceof BannerItem ? EnumType.BLANKET : null;
		if (type == null) return false;

		if (world.func_180495_p(pos).func_177230_c() instanceof BlockMultiBedBase)
		{
			// The two halves are read as indexes 0 and 1 throughout.
			final BlockPos[] bedBlocks = BlockMultiBedBase.getBlocks(world, pos);

			// The player must be allowed to edit both halves, otherwise nothing changes. With no
			// player, the check is skipped.
			if (player == null || (player.func_175151_a(bedBlocks[0], face, stack) && player.func_175151_a(bedBlocks[1], face, stack)))
			{
				final TileEntityMultiBed[] bedTiles = BlockMultiBedBase.getTiles(world, pos);
				// Without both tile entities nothing changes and the method returns false.
				if (bedTiles != null)
				{
					// Only the logical server edits tiles and drops items; the client still plays
					// the sound and shrinks the stack so the use shows at once.
					if (!world.field_72995_K)
					{
						if (player == null || !player.field_71075_bZ.field_75098_d)
						{
							ItemStack drop = ItemStack.field_190927_a;

							// The loop stops at the first half holding this kind of piece, so one
							// item drops, not two. For example, if both halves hold a sheet, only
							// half 0's sheet drops.
							for (int index = 0; index < 2; index++)
							{
								switch (type)
								{
									case SHEET:
										if (bedTiles[index].hasSheet()) drop = bedTiles[index].getSheetItem();
										break;
									case PILLOW:
										if (bedTiles[index].hasPillow()) drop = bedTiles[index].getPillowItem();
										break;
									case BLANKET:
										if (bedTiles[index].hasBlanket()) drop = bedTiles[index].getBlanketItem();
										break;
									default:
										break;
								}

								if (!drop.func_190926_b())
								{
									Function.dropItem(world, bedBlocks[index], drop);
									break;
								}
							}
						}

						// Both halves get the same stack so the bed looks uniform.
						switch (type)
						{
							case SHEET:
								bedTiles[0].setSheetItem(stack);
								bedTiles[1].setSheetItem(stack);
								break;
							case PILLOW:
								bedTiles[0].setPillowItem(stack);
								bedTiles[1].setPillowItem(stack);
								break;
							case BLANKET:
								bedTiles[0].setBlanketItem(stack, mirror);
								bedTiles[1].setBlanketItem(stack, mirror);
								break;
							default:
								break;
						}

						// Both tiles are synced, or clients would keep showing the old bedding.
						Function.syncTile(bedTiles[0]);
						Function.syncTile(bedTiles[1]);
					}

					SoundType soundtype = SoundType.field_185854_g;
					// Volume is halfway between the sound type's volume and 1, and pitch is 80 %;
					// for example, volume 1.0 and pitch 1.0 give 1.0 and 0.8.
					world.func_184133_a(player, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);

					stack.func_190918_g(1);
					return true;
				}
			}
		}

		return false;
	}

	public EnumType getType()
	{
		return this.type;
	}

	@Override
	public DyeColor getColor(ItemStack stack)
	{
		return this.color;
	}

	@Override
	public int getColorFor(final Data data, int index)
	{
		// The tint index is ignored, so every layer gets the dye colour.
		return this.color.func_196060_f();
	}

	@Override
	public ITextComponent func_200295_i(ItemStack stack)
	{
		// Sheet, pillow and blanket variants share a translation key per type, for example
		// item.multibeds.pillow.
		return new TranslationTextComponent("item.multibeds." + getType().getName());
	}

	public static enum EnumType
	{
		SHEET,
		PILLOW,
		BLANKET;

		public String getName()
		{
			// Lowercased constant name, for example BLANKET gives "blanket".
			return toString().toLowerCase();
		}
	}
}
