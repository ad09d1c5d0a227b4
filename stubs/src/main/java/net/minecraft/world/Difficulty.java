// Stand-in for the host (Minecraft): how hard a world is; on Peaceful no monster spawns.
package net.minecraft.world;

public enum Difficulty {
	/**
	 * Lacks Minecraft's EASY and HARD, so NORMAL's ordinal is 1, not 2.
	 */
	PEACEFUL, NORMAL
}
