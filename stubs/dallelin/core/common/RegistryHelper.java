// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryHelper
{
	public static <T extends IForgeRegistryEntry<T>, E extends T> E register(IForgeRegistry<T> registry, E entry, String name)
	{
		entry.setRegistryName(new ResourceLocation(name));
		registry.register(entry);
		return entry;
	}

	/**
	 * Registers an entry under its own name or, for an unnamed BlockItem, its block's name.
	 */
	public static <T extends IForgeRegistryEntry<T>, E extends T> E register(IForgeRegistry<T> registry, E entry)
	{
		if (entry.getRegistryName() == null && entry instanceof BlockItem)
			entry.setRegistryName(((BlockItem) entry).func_179223_d().getRegistryName());

		registry.register(entry);
		return entry;
	}

	public static <T extends TileEntity> TileEntityType<T> register(IForgeRegistry<TileEntityType<?>> registry, Supplier<? extends T> factory, String name, Block... validBlocks)
	{
		TileEntityType<T> type = TileEntityType.Builder.<T>func_223042_a(factory, validBlocks).func_206865_a(null);
		return register(registry, type, name);
	}
}
