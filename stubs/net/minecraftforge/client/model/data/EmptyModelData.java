// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.client.model.data;

public enum EmptyModelData implements IModelData
{
	INSTANCE;

	@Override
	public boolean hasProperty(ModelProperty<?> property)
	{ return false; }

	@Override
	public <T> T getData(ModelProperty<T> property)
	{ return null; }
}
