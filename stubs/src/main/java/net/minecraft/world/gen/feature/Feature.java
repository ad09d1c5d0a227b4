// Stand-in for the host (Minecraft): a kind of thing placed in a biome, with its kind of config.
package net.minecraft.world.gen.feature;

public class Feature<FC> {
	/** Placed with a probability (Dark Waters adds it 50 times). */
	public static final Feature<ProbabilityConfig> field_203234_at = new Feature<>();
	/** A disk of one block that replaces the listed blocks. */
	public static final Feature<SphereReplaceConfig> field_202285_ae = new Feature<>();
	/** A patch of blocks. */
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new Feature<>();
	/** A tree. */
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new Feature<>();
	/** The two kinds of huge mushroom. */
	public static final Feature<BigMushroomFeatureConfig> field_202319_S = new Feature<>();
	public static final Feature<BigMushroomFeatureConfig> field_202318_R = new Feature<>();

	/** This feature with its config. */
	public ConfiguredFeature func_225566_b_(FC config) {
		return new ConfiguredFeature(this, config);
	}
}
