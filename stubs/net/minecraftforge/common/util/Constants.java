// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common.util;

public class Constants
{
	public static class NBT
	{
		public static final int TAG_BYTE = 1;
		public static final int TAG_INT = 3;
		public static final int TAG_BYTE_ARRAY = 7;
		public static final int TAG_STRING = 8;
		public static final int TAG_LIST = 9;
		public static final int TAG_COMPOUND = 10;
		public static final int TAG_ANY_NUMERIC = 99;
	}
}
