package dallelin.multibeds.common.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import org.apache.commons.lang3.tuple.Pair;

import dallelin.core.common.Function;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.item.ItemEmbroideryThread;
import dallelin.multibeds.common.misc.Embroidery;
import dallelin.multibeds.common.misc.EnumSpreadArt;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

/**
 * Client to server: put art on the blankets of the bed at pos, or take it off with NONE. The
 * embroidery is sent only for CUSTOM art, as its share tag.
 */
public class PacketEmbroidery
{
	private final BlockPos pos;
	private final EnumSpreadArt art;
	@Nullable
	private final Embroidery embroidery;

	public PacketEmbroidery(BlockPos pos, EnumSpreadArt art, @Nullable Embroidery embroidery)
	{
		this.pos = pos;
		this.art = art;
		this.embroidery = embroidery;
	}

	public PacketEmbroidery(BlockPos pos, EnumSpreadArt art)
	{
		this(pos, art, null);
	}

	static void encode(PacketEmbroidery msg, PacketBuffer buf)
	{
		buf.func_179255_a(msg.pos);
		buf.func_180714_a(msg.art.func_176610_l());
		buf.func_180714_a(msg.embroidery != null ? msg.embroidery.buildShareTag() : "");
	}

	static PacketEmbroidery decode(PacketBuffer buf)
	{
		BlockPos pos = buf.func_179259_c();
		EnumSpreadArt art = EnumSpreadArt.byName(buf.func_218666_n());
		Pair<String, Embroidery> tag = Embroidery.fromShareTag(buf.func_218666_n());
		return new PacketEmbroidery(pos, art, tag != null ? tag.getRight() : null);
	}

	static void handle(PacketEmbroidery msg, Supplier<NetworkEvent.Context> ctx)
	{
		ServerPlayerEntity player = ctx.get().getSender();
		if (player != null) ctx.get().enqueueWork(() -> msg.apply(player));
		ctx.get().setPacketHandled(true);
	}

	/**
	 * Applying needs a thread with a use left, which then wears by one; removing needs nothing.
	 * Each half with a blanket gets the art.
	 */
	private void apply(ServerPlayerEntity player)
	{
		TileEntityMultiBed[] tiles = BlockMultiBedBase.getTiles(player.field_70170_p, this.pos);
		if (tiles == null || this.art == EnumSpreadArt.CUSTOM && this.embroidery == null) return;

		ItemStack thread = ItemStack.field_190927_a;

		if (this.art != EnumSpreadArt.NONE)
		{
			thread = getThread(player, Hand.MAIN_HAND);
			if (thread.func_190926_b()) thread = getThread(player, Hand.OFF_HAND);
			if (thread.func_190926_b()) return;
		}

		boolean changed = false;

		for (TileEntityMultiBed tile : tiles)
		{
			if (!tile.hasBlanket()) continue;
			// The blanket is set again from a copy, so the tile drops its cached art.
			ItemStack blanket = tile.getBlanketItem().func_77946_l();
			ItemEmbroideryThread.setArtwork(blanket, this.art, this.embroidery);
			tile.setBlanketItem(blanket, tile.isMirrored());
			Function.syncTile(tile);
			changed = true;
		}

		if (changed && !thread.func_190926_b()) thread.func_222118_a(1, player, p -> {});
	}

	private static ItemStack getThread(ServerPlayerEntity player, Hand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		return stack.func_77973_b() instanceof ItemEmbroideryThread && stack.func_77952_i() < stack.func_77958_k() - 1 ? stack : ItemStack.field_190927_a;
	}
}
