// Stand-in for the host (Minecraft): a named property a block's states hold a value of.
package net.minecraft.state;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	/** The property's name, by which a block's state container finds it. */
	public String func_177701_a() {
		return name;
	}
}
