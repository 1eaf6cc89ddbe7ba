// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.model;

import net.minecraft.util.math.vector.Vector3f;

public class ItemTransformVec3f
{
	public static final ItemTransformVec3f field_178366_a = new ItemTransformVec3f(new Vector3f(0F, 0F, 0F), new Vector3f(0F, 0F, 0F), new Vector3f(1F, 1F, 1F));
	public final Vector3f field_178364_b, field_178365_c, field_178363_d;

	public ItemTransformVec3f(Vector3f rotation, Vector3f translation, Vector3f scale)
	{
		this.field_178364_b = rotation;
		this.field_178365_c = translation;
		this.field_178363_d = scale;
	}
}
