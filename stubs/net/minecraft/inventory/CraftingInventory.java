// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;

public class CraftingInventory extends Inventory
{
	private final Container container;

	public CraftingInventory(Container container, int width, int height)
	{
		super(width * height);
		this.container = container;
	}

	public void func_70296_d()
	{
		if (container != null) container.func_75130_a(this);
	}
}
