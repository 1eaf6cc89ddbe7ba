// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container>
{}
