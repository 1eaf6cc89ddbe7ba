// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity
{
	public final PlayerInteractionManager field_71134_c;
	private BlockPos respawnPosition;

	public ServerPlayerEntity(ServerWorld world)
	{
		super(world, UUID.randomUUID());
		this.field_71134_c = new PlayerInteractionManager(this);
	}

	/**
	 * Of Minecraft's server tick, only the open menu's sync and validity check run here.
	 */
	public void func_70071_h_()
	{
		if (field_71070_bA != null) field_71070_bA.func_75142_b();
		if (field_71070_bA != null && !field_71070_bA.func_75145_c(this)) func_71053_j();
	}

	/** Also closes this JVM's screen when this is the client's player. */
	@Override
	public void func_71053_j()
	{
		func_71128_l();
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(func_110124_au())) mc.func_147108_a(null);
	}

	@Override
	public void func_213819_a(BlockPos pos)
	{
		respawnPosition = pos;
		super.func_213819_a(pos);
	}

	public BlockPos func_241140_K_()
	{
		return respawnPosition;
	}
}
