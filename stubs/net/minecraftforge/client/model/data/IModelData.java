// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.client.model.data;

public interface IModelData
{
	boolean hasProperty(ModelProperty<?> property);

	<T> T getData(ModelProperty<T> property);
}
