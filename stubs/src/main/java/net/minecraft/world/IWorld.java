// Stand-in for the host (Minecraft): a world the mod reads and changes.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
	/** Places the state at the position; the flags say whom to tell, which the stand-in ignores. */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	/** Whether this is the client's copy of the world. */
	boolean func_201670_d();

	/** How hard the world is. */
	Difficulty func_175659_aa();
}
