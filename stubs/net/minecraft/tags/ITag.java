// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.tags;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface ITag<T>
{
	/** contains */
	default boolean func_230235_a_(T element)
	{
		return func_230236_b_().contains(element);
	}

	/** getAllElements */
	List<T> func_230236_b_();

	interface INamedTag<T> extends ITag<T>
	{
		/** getName */
		ResourceLocation func_230234_a_();
	}
}
