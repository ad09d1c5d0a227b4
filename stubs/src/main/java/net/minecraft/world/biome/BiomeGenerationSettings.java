// Stand-in for the host (Minecraft): what a biome is made of: its surface, structures, features
// per stage and the default feature sets added to it.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.structure.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	public final ConfiguredSurfaceBuilder<?> surface;
	public final List<StructureFeature> structures;
	public final Map<GenerationStage.Decoration, List<ConfiguredFeature>> features;
	/** The DefaultBiomeFeatures methods called on the builder, by name, in call order. */
	public final List<String> defaults;

	private BiomeGenerationSettings(Builder b) {
		surface = b.surface;
		structures = List.copyOf(b.structures);
		features = new EnumMap<>(b.features);
		defaults = List.copyOf(b.defaults);
	}

	/** Collects a biome's generation settings. */
	public static class Builder {
		private ConfiguredSurfaceBuilder<?> surface;
		private final List<StructureFeature> structures = new ArrayList<>();
		private final Map<GenerationStage.Decoration, List<ConfiguredFeature>> features = new EnumMap<>(GenerationStage.Decoration.class);
		final List<String> defaults = new ArrayList<>();

		/** The surface. */
		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surface) {
			this.surface = surface;
			return this;
		}

		/** Adds a structure. */
		public Builder func_242516_a(StructureFeature structure) {
			structures.add(structure);
			return this;
		}

		/** Adds a feature to the stage, after those already there. */
		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature feature) {
			features.computeIfAbsent(stage, s -> new ArrayList<>()).add(feature);
			return this;
		}

		/** The settings. */
		public BiomeGenerationSettings func_242508_a() {
			// A missing surface stays null here, unlike Minecraft, which throws.
			return new BiomeGenerationSettings(this);
		}
	}
}
