// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tileentity;

import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>>
{
	public static final TileEntityType<BannerTileEntity> BANNER = register("banner", Builder.<BannerTileEntity>func_223042_a(BannerTileEntity::new));

	private final Supplier<? extends T> factory;
	private final Set<Block> validBlocks;

	/** The data fixer type of the game is not modelled: any value, usually null. */
	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, @Nullable Object dataFixerType)
	{
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	@Nullable
	public T func_200968_a()
	{
		return factory.get();
	}

	private static <T extends TileEntity> TileEntityType<T> register(String name, Builder<T> builder)
	{
		TileEntityType<T> type = builder.func_206865_a(null);
		type.setRegistryName("minecraft:" + name);
		ForgeRegistries.TILE_ENTITIES.register(type);
		return type;
	}

	public static final class Builder<T extends TileEntity>
	{
		private final Supplier<? extends T> factory;
		private final Set<Block> blocks;

		private Builder(Supplier<? extends T> factory, Set<Block> blocks)
		{
			this.factory = factory;
			this.blocks = blocks;
		}

		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks)
		{
			return new Builder<>(factory, ImmutableSet.copyOf(validBlocks));
		}

		public TileEntityType<T> func_206865_a(@Nullable Object dataFixerType)
		{
			return new TileEntityType<>(factory, blocks, dataFixerType);
		}
	}
}
