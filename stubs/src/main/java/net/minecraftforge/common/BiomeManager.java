// Stand-in for the host (Forge): the lists of biomes the world picks from, one per climate, each
// biome with its weight.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeManager {
	private static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);

	/** Adds the biome to the climate's list. */
	public static void addBiome(BiomeType type, BiomeEntry entry) {
		biomes.computeIfAbsent(type, t -> new ArrayList<>()).add(entry);
	}

	/** The climate's list, in the order added (for the launcher). */
	public static List<BiomeEntry> getBiomes(BiomeType type) {
		return biomes.getOrDefault(type, List.of());
	}

	/** The climates that have a list. */
	public enum BiomeType {
		DESERT, WARM
	}

	/** A biome's key with its weight in a list. */
	public record BiomeEntry(RegistryKey<Biome> key, int weight) {
	}
}
