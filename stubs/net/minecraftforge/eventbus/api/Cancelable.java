// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.eventbus.api;

public @interface Cancelable
{
}
