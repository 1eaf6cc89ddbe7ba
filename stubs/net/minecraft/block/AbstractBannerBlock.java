// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.tileentity.BannerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public abstract class AbstractBannerBlock extends Block implements ITileEntityProvider
{
	private final DyeColor color;

	protected AbstractBannerBlock(DyeColor color, AbstractBlock.Properties properties)
	{
		super(properties);
		this.color = color;
	}

	public DyeColor getColor()
	{
		return color;
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader world)
	{
		return new BannerTileEntity();
	}

	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		// Drops come straight from the banner tile's item here, not from the game's loot table.
		TileEntity tile = builder.func_216019_b(LootParameters.field_216288_h);
		if (!(tile instanceof BannerTileEntity)) return super.func_220076_a(state, builder);
		List<ItemStack> drops = new ArrayList<>();
		drops.add(((BannerTileEntity) tile).func_190615_l(state));
		return drops;
	}
}
