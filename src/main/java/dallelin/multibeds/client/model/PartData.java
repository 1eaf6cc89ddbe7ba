/*
 * Holds a part's name, its model location in the multibeds namespace, and the texture used when no
 * other is given, which is oak planks for the one-argument constructor.
 */
package dallelin.multibeds.client.model;

import net.minecraft.util.ResourceLocation;

import dallelin.core.client.model.IPartData;

class PartData implements IPartData
{
	private final String name;
	private final ResourceLocation location;
	private final String texture;

	PartData(String name)
	{
		this(name, "minecraft:block/oak_planks");
	}

	PartData(String name, String defaultTexture)
	{
		this.name = name;
		// Names already under block/ or item/ keep their path, and others gain "block/", so
		// "ladder/single" becomes multibeds:block/ladder/single.
		String prefix =name.startsWith("block/") || name.startsWith("item/") ? "" : "block/";
		location = new ResourceLocation("multibeds", prefix + name);
		this.texture = defaultTexture;
	}

	@Override
	public String getName() { return name; }

	@Override
	public ResourceLocation getLocation() { return location; }

	@Override
	public String getDefaultTexture() { return texture; }
}
