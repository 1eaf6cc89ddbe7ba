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

	@Override
	public String getName()
	{
		return "ModLauncher stand-in agent";
	}

	@Override
	public boolean isValid()
	{
		return true;
	}

	/** The game has started: mixins apply from the first class on. */
	@Override
	public MixinEnvironment.Phase getInitialPhase()
	{
		return MixinEnvironment.Phase.DEFAULT;
	}

	IMixinTransformer createTransformer()
	{
		return getInternal(IMixinTransformerFactory.class).createTransformer();
	}

	@Override
	public IClassProvider getClassProvider()
	{
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider()
	{
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider()
	{
		return null;
	}

	@Override
	public IClassTracker getClassTracker()
	{
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail()
	{
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents()
	{
		return Collections.emptyList();
	}

	@Override
	public IContainerHandle getPrimaryContainer()
	{
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name)
	{
		return loader.getResourceAsStream(name);
	}

	@Override
	public URL[] getClassPath()
	{
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException
	{
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException
	{
		return Class.forName(name, initialize, loader);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException
	{
		return findClass(name, initialize);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, runTransformers, 0);
	}

	@Override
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
