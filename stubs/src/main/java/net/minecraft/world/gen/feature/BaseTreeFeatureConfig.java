// Stand-in for the host (Minecraft): a tree: trunk and leaf blocks, crown, trunk, size and the
// builder's one switch.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;

public record BaseTreeFeatureConfig(SimpleBlockStateProvider trunk, SimpleBlockStateProvider leaves, BlobFoliagePlacer foliage,
		StraightTrunkPlacer trunkPlacer, TwoLayerFeature size, boolean switched) {
	/** Collects a tree config. */
	public static class Builder {
		private final BaseTreeFeatureConfig given;
		private boolean switched;

		public Builder(SimpleBlockStateProvider trunk, SimpleBlockStateProvider leaves, BlobFoliagePlacer foliage,
				StraightTrunkPlacer trunkPlacer, TwoLayerFeature size) {
			this.given = new BaseTreeFeatureConfig(trunk, leaves, foliage, trunkPlacer, size, false);
		}

		/** Turns on the builder's switch; its callers show nothing more of it. */
		public Builder func_236700_a_() {
			this.switched = true;
			return this;
		}

		/** The config. */
		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(given.trunk, given.leaves, given.foliage, given.trunkPlacer, given.size, switched);
		}
	}
}
