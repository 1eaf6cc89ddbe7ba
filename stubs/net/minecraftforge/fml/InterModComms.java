// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Queues messages for other mods, and getMessages filters the queue by mod id.
 */
public class InterModComms
{
	private static final List<IMCMessage> QUEUE = new ArrayList<>();

	public static final class IMCMessage
	{
		private final String modId;
		private final String method;
		private final Supplier<?> thing;

		IMCMessage(String modId, String method, Supplier<?> thing)
		{
			this.modId = modId;
			this.method = method;
			this.thing = thing;
		}

		public String getMethod()
		{
			return method;
		}

		@SuppressWarnings("unchecked")
		public <T> Supplier<T> getMessageSupplier()
		{
			return (Supplier<T>) thing;
		}
	}

	public static boolean sendTo(String modId, String method, Supplier<?> thing)
	{
		QUEUE.add(new IMCMessage(modId, method, thing));
		return true;
	}

	public static Stream<IMCMessage> getMessages(String modId)
	{
		// Messages stay queued after they are read, while Forge's getMessages drains them.
		return QUEUE.stream().filter(m -> m.modId.equals(modId));
	}
}
