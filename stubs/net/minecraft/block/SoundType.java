// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType
{
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185854_g = new SoundType();

	/** Sounds play nothing here, so no sound needs a name. */
	public SoundEvent func_185841_e()
	{
		return new SoundEvent(null);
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
