// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent
{
	public static class Context
	{
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;

		public Context(NetworkDirection direction, ServerPlayerEntity sender)
		{
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection()
		{
			return direction;
		}

		public ServerPlayerEntity getSender()
		{
			return sender;
		}

		/** One JVM, one thread: the work runs now. */
		public CompletableFuture<Void> enqueueWork(Runnable work)
		{
			work.run();
			return CompletableFuture.completedFuture(null);
		}

		public void setPacketHandled(boolean handled)
		{
		}
	}
}
