// Stand-in for the host (Minecraft): a tree's size in two layers: the limit between them and the
// size below and above it.
package net.minecraft.world.gen.feature;

public record TwoLayerFeature(int limit, int lowerSize, int upperSize) {
}
