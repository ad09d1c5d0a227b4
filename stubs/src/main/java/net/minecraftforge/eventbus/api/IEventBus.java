// Stand-in for the host (Forge): an event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
	/**
	 * Takes the @SubscribeEvent methods of the target: the static ones when it is a Class, the
	 * instance ones of its class otherwise.
	 */
	void register(Object target);

	/** Calls every listener whose parameter fits the event, in registration order. */
	boolean post(Event event);

	/** The one implementation: listeners kept in a list. */
	class Simple implements IEventBus {
		private final List<Object[]> listeners = new ArrayList<>();

		@Override
		public void register(Object target) {
			boolean statics = target instanceof Class;
			Class<?> type = statics ? (Class<?>) target : target.getClass();
			for (Method m : type.getDeclaredMethods()) {
				if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1
						|| Modifier.isStatic(m.getModifiers()) != statics)
					continue;
				m.setAccessible(true);
				listeners.add(new Object[]{statics ? null : target, m});
			}
		}

		@Override
		public boolean post(Event event) {
			for (Object[] listener : new ArrayList<>(listeners)) {
				Method m = (Method) listener[1];
				if (!m.getParameterTypes()[0].isInstance(event) || !fits(m.getGenericParameterTypes()[0], event))
					continue;
				try {
					m.invoke(listener[0], event);
				} catch (ReflectiveOperationException e) {
					// Wrapped here, unlike Forge, which rethrows the listener's own exception.
					throw new RuntimeException("listener " + m + " failed", e.getCause() != null ? e.getCause() : e);
				}
			}
			// Always false, unlike Forge, which returns whether a cancelable event was cancelled.
			return false;
		}

		private static boolean fits(Type parameter, Event event) {
			if (!(event instanceof GenericEvent) || !(parameter instanceof ParameterizedType))
				return true;
			Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
			if (argument instanceof ParameterizedType)
				argument = ((ParameterizedType) argument).getRawType();
			return argument.equals(((GenericEvent<?>) event).getGenericType());
		}
	}
}
