// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.client.model;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ModelBakery;
import net.minecraft.client.renderer.model.ModelRotation;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.MissingTextureSprite;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.Logger;

import dallelin.core.common.UseContext;

/**
 * Bakes parts as cached BakedParts that remember what they were made from.
 */
public abstract class AbstractModelCacheBuilder
{
	private final Map<String, IBakedModel> cache = new HashMap<>();
	public final Map<String, IBakedModel> ITEM_CACHE = new HashMap<>();
	@Nullable private Function<RenderMaterial, TextureAtlasSprite> spriteGetter;

	public AbstractModelCacheBuilder(Logger logger)
	{}

	protected abstract ImmutableMap<String, String> setTextures(IPartData partData, String texture, String particle);

	protected void clearCache()
	{
		cache.clear();
		ITEM_CACHE.clear();
	}

	public void preBakeSetup(ModelBakery bakery, Function<RenderMaterial, TextureAtlasSprite> spriteGetter)
	{
		this.spriteGetter = spriteGetter;
	}

	/**
	 * Key "default" means the part's default texture; null when models has no such part.
	 */
	@Nullable
	protected IBakedModel get(String part, String key, Direction facing, String particle, List<IPartData> models)
	{
		String cacheKey = part + "|" + key + "|" + facing + "|" + particle;
		IBakedModel model = cache.get(cacheKey);
		if (model != null) return model;

		for (IPartData data : models)
		{
			if (data.getName().equals(part))
			{
				String texture = key.equals("default") ? data.getDefaultTexture() : key;
				model = new BakedPart(data.getLocation(), setTextures(data, texture, particle), rotationFor(facing), getSprite(particle));
				cache.put(cacheKey, model);
			}
		}

		return model;
	}

	/**
	 * E.g. "minecraft:block/oak_planks"; the missing texture for empty or non-block stacks.
	 */
	public String getTexture(ItemStack material)
	{
		BlockState state = UseContext.getBlockPlacementStateFor(material);
		ResourceLocation name = state.func_196958_f() ? null : state.func_177230_c().getRegistryName();
		if (name == null) return MissingTextureSprite.func_195675_b().toString();
		return new ResourceLocation(name.func_110624_b(), "block/" + name.func_110623_a()).toString();
	}

	@Nullable
	public TextureAtlasSprite getTextureSprite(ItemStack material)
	{
		return getSprite(getTexture(material));
	}

	@Nullable
	private TextureAtlasSprite getSprite(String texture)
	{
		return spriteGetter == null ? null : spriteGetter.apply(new RenderMaterial(AtlasTexture.field_110575_b, new ResourceLocation(texture)));
	}

	private static ModelRotation rotationFor(Direction facing)
	{
		switch (facing)
		{
			case EAST: return ModelRotation.X0_Y90;
			case SOUTH: return ModelRotation.X0_Y180;
			case WEST: return ModelRotation.X0_Y270;
			default: return ModelRotation.X0_Y0;
		}
	}

	public static class BakedPart extends BaseBakedModel
	{
		private final ResourceLocation location;
		private final ImmutableMap<String, String> textures;
		private final ModelRotation rotation;
		private final List<BakedQuad> quads;

		public BakedPart(ResourceLocation location, ImmutableMap<String, String> textures, ModelRotation rotation, @Nullable TextureAtlasSprite particle)
		{
			this.location = location;
			this.textures = textures;
			this.rotation = rotation;
			this.quads = Collections.singletonList(new PartQuad(this, particle));
		}

		public ResourceLocation getLocation()
		{
			return location;
		}

		public ImmutableMap<String, String> getTextures()
		{
			return textures;
		}

		public ModelRotation getRotation()
		{
			return rotation;
		}

		@Override
		public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand)
		{
			return side == null ? quads : Collections.<BakedQuad>emptyList();
		}
	}

	public static class PartQuad extends BakedQuad
	{
		public final BakedPart part;

		PartQuad(BakedPart part, TextureAtlasSprite sprite)
		{
			super(new int[32], -1, null, sprite, true);
			this.part = part;
		}
	}
}
