// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.client.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import net.minecraft.resources.IResourceManager;
import net.minecraftforge.client.model.geometry.IModelGeometry;

public interface IModelLoader<T extends IModelGeometry<T>>
{
	void func_195410_a(IResourceManager resourceManager);

	T read(JsonDeserializationContext context, JsonObject contents);
}
