// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.inventory;

import javax.annotation.Nullable;

import net.minecraft.inventory.container.Container;

/** A crafting grid; a change tells the container (null is allowed, e.g. in a test). */
public class CraftingInventory extends Inventory
{
	@Nullable
	private final Container container;

	public CraftingInventory(@Nullable Container container, int width, int height)
	{
		super(width * height);
		this.container = container;
	}

	public void func_70296_d()
	{
		if (container != null) container.func_75130_a(this);
	}
}
