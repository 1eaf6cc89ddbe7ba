// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.client.model;

public interface IModelConfiguration
{}
