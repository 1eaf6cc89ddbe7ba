/*
 * Sets up one Forge SimpleChannel that carries both packet types, and offers sending to the server
 * or to a single player. initialise must run before any send, because channel stays null until
 * then.
 */
package dallelin.multibeds.common.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's one channel, "multibeds:main". PacketShareTag goes both ways: to the server, then on
 * to the other players.
 */
public class NetworkHandler
{
	private static final String PROTOCOL = "1";
	private static SimpleChannel channel;

	public static void initialise(String modId)
	{
		// Client and server each accept only the exact same version string, so changing PROTOCOL
		// on one side alone makes the other side's channel unacceptable.
		channel = NetworkRegistry.newSimpleChannel(new ResourceLocation(modId, "main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);
		// The discriminators 0 and 1 identify the packet type on the wire, so both sides must
		// register the same packet under the same number.
		channel.registerMessage(0, PacketEmbroidery.class, PacketEmbroidery::encode, PacketEmbroidery::decode, PacketEmbroidery::handle);
		channel.registerMessage(1, PacketShareTag.class, PacketShareTag::encode, PacketShareTag::decode, PacketShareTag::handle);
	}

	public static void sendToServer(Object msg)
	{
		channel.sendToServer(msg);
	}

	static void sendTo(ServerPlayerEntity player, Object msg)
	{
		channel.send(PacketDistributor.PLAYER.with(() -> player), msg);
	}
}
