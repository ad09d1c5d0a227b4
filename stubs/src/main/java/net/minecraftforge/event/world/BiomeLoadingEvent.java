// Stand-in for the host (Forge): posted on the Forge bus as each biome loads, so mods can add to
// its spawns.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	private final MobSpawnInfoBuilder spawns;

	public BiomeLoadingEvent(ResourceLocation name, MobSpawnInfoBuilder spawns) {
		this.name = name;
		this.spawns = spawns;
	}

	/** The biome's name. */
	public ResourceLocation getName() {
		return name;
	}

	/** The biome's spawns. */
	public MobSpawnInfoBuilder getSpawns() {
		return spawns;
	}
}
