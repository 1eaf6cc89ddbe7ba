// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * No @OnlyIn: common classes name it in client-only methods.
 */
public class Localization
{
	public static String get(String key)
	{
		return I18n.func_135052_a(key);
	}

	public static void multiLineTooltip(String text, List<ITextComponent> lines)
	{
		for (String line : text.split("\n"))
			lines.add(new StringTextComponent(line));
	}
}
