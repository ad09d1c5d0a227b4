// Stand-in for the host (Minecraft): one entity's value of an attribute.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
	private final double value;

	public ModifiableAttributeInstance(double value) {
		this.value = value;
	}

	/** The value. */
	public double func_111126_e() {
		// The base value only; unlike Minecraft, no modifiers are applied.
		return value;
	}
}
