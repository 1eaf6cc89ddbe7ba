// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.math.vector;

/** Only item transforms take it, and they only draw. */
public final class Vector3f
{
	public Vector3f(float x, float y, float z)
	{
	}

	public void func_195898_a(float f)
	{
	}

	public void func_195901_a(float min, float max)
	{
	}
}
