/*
 * Builds and registers one ocean-category biome whose top, under and underwater surface layers are
 * all the mod's deep-sea pebble block, then adds it to Forge's biome list so world generation can
 * choose it. The constructor attaches a handler to the mod event bus; during biome registration
 * that handler fills the shared static biome field. init, run at common setup, reads the same
 * field to build the biome's registry key, so it relies on registration having run first, which
 * Forge's lifecycle ensures.
 */
package branevio.world.biome;

import branevio.BraneVioModElements;
import branevio.block.DeepseaPebblesBlock;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@BraneVioModElements.ModElement.Tag
public class DarkWatersBiome extends BraneVioModElements.ModElement {
	/**
	 * Shared by the registry handler, which assigns it once, and init, which looks up its key; it
	 * is null until the registry event runs.
	 */
	public static Biome biome;

	public DarkWatersBiome(BraneVioModElements instance) {
		super(instance, 697);
		// Registry events are posted on the mod event bus, not the Forge bus, so the handler must
		// be registered here to receive them.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The static field survives between calls, so this guard stops a second biome from
			// being built and registered if the event is delivered again.
			if (biome == null) {

				final BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463) // fog color
						.func_235246_b_(-16117709) // water color
						.func_235248_c_(-16578791) // water fog color
						.func_242539_d(7972607) // sky color
						.func_242540_e(10387789) // foliage color
						.func_242541_f(9470285) // grass color
						.func_235238_a_();
				// SurfaceBuilderConfig takes three block states, top, under and underwater;
				// passing the pebble default state for all three makes the whole visible floor
				// pebbles.
				final BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(DeepseaPebblesBlock.block.func_176223_P(),
										DeepseaPebblesBlock.block.func_176223_P(),
										DeepseaPebblesBlock.block.func_176223_P())));
				// Three structure entries from StructureFeatures are attached to the same builder
				// in turn.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244146_l);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244142_h);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244147_m);
				// The next four features all target VEGETAL_DECORATION and are added in this
				// order; the two sphere replacements only swap blocks found in their target list,
				// which here holds the pebble state twice.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_203234_at.func_225566_b_(new ProbabilityConfig(0.3f))
								.func_242731_b(50)
								.func_227228_a_(Features.Placements.field_244003_n));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(
										new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(
												2, 4), 2, ImmutableList.of(DeepseaPebblesBlock.block.func_176223_P(), DeepseaPebblesBlock.block.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n)
								.func_242731_b(3));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae
								.func_225566_b_(
										new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(
												2, 3), 2, ImmutableList.of(DeepseaPebblesBlock.block.func_176223_P(), DeepseaPebblesBlock.block.func_176223_P())))
								.func_227228_a_(Features.Placements.field_244003_n)
								.func_242731_b(2));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243984_h)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_242731_b(20));
				// Vanilla default feature groups are layered on after the custom features, each
				// into whatever stages its helper chooses.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures
						.func_243751_k(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				DefaultBiomeFeatures
						.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures
						.func_243740_e(biomeGenerationSettings);
				// Spawners take a weight, then minimum and maximum group size, so this single
				// water-creature entry has weight 60 and appears in groups of 1 to 4.
				final MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.WATER_CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200749_ao, 60, 1, 4));
				// The ambience, the spawn settings and the generation settings are each finished
				// into their own objects before being handed to the biome builder, whose last call
				// yields the Biome stored in the shared field.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.OCEAN)
						.func_205421_a(-1.8f).func_205420_b(0f).func_205414_c(1.4f).func_205417_d(0.7f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name uses the classic_mmorpg namespace rather than the package
				// name; init's key lookup depends on this registration having already happened.
				event.getRegistry().register(biome.setRegistryName("classic_mmorpg:dark_waters"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The entry has weight 10 within the DESERT type list, relative to the other entries of
		// that type; its key is built from the location a world-gen registry reports for the
		// biome, so the biome must already be registered when this runs.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 10));
	}
}
