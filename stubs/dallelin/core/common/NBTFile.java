// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import java.io.File;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

import org.apache.logging.log4j.Logger;

public class NBTFile
{
	public static void write(CompoundNBT tag, File file, Logger logger)
	{
		try
		{
			File dir = file.getAbsoluteFile().getParentFile();
			if (dir != null) dir.mkdirs();
			CompressedStreamTools.func_74799_a(tag, file);
		}
		catch (Exception e)
		{
			logger.error("Could not write " + file, e);
		}
	}

	// Never null: a missing, empty or unreadable file gives an empty compound.
	public static CompoundNBT read(File file, Logger logger)
	{
		if (!file.isFile() || file.length() == 0) return new CompoundNBT();

		try
		{
			return CompressedStreamTools.func_244263_a(file);
		}
		catch (Exception e)
		{
			logger.error("Could not read " + file, e);
			return new CompoundNBT();
		}
	}
}
