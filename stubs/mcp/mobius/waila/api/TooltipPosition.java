// Stand-in for the Jade API (host): plain, only what the mod calls.
package mcp.mobius.waila.api;

public enum TooltipPosition
{
	BODY
}
