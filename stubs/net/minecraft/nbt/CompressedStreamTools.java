// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Gzipped, as Java serialization: only the stand-in reads these files back. */
public class CompressedStreamTools
{
	public static void func_74799_a(CompoundNBT tag, File file) throws IOException
	{
		try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(new FileOutputStream(file))))
		{
			out.writeObject(tag);
		}
	}

	public static CompoundNBT func_244263_a(File file) throws IOException
	{
		try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new FileInputStream(file))))
		{
			return (CompoundNBT) in.readObject();
		}
		catch (ClassNotFoundException e)
		{
			throw new IOException(e);
		}
	}
}
