/*
 * Builds, once at class load, the fixed lists of texture locations and part-model names that the
 * client bed and ladder models use. Texture paths come from small getters shared by both lists, so
 * a model entry and its default texture name the same path. Bed model names are composed from four
 * gang positions, three bunk levels and each bed style's flags. The banner and custom-art names
 * built here match the keys RenderArtOnBed builds when it asks for a bed model. The static block
 * at the end fills all three lists.
 */
package dallelin.multibeds.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import dallelin.core.client.model.IPartData;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.misc.EnumBlanket;
import dallelin.multibeds.common.misc.EnumSpreadArt;

@OnlyIn(Dist.CLIENT)
class Parts
{
	/**
	 * Filled by the static block in this order: mattress, pillow, bare pillow, sheet, then each
	 * blanket, then each art.
	 */
	static final List<ResourceLocation> BED_TEXTURES;
	static String getMattressTexture()       { return "multibeds:block/mattress"; }
	static String getPillowTexture()         { return "multibeds:block/pillow"; }
	private static String getDefaultPillowTexture() { return "multibeds:block/pillow_bare"; }
	static String getSheetTexture()          { return "multibeds:block/fitted_sheet"; }
	/**
	 * BANNER and CUSTOM get dot-prefixed file names instead of their enum name string, so BANNER
	 * gives "multibeds:block/blanket/.banner"; the art getter below does the same for CUSTOM.
	 */
	static String getBlanketTexture(final EnumBlanket blanket) { return "multibeds:block/blanket/" + (blanket == EnumBlanket.BANNER ? ".banner" : blanket.func_176610_l()); }
	static String getArtTexture(final EnumSpreadArt art) { return "multibeds:block/art/" + (art == EnumSpreadArt.CUSTOM ? ".custom" : art.func_176610_l()); }

	private static List<ResourceLocation> getBedTextures()
	{
		List<ResourceLocation> list = new ArrayList<>();

		list.add(new ResourceLocation(getMattressTexture()));
		list.add(new ResourceLocation(getPillowTexture()));
		list.add(new ResourceLocation(getDefaultPillowTexture()));
		list.add(new ResourceLocation(getSheetTexture()));

		// NONE gets no texture; every other blanket value, and below every other art value, adds
		// one location.
		for (EnumBlanket style : EnumBlanket.values())
			if (style != EnumBlanket.NONE) list.add(new ResourceLocation(getBlanketTexture(style)));

		for (EnumSpreadArt art : EnumSpreadArt.values())
			if (art != EnumSpreadArt.NONE) list.add(new ResourceLocation(getArtTexture(art)));

		return list;
	}

