// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.text;

import java.util.IllegalFormatException;

public class TranslationTextComponent extends TextComponent
{
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	public String func_150261_e()
	{
		String format = LanguageMap.func_74808_a().func_230503_a_(key);
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) values[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : String.valueOf(args[i]);

		try
		{
			// The game parses %s and %1$s itself instead of using String.format.
			return String.format(format, values);
		}
		catch (IllegalFormatException e)
		{
			return format;
		}
	}
}
