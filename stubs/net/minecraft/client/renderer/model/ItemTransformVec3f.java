// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.model;

import net.minecraft.util.math.vector.Vector3f;

public class ItemTransformVec3f
{
	public static final ItemTransformVec3f field_178366_a = new ItemTransformVec3f(null, null, null);

	public ItemTransformVec3f(Vector3f rotation, Vector3f translation, Vector3f scale)
	{}
}
