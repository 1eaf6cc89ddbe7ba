// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.math.vector;

public class Vector3d
{
	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vector3d(double x, double y, double z)
	{
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public static Vector3d func_237489_a_(Vector3i v)
	{
		return new Vector3d(v.func_177958_n() + 0.5D, v.func_177956_o() + 0.5D, v.func_177952_p() + 0.5D);
	}
}
