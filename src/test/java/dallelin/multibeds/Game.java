package dallelin.multibeds;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.StandInLauncher;

/**
 * Starts the mod once for every test, with the same call as the README's start command, in a
 * temporary game directory.
 */
public final class Game
{
	public static final Path GAME_DIR;

	static
	{
		try
		{
			GAME_DIR = Files.createTempDirectory("multibeds-game");
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		System.setProperty("fml.gamedir", GAME_DIR.toString());
		System.setProperty("multibeds.embroidery.urls", "");
		StandInLauncher.start();
	}

	public static void start()
	{
	}
}
