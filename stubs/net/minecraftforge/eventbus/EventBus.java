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
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Listeners run in registration order; a canceled event skips the rest. */
public class EventBus implements IEventBus
{
	/**
	 * Wraps each listener in a filter by event class and, for registry events, by registry type;
	 * post runs the listeners on a copy of the list.
	 */
	private final List<Consumer<Event>> listeners = new ArrayList<>();
	/**
	 * Has no counterpart in Forge's bus and exists only to back listenerNames.
	 */
	private final List<String> names = new ArrayList<>();

	private void add(String name, Class<?> type, Class<?> generic, Consumer<Event> call)
	{
		names.add(name);
		listeners.add(e ->
		{
			if (type.isInstance(e) && (generic == null || generic == ((RegistryEvent.Register<?>) e).getRegistry().getRegistrySuperType()))
				call.accept(e);
		});
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer)
	{
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
		add("listener of " + type.getSimpleName(), type, null, (Consumer<Event>) consumer);
	}

	public void register(Object target)
	{
		boolean statics = target instanceof Class;
		Class<?> c = statics ? (Class<?>) target : target.getClass();
		for (Method m : c.getMethods())
		{
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
			Class<?> type = m.getParameterTypes()[0];
			Class<?> generic = null;
			Type p = m.getGenericParameterTypes()[0];
			if (type == RegistryEvent.Register.class && p instanceof ParameterizedType)
			{
				Type arg = ((ParameterizedType) p).getActualTypeArguments()[0];
				generic = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
			}
			m.setAccessible(true);
			add(c.getName() + "." + m.getName() + "(" + type.getSimpleName() + (generic == null ? "" : "<" + generic.getSimpleName() + ">") + ")", type, generic, e -> invoke(m, statics ? null : target, e));
		}
	}

	private static void invoke(Method m, Object self, Event e)
	{
		try
		{
			m.invoke(self, e);
		}
		catch (ReflectiveOperationException ex)
		{
			Throwable t = ex instanceof InvocationTargetException ? ex.getCause() : ex;
			if (t instanceof Error) throw (Error) t;
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
	}

	public boolean post(Event event)
	{
		for (Consumer<Event> l : new ArrayList<>(listeners))
		{
			if (event.isCanceled()) break;
			l.accept(event);
		}
		return event.isCanceled();
	}

	public List<String> listenerNames()
	{
		return names;
	}
}
