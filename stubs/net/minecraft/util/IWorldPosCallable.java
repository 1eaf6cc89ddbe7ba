// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable
{
	/** DUMMY: runs nothing */
	IWorldPosCallable field_221489_a = func_221488_a(null, null);

	static IWorldPosCallable func_221488_a(World world, BlockPos pos)
	{
		return new IWorldPosCallable()
		{
			public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function)
			{
				// A null result gives an empty Optional here; the game's Optional.of would throw.
				return world == null ? Optional.empty() : Optional.ofNullable(function.apply(world, pos));
			}
		};
	}

	<T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function);

	default <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T other)
	{
		return func_221484_a(function).orElse(other);
	}

	default void func_221486_a(BiConsumer<World, BlockPos> consumer)
	{
		func_221484_a((world, pos) -> { consumer.accept(world, pos); return null; });
	}
}
