// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.resources;

import java.util.IllegalFormatException;

import net.minecraft.util.text.LanguageMap;

public class I18n
{
	public static String func_135052_a(String key, Object... args)
	{
		String text = LanguageMap.func_74808_a().func_230503_a_(key);
		try
		{
			return String.format(text, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + text;
		}
	}
}
