// Stand-in for the host (Minecraft): a rule for where and how often a feature is placed.
package net.minecraft.world.gen.placement;

public class Placement<DC> {
	/** Placed at the surface a number of times, with a chance of extra ones. */
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>();
	/** Placed a number of times that depends on the noise. */
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>();

	/** This rule with its config. */
	public ConfiguredPlacement func_227446_a_(DC config) {
		return new ConfiguredPlacement(this, config);
	}
}
