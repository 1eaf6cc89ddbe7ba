// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Optional;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Block states as {Name, Properties:{name: value}}. */
public final class NBTUtil
{
	public static BlockState func_190008_d(CompoundNBT tag)
	{
		Block block = tag.func_150297_b("Name", 8) ? ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.func_74779_i("Name"))) : null;
		if (block == null) return Blocks.field_150350_a.func_176223_P();
		BlockState state = block.func_176223_P();
		CompoundNBT properties = tag.func_74775_l("Properties");
		for (String name : properties.func_150296_c())
		{
			Property<?> property = block.func_176194_O().func_185920_a(name);
			if (property != null) state = with(state, property, properties.func_74779_i(name));
		}
		return state;
	}

	private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value)
	{
		Optional<T> parsed = property.func_185929_b(value);
		return parsed.isPresent() ? state.func_206870_a(property, parsed.get()) : state;
	}

	public static CompoundNBT func_190009_a(BlockState state)
	{
		CompoundNBT tag = new CompoundNBT();
		tag.func_74778_a("Name", state.func_177230_c().getRegistryName().toString());
		if (!state.func_206871_b().isEmpty())
		{
			CompoundNBT properties = new CompoundNBT();
			for (Map.Entry<Property<?>, Comparable<?>> entry : state.func_206871_b().entrySet())
				properties.func_74778_a(entry.getKey().func_177701_a(), name(entry.getKey(), entry.getValue()));
			tag.func_218657_a("Properties", properties);
		}
		return tag;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Comparable<T>> String name(Property<T> property, Comparable<?> value)
	{
		return property.func_177702_a((T) value);
	}
}
