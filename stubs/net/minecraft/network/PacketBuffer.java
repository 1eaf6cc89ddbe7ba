// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.math.BlockPos;

/** A plain growing byte buffer: writes append, reads consume from the front. */
public class PacketBuffer
{
	private byte[] data = new byte[64];
	private int writer;
	private int reader;

	private final OutputStream out = new OutputStream()
	{
		@Override
		public void write(int b)
		{
			writeByte(b);
		}
	};

	private final InputStream in = new InputStream()
	{
		@Override
		public int read()
		{
			return readByte() & 0xFF;
		}
	};

	public PacketBuffer writeByte(int value)
	{
		if (writer == data.length) data = Arrays.copyOf(data, data.length * 2);
		data[writer++] = (byte) value;
		return this;
	}

	public byte readByte()
	{
		if (reader >= writer) throw new IndexOutOfBoundsException("PacketBuffer has no more bytes");
		return data[reader++];
	}

	public PacketBuffer writeBoolean(boolean value)
	{
		return writeByte(value ? 1 : 0);
	}

	public boolean readBoolean()
	{
		return readByte() != 0;
	}

	public PacketBuffer writeInt(int value)
	{
		return writeByte(value >>> 24).writeByte(value >>> 16).writeByte(value >>> 8).writeByte(value);
	}

	public int readInt()
	{
		return (readByte() & 0xFF) << 24 | (readByte() & 0xFF) << 16 | (readByte() & 0xFF) << 8 | readByte() & 0xFF;
	}

	/** writeByteArray */
	public PacketBuffer func_179250_a(byte[] array)
	{
		writeInt(array.length);
		for (byte b : array) writeByte(b);
		return this;
	}

	/** readByteArray */
	public byte[] func_179251_a()
	{
		byte[] array = new byte[readInt()];
		for (int i = 0; i < array.length; i++) array[i] = readByte();
		return array;
	}

	/** writeString */
	public PacketBuffer func_180714_a(String string)
	{
		return func_179250_a(string.getBytes(StandardCharsets.UTF_8));
	}

	/** readString */
	public String func_218666_n()
	{
		return new String(func_179251_a(), StandardCharsets.UTF_8);
	}

	/** writeBlockPos */
	public PacketBuffer func_179255_a(BlockPos pos)
	{
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	/** readBlockPos */
	public BlockPos func_179259_c()
	{
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** writeEnumValue */
	public PacketBuffer func_179249_a(Enum<?> value)
	{
		return writeInt(value.ordinal());
	}

	/** readEnumValue */
	public <T extends Enum<T>> T func_179257_a(Class<T> enumClass)
	{
		return enumClass.getEnumConstants()[readInt()];
	}

	/** writeCompoundTag; null allowed */
	public PacketBuffer func_150786_a(CompoundNBT nbt)
	{
		writeBoolean(nbt != null);
		if (nbt != null)
		{
			try
			{
				CompressedStreamTools.func_74800_a(nbt, new DataOutputStream(out));
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}
		return this;
	}

	/** readCompoundTag; null when a null tag was written */
	public CompoundNBT func_150793_b()
	{
		if (!readBoolean()) return null;
		try
		{
			return CompressedStreamTools.func_74794_a(new DataInputStream(in));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
