// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Queues work that runs only when runQueue is called, completing each future after its task runs.
 */
public class DeferredWorkQueue
{
	private static final List<Runnable> QUEUE = new ArrayList<>();

	public static CompletableFuture<Void> runLater(Runnable work)
	{
		CompletableFuture<Void> done = new CompletableFuture<>();
		QUEUE.add(() ->
		{
			work.run();
			done.complete(null);
		});
		return done;
	}

	public static void runQueue()
	{
		while (!QUEUE.isEmpty()) QUEUE.remove(0).run();
	}
}
