// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.util;

public class ResourceLocation
{
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String location)
	{
		this(location.indexOf(':') > 0 ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String namespace, String path)
	{
		this.field_110626_a = namespace.isEmpty() ? "minecraft" : namespace;
		this.field_110625_b = path;
		// Bad characters throw IllegalArgumentException here, but ResourceLocationException in the
		// game, so catches for one miss the other.
		if (!field_110626_a.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]*")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in location: " + this);
	}

	public String func_110623_a()
	{
		return field_110625_b;
	}

	public String func_110624_b()
	{
		return field_110626_a;
	}

	public String toString()
	{
		return field_110626_a + ":" + field_110625_b;
	}

	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	public int hashCode()
	{
		return toString().hashCode();
	}
}
