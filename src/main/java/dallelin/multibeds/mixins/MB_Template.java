/*
 * When structure templates load their palettes, each block info holding one of sixteen listed
 * BedBlock constants is swapped for a rustic earth multibed, if the replaceStructureBeds setting
 * is on. The new bed keeps the original position, facing and bed part. Its NBT is built from three
 * cached item tags: a white sheet, a white pillow and a blanket in the original bed's colour. The
 * sheet and pillow tags are built lazily once and the blanket tags once per colour, and all are
 * kept in static fields shared by every template load.
 */
package dallelin.multibeds.mixins;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.BedPart;
import net.minecraft.util.Direction;
import net.minecraft.world.gen.feature.template.Template;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import dallelin.core.common.rgb16.RGB16StackHelper;
import dallelin.multibeds.Configuration;
import dallelin.multibeds.Values;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.misc.EnumBedStyle;

@Mixin(Template.class)
@SuppressWarnings("deprecation")
public class MB_Template
{
	private static CompoundNBT SHEET;
	private static CompoundNBT PILLOW;
	private static final Map<DyeColor,CompoundNBT> BLANKETS = new HashMap<>();

	@ModifyArg(method="readPalletesAndBlocks", at=@At(value="INVOKE", target="Lnet/minecraft/world/gen/feature/template/Template;func_237149_a_(Lnet/minecraft/world/gen/feature/template/Template$BlockInfo;Ljava/util/List;Ljava/util/List;Ljava/util/List;)V"))
	protected Template.BlockInfo multibeds_loadPalette_StructureBlockInfo_Redirect(Template.BlockInfo original)
	{
		if (isBed(original.field_186243_b.func_177230_c()) && Configuration.GENERAL.replaceStructureBeds.get())
		{
			BedPart part = original.field_186243_b.func_177229_b(BedBlock.field_176472_a);
			Direction facing = original.field_186243_b.func_177229_b(BedBlock.field_185512_D);

			// Facing and part are copied from the original state, while WATERLOGGED is set to
			// false rather than copied.
			BlockState multibed = Values.blocksEarthBed.get(EnumBedStyle.RUSTIC).func_176223_P()
					.func_206870_a(BlockMultiBedBase.field_185512_D, facing)
					.func_206870_a(BlockMultiBedBase.field_176472_a, part)
					.func_206870_a(BlockMultiBedBase.WATERLOGGED, false);

			CompoundNBT nbtTag = new CompoundNBT();
			nbtTag.func_218657_a("sheet_item", this.getSheet());
			nbtTag.func_218657_a("pillow_item", this.getPillow());
			nbtTag.func_218657_a("blanket_item", this.getBlanket(original.field_186243_b.func_177230_c()));
			nbtTag.func_74757_a("mirror", false);
			// The original position field_186242_a is kept, so the multibed lands where the bed
			// was.
			return new Template.BlockInfo(original.field_186242_a, multibed, nbtTag);
		}

		return original;
	}

	private CompoundNBT getSheet()
	{
		// Built on first use, and after that the same tag object is placed into every
		// replacement's NBT.
		if (SHEET == null)
		{
			SHEET = new CompoundNBT();
			RGB16StackHelper.setRGB16(new ItemStack(Values.itemSheet), "white").func_77955_b(SHEET);
		}

		return SHEET;
	}

	private CompoundNBT getPillow()
	{
		if (PILLOW == null)
		{
			PILLOW = new CompoundNBT();
			RGB16StackHelper.setRGB16(new ItemStack(Values.itemPillow), "white").func_77955_b(PILLOW);
		}

		return PILLOW;
	}

	private CompoundNBT getBlanket(Block block)
	{
		// The WHITE fallback is reached only for a block that is not a BedBlock.
		DyeColor color = block instanceof BedBlock ? ((BedBlock)block).func_196350_d() : DyeColor.WHITE;

		if (!BLANKETS.containsKey(color))
		{
			CompoundNBT tag = new CompoundNBT();
			// Values.itemsBlanket is indexed by DyeColor ordinal, so the list must hold one
			// blanket per colour in enum order. For example, WHITE has ordinal 0 and takes the
			// first entry.
			new ItemStack(Values.itemsBlanket.get(color.ordinal())).func_77955_b(tag);
			BLANKETS.put(color, tag);
		}

		return BLANKETS.get(color);
	}

	private boolean isBed(Block block)
	{
		// Both conditions must hold: the block is a BedBlock, and it is the very same object as
		// one of the sixteen listed constants. Any other BedBlock subclass is left as it is.
		return block instanceof BedBlock
				&& (block==Blocks.field_196551_aB || block==Blocks.field_196599_ax || block==Blocks.field_196600_ay
					|| block==Blocks.field_196597_av || block==Blocks.field_196595_at || block==Blocks.field_196601_az
					|| block==Blocks.field_196590_ap || block==Blocks.field_196596_au || block==Blocks.field_196593_ar
					|| block==Blocks.field_196589_ao || block==Blocks.field_196588_an || block==Blocks.field_196594_as
					|| block==Blocks.field_196598_aw || block==Blocks.field_196550_aA || block==Blocks.field_196587_am
					|| block==Blocks.field_196592_aq);
	}
}
