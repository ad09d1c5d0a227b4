// Stand-in for the host (Minecraft): the height maps spawns are placed by.
package net.minecraft.world.gen;

public class Heightmap {
	/** A height map: the highest block that blocks movement, leaves not counted. */
	public enum Type {
		MOTION_BLOCKING_NO_LEAVES
	}
}
