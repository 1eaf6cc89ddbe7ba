// Stand-in for Mixin's launch service (ModLauncher's part): plain, only what the mod needs.
package net.minecraftforge.fml.loading.agent;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class AgentMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider
{
	private final ClassLoader loader = ClassLoader.getSystemClassLoader();

	public String getName()
	{
		return "ModLauncher stand-in agent";
	}

	public boolean isValid()
	{
		return true;
	}

	/** Mixins apply from the first class on. */
	public MixinEnvironment.Phase getInitialPhase()
	{
		return MixinEnvironment.Phase.DEFAULT;
	}

	IMixinTransformer createTransformer()
	{
		return getInternal(IMixinTransformerFactory.class).createTransformer();
	}

	public IClassProvider getClassProvider()
	{
		return this;
	}

	public IClassBytecodeProvider getBytecodeProvider()
	{
		return this;
	}

	public ITransformerProvider getTransformerProvider()
	{
		return null;
	}

	public IClassTracker getClassTracker()
	{
		return null;
	}

	public IMixinAuditTrail getAuditTrail()
	{
		return null;
	}

	public Collection<String> getPlatformAgents()
	{
		return Collections.emptyList();
	}

	public IContainerHandle getPrimaryContainer()
	{
		return new ContainerHandleVirtual(getName());
	}

	public InputStream getResourceAsStream(String name)
	{
		return loader.getResourceAsStream(name);
	}

	public URL[] getClassPath()
	{
		return new URL[0];
	}

	public Class<?> findClass(String name) throws ClassNotFoundException
	{
		return findClass(name, true);
	}

	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException
	{
		return Class.forName(name, initialize, loader);
	}

	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException
	{
		return findClass(name, initialize);
	}

	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, true);
	}

	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * Ignores runTransformers, which Mixin's bytecode provider interface uses to ask whether
	 * transformers run: here the class is always parsed from the raw bytes the system class loader
	 * finds, so no other transformer's changes are seen.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException
	{
		try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class"))
		{
			if (in == null)
				throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}
}
