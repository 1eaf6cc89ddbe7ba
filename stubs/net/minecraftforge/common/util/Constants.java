// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common.util;

public class Constants
{
	public static class NBT
	{
		public static final int TAG_LIST = 9;
		public static final int TAG_COMPOUND = 10;
	}
}
