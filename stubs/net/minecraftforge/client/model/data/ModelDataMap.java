// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.client.model.data;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Holds model data keyed by property identity; the Builder fills one map, and build returns that
 * same map.
 */
public class ModelDataMap implements IModelData
{
	private final Map<ModelProperty<?>, Object> data = new IdentityHashMap<>();

	@Override
	public boolean hasProperty(ModelProperty<?> property)
	{ return this.data.containsKey(property); }

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getData(ModelProperty<T> property)
	{ return (T) this.data.get(property); }

	public static class Builder
	{
		private final ModelDataMap map = new ModelDataMap();

		public <T> Builder withInitial(ModelProperty<T> property, T value)
		{
			this.map.data.put(property, value);
			return this;
		}

		public ModelDataMap build()
		{ return this.map; }
	}
}
