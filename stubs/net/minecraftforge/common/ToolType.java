// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common;

public final class ToolType
{
	public static final ToolType AXE = new ToolType();

	private ToolType()
	{
	}
}
