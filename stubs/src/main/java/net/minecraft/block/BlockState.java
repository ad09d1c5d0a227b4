// Stand-in for the host (Minecraft): a block with the values of its properties.
package net.minecraft.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block) {
		this(block, new HashMap<>());
	}

	private BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	/** The block this is a state of. */
	public Block func_177230_c() {
		return block;
	}

	/** What the block is made of. */
	public Material func_185904_a() {
		return block.material;
	}

	/** The value of the property; throws when the state has no such property. */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException(block + " has no property " + property);
		return (T) values.get(property);
	}

	/** The same state with the property set to the value; throws when the block has no such property. */
	public BlockState func_206870_a(Property<?> property, Comparable<?> value) {
		if (property == null || block.func_176194_O().func_185920_a(property.func_177701_a()) != property)
			throw new IllegalArgumentException(block + " has no property " + property);
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		// Makes a new object on each call, and states have no equals, so two equal states differ;
		// Minecraft returns one shared state per combination.
		return new BlockState(block, changed);
	}

	/** Each property of the state with its value. */
	public Map<Property<?>, Comparable<?>> func_206871_b() {
		return Collections.unmodifiableMap(values);
	}
}
