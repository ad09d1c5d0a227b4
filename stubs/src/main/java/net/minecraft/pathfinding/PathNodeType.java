// Stand-in for the host (Minecraft): a kind of ground a way may lead over.
package net.minecraft.pathfinding;

public enum PathNodeType {
	WATER
}
