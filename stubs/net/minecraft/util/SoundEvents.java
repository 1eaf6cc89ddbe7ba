// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util;

public class SoundEvents
{
	public static final SoundEvent field_187638_cR = new SoundEvent(new ResourceLocation("entity.item.pickup"));
	public static final SoundEvent field_219717_mj = new SoundEvent(new ResourceLocation("ui.loom.take_result"));
}
