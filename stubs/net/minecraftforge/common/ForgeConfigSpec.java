// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

/** Values are read from the config's TOML file when the mod loads; set() changes them in memory only. */
public class ForgeConfigSpec
{
	/**
	 * Keeps a flat list of values that the Builder fills, each carrying its section path and
	 * default, and load writes them to or reads them from a TOML file.
	 */
	private final List<ConfigValue<?>> values = new ArrayList<>();

	public List<ConfigValue<?>> definedValues()
	{
		return values;
	}

	/** A missing file is written with every default; a stored value that does not fit keeps its default. */
	public void load(Path file)
	{
		try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build())
		{
			if (Files.exists(file))
			{
				config.load();
				for (ConfigValue<?> value : values) value.read(config.get(value.path));
			}
			else
			{
				for (ConfigValue<?> value : values) config.set(value.path, value.value instanceof Enum ? ((Enum<?>) value.value).name() : value.value);
				config.save();
			}
		}
	}

	public static class Builder
	{
		private final List<String> path = new ArrayList<>();
		private final ForgeConfigSpec spec = new ForgeConfigSpec();

		/**
		 * Discards the comment, while Forge writes it above the value in the TOML file.
		 */
		public Builder comment(String... comment)
		{
			return this;
		}

		/**
		 * Has no effect here, while Forge marks the value as needing a world restart.
		 */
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

		private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue)
		{
			value.path.addAll(path);
			value.path.add(name);
			value.value = defaultValue;
			spec.values.add(value);
			return value;
		}

		public BooleanValue define(String path, boolean defaultValue)
		{
			return add(new BooleanValue(), path, defaultValue);
		}

		public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue)
		{
			return add(new EnumValue<V>(), path, defaultValue);
		}

		public ForgeConfigSpec build()
		{
			return spec;
		}
	}

	public static class ConfigValue<T>
	{
		final List<String> path = new ArrayList<>();
		T value;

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

		@SuppressWarnings("unchecked")
		void read(Object stored)
		{
			if (stored != null && stored.getClass() == value.getClass()) value = (T) stored;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean>
	{
	}

	public static class EnumValue<T extends Enum<T>> extends ConfigValue<T>
	{
		@Override
		void read(Object stored)
		{
			for (T constant : value.getDeclaringClass().getEnumConstants())
				if (constant.name().equalsIgnoreCase(String.valueOf(stored))) value = constant;
		}
	}
}
