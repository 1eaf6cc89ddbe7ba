// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.model;

import net.minecraft.util.ResourceLocation;

public interface IPartData
{
	String getName();

	ResourceLocation getLocation();

	String getDefaultTexture();
}
