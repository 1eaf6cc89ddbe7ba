// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum BedPart implements IStringSerializable
{
	HEAD,
	FOOT;

	@Override
	public String func_176610_l()
	{
		return name().toLowerCase();
	}
}
