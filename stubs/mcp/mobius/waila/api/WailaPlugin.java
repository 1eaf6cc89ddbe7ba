// Stand-in for the Jade API (host): plain, only what the mod calls.
package mcp.mobius.waila.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WailaPlugin
{
}
