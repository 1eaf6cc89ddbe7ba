/*
 * Supplies a Forge custom model loader for ladder blocks and ladder items. The loader's read
 * returns one shared Geometry, and its bake hands the bakery and sprite getter to CacheBuilder and
 * returns one shared Baked model. The loader's resource hook calls CacheBuilder.rebuildCache.
 * Block rendering goes through BlockHandler, which reads the ladder type and material from the NBT
 * model property and picks a single render layer. Item rendering goes through ItemHandler, which
 * builds one assembled model per material and keeps it in CacheBuilder's item cache.
 */
package dallelin.multibeds.client.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.IModelTransform;
import net.minecraft.client.renderer.model.IUnbakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.client.renderer.model.ItemTransformVec3f;
import net.minecraft.client.renderer.model.ModelBakery;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.model.IModelConfiguration;
import net.minecraftforge.client.model.IModelLoader;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.geometry.IModelGeometry;

import dallelin.core.client.model.AssembledBakedModel;
import dallelin.core.client.model.CompositeBakedModel;
import dallelin.core.client.model.data.ModelProperties;
import dallelin.core.common.UseContext;
import dallelin.multibeds.client.misc.TextureInfoHelper;
import dallelin.multibeds.common.block.BlockLadderBase;
import dallelin.multibeds.common.item.ItemBlockLadder;

@OnlyIn(Dist.CLIENT)
public class ModelLadder
{
	public static final Loader INSTANCE = new Loader(); // Loader Instance

	public static class Loader implements IModelLoader<Geometry>
	{
		private Loader() { }

		@Override
		public void func_195410_a(IResourceManager resourceManager)
		{
			// Delegates to CacheBuilder.rebuildCache each time this hook is given a resource
			// manager.
			CacheBuilder.rebuildCache();
		}

		@Override
		public Geometry read(JsonDeserializationContext deserializationContext, JsonObject modelContents)
		{
			return Geometry.INSTANCE;
		}
	}

	private static class Geometry implements IModelGeometry<Geometry>
	{
		private static final Geometry INSTANCE = new Geometry();

		@Override
		public Collection<RenderMaterial> getTextures(IModelConfiguration owner, Function<ResourceLocation, IUnbakedModel> modelGetter, Set<Pair<String, String>> missingTextureErrors)
		{
			// No textures are declared here. Sprites reach CacheBuilder through the sprite getter
			// passed to bake.
			return Collections.EMPTY_LIST;
		}

		@Override
		public IBakedModel bake(IModelConfiguration owner, ModelBakery bakery, Function<RenderMaterial, TextureAtlasSprite> spriteGetter, IModelTransform modelTransform, ItemOverrideList overrides, ResourceLocation modelLocation)
		{
			// CacheBuilder gets the bakery and sprite getter before the shared model is returned,
			// so it has them before any block or item lookup.
			CacheBuilder.INSTANCE.preBakeSetup(bakery, spriteGetter);

			return Baked.INSTANCE;
		}
	}

	private static class Baked extends CompositeBakedModel
	{
		/**
		 * One stateless instance serves every model location baked by this loader.
		 */
		private static final IBakedModel INSTANCE = new Baked();

		@Override
		public TextureAtlasSprite getParticleTexture(@Nonnull IModelData data)
		{
			// Stays empty unless the NBT model property holds a ladder_material compound. An empty
			// result falls back to a stack of Blocks.field_150359_w.
			ItemStack materialItem = ItemStack.field_190927_a;

			if (data.hasProperty(ModelProperties.NBTProperty))
			{
				CompoundNBT nbtTag = data.getData(ModelProperties.NBTProperty);

				if (nbtTag != null && nbtTag.func_74764_b("ladder_material")) materialItem = ItemStack.func_199557_a(nbtTag.func_74775_l("ladder_material"));
			}

			if (materialItem.func_190926_b()) materialItem = new ItemStack(Blocks.field_150359_w);

			return CacheBuilder.INSTANCE.getTextureSprite(materialItem);
		}

		@Override
		protected List<IBakedModel> handleBlockState(BlockState state, Direction side, Random rand, IModelData data)
		{
			// Passes the current render layer so that BlockHandler can limit the ladder to one
			// layer.
			return BlockHandler.INSTANCE.getList(state, data, MinecraftForgeClient.getRenderLayer());
		}

		@Override
		protected IBakedModel handleItemState(IBakedModel model, ItemStack stack, World world, LivingEntity entity)
		{
			// Ladder items get a model assembled per material, and any other stack gets the
			// incoming model back unchanged.
			return ItemHandler.INSTANCE.getModel(stack, model);
		}
	}

	private static class BlockHandler
	{
		static BlockHandler INSTANCE = new BlockHandler();

