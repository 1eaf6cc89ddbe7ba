// Replacement for the author's dallelin.core library, written from the mod's calls.
package dallelin.core.common;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class MyCreativeTab extends ItemGroup
{
	private ItemStack icon = ItemStack.field_190927_a;

	public MyCreativeTab(String label)
	{
		super(label);
	}

	public void setIcon(ItemStack icon)
	{
		this.icon = icon;
	}

	// Empty while unset, so a caching caller asks again.
	@Override
	public ItemStack func_78016_d()
	{
		return icon;
	}
}
