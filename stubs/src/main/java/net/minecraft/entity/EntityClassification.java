// Stand-in for the host (Minecraft): the group an entity type spawns and is counted in.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, WATER_CREATURE, MISC
}
