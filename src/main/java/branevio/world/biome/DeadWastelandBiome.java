/*
 * Builds and registers a desert-category biome surfaced with the mod's dead earth over dead stone,
 * decorated with a tree feature, several block-cluster features and two huge-mushroom features,
 * then lists it under Forge's WARM biome type. The constructor attaches a handler to the mod bus,
 * and during biome registration that handler stores the finished biome in the shared static field.
 * init reads that field at common setup to build the Forge biome entry, so it relies on
 * registration running first, which Forge's lifecycle ensures. No spawn entries are added to the
 * biome's spawn builder.
 */
package branevio.world.biome;

import branevio.BraneVioModElements;
import branevio.block.DeadEarthBlock;
import branevio.block.DeadStoneBlock;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.state.Property;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BigMushroomFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@BraneVioModElements.ModElement.Tag
public class DeadWastelandBiome extends BraneVioModElements.ModElement {
	/**
	 * Assigned once by the registry handler and read by init; it stays null until the biome
	 * registry event has run.
	 */
	public static Biome biome;

	public DeadWastelandBiome(BraneVioModElements instance) {
		super(instance, 620);
		// Registry events are posted on the mod event bus, so the handler has to be attached there
		// rather than to the Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Because the field is static and persists, this guard prevents building and
			// registering a duplicate biome if the event arrives again.
			if (biome == null) {

				final BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-14277082) // fog color
						.func_235246_b_(-12962518) // water color
						.func_235248_c_(-14079709) // water fog color
						.func_242539_d(-14277082) // sky color
						.func_242540_e(10387789) // foliage color
						.func_242541_f(-13290967) // grass color
						.func_235238_a_();
				// The top layer is dead earth, while the under and underwater layers are both dead
				// stone.
				final BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(DeadEarthBlock.block.func_176223_P(),
										DeadStoneBlock.block.func_176223_P(), DeadStoneBlock.block.func_176223_P())));
				// The tree config combines a trunk block provider, a foliage block provider, a
				// blob foliage placer, a straight trunk placer and a two-layer size rule;
				// StraightTrunkPlacer(4, 2, 0) adds a random 0 to 2 onto a base of 4, so trunks
				// are 4 to 6 blocks tall.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_
								.func_225566_b_(new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_196617_K.func_176223_P()),
										new SimpleBlockStateProvider(Blocks.field_196642_W.func_176223_P()),
										new BlobFoliagePlacer(FeatureSpread.func_242252_a(2),
												FeatureSpread.func_242252_a(0), 3),
										new StraightTrunkPlacer(4, 2, 0), new TwoLayerFeature(1, 0, 1)).func_236700_a_()
										.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f
										.func_227446_a_(new AtSurfaceWithExtraConfig(8, 0.1f, 1))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(
										new NoiseDependant(-0.8, 5, 8))));
				// Unlike the cluster feature above, which gets two placement modifiers, this
				// cluster and the next receive no placement modifiers at all; the two differ only
				// in the block they place.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_()
										.func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_
								.func_225566_b_(new BlockClusterFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()),
										SimpleBlockPlacer.field_236447_c_).func_227315_a_(2).func_227317_b_()
										.func_227322_d_()));
				// Each huge-mushroom config takes a cap provider, a stem provider and a final int;
				// both configs share the same stem state, with both named mushroom properties set
				// to false.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202319_S
								.func_225566_b_(new BigMushroomFeatureConfig(
										new SimpleBlockStateProvider(Blocks.field_150420_aW.func_176223_P()
												.func_206870_a(HugeMushroomBlock.field_196465_z, true)
												.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										new SimpleBlockStateProvider(Blocks.field_196706_do.func_176223_P()
												.func_206870_a(HugeMushroomBlock.field_196465_z, false)
												.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										1)));
				// This cap sets only the second mushroom property, leaving the first at the
				// block's default, whereas the previous cap set the first to true explicitly.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202318_R
								.func_225566_b_(new BigMushroomFeatureConfig(
										new SimpleBlockStateProvider(Blocks.field_150419_aX.func_176223_P()
												.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										new SimpleBlockStateProvider(Blocks.field_196706_do.func_176223_P()
												.func_206870_a(HugeMushroomBlock.field_196465_z, false)
												.func_206870_a(HugeMushroomBlock.field_196460_A, false)),
										1)));
				// Vanilla default feature groups are added after the custom features, each into
				// the stages its own helper picks.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				DefaultBiomeFeatures
						.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures
						.func_243750_j(biomeGenerationSettings);
				// Nothing is added to this spawn builder, so the biome contributes no mob spawn
				// entries of its own.
				final MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The ambience, spawn settings and generation settings are finished into their own
				// objects and passed to the biome builder, whose final call produces the Biome
				// kept in the shared field.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
						.func_205419_a(Biome.Category.DESERT).func_205421_a(0f).func_205420_b(0.3f)
						.func_205414_c(0.5f).func_205417_d(0.50f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a())
						.func_242455_a();
				// The registry name uses the classic_mmorpg namespace; init's key lookup needs
				// this registration to have already happened.
				event.getRegistry().register(biome.setRegistryName("classic_mmorpg:dead_wasteland"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Listed under WARM with weight 10 relative to the other WARM entries; the key is built
		// from the location a world-gen registry reports for the biome, so this must run after
		// registration.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
						WorldGenRegistries.field_243657_i.func_177774_c(biome)), 10));
	}
}
