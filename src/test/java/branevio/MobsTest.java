/*
 * Spawns the mod's entity types and checks them: attributes, goals and registered sounds, melee
 * and ranged attacks, how the projectile is drawn, a boss bar, refused damage sources, a death
 * procedure, where the boar spawns and placement rules. Every test first calls Launcher.load,
 * which builds the mod once per JVM. It then adds mobs and players through spawn and player, which
 * put them into the instance's own world. JUnit makes a new instance for each test method, so each
 * test starts with an empty world and shares only the loaded registries.
 */
package branevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import branevio.entity.BoarEntity;
import branevio.entity.DragonFishEntity;
import branevio.entity.FireElementalEntity;
import branevio.entity.LightMockEntity;
import branevio.entity.MouseEntity;
import branevio.entity.MummyEntity;
import branevio.entity.NecromancerEntity;
import branevio.entity.VolcanicGolemEntity;
import branevio.entity.WarlockEntity;
import branevio.item.DmgWarlockItem;
import branevio.procedures.LightMockKoghdaSushchnostUmiraietProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;

import host.Launcher;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class MobsTest {
	/** The mobs that no older version describes: no goals, and only the sounds registered for them. */
	private static final Set<String> WITHOUT_OLDER_VERSION = Set.of("arachne", "barbarian_leader", "blood_hawk", "brown_bear", "death_knight",
			"deep_diver", "devourer", "forest_owl", "frozen_thief", "merchant_traveler", "ogre_mage", "polar_owl", "predatory_fire_flower",
			"sand_scorpid", "sea_devil", "troll");
	/**
	 * Built per test instance, so arrows() and boss bar players only see what the current test
	 * added.
	 */
	private final ServerWorld world = new ServerWorld();

	/** A mob of the type at the point, in the test's world. */
	private MobEntity spawn(EntityType<?> type, double x) {
		// The cast throws ClassCastException for a type whose entity is not a MobEntity. That is
		// why the _arrow types are kept out of the survey below.
		MobEntity mob = (MobEntity) type.create(world);
		mob.func_70107_b(x, 64, 0);
		world.func_217376_c(mob);
		return mob;
	}

	/**
	 * Placed like spawn's mobs at (x, 64, 0), so a test can set it a chosen x apart from mobs
	 * spawned at 0.
	 */
	private ServerPlayerEntity player(double x) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(x, 64, 0);
		world.func_217376_c(player);
		return player;
	}

	private static void assertRegistered(SoundEvent sound) {
		// Passes only if the registry maps the sound's own name back to this very instance, not
		// merely an equal one.
		assertSame(sound, ForgeRegistries.SOUND_EVENTS.getValue(sound.getRegistryName()));
	}

	@Test
	void everyMobTypeMakesAMobWithItsAttributesGoalsAndRegisteredSounds() throws Exception {
		Launcher.load();
		List<String> mobs = new ArrayList<>();
		for (ResourceLocation key : ForgeRegistries.ENTITIES.getKeys()) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(key);
			// Types whose path ends in _arrow are skipped, so the 66 counted below are the
			// namespace's other types.
			if (!key.getNamespace().equals("classic_mmorpg") || key.getPath().endsWith("_arrow"))
				continue;
			MobEntity mob = spawn(type, 0);
			mobs.add(key.getPath());
			// A type with no registered attribute map makes getValues throw NullPointerException
			// here, failing the test.
			GlobalEntityTypeAttributes.get(type).getValues()
					.forEach((attribute, value) -> assertEquals(value, mob.func_110148_a(attribute).func_111126_e(), key + " " + attribute));
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ());
			// Listed types must have both goal selectors empty. Every other type needs goals in
			// both, plus non-null results from func_184639_G and func_184615_bR.
			if (WITHOUT_OLDER_VERSION.contains(key.getPath())) {
				assertTrue(mob.field_70714_bg.getGoals().isEmpty() && mob.field_70715_bh.getGoals().isEmpty(), key + " has no goals");
			} else {
				assertFalse(mob.field_70714_bg.getGoals().isEmpty() || mob.field_70715_bh.getGoals().isEmpty(), key + " has goals");
				assertNotNull(mob.func_184639_G(), key + " alert");
				assertNotNull(mob.func_184615_bR(), key + " death");
			}
			// func_184601_bQ gets a generic damage source. Null sounds, which only the listed
			// types may give for the first and last, are skipped; each other sound must be the
			// registered instance.
			for (SoundEvent sound : Arrays.asList(mob.func_184639_G(), mob.func_184601_bQ(new DamageSource("generic")), mob.func_184615_bR()))
				if (sound != null)
					assertRegistered(sound);
		}
		// When the count differs from 66, the message lists the paths that were found.
		assertEquals(66, mobs.size(), mobs.toString());
	}

	@Test
	void meleeMobHurtsAPlayerWithinReachAsItsGoalsRun() throws Exception {
		Launcher.load();
		MobEntity mummy = spawn(MummyEntity.entity, 0);
		ServerPlayerEntity player = player(1.5);
		// One tick must be enough for the mummy to target the player 1.5 away and hit once. The
		// player's func_110143_aJ must drop from 20 by exactly the mummy's
		// Attributes.field_233823_f_ value, within 1e-6.
		mummy.tick();
		assertSame(player, mummy.func_70638_az());
		assertEquals(20 - mummy.func_110148_a(Attributes.field_233823_f_).func_111126_e(),
				player.func_110143_aJ(), 1e-6);
	}

	private List<Entity> arrows() {
		// Scans the whole world on each call, so a count includes every arrow added since the test
		// began.
		return world.getEntities().stream().filter(e -> e.getType() == DmgWarlockItem.arrow).collect(Collectors.toList());
	}

	@Test
	void rangedMobShootsItsItemsProjectileAtItsTargetAtItsInterval() throws Exception {
		Launcher.load();
		MobEntity warlock = spawn(WarlockEntity.entity, 0);
		assertSame(DmgWarlockItem.block, warlock.getItemStackFromSlot(EquipmentSlotType.MAINHAND).func_77973_b());
		ServerPlayerEntity player = player(6);
		// The first tick shoots at once: the player at x 6 is already a target.
		warlock.tick();
		assertEquals(1, arrows().size());
		DmgWarlockItem.ArrowCustomEntity arrow = (DmgWarlockItem.ArrowCustomEntity) arrows().get(0);
		assertSame(warlock, arrow.func_234616_v_());
		Vector3d motion = arrow.func_213322_ci();
		// With both at y 64 and z 0 and the player at a larger x, the arrow must move along +x
		// only.
		assertTrue(motion.field_72450_a > 0 && motion.field_72448_b == 0 && motion.field_72449_c == 0, "aimed at the player: " + motion);
		assertEquals(20, player.func_110143_aJ());
		// Nineteen more ticks (ticks 2 to 20) make no second arrow and tick 21 does, so shots come
		// 20 ticks apart.
		for (int tick = 1; tick < 20; tick++)
			warlock.tick();
		assertEquals(1, arrows().size());
		warlock.tick();
		assertEquals(2, arrows().size());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void shotArrowIsDrawnAsItsWeaponsIcon() throws Exception {
		Launcher.load();
		DmgWarlockItem.ArrowCustomEntity arrow = DmgWarlockItem.shoot(spawn(WarlockEntity.entity, 0), player(6));
		EntityRenderer renderer = RenderingRegistry.getFactory(DmgWarlockItem.arrow).createRenderFor(new EntityRendererManager());
		// drawn gathers every stack the item renderer from func_175599_af has drawn, so only its
		// last entry belongs to this render.
		List<ItemStack> drawn = Minecraft.func_71410_x().func_175599_af().drawn;
		// The buffer source is null, so the test fails with a NullPointerException if the arrow
		// renderer asks it for a vertex builder.
		renderer.render(arrow, 0, new MatrixStack(), null, 0);
		assertEquals("1 classic_mmorpg:dmg_warlock", drawn.get(drawn.size() - 1).toString());
	}

	@Test
	void bossBarFollowsItsHealthForThePlayersWhoSeeIt() throws Exception {
		Launcher.load();
		MobEntity necromancer = spawn(NecromancerEntity.entity, 0);
		// bossInfo is read by reflection, so renaming that private field breaks this test.
		Field field = necromancer.getClass().getDeclaredField("bossInfo");
		field.setAccessible(true);
		ServerBossInfo bar = (ServerBossInfo) field.get(necromancer);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		necromancer.func_184178_b(player);
		assertEquals(List.of(player), List.copyOf(bar.getPlayers()));
		// The bar changes on the tick after the hit. If its percent is func_110143_aJ over
		// func_110138_aP, 0.75 after 25 damage holds only for a maximum of 100.
		necromancer.func_70097_a(new DamageSource("generic"), 25);
		necromancer.tick();
		assertEquals(0.75f, bar.getPercent());
		necromancer.func_184203_c(player);
		assertTrue(bar.getPlayers().isEmpty());
	}

	@Test
	void damageImmunityRefusesItsSourceWhileOtherDamageLands() throws Exception {
		Launcher.load();
		MobEntity fish = spawn(DragonFishEntity.entity, 0);
		MobEntity elemental = spawn(FireElementalEntity.entity, 0);
		// Each refused hit must return false and leave func_110143_aJ at func_110138_aP.
		// DamageSource.field_76369_e is refused by the fish but accepted by the elemental, which
		// refuses explosions instead.
		assertFalse(fish.func_70097_a(DamageSource.field_76369_e, 5));
		assertFalse(elemental.func_70097_a(new DamageSource("explosion").setExplosion(), 5));
		assertEquals(fish.func_110138_aP(), fish.func_110143_aJ());
		assertEquals(elemental.func_110138_aP(), elemental.func_110143_aJ());
		// Sources the mob does not refuse must return true and lower func_110143_aJ by exactly 5.
		assertTrue(fish.func_70097_a(new DamageSource("generic"), 5));
		assertTrue(elemental.func_70097_a(DamageSource.field_76369_e, 5));
		assertEquals(fish.func_110138_aP() - 5, fish.func_110143_aJ());
		assertEquals(elemental.func_110138_aP() - 5, elemental.func_110143_aJ());
	}

	@Test
	void lightMockDeathHandsItsProcedureTheWorldAndPlace() throws Exception {
		Launcher.load();
		MobEntity mock = spawn(LightMockEntity.entity, 0);
		// A 1000 hit must kill the mock with no warning from its death procedure, so the entity
		// hands over every dependency that procedure needs.
		assertEquals(List.of(), ProceduresTest.warningsOf(() -> mock.func_70097_a(new DamageSource("generic"), 1000)));
		assertFalse(mock.func_70089_S());
		// Called directly without z, the same procedure must log exactly one warning, naming z and
		// the procedure.
		Map<String, Object> dependencies = new HashMap<>(Map.of("world", world, "x", 0.0, "y", 64.0));
		assertEquals(List.of("Failed to load dependency z for procedure LightMockKoghdaSushchnostUmiraiet!"),
				ProceduresTest.warningsOf(() -> LightMockKoghdaSushchnostUmiraietProcedure.executeProcedure(dependencies)));
	}

	@Test
	void mobSpawnerIsAddedOnlyToTheBiomesItsCodeNames() throws Exception {
		Launcher.load();
		Map<String, Boolean> expected = Map.of("plains", true, "classic_mmorpg:forest_of_fear", true, "desert", false,
				"classic_mmorpg:dark_waters", false);
		expected.forEach((biome, named) -> {
			// Each event starts with an empty spawn builder, so the list holds only what the mod's
			// listeners add. That is one MONSTER boar entry of weight 60 and group 2 to 5, printed
			// by its toString.
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome), new MobSpawnInfoBuilder());
			MinecraftForge.EVENT_BUS.post(event);
			List<String> boars = event.getSpawns().getSpawner(EntityClassification.MONSTER).stream()
					.filter(s -> s.type == BoarEntity.entity).map(Object::toString).collect(Collectors.toList());
			assertEquals(named ? List.of("classic_mmorpg:boar weight 60, 2 to 5") : List.of(), boars, biome);
		});
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	void creaturesMaySpawnOnPeacefulOnGroundThatIsNotGrass() throws Exception {
		Launcher.load();
		// Peaceful difficulty and the block from Blocks.field_150346_d under the spot are the
		// conditions under which each type's placement predicate must still accept a NATURAL
		// spawn.
		world.difficulty = Difficulty.PEACEFUL;
		BlockPos spot = new BlockPos(0, 64, 0);
		world.func_180501_a(spot.func_177977_b(), Blocks.field_150346_d.func_176223_P(), 3);
		for (EntityType type : List.of(MouseEntity.entity, VolcanicGolemEntity.entity))
			assertTrue(EntitySpawnPlacementRegistry.get(type).predicate().test(type, world, SpawnReason.NATURAL, spot, new Random()), type.getRegistryName().toString());
	}
}
