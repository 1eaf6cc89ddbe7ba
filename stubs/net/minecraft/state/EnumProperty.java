// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.google.common.collect.ImmutableSet;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T>
{
	private final ImmutableSet<T> values;
	private final Map<String, T> byName = new HashMap<>();

	protected EnumProperty(String name, Class<T> clazz, Collection<T> values)
	{
		super(name, clazz);
		this.values = ImmutableSet.copyOf(values);
		for (T value : values) byName.put(value.func_176610_l(), value);
	}

	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz)
	{
		return func_177708_a(name, clazz, value -> true);
	}

	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter)
	{
		return new EnumProperty<>(name, clazz, Arrays.stream(clazz.getEnumConstants()).filter(filter).collect(Collectors.toList()));
	}

	@Override
	public Collection<T> func_177700_c()
	{
		return values;
	}

	@Override
	public String func_177702_a(T value)
	{
		return value.func_176610_l();
	}

	@Override
	public Optional<T> func_185929_b(String value)
	{
		return Optional.ofNullable(byName.get(value));
	}
}
