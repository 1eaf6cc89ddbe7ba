// Stand-in for the Jade API (host): plain, only what the mod calls.
package mcp.mobius.waila.api;

public interface IWailaPlugin
{
	void register(IRegistrar registrar);
}
