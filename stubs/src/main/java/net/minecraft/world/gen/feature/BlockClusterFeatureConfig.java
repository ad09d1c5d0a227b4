// Stand-in for the host (Minecraft): a patch: its block, its placer, how many tries and the
// builder's one switch.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;

public record BlockClusterFeatureConfig(SimpleBlockStateProvider block, SimpleBlockPlacer placer, int tries, boolean switched) {
	/** Collects a patch config. */
	public static class Builder {
		private final SimpleBlockStateProvider block;
		private final SimpleBlockPlacer placer;
		/**
		 * Starts at 0 here, unlike Minecraft's builder, which starts at 64 tries.
		 */
		private int tries;
		private boolean switched;

		public Builder(SimpleBlockStateProvider block, SimpleBlockPlacer placer) {
			this.block = block;
			this.placer = placer;
		}

		/** How many tries. */
		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		/** Turns on the builder's switch; its callers show nothing more of it. */
		public Builder func_227317_b_() {
			this.switched = true;
			return this;
		}

		/** The config. */
		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(block, placer, tries, switched);
		}
	}
}
