// Stand-in for the host (Minecraft): a feature's chance.
package net.minecraft.world.gen.feature;

public record ProbabilityConfig(float probability) {
}
