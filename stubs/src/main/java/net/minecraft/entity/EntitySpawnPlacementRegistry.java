// Stand-in for the host (Minecraft): keeps, for each entity type, where its natural spawns are placed
// and the rule a spot must pass.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, Entry<?>> ENTRIES = new HashMap<>();

	/** Keeps the type's placement, the height map its spots are taken from, and its rule. */
	public static <T extends Entity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap,
			IPlacementPredicate<T> predicate) {
		// A second call for a type replaces its entry here; Minecraft throws on a duplicate.
		ENTRIES.put(type, new Entry<>(placement, heightmap, predicate));
	}

	/** What is kept for the type, or null. */
	public static Entry<?> get(EntityType<?> type) {
		return ENTRIES.get(type);
	}

	public record Entry<T extends Entity>(PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
	}

	/** Where a type's entities are put: on the ground or in water. */
	public enum PlacementType {
		ON_GROUND, IN_WATER
	}

	/** Whether a spot may take a spawn of the type. */
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
