// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig
{
	public enum Type
	{
		COMMON,
		CLIENT
	}

	private final ForgeConfigSpec spec;
	private final String fileName;

	public ModConfig(Type type, ForgeConfigSpec spec, String fileName)
	{
		this.spec = spec;
		this.fileName = fileName;
	}

	public ForgeConfigSpec getSpec()
	{
		return spec;
	}

	public String getFileName()
	{
		return fileName;
	}
}
