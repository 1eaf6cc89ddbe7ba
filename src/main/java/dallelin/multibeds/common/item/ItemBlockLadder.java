/*
 * A ladder block item whose look comes from a texture item stored on the stack, as a serialized
 * item under texture_item inside the stack's BlockEntityTag child compound. createStack builds
 * such stacks, and the creative-tab listing and func_77622_d fill in a texture when none is
 * present. getTextureStack reads the texture back, falling back to the Blocks.field_196662_n
 * block. On the client each instance registers with RenderRegistry.COLORIZE, so getColorFor can
 * tint render pass 0 with the texture item's own color.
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
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import dallelin.core.common.IColored;
import dallelin.multibeds.client.misc.TextureInfoHelper;
import dallelin.multibeds.client.render.RenderRegistry;

public class ItemBlockLadder extends BlockItem implements IColored
{
	public ItemBlockLadder(Block block, Item.Properties properties)
	{
		super(block, properties);
		// Called from the constructor, so each instance is added to RenderRegistry.COLORIZE once,
		// and only on the client.
		doLater();
	}

	public void doLater()
	{
		DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> RenderRegistry.COLORIZE.add(this));
	}

	@Override
	public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> list)
	{
		// The tab shows a single ladder textured with the default block, built through createStack
		// so its stored texture has a count of 1.
		if (this.func_194125_a(tab)) list.add(createStack(this.func_179223_d(), new ItemStack(Blocks.field_196662_n)));
	}

	@Override
	public void func_77622_d(ItemStack itemStack, World worldIn, PlayerEntity playerIn)
	{
		CompoundNBT nbt = getTag(itemStack);
		// Writes the default texture only when no texture key exists, so a texture set by
		// createStack is kept.
		if (!nbt.func_74764_b(getTextureKey()))
		{
			ItemStack textureStack = new ItemStack(Blocks.field_196662_n);
			CompoundNBT textureNBTCompound = new CompoundNBT();
			textureStack.func_77955_b(textureNBTCompound);
			nbt.func_218657_a(getTextureKey(), textureNBTCompound);
		}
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
		if (!itemStack.func_190926_b()) TextureInfoHelper.addTextureInfo(list, getTag(itemStack), getTextureKey());
	}

	@SuppressWarnings("deprecation")
	public static ItemStack createStack(Block ladder, ItemStack textureStack)
	{
		// A null block, or a block whose new stack is empty, yields the empty stack rather than an
		// untextured ladder.
		if (ladder != null)
		{
			ItemStack itemStack = new ItemStack(ladder);
			if (!itemStack.func_190926_b())
			{
				CompoundNBT nbt = getTag(itemStack);
				// An empty texture argument is swapped for the default block, so the stored
				// texture is never an empty stack.
				if (textureStack.func_190926_b()) textureStack = new ItemStack(Blocks.field_196662_n);
				CompoundNBT textureNBTCompound = new CompoundNBT();
				textureStack.func_77955_b(textureNBTCompound);
				// Recorded at count 1, so items built from one stack of planks stack together.
				textureNBTCompound.func_74774_a("Count", (byte) 1);
				nbt.func_218657_a(getTextureKey(), textureNBTCompound);
				return itemStack;
			}
		}

		return ItemStack.field_190927_a;
	}

	/** Returns the item's texture stack */
	public static ItemStack getTextureStack(ItemStack ladderStack)
	{
		if (!ladderStack.func_190926_b())
		{
			CompoundNBT nbt = getTag(ladderStack);
			if (nbt.func_74764_b(getTextureKey()))
			{
				// Rebuilds the item from the stored compound; when the key is missing, or the
				// ladder stack is empty, the default block is returned instead.
				return ItemStack.func_199557_a(nbt.func_74775_l(getTextureKey()));
			}
		}

		return new ItemStack(Blocks.field_196662_n);
	}

	/** Returns the texture stack key used in NBT */
	private static String getTextureKey() { return "texture_item"; }

	/** Returns the NBT tag from the provided stack */
	private static CompoundNBT getTag(ItemStack itemStack) { return itemStack.func_190925_c("BlockEntityTag"); }

	@OnlyIn(Dist.CLIENT)
	@Override
	public int getColorFor(Data data, int passNumber)
	{
		// Pass 0 takes the tint the client's item colors give the texture item at its layer 0;
		// every other pass returns 0xFFFFFF, which leaves that layer's colors unchanged.
		if (passNumber == 0) return Minecraft.func_71410_x().getItemColors().func_186728_a(getTextureStack(data.stack), 0);
		else return 0xFFFFFF;
	}
}
