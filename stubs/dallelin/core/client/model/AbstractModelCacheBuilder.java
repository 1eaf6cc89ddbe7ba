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
 * Bakes model parts on demand and caches them by (part, texture key, facing, particle). A part is
 * baked as a plain BakedPart that remembers what it was made from; turning the part's JSON into
 * quads is left to a later step of the model path.
 */
public abstract class AbstractModelCacheBuilder
{
	protected final Logger logger;
	private final Map<String, IBakedModel> cache = new HashMap<>();
	/**
	 * Assembled item models, keyed by the callers.
	 */
	public final Map<String, IBakedModel> ITEM_CACHE = new HashMap<>();
	@Nullable private ModelBakery bakery;
	@Nullable private Function<RenderMaterial, TextureAtlasSprite> spriteGetter;

	public AbstractModelCacheBuilder(Logger logger)
	{
		this.logger = logger;
	}

	/**
	 * Texture slot map for a part, e.g. {body: texture, particle: particle}.
	 */
	protected abstract ImmutableMap<String, String> setTextures(IPartData partData, String texture, String particle);

	/**
	 * Drops the baked parts and the item models.
	 */
	protected void clearCache()
	{
		cache.clear();
		ITEM_CACHE.clear();
	}

	/**
	 * Keeps the bakery and sprite getter of the current bake for the parts baked later.
	 */
	public void preBakeSetup(ModelBakery bakery, Function<RenderMaterial, TextureAtlasSprite> spriteGetter)
	{
		this.bakery = bakery;
		this.spriteGetter = spriteGetter;
	}

	/**
	 * The part named part from models, textured with key ("default" = the part's default texture)
	 * and turned for facing (NORTH unturned); null when models has no such part.
	 */
	@Nullable
	protected IBakedModel get(String part, String key, Direction facing, String particle, List<IPartData> models)
	{
		String cacheKey = part + "|" + key + "|" + facing + "|" + particle;
		IBakedModel model = cache.get(cacheKey);
		if (model != null) return model;

		IPartData partData = null;
		for (IPartData data : models)
			if (data.getName().equals(part)) partData = data;

		if (partData == null)
		{
			logger.debug("No model part named " + part);
			return null;
		}

		String texture = key.equals("default") ? partData.getDefaultTexture() : key;
		model = new BakedPart(partData.getLocation(), setTextures(partData, texture, particle), rotationFor(facing), getSprite(particle));
		cache.put(cacheKey, model);
		return model;
	}

	/**
	 * The block texture of what the stack places, e.g. "minecraft:block/oak_planks"; the missing
	 * texture for empty or non-block stacks.
	 */
	public String getTexture(ItemStack material)
	{
		BlockState state = UseContext.getBlockPlacementStateFor(material);
		ResourceLocation name = state.func_196958_f() ? null : state.func_177230_c().getRegistryName();
		if (name == null) return MissingTextureSprite.func_195675_b().toString();
		return new ResourceLocation(name.func_110624_b(), "block/" + name.func_110623_a()).toString();
	}

	/**
	 * The atlas sprite of getTexture(material); null before the first bake.
	 */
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

	/**
	 * A baked part: the JSON model location, the texture slots it was given and its rotation. Its
	 * quads are one plain PartQuad that points back to it.
	 */
	public static class BakedPart extends BaseBakedModel
	{
		private final ResourceLocation location;
		private final ImmutableMap<String, String> textures;
		private final ModelRotation rotation;
		@Nullable private final TextureAtlasSprite particle;
		private final List<BakedQuad> quads;

		public BakedPart(ResourceLocation location, ImmutableMap<String, String> textures, ModelRotation rotation, @Nullable TextureAtlasSprite particle)
		{
			this.location = location;
			this.textures = textures;
			this.rotation = rotation;
			this.particle = particle;
			this.quads = Collections.singletonList(new PartQuad(this));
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

		@Override
		public TextureAtlasSprite func_177554_e()
		{
			return particle;
		}
	}

	public static class PartQuad extends BakedQuad
	{
		public final BakedPart part;

		PartQuad(BakedPart part)
		{
			super(new int[32], -1, null, part.particle, true); // four vertices of the block format, all zero
			this.part = part;
		}
	}
}
