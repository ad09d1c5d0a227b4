// Stand-in for the host (Minecraft): a structure that a biome can hold.
package net.minecraft.world.gen.feature.structure;

public class StructureFeature {
}
