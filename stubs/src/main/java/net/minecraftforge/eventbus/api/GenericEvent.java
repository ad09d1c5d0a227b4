// Stand-in for the host (Forge): an event with a type argument; a listener gets it only when the
// type argument of its parameter is this type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	/** The type argument that listeners are matched against. */
	public Type getGenericType() {
		return type;
	}
}
