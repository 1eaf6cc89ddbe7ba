// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util;

public class ResourceLocationException extends RuntimeException
{
	public ResourceLocationException(String message)
	{
		super(message);
	}
}
