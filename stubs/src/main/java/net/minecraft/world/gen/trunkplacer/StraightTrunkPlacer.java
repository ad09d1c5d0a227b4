// Stand-in for the host (Minecraft): a straight trunk: its base height and two random parts.
package net.minecraft.world.gen.trunkplacer;

public record StraightTrunkPlacer(int baseHeight, int randomA, int randomB) {
}
