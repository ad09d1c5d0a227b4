// Stand-in for the host (Minecraft): what can be read of a world: blocks, entities and light.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
	/** Whether no other entity in the world overlaps the entity's box. */
	boolean func_226668_i_(Entity entity);

	/** The light at the position, less the amount. */
	int func_226659_b_(BlockPos pos, int amount);
}
