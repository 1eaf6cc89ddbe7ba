// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** No file is read or written: a value is its default until set. */
public class ForgeConfigSpec
{
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values)
	{
		this.values = Collections.unmodifiableList(values);
	}

	/** Stand-in helper: the values defined before build(), in order. */
	public List<ConfigValue<?>> definedValues()
	{
		return values;
	}

	public static class Builder
	{
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder comment(String... comment)
		{
			return this;
		}

		public Builder worldRestart()
		{
			return this;
		}

		public Builder push(String name)
		{
			path.add(name);
			return this;
		}

		public Builder pop()
		{
			path.remove(path.size() - 1);
			return this;
		}

		private <V extends ConfigValue<?>> V add(V value)
		{
			values.add(value);
			return value;
		}

		private List<String> pathOf(String name)
		{
			List<String> p = new ArrayList<>(path);
			p.add(name);
			return p;
		}

		public BooleanValue define(String path, boolean defaultValue)
		{
			return add(new BooleanValue(pathOf(path), defaultValue));
		}

		public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue)
		{
			return add(new EnumValue<>(pathOf(path), defaultValue));
		}

		public ForgeConfigSpec build()
		{
			return new ForgeConfigSpec(new ArrayList<>(values));
		}
	}

	public static class ConfigValue<T>
	{
		private final List<String> path;
		private T value;

		ConfigValue(List<String> path, T defaultValue)
		{
			this.path = path;
			this.value = defaultValue;
		}

		public List<String> getPath()
		{
			return path;
		}

		public T get()
		{
			return value;
		}

		public void set(T value)
		{
			this.value = value;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean>
	{
		BooleanValue(List<String> path, boolean defaultValue)
		{
			super(path, defaultValue);
		}
	}

	public static class EnumValue<T extends Enum<T>> extends ConfigValue<T>
	{
		EnumValue(List<String> path, T defaultValue)
		{
			super(path, defaultValue);
		}
	}
}
