// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType
{
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185854_g = new SoundType("wool");

	private final SoundEvent place;

	private SoundType(String name)
	{
		this.place = new SoundEvent(new ResourceLocation("block." + name + ".place"));
	}

	public SoundEvent func_185841_e()
	{
		return place;
	}

	public float func_185843_a()
	{
		return 1.0F;
	}

	public float func_185847_b()
	{
		return 1.0F;
	}
}
