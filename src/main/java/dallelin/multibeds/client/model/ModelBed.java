/*
 * Builds the bed model from cached parts chosen at render time instead of from a fixed JSON model.
 * Loader ignores the model JSON and returns one shared Geometry, which registers the bed textures
 * and, when baked, sets up the cache builder and returns one shared Baked model. Baked routes
 * block rendering to BlockHandler, which reads the bed's NBT model data and the current render
 * layer to pick frame, mattress, pillow, blanket and art parts, and item rendering to ItemHandler,
 * which assembles and caches one model per style, material and bedding combination. A resource
 * reload clears both part caches so they are rebuilt.
 */
package dallelin.multibeds.client.model;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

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
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.resources.IResourceManager;
import net.minecraft.state.properties.BedPart;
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

import org.apache.commons.lang3.tuple.Pair;

import dallelin.core.client.model.AssembledBakedModel;
import dallelin.core.client.model.CompositeBakedModel;
import dallelin.core.client.model.data.ModelProperties;
import dallelin.core.common.UseContext;
import dallelin.multibeds.client.misc.TextureInfoHelper;
import dallelin.multibeds.client.render.RenderArtOnBed;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.item.ItemBlanket;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.misc.EnumBlanket;
import dallelin.multibeds.common.misc.EnumSpreadArt;

@SuppressWarnings("deprecation")
@OnlyIn(value = Dist.CLIENT)
public class ModelBed
{
	/**
	 * Single loader instance; the constructor is private so every bed model shares it.
	 */
	public static final Loader INSTANCE = new Loader();

	public static class Loader implements IModelLoader<Geometry>
	{
		private Loader() {}

		/**
		 * Runs on resource reload; both the part cache and the art-on-bed render cache are emptied
		 * so stale baked parts are not reused.
		 */
		@Override
		public void func_195410_a(IResourceManager resourceManager)
		{
			CacheBuilder.rebuildCache();
			RenderArtOnBed.rebuildCache();
		}

		/**
		 * The JSON contents are not read; every bed model resolves to the same Geometry.
		 */
		@Override
		public Geometry read(JsonDeserializationContext deserializationContext, JsonObject modelContents)
		{
			return Geometry.INSTANCE;
		}
	}

	private static class Geometry implements IModelGeometry<Geometry>
	{
		private static final Geometry INSTANCE = new Geometry();

		/**
		 * Every texture in Parts.BED_TEXTURES is requested on atlas field_110575_b so the sprites
		 * exist when parts are baked later.
		 */
		@Override
		public Collection<RenderMaterial> getTextures(final IModelConfiguration owner, final Function<ResourceLocation, IUnbakedModel> modelGetter, final Set<com.mojang.datafixers.util.Pair<String, String>> missingTextureErrors)
		{
			List<RenderMaterial> list = new ArrayList<>();

			for (ResourceLocation location : Parts.BED_TEXTURES)
				list.add(new RenderMaterial(AtlasTexture.field_110575_b, location));

			return ImmutableList.copyOf(list);
		}

		/**
		 * preBakeSetup hands the bakery and sprite getter to the cache builder; it must run before
		 * Baked asks the cache for any part.
		 */
		@Override
		public IBakedModel bake(IModelConfiguration owner, ModelBakery bakery, Function<RenderMaterial, TextureAtlasSprite> spriteGetter, IModelTransform modelTransform, ItemOverrideList overrides, ResourceLocation modelLocation)
		{
			CacheBuilder.INSTANCE.preBakeSetup(bakery, spriteGetter);

			return Baked.INSTANCE;
		}
	}

	private static class Baked extends CompositeBakedModel
	{
		private static final IBakedModel INSTANCE = new Baked();

		@Override
		public boolean func_177555_b()
		{
			return false;
		}

		/**
		 * Uses the bed's material item from the "bed_material" NBT entry; with no data or an empty
		 * stack it falls back to the item of Blocks.field_196556_aL.
		 */
		@Override
		public TextureAtlasSprite getParticleTexture(@Nonnull IModelData data)
		{
			ItemStack materialItem = ItemStack.field_190927_a;
			if (data.hasProperty(ModelProperties.NBTProperty))
			{
				CompoundNBT nbtTag = data.getData(ModelProperties.NBTProperty);
				if (nbtTag != null && nbtTag.func_74764_b("bed_material")) materialItem = ItemStack.func_199557_a(nbtTag.func_74775_l("bed_material"));
			}

			if (materialItem.func_190926_b()) materialItem = new ItemStack(Blocks.field_196556_aL);

			return CacheBuilder.INSTANCE.getTextureSprite(materialItem);
		}

		/**
		 * Parts depend on the render layer currently being drawn, so the list is rebuilt per layer
		 * call.
		 */
		@Override
		protected List<IBakedModel> handleBlockState(BlockState state, Direction side, Random rand, IModelData data)
		{
			return BlockHandler.INSTANCE.getList(state, data, MinecraftForgeClient.getRenderLayer());
		}

