// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>>
{
	public static final TileEntityType<BannerTileEntity> BANNER = new TileEntityType<>(BannerTileEntity::new);

	private final Supplier<? extends T> factory;

	private TileEntityType(Supplier<? extends T> factory)
	{
		this.factory = factory;
	}

	public T func_200968_a()
	{
		return factory.get();
	}

	public static final class Builder<T extends TileEntity>
	{
		private final Supplier<? extends T> factory;

		private Builder(Supplier<? extends T> factory)
		{
			this.factory = factory;
		}

		/**
		 * Valid blocks are ignored here; the game keeps them to check which blocks may hold the
		 * tile.
		 */
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks)
		{
			return new Builder<>(factory);
		}

		public TileEntityType<T> func_206865_a(Object dataFixerType)
		{
			return new TileEntityType<>(factory);
		}
	}
}
