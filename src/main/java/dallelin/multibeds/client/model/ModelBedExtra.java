/*
 * Supplies a Forge custom model loader for extra-bed blocks. The loader's read returns one shared
 * Geometry, and its bake hands the bakery and sprite getter to CacheBuilder and returns one shared
 * Baked model. When a block renders, Baked passes the block state, model data and current render
 * layer to BlockHandler. BlockHandler reads the bed's settings from the NBT model property, picks
 * a single render layer from the material block, and gathers cached part models through add. The
 * particle sprite comes from the same stored material item.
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
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.client.renderer.model.ModelBakery;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.resources.IResourceManager;
import net.minecraft.state.properties.BedPart;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.model.IModelConfiguration;
import net.minecraftforge.client.model.IModelLoader;
import net.minecraftforge.client.model.data.IModelData;
import net.minecraftforge.client.model.geometry.IModelGeometry;

import dallelin.core.client.model.CompositeBakedModel;
import dallelin.core.client.model.data.ModelProperties;
import dallelin.core.common.UseContext;
import dallelin.multibeds.client.misc.TextureInfoHelper;
import dallelin.multibeds.common.block.BlockBedExtra;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.misc.EnumBlanket;
import dallelin.multibeds.common.misc.EnumSpreadArt;

@OnlyIn(Dist.CLIENT)
public class ModelBedExtra
{
	public static final Loader INSTANCE = new Loader(); // Loader Instance

	public static class Loader implements IModelLoader<Geometry>
	{
		private Loader() { }

		/**
		 * Hook that receives the resource manager; for this model it does nothing.
		 */
		@Override
		public void func_195410_a(IResourceManager resourceManager)
		{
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
			// passed to bake instead.
			return Collections.EMPTY_LIST;
		}

		@Override
		public IBakedModel bake(IModelConfiguration owner, ModelBakery bakery, Function<RenderMaterial, TextureAtlasSprite> spriteGetter, IModelTransform modelTransform, ItemOverrideList overrides, ResourceLocation modelLocation)
		{
			// CacheBuilder gets the bakery and sprite getter before the shared model is returned,
			// so it has them before any part is looked up during rendering.
			CacheBuilder.INSTANCE.preBakeSetup(bakery, spriteGetter);

			return Baked.INSTANCE;
		}
	}

	private static class Baked extends CompositeBakedModel
	{
		/**
		 * Baked keeps no state, so every model location baked by this loader shares this one
		 * instance. All variation comes from the block state and model data passed in each call.
		 */
		private static final IBakedModel INSTANCE = new Baked();

		@Override
		public boolean func_177555_b()
		{
			return false;
		}

		@Override
		public TextureAtlasSprite getParticleTexture(@Nonnull IModelData data)
		{
			// Starts empty and is replaced only when the model data holds an NBT tag with a
			// bed_material compound. A missing tag and an empty stored stack both fall back to a
			// stack of Blocks.field_196556_aL.
			ItemStack materialItem = ItemStack.field_190927_a;

			if (data.hasProperty(ModelProperties.NBTProperty))
			{
				CompoundNBT nbtTag = data.getData(ModelProperties.NBTProperty);

				if (nbtTag != null && nbtTag.func_74764_b("bed_material")) materialItem = ItemStack.func_199557_a(nbtTag.func_74775_l("bed_material"));
			}

			if (materialItem.func_190926_b()) materialItem = new ItemStack(Blocks.field_196556_aL);

			return CacheBuilder.INSTANCE.getTextureSprite(materialItem);
		}

		@Override
		protected List<IBakedModel> handleBlockState(BlockState state, Direction side, Random rand, IModelData data)
		{
			// Takes the current render layer from MinecraftForgeClient so that BlockHandler
			// returns frame parts only in the one layer chosen for the material.
			return BlockHandler.INSTANCE.getList(state, data, MinecraftForgeClient.getRenderLayer());
		}

		@Override
		protected IBakedModel handleItemState(IBakedModel model, ItemStack stack, World world, LivingEntity entity)
		{
			return null;
		}

		@Override
		public ItemOverrideList func_188617_f() { return ItemOverrideList.field_188022_a; } // Override nothing
	}

	private static class BlockHandler
	{
		static BlockHandler INSTANCE = new BlockHandler();

		List<IBakedModel> getList(BlockState state, IModelData data, RenderType layer)
		{
			// Any block that is not a BlockBedExtra gets an empty part list.
			if (!(state.func_177230_c() instanceof BlockBedExtra)) return Collections.emptyList();

			// DEFAULTS
			String typeBunk = "single";
			// These defaults apply when the model data has no NBT tag or lacks a key. With them,
			// the bed draws a single topper in TextureInfoHelper.DEFAULT_TEXTURE.
			String typeGang = "single";
			ItemStack materialItem = TextureInfoHelper.DEFAULT_TEXTURE;
			boolean hasSheet = false;
			boolean hasPillowCase = false;
			EnumBlanket blanket = EnumBlanket.NONE;
			EnumSpreadArt art = EnumSpreadArt.NONE;

			// GET NBT (IF AVAILABLE)
			if (data.hasProperty(ModelProperties.NBTProperty))
			{
				CompoundNBT nbtTag = data.getData(ModelProperties.NBTProperty);

				if (nbtTag != null)
				{
					if (nbtTag.func_74764_b("bed_type"))
					{
						// bed_type holds two parts joined by '#', for example "single#single".
						// Element 0 becomes the bunk type and element 1 the gang type.
						String[] types = nbtTag.func_74779_i("bed_type").split("#");
						typeBunk =types[0];
						typeGang = types[1];
					}
					if (nbtTag.func_74764_b("bed_material")) materialItem = ItemStack.func_199557_a(nbtTag.func_74775_l("bed_material"));
					if (nbtTag.func_74764_b("has_sheet")) hasSheet = nbtTag.func_74767_n("has_sheet");
					if (nbtTag.func_74764_b("has_pillowcase")) hasPillowCase = nbtTag.func_74767_n("has_pillowcase");
					if (nbtTag.func_74764_b("blanket_type")) blanket = EnumBlanket.byName(nbtTag.func_74779_i("blanket_type"));
					if (nbtTag.func_74764_b("art_type")) art = EnumSpreadArt.byName(nbtTag.func_74779_i("art_type"));
				}
			}

			// The head and foot halves choose different part models through the '_head' or '_foot'
			// suffix built below.
			boolean isHead = state.func_177229_b(BlockMultiBedBase.field_176472_a) == BedPart.HEAD;

			// This material key string is used both for the cache lookup and as the particle key.
			String material = CacheBuilder.INSTANCE.getTexture(materialItem);
			String half = isHead ? "_head" : "_foot";
			Direction facing = state.func_177229_b(BlockMultiBedBase.field_185512_D);
			EnumBedStyle style = state.func_177229_b(BlockBedExtra.BEDSTYLE);

			boolean renderFrame = layer == RenderType.func_228639_c_();
			BlockState materialState = UseContext.getBlockPlacementStateFor(materialItem);
			// Chooses exactly one layer for the frame from what the material block allows. If it
			// may render translucent, only the func_228645_f_ layer draws the frame. Otherwise, if
			// neither cutout variant is allowed, only the func_228639_c_ layer set just above
			// draws it. In every other case only func_228643_e_ does, so each material returns its
			// frame in a single layer.
			renderFrame = RenderTypeLookup.canRenderInLayer(materialState, RenderType.func_228645_f_()) ? layer == RenderType.func_228645_f_() : // If translucent is permitted
				!RenderTypeLookup.canRenderInLayer(materialState, RenderType.func_228643_e_()) && !RenderTypeLookup.canRenderInLayer(materialState, RenderType.func_228641_d_()) ? renderFrame : // If cutout and cutout_mipped are not permitted
					layer == RenderType.func_228643_e_();

			List<IBakedModel> list = new ArrayList<IBakedModel>();

			////////////////////////////////////////
			// TOPPER PART
			////////////////////////////////////////

			if (renderFrame && (typeBunk.equalsIgnoreCase("single") || typeBunk.equalsIgnoreCase("top")))
			{
				// Toppers are added only for a single bed or the top bunk, with case ignored, so
				// any other bunk type returns an empty list. The part path is the style, then
				// 'topper_', the gang type and the half: gang "single" on the head half gives
				// "<style>/topper_single_head". The material key is used as both texture key and
				// particle.
				ModelBedExtra.add(list, style + "/topper_" + typeGang + half, material, facing, material);
			}

			return list;
		}
	}

	private static void add(List<IBakedModel> list, String part, String key, Direction facing, String particle)
	{
		// A null result means the cache has no model for this part, material and facing. It is
		// skipped so the list holds only real models.
		IBakedModel model = CacheBuilder.getBed(part,key, facing, particle);
		if (model != null) list.add(model);
	}
}
