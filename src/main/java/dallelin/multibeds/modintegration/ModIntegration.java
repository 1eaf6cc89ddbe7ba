package dallelin.multibeds.modintegration;

import java.util.function.Function;

import mcjty.theoneprobe.api.ITheOneProbe;

import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModList;

import dallelin.multibeds.modintegration.theoneprobe.OneProbeDataProvider;

/**
 * Optional mod hooks, sent during InterModEnqueueEvent. Jade finds its plugin by itself. The One
 * Probe types stay in the nested class, so nothing of it loads when that mod is absent.
 */
public class ModIntegration
{
	public static final ModIntegration INSTANCE = new ModIntegration();

	private ModIntegration() { }

	public void init()
	{
		if (ModList.get().isLoaded("theoneprobe")) InterModComms.sendTo("theoneprobe", "getTheOneProbe", TheOneProbe::new);
	}

	/**
	 * The One Probe calls this with itself once it reads the message.
	 */
	public static class TheOneProbe implements Function<ITheOneProbe, Void>
	{
		@Override
		public Void apply(ITheOneProbe probe)
		{
			probe.registerProvider(new OneProbeDataProvider());
			return null;
		}
	}
}
