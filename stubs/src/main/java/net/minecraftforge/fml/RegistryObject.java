// Stand-in for the host (Forge): a reference to an object in a registry.
package net.minecraftforge.fml;

public final class RegistryObject<T> {
	private final T value;

	public RegistryObject(T value) {
		this.value = value;
	}

	/** The object. */
	public T get() {
		return value;
	}
}
