// Stand-in for the host (Minecraft): the mobs that spawn in a biome.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	/** Whether the builder's switch was turned on. */
	public final boolean switched;
	/** The spawners of each group, in the order added. */
	public final Map<EntityClassification, List<Spawners>> spawners;

	private MobSpawnInfo(Builder b) {
		switched = b.switched;
		spawners = new EnumMap<>(b.spawners);
	}

	/** Collects a biome's spawns. */
	public static class Builder {
		private boolean switched;
		private final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);

		/** Turns on the builder's switch; its callers show nothing more of it. */
		public Builder func_242571_a() {
			this.switched = true;
			return this;
		}

		/** Adds a spawner to the group. */
		public Builder func_242575_a(EntityClassification classification, Spawners spawner) {
			spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
			return this;
		}

		/** The spawns. */
		public MobSpawnInfo func_242577_b() {
			return new MobSpawnInfo(this);
		}
	}

	/** A mob type that spawns, its weight against the others of its group, and how many come at once. */
	public static class Spawners {
		public final EntityType<?> type;
		public final int itemWeight;
		public final int minCount;
		public final int maxCount;

		public Spawners(EntityType<?> type, int itemWeight, int minCount, int maxCount) {
			this.type = type;
			this.itemWeight = itemWeight;
			this.minCount = minCount;
			this.maxCount = maxCount;
		}

		@Override
		public String toString() {
			return type.getRegistryName() + " weight " + itemWeight + ", " + minCount + " to " + maxCount;
		}
	}
}
