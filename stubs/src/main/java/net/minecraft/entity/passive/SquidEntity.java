// Stand-in for the host (Minecraft): the squid, of which the mod uses only the spawn rule.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SquidEntity {
	/** Squids spawn in water. */
	public static boolean func_223365_b(EntityType<?> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		// Minecraft also needs a height between 45 and sea level.
		return world.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j;
	}
}
