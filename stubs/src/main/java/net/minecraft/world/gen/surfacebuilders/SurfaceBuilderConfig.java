// Stand-in for the host (Minecraft): the blocks a surface builder lays: the top layer, the one
// under it and the one under water.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public record SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underwater) {
}
