// Stand-in for the host (Forge's loader): finds the mod through META-INF/mods.toml, scans its
// class files for annotations, builds its @Mod class, registers its @Mod.EventBusSubscriber
// classes, fires the loading events in Forge's order and prints what the mod registered.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
	private static String modId;
	private static Object mod;
	private static ModFileScanData scan;
	private static final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ITrade>>> trades = new LinkedHashMap<>();
	/** The host's own biomes that the mod's files name. */
	private static final List<String> VANILLA_BIOMES = List.of("badlands", "badlands_plateau", "bamboo_jungle", "basalt_deltas",
			"beach", "birch_forest", "birch_forest_hills", "dark_forest", "deep_cold_ocean", "deep_lukewarm_ocean", "deep_ocean",
			"deep_warm_ocean", "desert", "desert_hills", "forest", "frozen_ocean", "frozen_river", "giant_tree_taiga",
			"giant_tree_taiga_hills", "jungle", "jungle_edge", "jungle_hills", "lukewarm_ocean", "mountain_edge", "mountains",
			"mushroom_field_shore", "mushroom_fields", "nether_wastes", "ocean", "plains", "river", "savanna", "savanna_plateau",
			"snowy_beach", "snowy_mountains", "snowy_taiga", "snowy_taiga_hills", "snowy_taiga_mountains", "snowy_tundra",
			"soul_sand_valley", "stone_shore", "swamp", "taiga", "taiga_hills", "the_void", "warm_ocean", "wooded_badlands_plateau",
			"wooded_hills", "wooded_mountains");
	/** The spawns each loaded biome got from its loading event. */
	private static final Map<ResourceLocation, MobSpawnInfoBuilder> SPAWNS = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		load();
		print(System.out);
	}

	/** Loads the mod once; later calls return what the first one built. */
	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("no META-INF/mods.toml on the class path");
		Matcher id = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(
				new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("mods.toml names no modId");
		modId = id.group(1);
		scan = scan(Paths.get(toml.toURI()).getParent().getParent());
		ModList.get().add(modId, new ModFileInfo(new ModFile(scan)));
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modId);
		FMLJavaModLoadingContext.set(context);
		IEventBus modBus = context.getModEventBus();
		for (ModFileScanData.AnnotationData a : annotated(Mod.class))
			if (modId.equals(a.getAnnotationData().get("value")))
				mod = Class.forName(a.getClassType().getClassName()).getConstructor().newInstance();
		if (mod == null)
			throw new IllegalStateException("no @Mod class for " + modId);
		// Every scanned @Mod.EventBusSubscriber is registered whatever its modid or Dist. Forge
		// instead skips other mods' subscribers and those not meant for the running side. Array
		// values such as the Dist list are never recorded, because record's visitor leaves
		// visitArray at its default.
		for (ModFileScanData.AnnotationData a : annotated(Mod.EventBusSubscriber.class))
			("MOD".equals(a.getAnnotationData().get("bus")) ? modBus : MinecraftForge.EVENT_BUS)
					.register(Class.forName(a.getClassType().getClassName()));
		Class.forName(ForgeRegistries.class.getName()); // makes the registries
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			modBus.post(registryEvent(registry));
			fillObjectHolders(registry);
		}
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Client setup and, further down, server starting both fire in this one process. In Forge,
		// FMLClientSetupEvent fires only on a physical client and FMLServerStartingEvent only when
		// a server starts.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		for (String biome : VANILLA_BIOMES)
			loadBiome(new ResourceLocation(biome));
		for (ResourceLocation biome : ForgeRegistries.BIOMES.getKeys())
			loadBiome(biome);
		// Villager trades: each profession's lists, levels 1 to 5, start empty for the mod to add to.
		for (VillagerProfession profession : VillagerProfession.all()) {
			// Each level's list starts empty. Forge fills it with the profession's vanilla trades
			// before posting VillagerTradesEvent, so here the lists hold only what the mod adds.
			Int2ObjectMap<List<VillagerTrades.ITrade>> levels = new Int2ObjectOpenHashMap<>();
			for (int level = 1; level <= 5; level++)
				levels.put(level, new ArrayList<>());
			trades.put(profession, levels);
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
		}
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
		return mod;
	}

	/** The trades the mod added for the profession, by level 1 to 5. */
	public static Int2ObjectMap<List<VillagerTrades.ITrade>> trades(VillagerProfession profession) {
		return trades.get(profession);
	}

	/** Posts the biome's loading event on the Forge bus and keeps the spawns it got. */
	private static void loadBiome(ResourceLocation name) {
		// The spawn builder starts empty, whereas Forge builds the event from the biome's own
		// spawns. Here getSpawns holds only what listeners added.
		BiomeLoadingEvent event = new BiomeLoadingEvent(name, new MobSpawnInfoBuilder());
		MinecraftForge.EVENT_BUS.post(event);
		SPAWNS.put(name, event.getSpawns());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> registryEvent(ForgeRegistry registry) {
		return new RegistryEvent.Register(registry.getRegistrySuperType(), registry);
	}

	private static List<ModFileScanData.AnnotationData> annotated(Class<?> annotation) {
		return scan.getAnnotations().stream().filter(a -> a.getAnnotationType().equals(Type.getType(annotation)))
				.collect(Collectors.toList());
	}

	/** Sets each @ObjectHolder field whose object this registry now holds. */
	private static void fillObjectHolders(ForgeRegistry<?> registry) throws Exception {
		for (ModFileScanData.AnnotationData a : annotated(ObjectHolder.class)) {
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			ResourceLocation key = new ResourceLocation((String) a.getAnnotationData().get("value"));
			if (field.getType().isAssignableFrom(registry.getRegistrySuperType()) && registry.containsKey(key))
				StaticFields.set(field, registry.getValue(key));
		}
	}

	/** Reads the annotations of every class file under the mod's root, as the host's scan does. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData data = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : classes) {
			try (InputStream in = Files.newInputStream(file)) {
				new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
					Type type;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						type = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return record(data, descriptor, type, type.getClassName());
					}

					// Only class and field annotations are recorded, unlike Forge's scan, which
					// also records those on methods.
					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return record(data, annotation, type, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		return data;
	}

	private static AnnotationVisitor record(ModFileScanData data, String descriptor, Type owner, String member) {
		Map<String, Object> values = new HashMap<>();
		data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), owner, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			@Override
			public void visitEnum(String name, String descriptor, String value) {
				values.put(name, value);
			}
		};
	}

	/** Prints what the mod registered. */
	public static void print(PrintStream out) throws ReflectiveOperationException {
		Object elements = mod.getClass().getField("elements").get(mod);
		List<?> list = (List<?>) elements.getClass().getMethod("getElements").invoke(elements);
		out.println("Mod " + modId + " loaded, elements (" + list.size() + "):");
		list.forEach(e -> out.println("  " + e.getClass().getSimpleName()));
		for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
			List<ResourceLocation> keys = registry.getKeys().stream().filter(k -> k.getNamespace().equals(modId)).sorted()
					.collect(Collectors.toList());
			out.println("Registered " + registry.getName() + " (" + keys.size() + "):");
			for (ResourceLocation key : keys) {
				out.println("  " + key + (registry == ForgeRegistries.ENTITIES ? entityDetails((EntityType<?>) registry.getValue(key)) : ""));
			}
		}
		out.println("Spawns added per biome:");
		SPAWNS.forEach((biome, spawns) -> {
			for (EntityClassification group : EntityClassification.values())
				spawns.getSpawner(group).forEach(s -> out.println("  " + biome + ": " + group + " " + s));
		});
		out.println("Biomes, climate and place in the biome manager:");
		for (ResourceLocation key : ForgeRegistries.BIOMES.getKeys()) {
			Biome b = ForgeRegistries.BIOMES.getValue(key);
			out.printf("  %s: %s, %s, temperature %s, downfall %s, depth %s, scale %s%n", key, b.category, b.precipitation,
					b.temperature, b.downfall, b.depth, b.scale);
			for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
				for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type))
					if (entry.key().location().equals(key))
						out.println("    in " + type + " with weight " + entry.weight());
		}
		out.println("Trades added per profession and level:");
		trades.forEach((profession, levels) -> {
			out.println("  " + profession + (levels.values().stream().allMatch(List::isEmpty) ? ": no trades added" : ""));
			for (int level = 1; level <= 5; level++)
				for (VillagerTrades.ITrade trade : levels.get(level))
					out.println("    level " + level + ": " + trade);
		});
	}

	/** What the printout tells of an entity type: the renderer its factory makes, then its attributes. */
	private static String entityDetails(EntityType<?> type) {
		AttributeModifierMap attributes = GlobalEntityTypeAttributes.get(type);
		return "  renderer: " + rendererDetails(type) + (attributes == null ? "" : "\n    attributes: "
				+ attributes.getValues().entrySet().stream().map(a -> a.getKey() + " " + a.getValue()).collect(Collectors.joining(", ")));
	}

	private static String rendererDetails(EntityType<?> type) {
		IRenderFactory<?> factory = RenderingRegistry.getFactory(type);
		if (factory == null)
			return "none";
		EntityRenderer<?> renderer = factory.createRenderFor(new EntityRendererManager());
		if (!(renderer instanceof MobRenderer))
			return renderer.getClass().getSimpleName();
		MobRenderer<?, ?> mob = (MobRenderer<?, ?>) renderer;
		String model = mob.getModel().getClass().getName();
		return "MobRenderer, model " + model.substring(model.lastIndexOf('.') + 1).replace('$', '.')
				+ (mob.getLayers().isEmpty() ? "" : ", layers " + mob.getLayers().size());
	}
}
