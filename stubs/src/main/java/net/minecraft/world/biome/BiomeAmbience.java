// Stand-in for the host (Minecraft): a biome's colours, packed RGB ints.
package net.minecraft.world.biome;

public record BiomeAmbience(int fog, int water, int waterFog, int sky, int foliage, int grass) {
	/** Collects the colours. */
	public static class Builder {
		private int fog, water, waterFog, sky, foliage, grass;

		/** Fog colour. */
		public Builder func_235239_a_(int fog) {
			this.fog = fog;
			return this;
		}

		/** Water colour. */
		public Builder func_235246_b_(int water) {
			this.water = water;
			return this;
		}

		/** Water fog colour. */
		public Builder func_235248_c_(int waterFog) {
			this.waterFog = waterFog;
			return this;
		}

		/** Sky colour. */
		public Builder func_242539_d(int sky) {
			this.sky = sky;
			return this;
		}

		/** Foliage colour. */
		public Builder func_242540_e(int foliage) {
			this.foliage = foliage;
			return this;
		}

		/** Grass colour. */
		public Builder func_242541_f(int grass) {
			this.grass = grass;
			return this;
		}

		/** The colours. */
		public BiomeAmbience func_235238_a_() {
			// Missing fog, water, water-fog or sky colours give 0, unlike Minecraft, which throws.
			return new BiomeAmbience(fog, water, waterFog, sky, foliage, grass);
		}
	}
}
