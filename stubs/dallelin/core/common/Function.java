// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Function
{
	// Same item and same tag; the count is ignored.
	public static boolean areItemStacksEqual(ItemStack a, ItemStack b)
	{
		return a.func_190926_b() ? b.func_190926_b() : a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	public static void dropItem(World world, BlockPos pos, ItemStack stack)
	{
		if (!stack.func_190926_b()) Block.func_180635_a(world, pos, stack);
	}

	// Sends the tile's update to the client, which re-reads its model data.
	public static void syncTile(TileEntity tile)
	{
		tile.func_70296_d();

		World world = tile.func_145831_w();
		if (world != null)
		{
			BlockState state = tile.func_195044_w();
			world.func_184138_a(tile.func_174877_v(), state, state, 3);
		}
	}

	public static void giveItem(PlayerEntity player, ItemStack stack)
	{
		giveItem(player, stack, null);
	}

	// Drops what does not fit; the sound is not played.
	public static void giveItem(PlayerEntity player, ItemStack stack, @Nullable SoundEvent sound)
	{
		player.func_191521_c(stack);
		if (!stack.func_190926_b()) player.func_71019_a(stack, false);
	}

	public static Collection<Item> getOres(String tagName)
	{
		ITag<Item> tag = ItemTags.func_199903_a().func_199910_a(new ResourceLocation(tagName));
		return tag == null ? Collections.<Item>emptyList() : tag.func_230236_b_();
	}
}
