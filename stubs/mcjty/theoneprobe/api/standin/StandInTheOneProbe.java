// Stand-in for The One Probe API (host): plain, only what the mod calls.
package mcjty.theoneprobe.api.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoProvider;
import mcjty.theoneprobe.api.ITheOneProbe;
import mcjty.theoneprobe.api.ProbeMode;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.InterModComms;

public class StandInTheOneProbe implements ITheOneProbe, IProbeInfo
{
	public static final StandInTheOneProbe INSTANCE = new StandInTheOneProbe();

	public final List<IProbeInfoProvider> providers = new ArrayList<>();
	private List<ITextComponent> lines;

	public void registerProvider(IProbeInfoProvider provider)
	{
		providers.add(provider);
	}

	/** The "getTheOneProbe" function gets this probe. */
	public void handleMessage(InterModComms.IMCMessage message)
	{
		if (message.getMethod().equalsIgnoreCase("getTheOneProbe"))
			message.<Function<ITheOneProbe, Void>>getMessageSupplier().get().apply(this);
	}

	public IProbeInfo text(ITextComponent text)
	{
		lines.add(text);
		return this;
	}

	public List<ITextComponent> probe(PlayerEntity player, World world, BlockPos pos)
	{
		lines = new ArrayList<>();
		// Each provider is always called in NORMAL mode and only its text lines are kept; The One
		// Probe itself picks the mode from player input and draws all elements.
		for (IProbeInfoProvider p : providers)
			p.addProbeInfo(ProbeMode.NORMAL, this, player, world, world.func_180495_p(pos), () -> pos);
		return lines;
	}
}
