// Stand-in for the host (Minecraft): saved data, values by name. The stand-in keeps plain values
// (numbers, item stacks) as they are, through put and get.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new HashMap<>();

	/** Keeps the value under the name. */
	public void put(String name, Object value) {
		// Minecraft's put accepts only a tag, and numbers go through typed setters.
		values.put(name, value);
	}

	/** The value kept under the name, or null. */
	public Object get(String name) {
		return values.get(name);
	}

	/** Keeps the data under the name; returns what was there, or null. */
	public INBT func_218657_a(String name, INBT value) {
		Object old = values.put(name, value);
		return old instanceof INBT ? (INBT) old : null;
	}

	/** The compound kept under the name, or a new empty one. */
	public CompoundNBT func_74775_l(String name) {
		return values.get(name) instanceof CompoundNBT ? (CompoundNBT) values.get(name) : new CompoundNBT();
	}
}
