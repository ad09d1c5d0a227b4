// Stand-in for the host (Forge): the mobs that dungeon spawners pick from, with their weights.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class DungeonHooks {
	private static final Map<EntityType<?>, Integer> MOBS = new LinkedHashMap<>();

	/** Adds the type with the weight (added to its weight if it is there already); returns its weight. */
	public static float addDungeonMob(EntityType<?> type, int rarity) {
		// Takes any rarity, unlike Forge, which throws unless it is above zero.
		return MOBS.merge(type, rarity, Integer::sum);
	}
}
