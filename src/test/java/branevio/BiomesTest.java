/*
 * Loads the mod in a test host and checks that its two biomes are registered under classic_mmorpg
 * keys with the expected climate, colours, surface blocks, features and spawns, that each is
 * listed in the Forge biome manager, and that each is built only once. Each test starts with
 * Launcher.load, and the holders DarkWatersBiome.biome and DeadWastelandBiome.biome are compared
 * by identity with what the registry returns.
 */
package branevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import branevio.block.DeadEarthBlock;
import branevio.block.DeadStoneBlock;
import branevio.block.DeepseaPebblesBlock;
import branevio.world.biome.DarkWatersBiome;
import branevio.world.biome.DeadWastelandBiome;

import host.Launcher;

import net.minecraft.block.BlockState;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BigMushroomFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class BiomesTest {
	/**
	 * Looks up a biome in the Forge registry by its path in the classic_mmorpg namespace.
	 */
	private static Biome registered(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("classic_mmorpg", name));
	}

	/**
	 * Builds the manager entry a biome is expected to have, its key in the biome registry with
	 * weight 10, so the list checks below compare both key and weight.
	 */
	private static BiomeManager.BiomeEntry entry(String name) {
		return new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("classic_mmorpg", name)), 10);
	}

	@Test
	void darkWatersIsRegisteredWithItsValuesStandsInTheDesertListAndLoadsItsSpawns() throws Exception {
		Launcher.load();
		Biome biome = registered("dark_waters");
		assertSame(DarkWatersBiome.biome, biome);
		assertEquals(List.of(Biome.Category.OCEAN, -1.8f, 0f, 1.4f, 0.7f),
				List.of(biome.category, biome.depth, biome.scale, biome.temperature, biome.downfall));
		assertEquals(new BiomeAmbience(12638463, -16117709, -16578791, 7972607, 10387789, 9470285), biome.ambience);
		BlockState pebbles = DeepseaPebblesBlock.block.func_176223_P();
		// All three surface layers are the same deepsea pebbles state.
		assertEquals(new SurfaceBuilderConfig(pebbles, pebbles, pebbles), biome.generation.surface.config());
		assertEquals(3, biome.generation.structures.size());
		assertEquals(4, biome.generation.features.get(GenerationStage.Decoration.VEGETAL_DECORATION).size());
		// This is the spawner built into the biome itself; the printed spawn list checked at the
		// end holds a different entry, a piranha with weight 80 and 3 to 6, so both sources are
		// asserted separately.
		MobSpawnInfo.Spawners spawner = biome.spawns.spawners.get(EntityClassification.WATER_CREATURE).get(0);
		assertEquals(List.of(EntityType.field_200749_ao, 60, 1, 4), List.of(spawner.type, spawner.itemWeight, spawner.minCount, spawner.maxCount));
		// The desert list must hold exactly this one entry, so a biome added there twice, or any
		// other biome added, fails the check.
		assertEquals(List.of(entry("dark_waters")), BiomeManager.getBiomes(BiomeManager.BiomeType.DESERT));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Launcher.print writes text that includes the loaded spawn lines to the given stream;
		// capturing it in memory lets the test search it.
		Launcher.print(new PrintStream(out));
		assertTrue(out.toString().contains("classic_mmorpg:dark_waters: WATER_CREATURE classic_mmorpg:piranha weight 80, 3 to 6"));
	}

	@Test
	void deadWastelandIsRegisteredWithItsValuesAndStandsInTheWarmList() throws Exception {
		Launcher.load();
		Biome biome = registered("dead_wasteland");
		assertSame(DeadWastelandBiome.biome, biome);
		assertEquals(List.of(Biome.Category.DESERT, 0f, 0.3f, 0.5f, 0.5f),
				List.of(biome.category, biome.depth, biome.scale, biome.temperature, biome.downfall));
		assertEquals(new BiomeAmbience(-14277082, -12962518, -14079709, -14277082, 10387789, -13290967), biome.ambience);
		assertEquals(new SurfaceBuilderConfig(DeadEarthBlock.block.func_176223_P(), DeadStoneBlock.block.func_176223_P(),
				DeadStoneBlock.block.func_176223_P()), biome.generation.surface.config());
		List<ConfiguredFeature> features = biome.generation.features.get(GenerationStage.Decoration.VEGETAL_DECORATION);
		assertEquals(6, features.size());
		// The fifth vegetal feature is a big mushroom whose cap state is checked for one property
		// set true and another set false.
		SimpleBlockStateProvider cap = ((BigMushroomFeatureConfig) features.get(4).config).cap();
		assertEquals(true, cap.state().func_177229_b(HugeMushroomBlock.field_196465_z));
		assertEquals(false, cap.state().func_177229_b(HugeMushroomBlock.field_196460_A));
		// The default generation steps the biome applies, by method name; list equality makes
		// their order part of the check.
		assertEquals(List.of("func_243738_d", "func_243705_S", "func_243723_ag", "func_243746_h", "func_243750_j"),
				biome.generation.defaults);
		assertEquals(List.of(entry("dead_wasteland")), BiomeManager.getBiomes(BiomeManager.BiomeType.WARM));
	}

	/**
	 * Posting the biome registry event again must neither rebuild the biome holder nor replace
	 * what is registered under dead_wasteland.
	 */
	@Test
	void aSecondBiomeRegistryEventBuildsNoSecondBiome() throws Exception {
		Launcher.load();
		Biome first = DeadWastelandBiome.biome;
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(Biome.class, ForgeRegistries.BIOMES));
		assertSame(first, DeadWastelandBiome.biome);
		assertSame(first, registered("dead_wasteland"));
	}
}