		@Override
		protected IBakedModel handleItemState(IBakedModel model, ItemStack stack, World world, LivingEntity entity)
		{
			return ItemHandler.INSTANCE.getModel(stack, model);
		}
	}

	private static class BlockHandler
	{
		static BlockHandler INSTANCE = new BlockHandler();

		/**
		 * Returns an empty list for any block that is not a BlockMultiBedBase; otherwise every
		 * missing NBT entry keeps its default, e.g. no data gives a single, unbunked, sheetless
		 * bed in the default material with no blanket.
		 */
		List<IBakedModel> getList(BlockState state, IModelData data, RenderType layer)
		{
			if (!(state.func_177230_c() instanceof BlockMultiBedBase)) return Collections.emptyList();

			String typeBunk = "single";
			String typeGang = "single";
			ItemStack materialItem = TextureInfoHelper.DEFAULT_TEXTURE;
			boolean hasSheet = false;
			boolean hasPillowCase = false;
			EnumBlanket blanket = EnumBlanket.NONE;
			EnumSpreadArt art = EnumSpreadArt.NONE;

			if (data.hasProperty(ModelProperties.NBTProperty))
			{
				CompoundNBT nbtTag = data.getData(ModelProperties.NBTProperty);
				if (nbtTag != null)
				{
					if (nbtTag.func_74764_b("bed_type"))
					{
						// The value must hold both parts separated by '#': "top#left" gives
						// typeBunk "top" and typeGang "left".
						String[] types = nbtTag.func_74779_i("bed_type").split("#");
						typeBunk = types[0];
						typeGang = types[1];
					}

					if (nbtTag.func_74764_b("bed_material")) materialItem = ItemStack.func_199557_a(nbtTag.func_74775_l("bed_material"));
					if (nbtTag.func_74764_b("has_sheet")) hasSheet = nbtTag.func_74767_n("has_sheet");
					if (nbtTag.func_74764_b("has_pillowcase")) hasPillowCase = nbtTag.func_74767_n("has_pillowcase");
					if (nbtTag.func_74764_b("blanket_type")) blanket = EnumBlanket.byName(nbtTag.func_74779_i("blanket_type"));
					if (nbtTag.func_74764_b("art_type")) art = EnumSpreadArt.byName(nbtTag.func_74779_i("art_type"));
				}
			}

			// Only the literal "single" (any case) counts as unbunked; "bottom", "middle" and
			// "top" all count as bunked.
			boolean isBunked = !typeBunk.equalsIgnoreCase("single");
			boolean isHead = state.func_177229_b(BlockMultiBedBase.field_176472_a) == BedPart.HEAD;
			String material = CacheBuilder.INSTANCE.getTexture(materialItem);
			String half = !isHead ? "_foot" : "_head";
			Direction facing = state.func_177229_b(BlockMultiBedBase.field_185512_D);
			EnumBedStyle style = EnumBedStyle.byBlock(state.func_177230_c());
			String base = style.getBaseType();
			boolean renderFrame = layer == RenderType.func_228639_c_();
			BlockState materialState = UseContext.getBlockPlacementStateFor(materialItem);

			// The frame goes in func_228645_f_ if the material renders there. Otherwise, if the
			// material renders in func_228643_e_ or func_228641_d_, it goes in func_228643_e_.
			// Otherwise it stays in func_228639_c_.
			renderFrame = RenderTypeLookup.canRenderInLayer(materialState, RenderType.func_228645_f_()) ? layer == RenderType.func_228645_f_() :
				RenderTypeLookup.canRenderInLayer(materialState, RenderType.func_228643_e_()) || RenderTypeLookup.canRenderInLayer(materialState, RenderType.func_228641_d_()) ? layer == RenderType.func_228643_e_() : renderFrame;

			List<IBakedModel> list = new ArrayList<>();

			if (renderFrame)
			{
				// Styles whose base type is "none" draw no base part.
				if (!base.equalsIgnoreCase("none"))
				{
					add(list, "base/" + base + "_" + typeGang + half, material, facing, material);
				}

				// Bunkable styles that are bunked use the bunk position alone, e.g. "bunk_top";
				// others use the gang type such as "left".
				String typeLegs = style.isBunkable() && isBunked ? "bunk_" + typeBunk :
					typeGang;

				// Combo styles encode both positions: a bunked top-left bed gives "bunk_top_left",
				// an unbunked left one gives "bed_left", and the half suffix is appended after.
				if (style.hasComboModels())
				{
					typeLegs = isBunked ? "bunk_" + typeBunk + "_" + typeGang :
							"bed_" + typeGang;
				}

				add(list, style + "/" + typeLegs + half, material, facing, material);

				// Rails go only on the head half of middle or top bunks; a "single" gang gets both
				// rails, a left or right gang gets just its own side.
				if (isHead && isBunked && (typeBunk.equalsIgnoreCase("middle") || typeBunk.equalsIgnoreCase("top")))
				{
					if (typeGang.contains("left") || typeGang.contains("single"))
						add(list, style + "/bunk_rail_left", material, facing, material);

					if (typeGang.contains("right") || typeGang.contains("single"))
						add(list, style + "/bunk_rail_right", material, facing, material);
				}
			}

			// Styles with centered common parts take their blanket and art models from
			// "common_ctr" instead of "common".
			String common = style.useCenteredCommon() ? "common_ctr" : "common";

			// Bedding is drawn only in the func_228639_c_ layer, regardless of where the frame
			// went.
			if (layer == RenderType.func_228639_c_())
			{
				if (style.hasCustomMattress())
					add(list, style + "/mattress_" + typeGang + half, hasSheet ? Parts.getSheetTexture() : "default", facing, material);
				else
					add(list, "common/mattress_" + typeGang + half, hasSheet ? Parts.getSheetTexture() : "default", facing, material);

				// A custom pillow uses the sheet texture when a pillowcase is present, while the
				// common pillow uses the pillow texture; the common pillow goes on the head half
				// only, and a "single" gang maps to the "middle" pillow model.
				if (style.hasCustomPillow())
					add(list, style + "/pillow_" + typeGang + half, hasPillowCase ? Parts.getSheetTexture() : "default", facing, material);
				else if (isHead)
				{
					String typePillow = typeGang.equalsIgnoreCase("single") ? "middle" : typeGang;
					add(list, "common/pillow_" + typePillow, hasPillowCase ? Parts.getPillowTexture() : "default", facing, material);
				}

				// Banner blankets are excluded here and so draw no blanket part in this list.
				if (blanket != EnumBlanket.NONE && blanket != EnumBlanket.BANNER)
				{
					// A "middle" gang never gets the "alt_" prefix; otherwise bunked beds or
					// short-blanket styles do: gang "left" on a bunk gives "alt_left", on a normal
					// bed "left".
					String typeBlanket = (typeGang.equalsIgnoreCase("middle") ? "" : (isBunked || style.useShortBlanket() ? "alt_" : "")) + typeGang;
					add(list, common + "/blanket_" + typeBlanket + half, Parts.getBlanketTexture(blanket), facing, material);
				}
			}

			// Spread art is drawn in func_228645_f_ only on the foot half of a bed with a blanket;
			// NONE and CUSTOM art add nothing here.
			if (layer == RenderType.func_228645_f_() && (blanket != EnumBlanket.NONE && !isHead))
			{
				if (art != EnumSpreadArt.NONE && art != EnumSpreadArt.CUSTOM) add(list, common + "/art", Parts.getArtTexture(art), facing, material);
			}

			return list;
		}
	}

