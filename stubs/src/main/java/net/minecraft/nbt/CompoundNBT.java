// Stand-in for the host (Minecraft): saved data, values by name.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Object> values = new HashMap<>();

	/** Keeps the value under the name. */
	public void put(String name, Object value) {
		values.put(name, value);
	}

	/** The value kept under the name, or null. */
	public Object get(String name) {
		return values.get(name);
	}
}
