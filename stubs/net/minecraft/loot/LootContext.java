// Stand-in for Minecraft 1.16.5 (host): plain, only what the mod calls.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.server.ServerWorld;

public class LootContext
{
	private final Map<LootParameter<?>, Object> parameters;

	private LootContext(Map<LootParameter<?>, Object> parameters)
	{
		this.parameters = parameters;
	}

	@SuppressWarnings("unchecked")
	public <T> T func_216031_c(LootParameter<T> parameter)
	{
		return (T) parameters.get(parameter);
	}

	public static class Builder
	{
		private final Map<LootParameter<?>, Object> parameters = new HashMap<>();

		/**
		 * The world is ignored; the game's builder keeps it for the context.
		 */
		public Builder(ServerWorld world)
		{
		}

		public <T> Builder func_216015_a(LootParameter<T> parameter, T value)
		{
			parameters.put(parameter, value);
			return this;
		}

		public <T> Builder func_216021_b(LootParameter<T> parameter, T value)
		{
			return func_216015_a(parameter, value);
		}

		public <T> T func_216019_b(LootParameter<T> parameter)
		{
			return new LootContext(parameters).func_216031_c(parameter);
		}

		public LootContext build()
		{
			return new LootContext(new HashMap<>(parameters));
		}
	}
}
