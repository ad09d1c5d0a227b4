// Stand-in for the host (Minecraft): a hostile mob, and the host's rule for where monsters spawn.
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class MonsterEntity extends CreatureEntity {
	protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}

	/** Monsters spawn on any ground a mob may stand on, in any light, but not on Peaceful. */
	public static boolean func_223324_d(EntityType<?> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		// Minecraft also needs a spot dark enough, which this stub does not check.
		return world.func_175659_aa() != Difficulty.PEACEFUL && MobEntity.func_223315_a(type, world, reason, pos, random);
	}
}
