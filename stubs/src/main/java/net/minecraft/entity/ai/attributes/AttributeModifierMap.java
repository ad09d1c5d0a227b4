// Stand-in for the host (Minecraft): the attributes of an entity type with their base values.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
	private final Map<Attribute, Double> values;

	private AttributeModifierMap(Map<Attribute, Double> values) {
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	/** A builder with no attributes yet. */
	public static MutableAttribute builder() {
		return new MutableAttribute();
	}

	/** Each attribute with its base value, in the order set. */
	public Map<Attribute, Double> getValues() {
		return values;
	}

	/** Collects attributes and their base values. */
	public static class MutableAttribute {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		/** Gives the attribute that base value; a later value replaces an earlier one. */
		public MutableAttribute func_233815_a_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		/** The finished map. */
		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(values);
		}
	}
}
