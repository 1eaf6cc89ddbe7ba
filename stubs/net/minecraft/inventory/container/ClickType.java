// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.inventory.container;

public enum ClickType
{
	PICKUP, QUICK_MOVE
}
