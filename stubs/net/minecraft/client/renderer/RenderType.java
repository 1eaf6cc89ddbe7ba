// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

// The block layers are single instances, so == works.
public class RenderType
{
	private static final RenderType SOLID = new RenderType(), CUTOUT_MIPPED = new RenderType(),
			CUTOUT = new RenderType(), TRANSLUCENT = new RenderType();

	public static RenderType func_228639_c_()
	{ return SOLID; }

	public static RenderType func_228641_d_()
	{ return CUTOUT_MIPPED; }

	public static RenderType func_228643_e_()
	{ return CUTOUT; }

	public static RenderType func_228645_f_()
	{ return TRANSLUCENT; }

	public static RenderType func_228644_e_(ResourceLocation texture)
	{ return new RenderType(); }
}
