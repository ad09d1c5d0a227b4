/*
 * Checks the thief mob and the rendering of every mod mob in the test host. The thief test posts a
 * biome loading event for each biome to see which spawns the mod adds, then spawns one thief into
 * a fresh world to check its size, attributes, creature attribute and drop on death. The render
 * test draws each mob with its registered renderer and counts vertices per render type.
 */
package branevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import branevio.entity.ThiefEntity;

import com.mojang.blaze3d.matrix.MatrixStack;

import host.Launcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class MissingMobsTest {
	@Test
	void thiefSpawnsInTheBiomesOfItsOlderVersionWithTheStatsAndDropItGives() throws Exception {
		Launcher.load();
		// EntityThief names "void", "ice_flats" and "plains", not "hell".
		List<String> thieves = List.of("classic_mmorpg:thief weight 30, 2 to 4");
		// Three biomes expect one thief spawn entry and nether_wastes expects none; the order of
		// Map.of does not matter because each biome gets a fresh event.
		Map.of("the_void", thieves, "snowy_tundra", thieves, "plains", thieves, "nether_wastes", List.of()).forEach((biome, expected) -> {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome), new MobSpawnInfoBuilder());
			// Posting on the Forge bus lets the mod's listeners add spawns to this event's
			// builder.
			MinecraftForge.EVENT_BUS.post(event);
			assertEquals(expected, event.getSpawns().getSpawner(EntityClassification.MONSTER).stream()
					.filter(s -> s.type == ThiefEntity.entity).map(Object::toString).collect(Collectors.toList()), biome);
		});
		ServerWorld world = new ServerWorld();
		MobEntity thief = (MobEntity) ThiefEntity.entity.create(world);
		world.func_217376_c(thief);
		assertEquals(List.of(0.6f, 1.8f), List.of(ThiefEntity.entity.getWidth(), ThiefEntity.entity.getHeight()));
		// The four attribute values are read in the order listed; the first, 24, is the one the
		// damage below matches.
		assertEquals(List.of(24.0, 0.25, 0.2, 3.0), List.of(thief.func_110148_a(Attributes.field_233818_a_).func_111126_e(),
				thief.func_110148_a(Attributes.field_233821_d_).func_111126_e(), thief.func_110148_a(Attributes.field_233826_i_).func_111126_e(),
				thief.func_110148_a(Attributes.field_233823_f_).func_111126_e()));
		assertEquals(CreatureAttribute.field_223225_d_, thief.func_70668_bt());
		// A player hit of 24 equals the first attribute value read above, so the thief dies and
		// its drops land in the world as item entities; exactly one, of Items.field_151166_bC, is
		// expected.
		thief.func_70097_a(DamageSource.causeMobDamage(new ServerPlayerEntity(world)), 24);
		assertEquals(List.of(Items.field_151166_bC), world.getEntities().stream().filter(e -> e instanceof ItemEntity)
				.map(e -> ((ItemEntity) e).func_92059_d().func_77973_b()).collect(Collectors.toList()));
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void everyMobTypeHasARendererWhoseModelRendersInItsTexture() throws Exception {
		Launcher.load();
		ServerWorld world = new ServerWorld();
		for (ResourceLocation key : ForgeRegistries.ENTITIES.getKeys()) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(key);
			// Arrows are skipped; every other classic_mmorpg entity must have a mob renderer.
			if (!key.getNamespace().equals("classic_mmorpg") || key.getPath().endsWith("_arrow"))
				continue;
			MobRenderer renderer = (MobRenderer) RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager());
			MobEntity mob = (MobEntity) type.create(world);
			Map<String, Integer> vertices = new HashMap<>();
			// Each vertex written counts once under its render type's string, so the map shows
			// which textures were drawn into.
			renderer.render(mob, 0, new MatrixStack(), renderType -> (x, y, z, r, g, b, a, u, v, overlay, light) -> vertices
					.merge(renderType.toString(), 1, Integer::sum), 15728880);
			// At least one vertex must go to the entity render type for this renderer's own
			// texture of the mob.
			assertTrue(vertices.getOrDefault("entity(" + renderer.func_110775_a(mob) + ")", 0) > 0, key + " " + vertices);
		}
	}
}
