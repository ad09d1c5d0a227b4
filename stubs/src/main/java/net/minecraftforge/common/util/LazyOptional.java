// Stand-in for the host (Forge): what a capability request returns, a value or none.
package net.minecraftforge.common.util;

import java.util.function.Consumer;

public class LazyOptional<T> {
	private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);
	private final T value;

	private LazyOptional(T value) {
		this.value = value;
	}

	/** Holding the value. */
	public static <T> LazyOptional<T> of(T value) {
		return new LazyOptional<>(value);
	}

	/** Holding none. */
	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	/** Hands the value to the consumer, when there is one. */
	public void ifPresent(Consumer<? super T> consumer) {
		if (value != null)
			consumer.accept(value);
	}
}
