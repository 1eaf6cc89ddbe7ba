// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Loopback between the client and the integrated server of this JVM: every message is encoded
 * to a PacketBuffer, decoded back and handled on the other side.
 */
public class SimpleChannel
{
	private final Map<Class<?>, BiConsumer<Object, NetworkEvent.Context>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name)
	{
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer)
	{
		codecs.put(messageType, (msg, context) ->
		{
			PacketBuffer buf = new PacketBuffer();
			encoder.accept(messageType.cast(msg), buf);
			messageConsumer.accept(decoder.apply(buf), () -> context);
		});
	}

	private void deliver(Object msg, NetworkDirection direction, ServerPlayerEntity sender)
	{
		codecs.get(msg.getClass()).accept(msg, new NetworkEvent.Context(direction, sender));
	}

	/** Handled on the server with the server player whose UUID is the client player's as sender. */
	public <M> void sendToServer(M message)
	{
		ServerPlayerEntity sender = null;
		PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (client != null && server != null) sender = server.func_184103_al().func_177451_a(client.func_110124_au());
		deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	/**
	 * This JVM's one client stands for every client: the message is handled there once when the
	 * target reaches at least one player.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message)
	{
		if (!target.players().isEmpty()) deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}
}