	/**
	 * Parts the cache cannot supply (null) are skipped, so a missing model leaves a gap rather
	 * than failing the whole list.
	 */
	private static void add(List<IBakedModel> list, String part, String key, Direction facing, String particle)
	{
		IBakedModel model = CacheBuilder.getBed(part, key, facing, particle);
		if (model != null) list.add(model);
	}

	private static class ItemHandler
	{
		static ItemHandler INSTANCE = new ItemHandler();
		/**
		 * Both transform sets are static and built together on first use by getModel.
		 */
		private static ItemCameraTransforms transforms;
		private static ItemCameraTransforms transforms_tall;

		@SuppressWarnings("unchecked")
		IBakedModel getModel(ItemStack stack, IBakedModel original)
		{
			// Non-bed or empty stacks keep the model they came with.
			if (stack.func_190926_b() || !(stack.func_77973_b() instanceof ItemBlockMultiBed)) return original;

			if (transforms == null) buildTransforms();

			ItemBlockMultiBed bed = (ItemBlockMultiBed) stack.func_77973_b();
			EnumBedStyle style = EnumBedStyle.byBlock(bed.func_179223_d());
			ItemStack materialItem = ItemBlockMultiBed.getTextureStack(stack);
			String material = CacheBuilder.INSTANCE.getTexture(materialItem);
			// The cache key grows with each bedding detail, e.g. style::material::sp::blanket:art
			// for a bed with sheet, pillow and blanket; a bed with bedding but neither sheet nor
			// pillow still adds "::", so its key differs from one with no bedding.
			String modelKey = style + "::" + material;
			boolean hasSheet = false;
			boolean hasPillow = false;
			Pair<EnumBlanket, EnumSpreadArt> blanket = ItemBlanket.NO_DATA;

			if (bed.hasBedding(stack))
			{
				hasSheet = bed.hasSheet(stack);
				hasPillow = bed.hasPillow(stack);

				modelKey += "::" + (hasSheet ? "s" : "") + (hasPillow ? "p" : "");

				if (bed.hasBlanket(stack))
				{
					blanket = ItemBlanket.getBlanketData(bed.getBlanket(stack));
					modelKey += "::" + blanket.getLeft().func_176610_l() + ":" + blanket.getRight().func_176610_l();
				}
			}

			// Each distinct key is assembled once and then served from ITEM_CACHE on later calls.
			if (!CacheBuilder.INSTANCE.ITEM_CACHE.containsKey(modelKey))
			{
				String centered = style.useCenteredCommon() ? "_ctr" : "";
				List<IBakedModel> list = new ArrayList<>();

				// Every item part is fetched facing SOUTH; art is added only when a blanket is
				// present and the art is not NONE.
				if (blanket.getLeft() != EnumBlanket.NONE)
				{
					add(list, "item/parts/blanket" + centered + (style.useShortBlanket() ? "_alt" : ""), Parts.getBlanketTexture(blanket.getLeft()), Direction.SOUTH, material);
					if (blanket.getRight() != EnumSpreadArt.NONE) add(list, "item/parts/blanket_art" + centered, Parts.getArtTexture(blanket.getRight()), Direction.SOUTH, material);
				}

				if (style.hasCustomPillow())
					add(list, "item/parts/pillow_" + style, hasPillow ? Parts.getSheetTexture() : "default", Direction.SOUTH, material);
				else
					add(list, "item/parts/pillow", hasPillow ? Parts.getPillowTexture() : "default", Direction.SOUTH, material);

				if (style.hasCustomMattress())
					add(list, "item/parts/mattress_" + style, hasSheet ? Parts.getSheetTexture() : "default", Direction.SOUTH, material);
				else
					add(list, "item/parts/mattress", hasSheet ? Parts.getSheetTexture() : "default", Direction.SOUTH, material);

				if (!style.getBaseType().equalsIgnoreCase("none")) add(list, "item/parts/base_" + style.getBaseType(), material, Direction.SOUTH, material);

				add(list, "item/parts/bed_" + style, material, Direction.SOUTH, material);

				// Styles with a topper get the tall transforms, whose GUI view is smaller and
				// lower.
				CacheBuilder.INSTANCE.ITEM_CACHE.put(modelKey, new AssembledBakedModel(list, new ItemCameraTransforms[] { style.hasTopper() ? transforms_tall : transforms }));
			}

			return CacheBuilder.INSTANCE.ITEM_CACHE.get(modelKey);
		}

