// Stand-in for Mixin's launch service (ModLauncher's part): plain, only what the mod needs.
package net.minecraftforge.fml.loading.agent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class AgentGlobalProperties implements IGlobalPropertyService
{
	/**
	 * Keys are plain objects kept per name in this map, not entries on ModLauncher's blackboard.
	 */
	private final Map<String, IPropertyKey> keys = new HashMap<>();
	private final Map<IPropertyKey, Object> values = new HashMap<>();

	public IPropertyKey resolveKey(String name)
	{
		return keys.computeIfAbsent(name, n -> new IPropertyKey()
		{
		});
	}

	public <T> T getProperty(IPropertyKey key)
	{
		return getProperty(key, null);
	}

	public void setProperty(IPropertyKey key, Object value)
	{
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue)
	{
		Object value = values.get(key);
		return value != null ? (T) value : defaultValue;
	}

	public String getPropertyString(IPropertyKey key, String defaultValue)
	{
		return Objects.toString(values.get(key), defaultValue);
	}
}
