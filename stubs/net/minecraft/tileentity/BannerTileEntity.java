// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.block.BlockState;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class BannerTileEntity extends TileEntity
{
	private DyeColor baseColor;
	private ListNBT patterns;

	public BannerTileEntity()
	{
		super(TileEntityType.BANNER);
	}

	public void func_195534_a(ItemStack stack, DyeColor color)
	{
		CompoundNBT tag = stack.func_179543_a("BlockEntityTag");
		this.patterns = tag != null ? tag.func_150295_c("Patterns", 10).func_74737_b() : null;
		this.baseColor = color;
	}

	public List<Pair<BannerPattern, DyeColor>> func_175114_c()
	{
		List<Pair<BannerPattern, DyeColor>> list = new ArrayList<>();
		list.add(Pair.of(BannerPattern.BASE, baseColor));
		for (int i = 0; patterns != null && i < patterns.size(); i++)
		{
			CompoundNBT layer = patterns.func_150305_b(i);
			BannerPattern pattern = BannerPattern.func_190994_a(layer.func_74779_i("Pattern"));
			if (pattern != null) list.add(Pair.of(pattern, DyeColor.func_196056_a(layer.func_74762_e("Color"))));
		}
		return list;
	}

	public ItemStack func_190615_l(BlockState state)
	{
		ItemStack stack = new ItemStack(state.func_177230_c());
		if (patterns != null && !patterns.isEmpty()) stack.func_190925_c("BlockEntityTag").func_218657_a("Patterns", patterns.func_74737_b());
		return stack;
	}

	/**
	 * Only reading is overridden, so saving drops the patterns, unlike the game, which writes them
	 * back and also keeps a custom name.
	 */
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		super.func_230337_a_(state, nbt);
		this.patterns = nbt.func_150295_c("Patterns", 10);
	}
}
