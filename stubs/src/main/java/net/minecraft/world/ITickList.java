// Stand-in for the host (Minecraft): the ticks a world has been asked for, of blocks (or fluids).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	/** Asks for the thing's tick at the position that many game ticks from now. */
	void func_205360_a(BlockPos pos, T thing, int delay);
}
