// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.block.material;

public final class Material
{
	public static final Material field_151579_a = new Material(false, true); // AIR
	public static final Material field_151575_d = new Material(true, false); // WOOD
	public static final Material field_151576_e = new Material(true, false); // ROCK
	public static final Material field_151580_n = new Material(true, false); // WOOL
	public static final Material field_151592_s = new Material(true, false); // GLASS

	private final boolean solid;
	private final boolean replaceable;

	public Material(boolean solid, boolean replaceable)
	{
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a()
	{
		return solid;
	}

	public boolean func_76222_j()
	{
		return replaceable;
	}
}
