// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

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
		final Material material;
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

		/** The only caller sets its own light level, so only the material is copied. */
		public static AbstractBlock.Properties func_200950_a(AbstractBlock block)
		{
			// Unlike the game, which copies every setting of the given block, only the material
			// carries over here.
			return new AbstractBlock.Properties(block.field_149764_J);
		}

		/**
		 * Sound, strength and the not-solid flag are ignored and never stored in this stub,
		 * whereas the game keeps them.
		 */
		public AbstractBlock.Properties func_200947_a(SoundType sound)
		{
			return this;
		}

		public AbstractBlock.Properties func_200948_a(float hardness, float resistance)
		{
			return this;
		}

		public AbstractBlock.Properties func_226896_b_()
		{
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
