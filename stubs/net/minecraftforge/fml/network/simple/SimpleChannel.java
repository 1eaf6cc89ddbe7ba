// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/** Loopback in this JVM; the one client stands for every client. */
public class SimpleChannel
{
	private final Map<Class<?>, BiConsumer<Object, NetworkEvent.Context>> codecs = new HashMap<>();

	/**
	 * The index is unused here; Forge writes it as each packet's discriminator.
	 */
	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer)
	{
		codecs.put(messageType, (msg, context) ->
		{
			PacketBuffer buf = new PacketBuffer();
			encoder.accept(messageType.cast(msg), buf);
			messageConsumer.accept(decoder.apply(buf), () -> context);
		});
	}

	public <M> void sendToServer(M message)
	{
		ClientPlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		codecs.get(message.getClass()).accept(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, client == null ? null : client.getServerPlayer()));
	}

	/**
	 * Ignores the target and runs the handler here at once; Forge sends only to the target.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message)
	{
		codecs.get(message.getClass()).accept(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}
}
