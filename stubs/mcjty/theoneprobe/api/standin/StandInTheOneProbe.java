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

/** Plain stand-in of The One Probe: takes the IMC function, records providers and asks them. */
public class StandInTheOneProbe implements ITheOneProbe
{
	public static final StandInTheOneProbe INSTANCE = new StandInTheOneProbe();

	public final List<IProbeInfoProvider> providers = new ArrayList<>();

	@Override
	public void registerProvider(IProbeInfoProvider provider)
	{
		providers.add(provider);
	}

	/** As real TOP: "getTheOneProbe" carries a Function<ITheOneProbe, Void> that gets this probe. */
	public void handleMessage(InterModComms.IMCMessage message)
	{
		if (message.getMethod().equalsIgnoreCase("getTheOneProbe"))
		{
			Function<ITheOneProbe, Void> function = message.<Function<ITheOneProbe, Void>>getMessageSupplier().get();
			function.apply(this);
		}
	}

	/** The text lines the probe shows for the block at pos, looked at by player. */
	public List<ITextComponent> probe(PlayerEntity player, World world, BlockPos pos)
	{
		List<ITextComponent> lines = new ArrayList<>();
		IProbeInfo info = new IProbeInfo()
		{
			public IProbeInfo text(ITextComponent text)
			{
				lines.add(text);
				return this;
			}
		};
		for (IProbeInfoProvider p : providers)
			p.addProbeInfo(ProbeMode.NORMAL, info, player, world, world.func_180495_p(pos), () -> pos);
		return lines;
	}
}
