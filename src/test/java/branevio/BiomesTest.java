package branevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import branevio.block.DeadEarthBlock;
import branevio.block.DeadStoneBlock;
import branevio.world.biome.DeadWastelandBiome;

import host.Launcher;

import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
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
	private static Biome registered(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("classic_mmorpg", name));
	}

	private static BiomeManager.BiomeEntry entry(String name) {
		return new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("classic_mmorpg", name)), 10);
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
		SimpleBlockStateProvider cap = ((BigMushroomFeatureConfig) features.get(4).config).cap();
		assertEquals(true, cap.state().func_177229_b(HugeMushroomBlock.field_196465_z));
		assertEquals(false, cap.state().func_177229_b(HugeMushroomBlock.field_196460_A));
		assertEquals(List.of("func_243738_d", "func_243705_S", "func_243723_ag", "func_243746_h", "func_243750_j"),
				biome.generation.defaults);
		assertEquals(List.of(entry("dead_wasteland")), BiomeManager.getBiomes(BiomeManager.BiomeType.WARM));
	}

	@Test
	void aSecondBiomeRegistryEventBuildsNoSecondBiome() throws Exception {
		Launcher.load();
		Biome first = DeadWastelandBiome.biome;
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(Biome.class, ForgeRegistries.BIOMES));
		assertSame(first, DeadWastelandBiome.biome);
		assertSame(first, registered("dead_wasteland"));
	}
}
