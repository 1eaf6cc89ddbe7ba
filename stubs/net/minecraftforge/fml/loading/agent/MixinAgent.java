// Stand-in for Mixin's launch service (ModLauncher's part): plain, only what the mod needs.
package net.minecraftforge.fml.loading.agent;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.connect.IMixinConnector;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** Boots Mixin before the app's classes load and runs every app class through its transformer. */
public class MixinAgent
{
	public static void premain(String args, Instrumentation inst) throws Exception
	{
		ClassLoader app = ClassLoader.getSystemClassLoader();
		MixinBootstrap.init();

		// As Forge: every class path root whose manifest names a MixinConnector gets it called.
		Enumeration<URL> manifests = app.getResources("META-INF/MANIFEST.MF");
		while (manifests.hasMoreElements())
		{
			String connector;
			try (InputStream in = manifests.nextElement().openStream())
			{
				connector = new Manifest(in).getMainAttributes().getValue("MixinConnector");
			}
			if (connector != null)
				((IMixinConnector)Class.forName(connector, true, app).getDeclaredConstructor().newInstance()).connect();
		}

		AgentMixinService service = (AgentMixinService)MixinService.getService();
		service.enterDefaultPhase();
		IMixinTransformer transformer = service.createTransformer();
		inst.addTransformer(new ClassFileTransformer()
		{
			@Override
			public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes)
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
					// The JVM drops a transformer's exception and loads the class as it was; like the game,
					// fail instead: the error is printed and the class does not load (ClassFormatError).
					System.err.println("Mixin failed on " + className);
					t.printStackTrace();
					return new byte[1];
				}
			}
		});
	}

	private static boolean isSkipped(String name)
	{
		return name.startsWith("java/") || name.startsWith("javax/") || name.startsWith("jdk/") || name.startsWith("sun/")
				|| name.startsWith("com/sun/") || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/")
				|| name.startsWith("net/minecraftforge/fml/loading/agent/");
	}
}
