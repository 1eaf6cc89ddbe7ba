// Stand-in for Mixin's launch service (ModLauncher's part): plain, only what the mod needs.
package net.minecraftforge.fml.loading.agent;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/** Mixin's global properties (ModLauncher keeps them on its blackboard): a plain map. */
public class AgentGlobalProperties implements IGlobalPropertyService
{
	private final Map<String, Object> values = new HashMap<>();

	private static final class Key implements IPropertyKey
	{
		final String name;

		Key(String name)
		{
			this.name = name;
		}
	}

	@Override
	public IPropertyKey resolveKey(String name)
	{
		return new Key(name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key)
	{
		return (T)values.get(((Key)key).name);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value)
	{
		values.put(((Key)key).name, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue)
	{
		Object value = values.get(((Key)key).name);
		return value != null ? (T)value : defaultValue;
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue)
	{
		Object value = values.get(((Key)key).name);
		return value != null ? value.toString() : defaultValue;
	}
}
