// Stand-in for the host (Minecraft): the mobs that spawn in a biome.
package net.minecraft.world.biome;

public class MobSpawnInfo {
	/** Whether the builder's switch was turned on. */
	public final boolean switched;

	private MobSpawnInfo(Builder b) {
		switched = b.switched;
	}

	/** Collects a biome's spawns. */
	public static class Builder {
		private boolean switched;

		/** Turns on the builder's switch; its callers show nothing more of it. */
		public Builder func_242571_a() {
			this.switched = true;
			return this;
		}

		/** The spawns. */
		public MobSpawnInfo func_242577_b() {
			return new MobSpawnInfo(this);
		}
	}
}
