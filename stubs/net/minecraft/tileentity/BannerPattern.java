// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.util.ResourceLocation;

/**
 * Only two of the game's many patterns exist here.
 */
public enum BannerPattern
{
	BASE("b"),
	CROSS("cr");

	private final String hashName;

	BannerPattern(String hashName)
	{
		this.hashName = hashName;
	}

	public ResourceLocation func_226957_a_(boolean banner)
	{
		return new ResourceLocation("entity/" + (banner ? "banner/" : "shield/") + name().toLowerCase());
	}

	public static BannerPattern func_190994_a(String hash)
	{
		for (BannerPattern pattern : values())
			if (pattern.hashName.equals(hash)) return pattern;
		return null;
	}
}
