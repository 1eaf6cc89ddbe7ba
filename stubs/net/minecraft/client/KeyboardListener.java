// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.client;

public class KeyboardListener
{
	private String clipboard = "";

	public void func_197960_a(String text)
	{ this.clipboard = text; }

	public String func_197965_a()
	{ return this.clipboard; }
}
