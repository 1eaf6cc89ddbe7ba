// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.network;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class PacketDistributor<T>
{
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(s -> Collections.singletonList(s.get()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(s -> ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v());

	private final Function<Supplier<T>, List<ServerPlayerEntity>> players;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayerEntity>> players)
	{
		this.players = players;
	}

	public PacketTarget with(Supplier<T> input)
	{
		return new PacketTarget(() -> players.apply(input));
	}

	public PacketTarget noArg()
	{
		return new PacketTarget(() -> players.apply(() -> null));
	}

	public static class PacketTarget
	{
		private final Supplier<List<ServerPlayerEntity>> players;

		PacketTarget(Supplier<List<ServerPlayerEntity>> players)
		{
			this.players = players;
		}

		/** Stand-in helper: the players this target reaches, at send time. */
		public List<ServerPlayerEntity> players()
		{
			return players.get();
		}
	}
}
