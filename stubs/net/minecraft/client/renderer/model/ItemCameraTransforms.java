// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms
{
	public ItemCameraTransforms(ItemTransformVec3f thirdpersonLeft, ItemTransformVec3f thirdpersonRight, ItemTransformVec3f firstpersonLeft, ItemTransformVec3f firstpersonRight, ItemTransformVec3f head, ItemTransformVec3f gui, ItemTransformVec3f ground, ItemTransformVec3f fixed)
	{}
}
