// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.math.vector;

public final class Vector3f
{
	private float x, y, z;

	public Vector3f(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** mul */
	public void func_195898_a(float f)
	{
		x *= f;
		y *= f;
		z *= f;
	}

	/** clamp */
	public void func_195901_a(float min, float max)
	{
		x = Math.max(min, Math.min(max, x));
		y = Math.max(min, Math.min(max, y));
		z = Math.max(min, Math.min(max, z));
	}
}
