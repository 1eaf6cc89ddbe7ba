// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state;

import java.util.Arrays;

public class BooleanProperty extends Property<Boolean>
{
	protected BooleanProperty(String name)
	{
		// true first, as in the game: base states start with true
		super(name, Arrays.asList(true, false));
	}

	public static BooleanProperty func_177716_a(String name)
	{
		return new BooleanProperty(name);
	}
}
