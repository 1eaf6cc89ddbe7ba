/*
 * Carries one named embroidery design in both directions. A client sends it to the server, where
 * handle queues relay on the game thread; relay forwards the same message to the other online
 * players and, with announce set, posts a chat line. On a client, handle queues adding the design
 * to the session list. The design travels as its share tag string, and a design that fails to
 * decode arrives as null and is ignored.
 */
package dallelin.multibeds.common.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import org.apache.commons.lang3.tuple.Pair;

import dallelin.multibeds.client.misc.EmbroideryData;
import dallelin.multibeds.common.misc.Embroidery;

/**
 * A shared design. The server hands it on to every other player, whose client lists it in the
 * session tab; with announce set it also tells all players in chat who shared what.
 */
public class PacketShareTag
{
	private final String name;
	@Nullable
	private final Embroidery embroidery;
	private final boolean announce;

	public PacketShareTag(String name, @Nullable Embroidery embroidery, boolean announce)
	{
		this.name = name;
		this.embroidery = embroidery;
		this.announce = announce;
	}

	static void encode(PacketShareTag msg, PacketBuffer buf)
	{
		buf.func_180714_a(msg.name);
		// A null design is written as an empty string, so the field is always present and decode
		// reads the same layout every time.
		buf.func_180714_a(msg.embroidery != null ? msg.embroidery.buildShareTag() : "");
		buf.writeBoolean(msg.announce);
	}

	static PacketShareTag decode(PacketBuffer buf)
	{
		String name = buf.func_218666_n();
		Pair<String, Embroidery> tag = Embroidery.fromShareTag(buf.func_218666_n());
		// The fields are read back in the order encode wrote them: name, then tag, then the
		// announce flag.
		return new PacketShareTag(name, tag != null ? tag.getRight() : null, buf.readBoolean());
	}

	static void handle(PacketShareTag msg, Supplier<NetworkEvent.Context> ctx)
	{
		NetworkEvent.Context context = ctx.get();

		// A design that did not survive the trip is dropped.
		if (msg.embroidery != null)
		{
			// The direction decides the role: a packet from a client is relayed, and one from the
			// server is stored.
			if (context.getDirection() == NetworkDirection.PLAY_TO_SERVER)
			{
				ServerPlayerEntity sender = context.getSender();
				// The work is queued so that relay runs on the server thread rather than the
				// network thread, and only when there is a sender whose UUID and name it can use.
				if (sender != null) context.enqueueWork(() -> msg.relay(sender));
			}
			else
				context.enqueueWork(() -> DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> EmbroideryData.addSessionItem(msg.name, msg.embroidery)));
		}

		// Marked handled in every case, including a dropped design.
		context.setPacketHandled(true);
	}

	private void relay(ServerPlayerEntity sender)
	{
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null) return;

		for (ServerPlayerEntity player : server.func_184103_al().func_181057_v())
		{
			// The sender already has the design, so only the other players receive it, and players
			// are told apart by UUID.
			if (!player.func_110124_au().equals(sender.func_110124_au())) NetworkHandler.sendTo(player, this);
			// The announcement goes to every player, sender included, with the sender's display
			// name and the design name as arguments.
			if (this.announce) player.func_145747_a(new TranslationTextComponent("chat.multibeds.embroidery.shared", sender.func_145748_c_(), this.name), sender.func_110124_au());
		}
	}
}
