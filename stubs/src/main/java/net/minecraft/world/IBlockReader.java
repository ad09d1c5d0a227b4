// Stand-in for the host (Minecraft): what can be read of the blocks of a world.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
	/** The state at the position; air where nothing was placed. */
	BlockState func_180495_p(BlockPos pos);

	/** The tile entity at the position, or null when none stands there. */
	TileEntity func_175625_s(BlockPos pos);
}
