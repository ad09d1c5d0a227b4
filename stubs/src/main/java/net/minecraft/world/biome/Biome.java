// Stand-in for the host (Minecraft): a biome: its climate, colours, spawns and generation
// settings, a registry entry.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public final RainType precipitation;
	public final Category category;
	public final float depth, scale, temperature, downfall;
	public final BiomeAmbience ambience;
	public final MobSpawnInfo spawns;
	public final BiomeGenerationSettings generation;

	private Biome(Builder b) {
		precipitation = b.precipitation;
		category = b.category;
		depth = b.depth;
		scale = b.scale;
		temperature = b.temperature;
		downfall = b.downfall;
		ambience = b.ambience;
		spawns = b.spawns;
		generation = b.generation;
	}

	/** What falls from the sky. */
	public enum RainType {
		RAIN
	}

	/** The kind of biome. */
	public enum Category {
		OCEAN, DESERT
	}

	/** Collects a biome's values. */
	public static class Builder {
		private RainType precipitation;
		private Category category;
		private float depth, scale, temperature, downfall;
		private BiomeAmbience ambience;
		private MobSpawnInfo spawns;
		private BiomeGenerationSettings generation;

		/** What falls from the sky. */
		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		/** The kind of biome. */
		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		/** Height of the land: negative is below sea level. */
		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		/** How much the land rolls: 0 is flat. */
		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		/** How warm it is. */
		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		/** How wet it is. */
		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		/** The colours. */
		public Builder func_235097_a_(BiomeAmbience ambience) {
			this.ambience = ambience;
			return this;
		}

		/** The mobs that spawn. */
		public Builder func_242458_a(MobSpawnInfo spawns) {
			this.spawns = spawns;
			return this;
		}

		/** What the biome is made of. */
		public Builder func_242457_a(BiomeGenerationSettings generation) {
			this.generation = generation;
			return this;
		}

		/** The biome. */
		public Biome func_242455_a() {
			// Missing values stay null or 0 here; Minecraft's builder throws IllegalStateException
			// instead.
			return new Biome(this);
		}
	}
}
