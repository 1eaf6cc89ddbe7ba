// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

/**
 * Stores each renderer factory by tile entity type; binding never calls the factory.
 */
public class ClientRegistry
{
	private static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>>> RENDERERS = new HashMap<>();

	public static <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> type, Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> factory)
	{ RENDERERS.put(type, factory); }

	// Stand-in getter.
	public static Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<?>> getRenderer(TileEntityType<?> type)
	{ return RENDERERS.get(type); }
}