	static final List<IPartData> BED_MODELS;
	private static List<IPartData> getBedModels()
	{
		List<IPartData> list = new ArrayList<>();

		final String[] typesGang = { "single", "left", "middle", "right" };
		final String[] typesBunk = { "bottom", "middle", "top" };

		// Each gang adds foot and head slats and mattresses, and every gang except "single" adds a
		// pillow, so this loop adds 4 names for single and 5 for each of the other three, 19 in
		// all.
		for (String gang : typesGang)
		{
			list.add(new PartData("base/slat_" + gang + "_foot"));
			list.add(new PartData("base/slat_" + gang + "_head"));

			if (!gang.equals("single"))
				list.add(new PartData("common/pillow_" + gang, getDefaultPillowTexture()));

			list.add(new PartData("common/mattress_" + gang + "_foot", getMattressTexture()));
			list.add(new PartData("common/mattress_" + gang + "_head", getMattressTexture()));
		}

		// Both prefixes get the same names, since the renderer picks "common_ctr" or "common" by
		// style; the "banner-_" names are the ones it asks for when the tile is mirrored.
		for (String common : new String[] {"common/", "common_ctr/"})
		{
			list.add(new PartData(common + "art"));
			list.add(new PartData(common + "art_custom_foot"));
			list.add(new PartData(common + "art_custom_head"));

			for (String gang : typesGang)
			{
				list.add(new PartData(common + "banner_" + gang + "_foot", getBlanketTexture(EnumBlanket.PLAIN_WHITE)));
				list.add(new PartData(common + "banner-_" + gang + "_foot", getBlanketTexture(EnumBlanket.PLAIN_WHITE)));
				list.add(new PartData(common + "banner_" + gang + "_head", getBlanketTexture(EnumBlanket.PLAIN_WHITE)));
				list.add(new PartData(common + "banner-_" + gang + "_head", getBlanketTexture(EnumBlanket.PLAIN_WHITE)));
				list.add(new PartData(common + "blanket_" + gang + "_foot", getBlanketTexture(EnumBlanket.PLAIN_RED)));
				list.add(new PartData(common + "blanket_" + gang + "_head", getBlanketTexture(EnumBlanket.PLAIN_RED)));

				// "middle" gets no alt variants, matching the renderer, which never adds "alt_"
				// for a middle bed; each prefix thus gets 3 + 4*6 + 3*6 = 45 names.
				if (!gang.equals("middle"))
				{
					list.add(new PartData(common + "banner_alt_" + gang + "_foot", getBlanketTexture(EnumBlanket.PLAIN_WHITE)));
					list.add(new PartData(common + "banner-_alt_" + gang + "_foot", getBlanketTexture(EnumBlanket.PLAIN_WHITE)));
					list.add(new PartData(common + "banner_alt_" + gang + "_head", getBlanketTexture(EnumBlanket.PLAIN_WHITE)));
					list.add(new PartData(common + "banner-_alt_" + gang + "_head", getBlanketTexture(EnumBlanket.PLAIN_WHITE)));
					list.add(new PartData(common + "blanket_alt_" + gang + "_foot", getBlanketTexture(EnumBlanket.PLAIN_RED)));
					list.add(new PartData(common + "blanket_alt_" + gang + "_head", getBlanketTexture(EnumBlanket.PLAIN_RED)));
				}
			}
		}

		// The style's string form is used as the folder, so its toString must match the model
		// directory.
		for (EnumBedStyle style : EnumBedStyle.values())
		{
			for (String gang : typesGang)
			{
				// Combo styles name the frame "bed_<gang>"; the others use the bare gang name.
				if (style.hasComboModels())
				{
					list.add(new PartData(style + "/bed_" + gang + "_foot"));
					list.add(new PartData(style + "/bed_" + gang + "_head"));
				}
				else
				{
					list.add(new PartData(style + "/" + gang + "_foot"));
					list.add(new PartData(style + "/" + gang + "_head"));
				}

				if (style.hasTopper())
				{
					list.add(new PartData(style + "/topper_" + gang + "_foot"));
					list.add(new PartData(style + "/topper_" + gang + "_head"));
				}

				if (style.hasCustomPillow())
				{
					list.add(new PartData(style + "/pillow_" + gang + "_foot", getMattressTexture()));
					list.add(new PartData(style + "/pillow_" + gang + "_head", getMattressTexture()));
				}

				if (style.hasCustomMattress())
				{
					list.add(new PartData(style + "/mattress_" + gang + "_foot", getMattressTexture()));
					list.add(new PartData(style + "/mattress_" + gang + "_head", getMattressTexture()));
				}

				// Non-gangable styles stop after the first gang, "single", so they get only single
				// variants.
				if (!style.isGangable()) break;
			}

			if (style.isBunkable())
			{
				list.add(new PartData(style + "/bunk_rail_left"));
				list.add(new PartData(style + "/bunk_rail_right"));

				// With combo models each bunk level is split by gang, giving 4*2 = 8 names per
				// level and 24 in all; otherwise each level has just a foot and a head.
				for (String bunk : typesBunk)
				{
					if (style.hasComboModels())
					{
						for (String gang : typesGang)
						{
							list.add(new PartData(style + "/bunk_" + bunk + "_" + gang + "_foot"));
							list.add(new PartData(style + "/bunk_" + bunk + "_" + gang + "_head"));
						}
					}
					else
					{
						list.add(new PartData(style + "/bunk_" + bunk + "_foot"));
						list.add(new PartData(style + "/bunk_" + bunk + "_head"));
					}
				}
			}
		}

		list.add(new PartData("item/parts/pillow", getDefaultPillowTexture()));
		list.add(new PartData("item/parts/mattress", getMattressTexture()));
		list.add(new PartData("item/parts/base_slat"));

		// Each style gets a bed item model, plus its own pillow and mattress item models when the
		// style flags them.
		for (EnumBedStyle style : EnumBedStyle.values())
		{
			list.add(new PartData("item/parts/bed_" + style));

			if (style.hasCustomPillow())
				list.add(new PartData("item/parts/pillow_" + style, getMattressTexture()));

			if (style.hasCustomMattress())
				list.add(new PartData("item/parts/mattress_" + style, getMattressTexture()));
		}

		list.add(new PartData("item/parts/blanket"));
		list.add(new PartData("item/parts/blanket_alt"));
		list.add(new PartData("item/parts/blanket_art"));
		list.add(new PartData("item/parts/blanket_ctr"));
		list.add(new PartData("item/parts/blanket_ctr_alt"));
		list.add(new PartData("item/parts/blanket_art_ctr"));

		return list;
	}

	static final List<IPartData> LADDER_MODELS;
	private static List<IPartData> getLadderModels()
	{
		List<IPartData> list = new ArrayList<>();

		list.add(new PartData("ladder/bottom"));
		list.add(new PartData("ladder/middle"));
		list.add(new PartData("ladder/single"));
		list.add(new PartData("ladder/top"));
		list.add(new PartData("ladder/inventory"));

		return list;
	}

	/**
	 * Runs after all field declarations and assigns the three final lists; the getters it calls
	 * are static methods, so they need no earlier setup.
	 */
	static
	{
		BED_TEXTURES = getBedTextures();
		BED_MODELS = getBedModels();
		LADDER_MODELS = getLadderModels();
	}
}
