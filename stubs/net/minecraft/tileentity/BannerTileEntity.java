// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.mojang.datafixers.util.Pair;

import net.minecraft.block.AbstractBannerBlock;
import net.minecraft.block.BannerBlock;
import net.minecraft.block.BlockState;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class BannerTileEntity extends TileEntity
{
	@Nullable
	private DyeColor baseColor;
	@Nullable
	private ListNBT patterns;
	private boolean patternDataSet;
	@Nullable
	private List<Pair<BannerPattern, DyeColor>> patternList;

	public BannerTileEntity()
	{
		super(TileEntityType.BANNER);
	}

	public BannerTileEntity(DyeColor baseColor)
	{
		this();
		this.baseColor = baseColor;
	}

	/** Loads the patterns of a banner stack (BlockEntityTag.Patterns). */
	public void func_195534_a(ItemStack stack, DyeColor color)
	{
		CompoundNBT tag = stack.func_179543_a("BlockEntityTag");
		this.patterns = tag != null && tag.func_150297_b("Patterns", 9) ? tag.func_150295_c("Patterns", 10).func_74737_b() : null;
		this.baseColor = color;
		this.patternList = null;
		this.patternDataSet = true;
	}

	/** The base colour first, then each pattern layer; null before any pattern data was set. */
	public List<Pair<BannerPattern, DyeColor>> func_175114_c()
	{
		if (patternList == null && patternDataSet)
		{
			patternList = new ArrayList<>();
			patternList.add(Pair.of(BannerPattern.BASE, baseColor(this::func_195044_w)));
			for (int i = 0; patterns != null && i < patterns.size(); i++)
			{
				CompoundNBT layer = patterns.func_150305_b(i);
				BannerPattern pattern = BannerPattern.func_190994_a(layer.func_74779_i("Pattern"));
				if (pattern != null) patternList.add(Pair.of(pattern, DyeColor.func_196056_a(layer.func_74762_e("Color"))));
			}
		}
		return patternList;
	}

	private DyeColor baseColor(Supplier<BlockState> state)
	{
		if (baseColor == null) baseColor = ((AbstractBannerBlock) state.get().func_177230_c()).getColor();
		return baseColor;
	}

	/** The banner item, patterns copied under BlockEntityTag. */
	public ItemStack func_190615_l(BlockState state)
	{
		ItemStack stack = new ItemStack(BannerBlock.func_196287_a(baseColor(() -> state)));
		if (patterns != null && !patterns.isEmpty()) stack.func_190925_c("BlockEntityTag").func_218657_a("Patterns", patterns.func_74737_b());
		return stack;
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT nbt)
	{
		super.func_189515_b(nbt);
		if (patterns != null) nbt.func_218657_a("Patterns", patterns);
		return nbt;
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt)
	{
		super.func_230337_a_(state, nbt);
		this.patterns = nbt.func_150295_c("Patterns", 10);
		this.patternList = null;
		this.patternDataSet = true;
	}
}
