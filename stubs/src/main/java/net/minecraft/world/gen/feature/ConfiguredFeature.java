// Stand-in for the host (Minecraft): a feature with its config and the placements and repeat
// counts put on it, in the order given.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature {
	public final Feature<?> feature;
	public final Object config;
	/** Each a ConfiguredPlacement or an Integer repeat count. */
	public final List<Object> decorations = new ArrayList<>();

	ConfiguredFeature(Feature<?> feature, Object config) {
		this.feature = feature;
		this.config = config;
	}

	/** Repeats the feature that many times. */
	public ConfiguredFeature func_242731_b(int count) {
		decorations.add(count);
		return this;
	}

	/** Puts a placement rule on the feature. */
	public ConfiguredFeature func_227228_a_(ConfiguredPlacement placement) {
		// Changes this feature, unlike Minecraft, which returns a new decorated feature.
		decorations.add(placement);
		return this;
	}
}
