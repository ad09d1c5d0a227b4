// Stand-in for the host (Minecraft): a size: a base and a random spread added to it.
package net.minecraft.world.gen.feature;

public record FeatureSpread(int base, int spread) {
	/** A fixed size. */
	public static FeatureSpread func_242252_a(int base) {
		return new FeatureSpread(base, 0);
	}

	/** A base with a random spread. */
	public static FeatureSpread func_242253_a(int base, int spread) {
		return new FeatureSpread(base, spread);
	}
}
