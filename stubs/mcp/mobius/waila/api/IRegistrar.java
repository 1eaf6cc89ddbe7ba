// Stand-in for the Jade API (host): plain, only what the mod calls.
package mcp.mobius.waila.api;

import net.minecraft.util.ResourceLocation;

public interface IRegistrar
{
	void addConfig(ResourceLocation key, boolean defaultValue);

	void registerComponentProvider(IComponentProvider provider, TooltipPosition position, Class<?> target);
}
