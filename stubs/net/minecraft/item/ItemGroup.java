// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.item;

public abstract class ItemGroup
{
	public ItemGroup(String label)
	{
	}

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d()
	{
		return func_78016_d();
	}
}
