// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block.material;

public final class Material
{
	public static final Material field_151579_a = new Material(false); // AIR
	public static final Material field_151575_d = new Material(true); // WOOD

	private final boolean solid;

	private Material(boolean solid)
	{
		this.solid = solid;
	}

	public boolean func_76220_a()
	{
		return solid;
	}
}
