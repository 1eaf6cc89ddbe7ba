/*
 * A two-block bed item that keeps its texture item, and optional blanket, pillow, sheet and mirror
 * entries, in the stack's BlockEntityTag compound. That compound is reached through getNBTTag and
 * exposed to TagData through the key getters. createStack and func_77622_d fill in the texture,
 * and getTextureStack reads it back with a default block fallback. func_195942_a moves the
 * placement position when the player's direction lies on the same axis as the clicked face. On the
 * client the item joins RenderRegistry.COLORIZE, and getColorFor tints pass 0 from the texture and
 * passes 1 and 3 from the stored sheet and pillow.
 */
package dallelin.multibeds.common.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import dallelin.core.common.IColored;
import dallelin.multibeds.client.misc.TextureInfoHelper;
import dallelin.multibeds.client.render.RenderRegistry;

public class ItemBlockMultiBed extends BlockItem implements IColored, TagData
{
	public ItemBlockMultiBed(Block block, Item.Properties properties)
	{
		super(block, properties);
		doLater();
	}

	public void doLater()
	{
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.COLORIZE.add(this));
	}

	@Override
	public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> list)
	{
		if (this.func_194125_a(tab)) list.add(createStack(this.func_179223_d(), new ItemStack(Blocks.field_196662_n)));
	}

	@Override
	public void func_77622_d(ItemStack itemStack, World worldIn, PlayerEntity playerIn)
	{
		CompoundNBT nbt = getTag(itemStack);
		// Adds the default texture only when none is stored; an existing texture stays untouched.
		if (!nbt.func_74764_b(getTextureKey()))
		{
			ItemStack textureStack = new ItemStack(Blocks.field_196662_n);
			CompoundNBT textureNBTCompound = new CompoundNBT();
			textureStack.func_77955_b(textureNBTCompound);
			nbt.func_218657_a(getTextureKey(), textureNBTCompound);
		}
	}

	@Override
	public ActionResultType func_195942_a(BlockItemUseContext ctx)
	{
		Direction clicked = ctx.func_196000_l();
		// Example: with clicked direction east and a player direction of east or west, both lie on
		// the X axis, so adjPos is one block east of the context position. With different axes,
		// adjPos is null and placement proceeds unchanged.
		BlockPos adjPos = ctx.func_195992_f().func_176740_k() == clicked.func_176740_k() ? ctx.func_195995_a().func_177972_a(clicked) : null;

		if (adjPos != null)
		{ // match players facing axis to the coordinate that's being used for the second half
			// The copy keeps the rest of the original context and overrides only func_195995_a.
			ctx = new BlockItemUseContext(ctx)
			{ // placeable will use adjusted position instead of clicked position
				@Override
				public BlockPos func_195995_a()
				{
					// When the copied context's field_196013_a flag is true its own position is
					// used; only otherwise does placement go to adjPos.
					return this.field_196013_a ? super.func_195995_a() : adjPos;
				}
			};
		}

		return super.func_195942_a(ctx);
	}

	@Override
	protected boolean func_195941_b(BlockItemUseContext ctx, BlockState state)
	{
		return ctx.func_195991_k().func_180501_a(ctx.func_195995_a(), state, 0x12);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack itemStack, World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		if (!itemStack.func_190926_b())
		{
			TextureInfoHelper.addTextureInfo(list, getTag(itemStack), getTextureKey());
			addInformation(itemStack, list);
		}
	}

	@SuppressWarnings("deprecation")
	public static ItemStack createStack(Block bed, ItemStack textureStack)
	{
		// Returns the empty stack for a null block, or for a block whose stack comes out empty.
		if (bed != null)
		{
			ItemStack itemStack = new ItemStack(bed);
			if (!itemStack.func_190926_b())
			{
				CompoundNBT nbt = getNBTTag(itemStack);
				// An empty texture argument becomes the default block, and the stored count is
				// then forced to 1.
				if (textureStack.func_190926_b()) textureStack = new ItemStack(Blocks.field_196662_n);
				CompoundNBT textureNBTCompound = new CompoundNBT();
				textureStack.func_77955_b(textureNBTCompound);
				// Recorded at count 1, so items built from one stack of planks stack together.
				textureNBTCompound.func_74774_a("Count", (byte) 1);
				nbt.func_218657_a(ItemBlockMultiBed.getTextureKey(), textureNBTCompound);
				return itemStack;
			}
		}

		return ItemStack.field_190927_a;
	}

	/** Check if a bed has blankets or such*/
	public boolean hasBedding(ItemStack bedStack)
	{
		// True when any of the blanket, pillow or sheet keys exists in the tag, whatever it holds;
		// an empty stack always reports no bedding.
		if (!bedStack.func_190926_b())
		{
			CompoundNBT nbt = getNBTTag(bedStack);
			return
					nbt.func_74764_b(getBlanketKey())
					|| nbt.func_74764_b(getPillowKey())
					|| nbt.func_74764_b(getSheetKey());
		}

		return false;
	}

	/** Returns the item's texture stack */
	public static ItemStack getTextureStack(ItemStack bedStack)
	{
		if (!bedStack.func_190926_b())
		{
			CompoundNBT nbt = getNBTTag(bedStack);
			if (nbt.func_74764_b(getTextureKey()))
			{
				// Rebuilds the texture item from its compound; a missing key or an empty bed stack
				// gives the default block.
				return ItemStack.func_199557_a(nbt.func_74775_l(getTextureKey()));
			}
		}

		return new ItemStack(Blocks.field_196662_n);
	}

	/** Returns the texture stack key used in NBT */
	public static String getTextureKey() { return "texture_item"; }

	public static CompoundNBT getNBTTag(ItemStack itemStack) { return itemStack.func_190925_c("BlockEntityTag"); }

	/**
	 * TagData works through this same BlockEntityTag compound, so the key getters below all index
	 * into it.
	 */
	@Override
	public CompoundNBT getTag(ItemStack itemStack) { return getNBTTag(itemStack); }

	@Override
	public String getMirrorKey() { return "mirror"; }

	@Override
	public String getBlanketKey() { return "blanket_item"; }

	@Override
	public String getPillowKey() { return "pillow_item"; }

	@Override
	public String getSheetKey() { return "sheet_item"; }

	@OnlyIn(Dist.CLIENT)
	@Override
	public int getColorFor(Data data, int passNumber)
	{
		// Pass 0 uses the texture item's tint. Passes 1 and 3 read the sheet or pillow through
		// TagData. Pass 2, passes above 3, an empty stack and unmatched items all fall through to
		// 0xFFFFFF.
		if (passNumber == 0) return Minecraft.func_71410_x().getItemColors().func_186728_a(getTextureStack(data.stack), 0);
		else if ((passNumber == 1 || passNumber == 3) && !data.stack.func_190926_b() && data.stack.func_77973_b() instanceof TagData)
		{
			ItemStack itemStack = passNumber == 1 ? getSheet(data.stack) : getPillow(data.stack);
			Item item = itemStack.func_77973_b();
			// ItemPillowSheet is tested first because it is also an ItemBedCustomization;
			// reversing the checks would replace its RGB16 render color with the plain dye color.
			if (item instanceof ItemPillowSheet)
				return ((ItemPillowSheet) item).getRenderColor(itemStack);
			else if (item instanceof ItemBedCustomization)
				return ((ItemBedCustomization) item).getColor(itemStack).func_196060_f();
		}
		return 0xFFFFFF;
	}
}
