/*
 * Draws the extras on top of a multi-bed's block model: banner patterns as tinted layers and
 * custom embroidered art as a dynamic texture. Each frame it resolves the style, the bed half and
 * the model folder, then fetches a bed model by a key built from them. It rewrites that model's
 * UVs once per key and facing so each layer's texture can be mapped over it. Banner layers are
 * drawn one by one with the pattern color stored for the position in a shared color provider.
 * Custom art is turned into an image, registered through CustomArtTextures, stored on the tile and
 * then drawn. Both caches are static and stay until rebuildCache clears them.
 */
package dallelin.multibeds.client.render;

import com.google.common.cache.Cache;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Atlases;
import net.minecraft.client.renderer.BlockModelRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.chunk.ChunkRenderCache;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.client.renderer.texture.NativeImage;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.DyeColor;
import net.minecraft.state.properties.BedPart;
import net.minecraft.tileentity.BannerPattern;
import net.minecraft.tileentity.BannerTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.model.data.EmptyModelData;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.multibeds.client.model.CacheBuilder;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.misc.Embroidery;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.tileentity.TileEntityMultiBed;

@OnlyIn(Dist.CLIENT)
public class RenderArtOnBed extends TileEntityRenderer<TileEntityMultiBed>
{
	/**
	 * Records which key and facing pairs already have rewritten UVs, so the rewrite runs once per
	 * pair.
	 */
	private static final Table<String, Direction, Boolean> MODEL_CACHE = HashBasedTable.create();
	/**
	 * Keyed by array identity, since arrays use Object equality; it holds an untouched copy of
	 * each quad's vertex data, so a rewrite always starts from the original UVs and never
	 * compounds.
	 */
	private static final Map<int[], int[]> VERTEX_CACHE = new HashMap<>();

	/**
	 * Shared tint source: setColor stores a color for a position just before each banner layer is
	 * drawn, and COLORED_RENDERER reads it back through the tint lookup.
	 */
	private static final BlockColor BLOCKCOLOR = new BlockColor();
	private static final BlockModelRenderer COLORED_RENDERER = new BlockModelRenderer(BLOCKCOLOR);
	private static final BlockModelRenderer ORIGINAL_RENDERER = new BlockModelRenderer(Minecraft.func_71410_x().func_184125_al());

	/**
	 * After this, the next render of each key and facing snapshots its vertex data and rewrites
	 * the UVs again.
	 */
	public static void rebuildCache()
	{
		MODEL_CACHE.clear();
		VERTEX_CACHE.clear();
	}

	public RenderArtOnBed(TileEntityRendererDispatcher rendererDispatcher)
	{
		super(rendererDispatcher);
	}

	@Override
	public void func_225616_a_(TileEntityMultiBed tile, float partialTicks, MatrixStack stack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay)
	{
		if (tile.getBannerEntity() == null && tile.getArtData() == null) return;

		Direction facing = tile.getFacing();
		BlockPos pos = tile.func_174877_v();
		// The region cache can be null, and then nothing is drawn this frame.
		ChunkRenderCache world = MinecraftForgeClient.getRegionRenderCache(tile.func_145831_w(), pos);
		if (world == null) return;

		BlockState state = tile.func_195044_w();
		if (!(state.func_177230_c() instanceof BlockMultiBedBase)) return;

		EnumBedStyle style = EnumBedStyle.byBlock(state.func_177230_c());
		String half = state.func_177229_b(BlockMultiBedBase.field_176472_a) == BedPart.FOOT ? "_foot" : "_head";
		String common = style.useCenteredCommon() ? "common_ctr" : "common";

		BannerTileEntity banner = tile.getBannerEntity();

		if (banner != null)
		{
			// The model type needs a "#" separator with at least two parts, or indexing types[1]
			// fails. Example: types {"x","left"} on a non-short style gives "alt_left", and when
			// mirrored on the foot half the key is "common/banner-_alt_left_foot".
			String[] types = tile.getModelType().split("#");

			String typeBlanket = ((types[1].equalsIgnoreCase("middle") ? "" : ((types[0].equalsIgnoreCase("single") && !style.useShortBlanket()) ? "" : "alt_")) + types[1]);

			String key = common + "/banner" + (tile.isMirrored() ? "-_" : "_") + typeBlanket + half;
			IBakedModel model = CacheBuilder.getBed(key, "default", facing, "minecraft:white_wool");
			if (model != null)
			{
				localizeModelUVs(model, key, facing, state);
				List<Pair<BannerPattern, DyeColor>> list = banner.func_175114_c();
				// At most 17 layers are drawn, however many patterns the banner has.
				for (int index = 0; index < 17 && index < list.size(); ++index)
				{
					Pair<BannerPattern, DyeColor> pair = list.get(index);
					float[] col = pair.getSecond().func_193349_f();
					RenderMaterial material = new RenderMaterial(Atlases.field_228744_c_, pair.getFirst().func_226957_a_(true));
					IVertexBuilder vertexBuilder = material.func_229311_a_(buffer, RenderType::func_228644_e_);
					// Packs the dye's 0..1 floats into 0xRRGGBB: (1.0, 0.5, 0.0) gives 255<<16 +
					// 127<<8 + 0 = 0xFF7F00.
					BLOCKCOLOR.setColor(world, pos, ((int)(col[0] * 255F) << 16) + ((int)(col[1] * 255F) << 8) + (int)(col[2] * 255F));
					COLORED_RENDERER.renderModel(world, model, state, pos, stack, vertexBuilder, false, new Random(), 42L, combinedOverlay, EmptyModelData.INSTANCE);
				}
			}
		}

		// The image is built only while getCustomArt() is null or its texture was released, and it
		// is rebuilt on every frame in which that stays so.
		if (tile.getCustomArt() == null || Minecraft.func_71410_x().func_110434_K().func_229267_b_(tile.getCustomArt()) == null)
		{
			Triple<String, Byte, byte[]> artData = tile.getArtData();

			if (artData != null)
			{
				byte[] indices = artData.getRight();
				// The canvas is square, and pixel colors are read row by row, so with scale 16,
				// row 2 and column 3 read index 35.
				int canvasScale = Embroidery.getCanvasScale(indices);
				NativeImage image = new NativeImage(canvasScale, canvasScale, true);

				for (int row = 0; row < canvasScale; row++)
				{
					for (int col = 0; col < canvasScale; col++)
					{
						int javaColor = Embroidery.getColorAt(artData.getMiddle(), indices, (canvasScale*row) + col);
						// Swaps red and blue, turning ARGB into the ABGR order the image takes.
						// For 0xFF112233, vA sign-extends to -1, but -1<<24 still restores
						// 0xFF000000, so the result is 0xFF332211.
						int vA = (javaColor & 0xff000000) >> 24;
						int vR = (javaColor & 0x00ff0000) >> 16;
						int vG = (javaColor & 0x0000ff00) >> 8;
						int vB = (javaColor & 0x000000ff);
						int mojangColor = (vA << 24) + (vB << 16) + (vG << 8) + (vR << 0);
						image.func_195700_a(col, row, mojangColor);
					}
				}

				// The cache either keeps the image or closes it, and may return null (empty key)
				// or the missing-texture location.
				tile.setArtLocation(CustomArtTextures.TEXTURES.getResourceLocation(artData.getLeft(), image));
			}
		}

		if (tile.getCustomArt() != null)
		{
			String key = common + "/art_custom" + half;
			ResourceLocation texture = tile.getCustomArt();
			IBakedModel model = CacheBuilder.getBed(key, "default", facing, texture.toString());
			if (model != null)
			{
				localizeModelUVs(model, key, facing, state);
				IVertexBuilder builder = buffer.getBuffer(RenderType.func_228644_e_(texture));
				ORIGINAL_RENDERER.renderModel(world, model, state, pos, stack, builder, false, new Random(), 42L, combinedOverlay, EmptyModelData.INSTANCE);
			}
		}
	}

