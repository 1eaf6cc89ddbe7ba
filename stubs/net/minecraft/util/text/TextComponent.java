// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent
{
	protected final List<ITextComponent> field_150264_a = new ArrayList<>();

	public abstract String func_150261_e();

	public IFormattableTextComponent func_230529_a_(ITextComponent sibling)
	{
		field_150264_a.add(sibling);
		return this;
	}

	public String getString()
	{
		StringBuilder text = new StringBuilder(func_150261_e());
		for (ITextComponent sibling : field_150264_a) text.append(sibling.getString());
		return text.toString();
	}
}
