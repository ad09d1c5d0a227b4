// Stand-in for the host (Minecraft): how many at the surface, the chance of extra ones and how
// many extra.
package net.minecraft.world.gen.placement;

public record AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
}
