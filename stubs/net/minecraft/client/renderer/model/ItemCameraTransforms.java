// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms
{
	private static final ItemTransformVec3f D = ItemTransformVec3f.field_178366_a;
	public static final ItemCameraTransforms field_178357_a = new ItemCameraTransforms(D, D, D, D, D, D, D, D);
	private final ItemTransformVec3f[] transforms;

	public ItemCameraTransforms(ItemTransformVec3f thirdpersonLeft, ItemTransformVec3f thirdpersonRight, ItemTransformVec3f firstpersonLeft, ItemTransformVec3f firstpersonRight, ItemTransformVec3f head, ItemTransformVec3f gui, ItemTransformVec3f ground, ItemTransformVec3f fixed)
	{ this.transforms = new ItemTransformVec3f[] { D, thirdpersonLeft, thirdpersonRight, firstpersonLeft, firstpersonRight, head, gui, ground, fixed }; }

	public ItemTransformVec3f func_181688_b(TransformType type)
	{ return this.transforms[type.ordinal()]; }

	public enum TransformType
	{
		NONE, THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, HEAD, GUI, GROUND, FIXED
	}
}
