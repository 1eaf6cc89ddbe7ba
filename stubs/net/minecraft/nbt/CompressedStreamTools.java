// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Gzipped NBT in the usual binary layout (id, name, payload; compounds end with 0). */
public class CompressedStreamTools
{
	/** writeCompressed */
	public static void func_74799_a(CompoundNBT tag, File file) throws IOException
	{
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(new FileOutputStream(file)))))
		{
			func_74800_a(tag, out);
		}
	}

	/** readCompressed */
	public static CompoundNBT func_244263_a(File file) throws IOException
	{
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(new FileInputStream(file)))))
		{
			return func_74794_a(in);
		}
	}

	/** write (uncompressed) */
	public static void func_74800_a(CompoundNBT tag, DataOutput out) throws IOException
	{
		out.writeByte(10);
		out.writeUTF("");
		write(tag, out);
	}

	/** read (uncompressed) */
	public static CompoundNBT func_74794_a(DataInput in) throws IOException
	{
		if (in.readByte() != 10) throw new IOException("Root tag must be a compound");
		in.readUTF();
		return (CompoundNBT) read(10, in);
	}

	private static void write(INBT tag, DataOutput out) throws IOException
	{
		switch (tag.func_74732_a())
		{
			case 1: out.writeByte(((ByteNBT) tag).func_150290_f()); break;
			case 3: out.writeInt(((IntNBT) tag).func_150287_d()); break;
			case 7: byte[] b = ((ByteArrayNBT) tag).func_150292_c(); out.writeInt(b.length); out.write(b); break;
			case 8: out.writeUTF(((StringNBT) tag).func_150285_a_()); break;
			case 9:
				ListNBT list = (ListNBT) tag;
				out.writeByte(list.func_230528_d__());
				out.writeInt(list.size());
				for (INBT e : list) write(e, out);
				break;
			default:
				CompoundNBT c = (CompoundNBT) tag;
				for (String key : c.func_150296_c())
				{
					INBT e = c.func_74781_a(key);
					out.writeByte(e.func_74732_a());
					out.writeUTF(key);
					write(e, out);
				}
				out.writeByte(0);
		}
	}

	private static INBT read(int id, DataInput in) throws IOException
	{
		switch (id)
		{
			case 1: return ByteNBT.func_229671_a_(in.readByte());
			case 3: return IntNBT.func_229692_a_(in.readInt());
			case 7: byte[] b = new byte[in.readInt()]; in.readFully(b); return new ByteArrayNBT(b);
			case 8: return StringNBT.func_229705_a_(in.readUTF());
			case 9:
				ListNBT list = new ListNBT();
				int type = in.readByte();
				for (int i = in.readInt(); i > 0; i--) list.add(read(type, in));
				return list;
			case 10:
				CompoundNBT c = new CompoundNBT();
				for (int t = in.readByte(); t != 0; t = in.readByte()) c.func_218657_a(in.readUTF(), read(t, in));
				return c;
			default: throw new IOException("Unknown tag type " + id);
		}
	}
}
