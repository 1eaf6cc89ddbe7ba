/*
 * A thread item that opens the embroidery screen and stores spread artwork on a stack. Using it
 * opens GuiEmbroidery on the client, either with no bed or aimed at a multi-bed whose two tiles
 * both have blankets. The static helpers read and write an artwork name plus compressed, indices
 * and palette entries in the compound that getStorageTag picks. For banners that compound is
 * multibeds under BlockEntityTag's ForgeData; for other items it is the item's own tag.
 * cleanBlockTag prunes compounds left empty on the way, and a fill model property drops as damage
 * builds up.
 */
package dallelin.multibeds.common.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BannerItem;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.DistExecutor;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.client.Localization;
import dallelin.multibeds.client.gui.GuiEmbroidery;
import dallelin.multibeds.client.render.RenderRegistry;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.misc.Embroidery;
import dallelin.multibeds.common.misc.EnumSpreadArt;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

public class ItemEmbroideryThread extends Item
{
	public ItemEmbroideryThread(Item.Properties properties)
	{
		super(properties);
		doLater();
	}

	public void doLater()
	{
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.OVERRIDES.add(Triple.of(this, "fill", (IItemPropertyGetter) (stack, world, entity) ->
		{
			float fill = (float) getDurabilityForDisplay(stack);
			// Example with 25 max damage: damage 10 gives fill 0.4 and a property of 0.6. Damage
			// 23 gives 0.08, which is raised to 0.1. Damage 24 leaves one point, so the property
			// becomes 0.
			return (stack.func_77958_k() - stack.func_77952_i()) <= 1 ? 0.0f : Math.max(0.1f, 1.0f - fill);
		})));
	}

	@Override
	public int getMaxDamage(ItemStack stack) { return 25; }

	@Override
	public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken)
	{
		// Each damage call applies at most 1, whatever amount is asked, and applies none once the
		// next point would reach max damage. A 25-point thread therefore stops at damage 24
		// instead of breaking.
		return ((stack.func_77952_i() + 1) < stack.func_77958_k()) ? 1 : 0;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		ItemStack itemStack = playerIn.func_184586_b(handIn);
		// The screen opens only on the client, with no block position, so openGUI skips the bed
		// lookup; SUCCESS is returned on both sides.
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> openGUI(playerIn, itemStack, worldIn, null));
		return new ActionResult<>(ActionResultType.SUCCESS, itemStack);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		ItemStack itemStack = context.func_195996_i();
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> openGUI(context.func_195999_j(), itemStack, context.func_195991_k(), context.func_195995_a()));
		return ActionResultType.SUCCESS;
	}

	@OnlyIn(Dist.CLIENT)
	private void openGUI(PlayerEntity playerIn, ItemStack stack, World world, BlockPos pos)
	{
		// myTiles stays null without both a world and a position, or when getTiles finds nothing,
		// and the screen then opens with no bed.
		TileEntityMultiBed[] myTiles = world != null && pos != null ? BlockMultiBedBase.getTiles(world, pos) : null;
		// A found bed needs a blanket on both tiles; otherwise the player gets the no_blanket
		// message. The boolean passed on is true while damage is below max minus one, matching the
		// floor kept by damageItem.
		if (myTiles == null || (myTiles[0].hasBlanket() && myTiles[1].hasBlanket()))
			Minecraft.func_71410_x().func_147108_a(new GuiEmbroidery(pos, stack.func_77952_i() < stack.func_77958_k() - 1, myTiles));
		else if (playerIn != null)
			playerIn.func_146105_b(new StringTextComponent(Localization.get("error.multibeds.embroidery.no_blanket")), true);
	}

	public static void setArtwork(ItemStack itemStack, EnumSpreadArt art, Embroidery embroidery)
	{
		if (!itemStack.func_190926_b())
		{
			CompoundNBT nbt = ItemEmbroideryThread.getStorageTag(itemStack);
			// The earlier artwork name and pattern entries are cleared first, so switching art
			// leaves none of them behind.
			nbt.func_82580_o("artwork");
			nbt.func_82580_o("compressed");
			nbt.func_82580_o("indices");

			// NONE drops the artwork and, through cleanBlockTag with cleanSelf set, removes the
			// whole multibeds compound under BlockEntityTag. CUSTOM with an embroidery writes it.
			// Any other art removes stored embroidery data.
			if (art != EnumSpreadArt.NONE)
			{
				nbt.func_74778_a("artwork", art.func_176610_l());

				if (art == EnumSpreadArt.CUSTOM && embroidery != null) embroidery.writeToNbt(nbt);
				else Embroidery.removeFromNbt(nbt);
			}
			else cleanBlockTag(itemStack, true);
		}
	}

	public static EnumSpreadArt getArtwork(ItemStack itemStack)
	{
		if (!itemStack.func_190926_b())
		{
			// Uses the existingOnly lookup, so reading the art adds no compounds; a missing
			// compound or key yields NONE.
			CompoundNBT nbt = getStorageTag(itemStack, true);
			if (nbt != null && nbt.func_74764_b("artwork")) return EnumSpreadArt.byName(nbt.func_74779_i("artwork"));
		}

		return EnumSpreadArt.NONE;
	}

	public static Embroidery getArtworkEmbroidery(ItemStack itemStack)
	{
		// Uses the creating lookup, so calling this on a banner adds the storage compounds when
		// they are absent.
		return itemStack.func_190926_b() ? null : Embroidery.fromNbtTag(getStorageTag(itemStack));
	}

	public static String getArtName(ItemStack itemStack)
	{
		return getArtwork(itemStack).func_176610_l();
	}

	/**
	 * Pruning runs bottom-up. The multibeds compound goes when cleanSelf is true or it is empty,
	 * then ForgeData if that left it empty, then an empty Patterns list. BlockEntityTag itself is
	 * removed once nothing remains in it.
	 */
	private static void cleanBlockTag(ItemStack itemStack, boolean cleanSelf)
	{
		if (!itemStack.func_190926_b())
		{
			CompoundNBT blockEntityTag = itemStack.func_179543_a("BlockEntityTag");
			if (blockEntityTag != null)
			{
				CompoundNBT forgeDataTag = getChildStorageTag(blockEntityTag, "ForgeData", true);
				if (forgeDataTag != null)
				{
					CompoundNBT multibedsTag = getChildStorageTag(forgeDataTag, "multibeds", true);
					if (multibedsTag != null && (cleanSelf || multibedsTag.isEmpty()))
						forgeDataTag.func_82580_o("multibeds");
					if (forgeDataTag.isEmpty())
						blockEntityTag.func_82580_o("ForgeData");
				}

				if (blockEntityTag.func_150297_b("Patterns", Constants.NBT.TAG_LIST) && blockEntityTag.func_150295_c("Patterns", Constants.NBT.TAG_COMPOUND).isEmpty())
					blockEntityTag.func_82580_o("Patterns");

				if (blockEntityTag.isEmpty()) itemStack.func_196083_e("BlockEntityTag");
			}
		}
	}

	public static CompoundNBT getStorageTag(ItemStack itemStack) { return getStorageTag(itemStack, false); }

	public static CompoundNBT getStorageTag(ItemStack itemStack, boolean existingOnly)
	{
		if (!itemStack.func_190926_b())
		{
			// Every lookup prunes first, so a storage compound created by an earlier call survives
			// only if something was written into it before this call.
			cleanBlockTag(itemStack, false);
			// Banners reach storage through BlockEntityTag, ForgeData and multibeds. With
			// existingOnly, any missing level returns null; otherwise missing levels are created.
			if (itemStack.func_77973_b() instanceof BannerItem)
			{
				CompoundNBT blockEntityTag = existingOnly ? itemStack.func_179543_a("BlockEntityTag") : itemStack.func_190925_c("BlockEntityTag");

				if (blockEntityTag != null)
				{
					CompoundNBT forgeDataTag = getChildStorageTag(blockEntityTag, "ForgeData", existingOnly);
					return forgeDataTag != null ? getChildStorageTag(forgeDataTag, "multibeds", existingOnly) : null;
				}
				else return null;
			}
			else return existingOnly ? itemStack.func_77978_p() : itemStack.func_196082_o();
		}

		// An empty stack gets a new compound that belongs to nothing, so anything written to it is
		// lost.
		return new CompoundNBT();
	}

	private static CompoundNBT getChildStorageTag(CompoundNBT parentTag, String childKey, boolean existingOnly)
	{
		// A compound under the key is returned as is. A key holding another tag type counts as
		// missing and, when creating, is overwritten with a new compound.
		if (parentTag.func_150297_b(childKey, Constants.NBT.TAG_COMPOUND)) return parentTag.func_74775_l(childKey);
		else if (!existingOnly)
		{
			CompoundNBT nbt = new CompoundNBT();
			parentTag.func_218657_a(childKey, nbt);
			return nbt;
		}
		else return null;
	}

	public static void writeEmbroideryData(ItemStack itemStack, CompoundNBT embroideryData)
	{
		if (!itemStack.func_190926_b())
		{
			CompoundNBT nbt = ItemEmbroideryThread.getStorageTag(itemStack);

			if (embroideryData.func_74764_b("artwork")) nbt.func_74778_a("artwork", embroideryData.func_74779_i("artwork"));

			// Only keys present in embroideryData are copied. compressed and indices are written
			// only as a pair, and palette becomes 0 when absent.
			if (embroideryData.func_74764_b("compressed") && embroideryData.func_74764_b("indices"))
			{
				nbt.func_74757_a("compressed", embroideryData.func_74767_n("compressed"));
				nbt.func_74773_a("indices", embroideryData.func_74770_j("indices"));
				nbt.func_74774_a("palette", embroideryData.func_74764_b("palette") ? embroideryData.func_74771_c("palette") : (byte) 0);
			}
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// existingOnly is true, so building the tooltip never adds tags to the stack.
		CompoundNBT nbt = stack.func_190926_b() ? null : getStorageTag(stack, true);
		if (nbt != null) addArtToTooltip(tooltip, nbt);
	}

	public static void addArtToTooltip(List<ITextComponent> tooltip, CompoundNBT nbt)
	{
		if (nbt.func_74764_b("artwork"))
		{
			EnumSpreadArt art = EnumSpreadArt.byName(nbt.func_74779_i("artwork"));
			// Art that parses to NONE adds no line; otherwise the line is the localized art label,
			// a colon, then the localized name for that art.
			if (art != EnumSpreadArt.NONE) tooltip.add(new StringTextComponent(Localization.get("misc.multibeds.art") + ": " + Localization.get("misc.multibeds.art." + art.func_176610_l())));
		}
	}
}
