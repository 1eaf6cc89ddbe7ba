// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Holds the block settings; the block behaviour lives in Block. */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block>
{
	protected final Material field_149764_J;
	protected final AbstractBlock.Properties field_235684_aB_;

	public AbstractBlock(AbstractBlock.Properties properties)
	{
		this.field_149764_J = properties.material;
		this.field_235684_aB_ = properties;
	}

	public static class Properties
	{
		Material material;
		SoundType sound = SoundType.field_185851_d;
		float hardness;
		float resistance;
		boolean solid = true;
		boolean noDrops;
		ToIntFunction<BlockState> lightLevel = state -> 0;

		private Properties(Material material)
		{
			this.material = material;
		}

		public static AbstractBlock.Properties func_200945_a(Material material)
		{
			return new AbstractBlock.Properties(material);
		}

		/** Copies the settings of another block (not noDrops, as in the game). */
		public static AbstractBlock.Properties func_200950_a(AbstractBlock block)
		{
			AbstractBlock.Properties from = block.field_235684_aB_;
			AbstractBlock.Properties properties = new AbstractBlock.Properties(from.material);
			properties.sound = from.sound;
			properties.hardness = from.hardness;
			properties.resistance = from.resistance;
			properties.solid = from.solid;
			properties.lightLevel = from.lightLevel;
			return properties;
		}

		public AbstractBlock.Properties func_200947_a(SoundType sound)
		{
			this.sound = sound;
			return this;
		}

		public AbstractBlock.Properties func_200948_a(float hardness, float resistance)
		{
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		public AbstractBlock.Properties func_226896_b_()
		{
			this.solid = false;
			return this;
		}

		public AbstractBlock.Properties func_222380_e()
		{
			this.noDrops = true;
			return this;
		}

		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightLevel)
		{
			this.lightLevel = lightLevel;
			return this;
		}
	}
}
