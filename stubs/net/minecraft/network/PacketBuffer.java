// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.BlockPos;

/** Loopback only: reads take the written values back in order. */
public class PacketBuffer
{
	private final Deque<Object> values = new ArrayDeque<>();

	private PacketBuffer write(Object value)
	{
		values.add(value);
		return this;
	}

	@SuppressWarnings("unchecked")
	private <T> T read()
	{
		return (T) values.remove();
	}

	public PacketBuffer writeBoolean(boolean value)
	{
		return write(value);
	}

	public boolean readBoolean()
	{
		return read();
	}

	public PacketBuffer func_180714_a(String string)
	{
		return write(string);
	}

	public String func_218666_n()
	{
		return read();
	}

	public PacketBuffer func_179255_a(BlockPos pos)
	{
		return write(pos);
	}

	public BlockPos func_179259_c()
	{
		return read();
	}
}
