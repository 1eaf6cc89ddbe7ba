// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths
{
	GAMEDIR;

	/** System property fml.gamedir, default "run"; created if missing. */
	public Path get()
	{
		Path dir = Paths.get(System.getProperty("fml.gamedir", "run")).toAbsolutePath();
		try
		{
			return Files.createDirectories(dir);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
