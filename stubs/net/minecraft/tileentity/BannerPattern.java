// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/** A few of the game's patterns, with their hash names. */
public enum BannerPattern
{
	BASE("base", "b"),
	STRIPE_BOTTOM("stripe_bottom", "bs"),
	STRIPE_TOP("stripe_top", "ts"),
	CROSS("cross", "cr"),
	BORDER("border", "bo"),
	GRADIENT("gradient", "gra"),
	CREEPER("creeper", "cre"),
	FLOWER("flower", "flo");

	private final String fileName;
	private final String hashName;

	BannerPattern(String fileName, String hashName)
	{
		this.fileName = fileName;
		this.hashName = hashName;
	}

	public ResourceLocation func_226957_a_(boolean banner)
	{
		return new ResourceLocation("entity/" + (banner ? "banner/" : "shield/") + fileName);
	}

	@Nullable
	public static BannerPattern func_190994_a(String hash)
	{
		for (BannerPattern pattern : values())
			if (pattern.hashName.equals(hash)) return pattern;
		return null;
	}
}
