// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	/** Degrees: south 0, west 90, north 180, east 270. */
	public float field_70177_z;
	protected UUID field_96093_i = UUID.randomUUID();
	private double posX, posY, posZ;
	private boolean sneaking;

	protected Entity(World world)
	{
		this.field_70170_p = world;
	}

	public double func_226277_ct_()
	{
		return posX;
	}

	public double func_226278_cu_()
	{
		return posY;
	}

	public double func_226281_cx_()
	{
		return posZ;
	}

	public void func_70107_b(double x, double y, double z)
	{
		posX = x;
		posY = y;
		posZ = z;
	}

	public Direction func_174811_aO()
	{
		return Direction.func_176731_b((int) Math.floor(field_70177_z / 90.0D + 0.5D) & 3);
	}

	public boolean func_225608_bj_()
	{
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public UUID func_110124_au()
	{
		return field_96093_i;
	}

	/**
	 * Unlike the game, the name is "Player" plus the first four UUID characters, with no custom
	 * name or team styling.
	 */
	public ITextComponent func_145748_c_()
	{
		return new StringTextComponent("Player" + field_96093_i.toString().substring(0, 4));
	}
}