		/**
		 * The same third-person and first-person transform is given for both hands; only the GUI
		 * entry differs between the normal and tall sets.
		 */
		void buildTransforms()
		{
			ItemTransformVec3f thirdperson = create(30F, 160F, 0F, 0F, 3F, 0F, 0.23F, 0.23F, 0.23F);
			ItemTransformVec3f firstperson = create(30F, 160F, 0F, 0F, 1F, 0F, 0.375F, 0.375F, 0.375F);
			ItemTransformVec3f gui = create(30F, 160F, 0F, 0F, 0F, 0F, 0.5F, 0.5F, 0.5F);
			ItemTransformVec3f ground = create(0F, 0F, 0F, 0F, 3F, 0F, 0.2F, 0.2F, 0.2F);
			ItemTransformVec3f head = ItemTransformVec3f.field_178366_a;
			ItemTransformVec3f fixed = create(270F, 0F, 0F, 0F, 0F, -2F, 0.5F, 0.5F, 0.5F);

			transforms = new ItemCameraTransforms(thirdperson, thirdperson, firstperson, firstperson, head, gui, ground, fixed);

			gui = create(30F, 140F, 0F, 0F, -2.25F, 0F, 0.35F, 0.35F, 0.35F);

			transforms_tall = new ItemCameraTransforms(thirdperson, thirdperson, firstperson, firstperson, head, gui, ground, fixed);
		}

		/**
		 * Arguments come in rotation, translation, scale order per axis; translation is passed
		 * through func_195898_a with 0.0625 and func_195901_a with bounds -5 to 5, and scale
		 * through func_195901_a with bounds -4 to 4, before the transform is built.
		 */
		private ItemTransformVec3f create(float rX, float rY, float rZ, float tX, float tY, float tZ, float sX, float sY, float sZ)
		{
			final Vector3f rotation = new Vector3f(rX, rY, rZ);
			final Vector3f translation = new Vector3f(tX, tY, tZ);
			translation.func_195898_a(0.0625F);
			translation.func_195901_a(-5.0F, 5.0F);
			final Vector3f scale = new Vector3f(sX, sY, sZ);
			scale.func_195901_a(-4.0F, 4.0F);

			return new ItemTransformVec3f(rotation, translation, scale);
		}
	}
}
