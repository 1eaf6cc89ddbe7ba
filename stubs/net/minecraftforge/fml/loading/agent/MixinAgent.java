// Stand-in for Mixin's launch service (ModLauncher's part): plain, only what the mod needs.
package net.minecraftforge.fml.loading.agent;

import java.io.InputStream;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.util.Collections;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.connect.IMixinConnector;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** Boots Mixin before the app's classes load and runs them through its transformer. */
public class MixinAgent
{
	public static void premain(String args, Instrumentation inst) throws Exception
	{
		ClassLoader app = ClassLoader.getSystemClassLoader();
		MixinBootstrap.init();

		// As Forge: each MixinConnector named in a class path manifest is called.
		for (URL url : Collections.list(app.getResources("META-INF/MANIFEST.MF")))
			try (InputStream in = url.openStream())
			{
				String connector = new Manifest(in).getMainAttributes().getValue("MixinConnector");
				if (connector != null)
					((IMixinConnector)Class.forName(connector, true, app).getDeclaredConstructor().newInstance()).connect();
			}

		IMixinTransformer transformer = ((AgentMixinService)MixinService.getService()).createTransformer();
		inst.addTransformer((loader, className, redefined, domain, bytes) ->
		{
			if (loader != app || className == null || isSkipped(className))
				return null;
			try
			{
				String name = className.replace('/', '.');
				byte[] out = transformer.transformClassBytes(name, name, bytes);
				return out == bytes ? null : out;
			}
			catch (Throwable t)
			{
				// The JVM would load the class unmixed; like the game, fail instead (ClassFormatError).
				t.printStackTrace();
				return new byte[1];
			}
		});
	}

	private static boolean isSkipped(String name)
	{
		return name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/") || name.startsWith("net/minecraftforge/fml/loading/agent/");
	}
}
