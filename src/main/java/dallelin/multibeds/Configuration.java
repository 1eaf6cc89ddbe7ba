/*
 * Declares the mod's settings as two Forge config specs. The common spec holds a world-restart
 * flag for replacing beds in generated structures. The client spec holds one GUI style choice per
 * screen. Each menu object writes its entries into its builder when constructed, and each spec is
 * built only afterwards.
 */
package dallelin.multibeds;

import net.minecraftforge.common.ForgeConfigSpec;

public class Configuration
{
	private static final ForgeConfigSpec.Builder BUILDER_CLIENT = new ForgeConfigSpec.Builder();
	private static final ForgeConfigSpec.Builder BUILDER_COMMON = new ForgeConfigSpec.Builder();

	public static final Menu_General GENERAL = new Menu_General(BUILDER_COMMON);
	public static final Menu_GUI GUI_STYLE = new Menu_GUI(BUILDER_CLIENT);

	/**
	 * Static fields initialise in textual order, so both menus have already written their entries
	 * into the builders here; building any earlier would yield specs without those entries.
	 */
	static final ForgeConfigSpec SPEC_CLIENT = BUILDER_CLIENT.build();
	static final ForgeConfigSpec SPEC_COMMON = BUILDER_COMMON.build();

	public static class Menu_General
	{
		public ForgeConfigSpec.BooleanValue replaceStructureBeds;

		Menu_General(ForgeConfigSpec.Builder builder)
		{
			replaceStructureBeds = builder.worldRestart()
					.comment("Replaces the default beds during structure generation")
					.define("replace_structure_beds", false);
		}
	}

	public static class Menu_GUI
	{
		public ForgeConfigSpec.EnumValue<STYLE> bed_kit, blanket_loom, embroidery, mc_painter;

		Menu_GUI(ForgeConfigSpec.Builder builder)
		{
			builder.comment("Select A GUI Style").push("gui_style");

			bed_kit = builder.defineEnum("Bed/Ladder Builder", STYLE.DEFAULT);
			blanket_loom = builder.defineEnum("Blanket Loom", STYLE.DEFAULT);
			embroidery = builder.defineEnum("Embroidery Thread", STYLE.DEFAULT);
			mc_painter = builder.defineEnum("Embroidery Draw", STYLE.DEFAULT);

			builder.pop();
		}

		public enum STYLE
		{
			DEFAULT,
			VANILLA;
		}
	}
}
