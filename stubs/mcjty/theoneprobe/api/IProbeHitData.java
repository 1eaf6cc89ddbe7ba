// Stand-in for The One Probe API (host): plain, only what the mod calls.
package mcjty.theoneprobe.api;

import net.minecraft.util.math.BlockPos;

public interface IProbeHitData
{
	BlockPos getPos();
}
