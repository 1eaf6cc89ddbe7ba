// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths
{
	GAMEDIR;

	public Path get()
	{
		return Paths.get(System.getProperty("fml.gamedir", "run")).toAbsolutePath();
	}
}
