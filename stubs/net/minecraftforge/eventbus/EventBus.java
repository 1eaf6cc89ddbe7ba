// Stand-in for Forge 36 (host): plain, only what the mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Listeners run in registration order; a canceled event skips the rest. */
public class EventBus implements IEventBus
{
	private static class Listener
	{
		final Class<?> type;
		final Class<?> generic; // raw class of a generic event's type argument, or null
		final Consumer<Event> call;
		final String name;

		Listener(Class<?> type, Class<?> generic, Consumer<Event> call, String name)
		{
			this.type = type;
			this.generic = generic;
			this.call = call;
			this.name = name;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Event> void addListener(Consumer<T> consumer)
	{
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
		listeners.add(new Listener(type, null, (Consumer<Event>) consumer, "listener of " + type.getSimpleName()));
	}

	@Override
	public void register(Object target)
	{
		boolean statics = target instanceof Class;
		Class<?> c = statics ? (Class<?>) target : target.getClass();
		Object self = statics ? null : target;
		for (Method m : c.getMethods())
		{
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics || m.getParameterCount() != 1) continue;
			Class<?> type = m.getParameterTypes()[0];
			Class<?> generic = null;
			Type p = m.getGenericParameterTypes()[0];
			if (GenericEvent.class.isAssignableFrom(type) && p instanceof ParameterizedType)
			{
				Type arg = ((ParameterizedType) p).getActualTypeArguments()[0];
				generic = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
			}
			m.setAccessible(true);
			listeners.add(new Listener(type, generic, e -> invoke(m, self, e), c.getName() + "." + m.getName() + "(" + type.getSimpleName() + (generic == null ? "" : "<" + generic.getSimpleName() + ">") + ")"));
		}
	}

	private static void invoke(Method m, Object self, Event e)
	{
		try
		{
			m.invoke(self, e);
		}
		catch (InvocationTargetException ex)
		{
			Throwable t = ex.getCause();
			if (t instanceof RuntimeException) throw (RuntimeException) t;
			if (t instanceof Error) throw (Error) t;
			throw new RuntimeException(t);
		}
		catch (IllegalAccessException ex)
		{
			throw new RuntimeException(ex);
		}
	}

	@Override
	public boolean post(Event event)
	{
		for (Listener l : new ArrayList<>(listeners))
		{
			if (event.isCanceled()) break;
			if (!l.type.isInstance(event)) continue;
			if (l.generic != null && ((GenericEvent<?>) event).getGenericType() != l.generic) continue;
			l.call.accept(event);
		}
		return event.isCanceled();
	}

	/** Stand-in helper: one description per listener, for the launcher's report. */
	public List<String> listenerNames()
	{
		List<String> names = new ArrayList<>();
		for (Listener l : listeners) names.add(l.name);
		return names;
	}
}
