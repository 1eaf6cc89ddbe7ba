// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;

public class Bootstrap
{
	public static void func_151354_b()
	{
		if (Blocks.field_150350_a == null || Items.field_190931_a == null) throw new IllegalStateException("vanilla registries failed to initialise");
	}
}
