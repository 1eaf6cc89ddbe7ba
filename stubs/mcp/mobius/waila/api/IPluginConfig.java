// Stand-in for the Jade API (host): plain, only what the mod calls.
package mcp.mobius.waila.api;

import net.minecraft.util.ResourceLocation;

public interface IPluginConfig
{
	boolean get(ResourceLocation key);
}
