// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tags;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T>
{
	@Nullable
	ITag<T> func_199910_a(ResourceLocation name);
}
