/*
 * Maps each GUI texture file to two resource locations, a normal one and one under a vanilla/
 * subfolder. Each get() call chooses between them from the entry's config value, so a config
 * change applies at the next call.
 */
package dallelin.multibeds.client.gui;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeConfigSpec;

import dallelin.multibeds.Configuration;

@OnlyIn(Dist.CLIENT)
public enum Textures
{
	BED_KIT("bed_kit.png", Configuration.GUI_STYLE.bed_kit),
	BLANKET_LOOM("blanket_loom.png", Configuration.GUI_STYLE.blanket_loom),
	EMBROIDERY("embroidery.png", Configuration.GUI_STYLE.embroidery),
	/**
	 * Both embroidery draw textures follow the mc_painter setting rather than the embroidery
	 * setting.
	 */
	EMBROIDERY_DRAW("embroidery_draw.png", Configuration.GUI_STYLE.mc_painter),
	EMBROIDERY_SCALE("embroidery_scale.png", Configuration.GUI_STYLE.mc_painter);

	private final ResourceLocation normal;
	private final ResourceLocation vanilla;
	private final ForgeConfigSpec.EnumValue<Configuration.Menu_GUI.STYLE> config;

	private Textures(String file, ForgeConfigSpec.EnumValue<Configuration.Menu_GUI.STYLE> config)
	{
		this.normal = new ResourceLocation("multibeds", "textures/gui/" + file);
		this.vanilla = new ResourceLocation("multibeds", "textures/gui/vanilla/" + file);
		this.config = config;
	}

	public ResourceLocation get()
	{ return this.config.get() == Configuration.Menu_GUI.STYLE.VANILLA ? this.vanilla : this.normal; }
}
