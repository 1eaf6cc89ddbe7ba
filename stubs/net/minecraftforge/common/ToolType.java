// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common;

public final class ToolType
{
	public static final ToolType AXE = new ToolType("axe");

	private final String name;

	private ToolType(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
