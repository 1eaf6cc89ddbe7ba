// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.nbt;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class NBTUtil
{
	/** The state written as that tag; else the default state, or air for an unknown block. */
	public static BlockState func_190008_d(CompoundNBT tag)
	{
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.func_74779_i("Name")));
		if (block == null) return Blocks.field_150350_a.func_176223_P();
		// Needs the whole tag to match; the game sets each listed property on the default state,
		// so partial tags keep their values there.
		for (BlockState state : block.func_176194_O().func_177619_a())
			if (func_190009_a(state).equals(tag)) return state;
		return block.func_176223_P();
	}

	public static CompoundNBT func_190009_a(BlockState state)
	{
		CompoundNBT tag = new CompoundNBT();
		tag.func_74778_a("Name", state.func_177230_c().getRegistryName().toString());
		if (!state.func_206871_b().isEmpty())
		{
			CompoundNBT properties = new CompoundNBT();
			for (Map.Entry<Property<?>, Comparable<?>> entry : state.func_206871_b().entrySet())
			{
				Comparable<?> value = entry.getValue();
				properties.func_74778_a(entry.getKey().func_177701_a(), value instanceof IStringSerializable ? ((IStringSerializable) value).func_176610_l() : value.toString());
			}
			tag.func_218657_a("Properties", properties);
		}
		return tag;
	}
}
