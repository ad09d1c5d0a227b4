// Stand-in for the host (Minecraft): a count that is one value below the noise level and another
// above it.
package net.minecraft.world.gen.placement;

public record NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
}
