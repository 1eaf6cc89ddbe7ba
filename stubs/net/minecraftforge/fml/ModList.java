// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ModList
{
	private static final ModList INSTANCE = new ModList();
	// The Jade and The One Probe stand-ins are present.
	private final Set<String> ids = new HashSet<>(Arrays.asList("theoneprobe", "jade", "waila"));

	public static ModList get()
	{
		return INSTANCE;
	}

	public boolean isLoaded(String modId)
	{
		return ids.contains(modId);
	}

	public void addModId(String modId)
	{
		ids.add(modId);
	}
}
