// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class ItemColors
{
	private final Map<Item, IItemColor> colors = new HashMap<>();

	public void func_199877_a(IItemColor color, IItemProvider... items)
	{
		for (IItemProvider item : items)
			this.colors.put(item.func_199767_j(), color);
	}

	public int func_186728_a(ItemStack stack, int tintIndex)
	{
		IItemColor color = this.colors.get(stack.func_77973_b());
		return color == null ? -1 : color.getColor(stack, tintIndex);
	}
}
