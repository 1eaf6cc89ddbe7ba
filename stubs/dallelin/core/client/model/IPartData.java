// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.model;

import net.minecraft.util.ResourceLocation;

/**
 * One model part: its name, the JSON model it is baked from and its default texture.
 */
public interface IPartData
{
	String getName();

	ResourceLocation getLocation();

	String getDefaultTexture();
}
