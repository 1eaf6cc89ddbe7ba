// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.math.BlockPos;

/** Reads a structure's palette and blocks; the mixin MB_Template hooks readPalletesAndBlocks. */
public class Template
{
	private final List<Template.BlockInfo> blockInfos = new ArrayList<>();

	/**
	 * Reads only palette and blocks; the game also reads size, entities and a palettes list.
	 */
	public void func_186256_b(CompoundNBT nbt)
	{
		blockInfos.clear();
		readPalletesAndBlocks(nbt.func_150295_c("palette", 10), nbt.func_150295_c("blocks", 10));
	}

	private void readPalletesAndBlocks(ListNBT paletteNBT, ListNBT blocksNBT)
	{
		List<BlockState> palette = new ArrayList<>();
		for (int i = 0; i < paletteNBT.size(); i++) palette.add(NBTUtil.func_190008_d(paletteNBT.func_150305_b(i)));

		for (int i = 0; i < blocksNBT.size(); i++)
		{
			CompoundNBT entry = blocksNBT.func_150305_b(i);
			ListNBT pos = entry.func_150295_c("pos", 3);
			CompoundNBT nbt = entry.func_74764_b("nbt") ? entry.func_74775_l("nbt") : null;
			// A state index outside the palette throws here; the game reads it as air.
			BlockState state = palette.get(entry.func_74762_e("state"));
			func_237149_a_(new Template.BlockInfo(new BlockPos(pos.func_186858_c(0), pos.func_186858_c(1), pos.func_186858_c(2)), state, nbt), blockInfos, blockInfos, blockInfos);
		}
	}

	/** The game sorts entries into three lists; nothing here reads that order, so all go to one. */
	private static void func_237149_a_(Template.BlockInfo info, List<Template.BlockInfo> full, List<Template.BlockInfo> withNbt, List<Template.BlockInfo> other)
	{
		full.add(info);
	}

	public List<Template.BlockInfo> getBlockInfos()
	{
		return blockInfos;
	}

	public static class BlockInfo
	{
		public final BlockPos field_186242_a;
		public final BlockState field_186243_b;
		public final CompoundNBT field_186244_c;

		public BlockInfo(BlockPos pos, BlockState state, CompoundNBT nbt)
		{
			this.field_186242_a = pos;
			this.field_186243_b = state;
			this.field_186244_c = nbt;
		}
	}
}