	// Rewrites each quad's UVs relative to its own sprite, once per key and facing
	private void localizeModelUVs(IBakedModel model, String key, Direction facing, BlockState state)
	{
		// Rewrites each quad's UVs relative to its own sprite, once per key and facing.
		if (model == null || MODEL_CACHE.contains(key, facing)) return;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(PlayerContainer.field_226615_c_);

		for (BakedQuad quad : model.getQuads(state, null, new Random(), EmptyModelData.INSTANCE))
		{
			TextureAtlasSprite sprite = quad.func_187508_a();
			int[] vertex = quad.func_178209_a();
			// Each quad holds four vertices, and u and v sit at ints 4 and 5 of each vertex.
			int vertexStride = vertex.length / 4;

			if (!VERTEX_CACHE.containsKey(vertex))
				VERTEX_CACHE.put(vertex, vertex.clone());

			int[] originalVertex = VERTEX_CACHE.get(vertex);

			for (int vertexIndex = 0; vertexIndex < 4; vertexIndex++)
			{
				float u = Float.intBitsToFloat(originalVertex[vertexIndex * vertexStride + 4]);
				float v = Float.intBitsToFloat(originalVertex[vertexIndex * vertexStride + 5]);
				// Normalizes into 0..1 across the sprite: with sprite U 0.25..0.5, u 0.3125
				// becomes 0.25. The result is written into the quad's own array, so it changes the
				// model for every later user.
				u = (u - sprite.func_94209_e()) / (sprite.func_94212_f() - sprite.func_94209_e());
				v = (v - sprite.func_94206_g()) / (sprite.func_94210_h() - sprite.func_94206_g());
				vertex[vertexIndex * vertexStride + 4] = Float.floatToRawIntBits(u);
				vertex[vertexIndex * vertexStride + 5] = Float.floatToRawIntBits(v);
			}
		}

		MODEL_CACHE.put(key, facing, true);
	}

	private static class BlockColor extends BlockColors
	{
		/**
		 * Entries are keyed by position only and expire one minute after being written; the stored
		 * world makes a lookup from another world fall back to white.
		 */
		private final Cache<BlockPos, Pair<IBlockDisplayReader, Integer>> colors = com.google.common.cache.CacheBuilder.newBuilder().expireAfterWrite(1L, TimeUnit.MINUTES).build();

		@Override
		public int func_228054_a_(BlockState state, IBlockDisplayReader world, BlockPos pos, int tintIndex)
		{
			if (world != null && pos != null)
			{
				Pair<IBlockDisplayReader, Integer> pair = this.colors.getIfPresent(pos);
				if (pair != null && pair.getFirst() == world)
					return pair.getSecond();
			}
			// White means no tint.
			return 0xFFFFFF;
		}

		public void setColor(IBlockDisplayReader world, BlockPos pos, int color)
		{
			if (world != null && pos != null)
				this.colors.put(pos, Pair.of(world, color));
		}
	}
}
