// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent
{
	IFormattableTextComponent func_230529_a_(ITextComponent sibling);

	default IFormattableTextComponent func_240702_b_(String text)
	{
		return func_230529_a_(new StringTextComponent(text));
	}
}
