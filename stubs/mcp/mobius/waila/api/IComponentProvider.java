// Stand-in for the Jade API (host): plain, only what the mod calls.
package mcp.mobius.waila.api;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

public interface IComponentProvider
{
	default void appendBody(List<ITextComponent> tooltip, IDataAccessor accessor, IPluginConfig config)
	{
	}
}