		List<IBakedModel> getList(BlockState state, IModelData data, RenderType layer)
		{
			// Any block that is not a BlockLadderBase gets an empty part list.
			if (!(state.func_177230_c() instanceof BlockLadderBase)) return Collections.emptyList();

			// DEFAULTS
			String ladderType = "single";
			// With no NBT tag, the ladder draws as the "single" type in
			// TextureInfoHelper.DEFAULT_TEXTURE.
			ItemStack materialItem = TextureInfoHelper.DEFAULT_TEXTURE;

			// GET NBT (IF AVAILABLE)
			if (data.hasProperty(ModelProperties.NBTProperty))
			{
				CompoundNBT nbtTag = data.getData(ModelProperties.NBTProperty);

				if (nbtTag != null)
				{
					// ladder_type is used as the part name under "ladder/", so "single" selects
					// "ladder/single".
					if (nbtTag.func_74764_b("ladder_type")) ladderType = nbtTag.func_74779_i("ladder_type");
					if (nbtTag.func_74764_b("ladder_material")) materialItem = ItemStack.func_199557_a(nbtTag.func_74775_l("ladder_material"));
				}
			}

			String material = CacheBuilder.INSTANCE.getTexture(materialItem);
			Direction facing = state.func_177229_b(BlockLadderBase.field_176382_a);

			boolean doRender = layer == RenderType.func_228639_c_();
			BlockState materialState = UseContext.getBlockPlacementStateFor(materialItem);
			// Uses the same layer choice as the bed frame. Translucent-capable materials render
			// only in func_228645_f_. Materials allowing neither cutout variant render only in
			// func_228639_c_. All others render only in func_228643_e_.
			doRender = RenderTypeLookup.canRenderInLayer(materialState, RenderType.func_228645_f_()) ? layer == RenderType.func_228645_f_() : // If translucent is permitted
				!RenderTypeLookup.canRenderInLayer(materialState, RenderType.func_228643_e_()) && !RenderTypeLookup.canRenderInLayer(materialState, RenderType.func_228641_d_()) ? doRender : // If cutout and cutout_mipped are not permitted
					layer == RenderType.func_228643_e_();

			List<IBakedModel> list = new ArrayList<IBakedModel>();

			if (doRender) ModelLadder.add(list, "ladder/" + ladderType, material, facing, material);

			return list;
		}
	}

	private static void add(List<IBakedModel> list, String part, String key, Direction facing, String particle)
	{
		// Parts the cache cannot supply come back null and are left out of the list.
		IBakedModel model = CacheBuilder.getLadder(part, key, facing, particle);
		if (model != null) list.add(model);
	}

	private static class ItemHandler
	{
		static ItemHandler INSTANCE = new ItemHandler();
		/**
		 * Static and built lazily on the first ladder item, so every cached item model shares one
		 * transform set.
		 */
		private static ItemCameraTransforms transforms;

		IBakedModel getModel(ItemStack stack, IBakedModel original)
		{
			// An empty stack, or an item that is not an ItemBlockLadder, returns the original
			// model.
			if (!stack.func_190926_b() && stack.func_77973_b() instanceof ItemBlockLadder)
			{
				if (transforms == null) buildTransforms();

				ItemStack materialItem = ItemBlockLadder.getTextureStack(stack);
				String material = CacheBuilder.INSTANCE.getTexture(materialItem);
				// The key depends only on the material, so all ladder items of one material share
				// one cached model. The item always uses the "ladder/inventory" part whatever
				// ladder type the stack has.
				String modelKey = "ladder::" + material;

				// A model is assembled only once per key and reused after that. If the cache
				// returns no part, a model with an empty list is still stored.
				if (!CacheBuilder.INSTANCE.ITEM_CACHE.containsKey(modelKey))
				{
					List<IBakedModel> list = new ArrayList<IBakedModel>();

					// The inventory part always faces SOUTH, whatever the stack holds.
					ModelLadder.add(list, "ladder/inventory", material, Direction.SOUTH, material);

					CacheBuilder.INSTANCE.ITEM_CACHE.put(modelKey, new AssembledBakedModel(list, new ItemCameraTransforms[] { transforms }));
				}

				return CacheBuilder.INSTANCE.ITEM_CACHE.get(modelKey);
			}

			return original;
		}

		void buildTransforms()
		{
			// Arguments are rotation in degrees, then translation in pixels, then scale, each as
			// x, y, z. Third person rotates 75 on X and 135 on Y, lifts 2.5 pixels and scales to
			// 0.375.
			ItemTransformVec3f thirdperson = create(75,135,0,0,2.5f,0,0.375f,0.375f,0.375f);
			ItemTransformVec3f firstperson = create(0,135,0,0,0,0,0.4f,0.4f,0.4f);
			ItemTransformVec3f gui = create(30,225,0,0,0,0,0.625f,0.625f,0.625f);
			ItemTransformVec3f ground = create(0,0,0,0,3,0,0.25f,0.25f,0.25f);
			ItemTransformVec3f head = ItemTransformVec3f.field_178366_a; // sic - no overriding
			ItemTransformVec3f fixed = create(0,0,0,0,0,0,1,1,1);

			// Both third-person slots share one transform, as do both first-person slots, followed
			// by head, gui, ground and fixed.
			transforms = new ItemCameraTransforms(thirdperson, thirdperson, firstperson, firstperson, head, gui, ground, fixed);
		}

		private ItemTransformVec3f create(float rX, float rY, float rZ, float tX, float tY, float tZ, float sX, float sY, float sZ)
		{
			Vector3f rotation = new Vector3f(rX, rY, rZ);
			Vector3f translation = new Vector3f(tX, tY, tZ);
			// Translation is given in sixteenths of a block. Multiplying by 0.0625 turns 2.5 into
			// 0.15625 and 3 into 0.1875, and the result is then clamped to -5..5.
			translation.func_195898_a(0.0625f);
			translation.func_195901_a(-5.0f, 5.0f);
			Vector3f scale = new Vector3f(sX, sY, sZ);
			// Scale is clamped to -4..4; every value passed above already lies within that range.
			scale.func_195901_a(-4.0f, 4.0f);
			return new ItemTransformVec3f(rotation, translation, scale);
		}
	}
}
