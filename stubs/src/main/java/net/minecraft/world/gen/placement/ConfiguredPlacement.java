// Stand-in for the host (Minecraft): a placement rule with its config.
package net.minecraft.world.gen.placement;

public record ConfiguredPlacement(Placement<?> placement, Object config) {
}
