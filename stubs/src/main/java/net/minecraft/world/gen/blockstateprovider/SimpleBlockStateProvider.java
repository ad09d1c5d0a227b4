// Stand-in for the host (Minecraft): gives one block state wherever a feature asks for a block.
package net.minecraft.world.gen.blockstateprovider;

import net.minecraft.block.BlockState;

public record SimpleBlockStateProvider(BlockState state) {
}
