// Stand-in for the host (Minecraft): random walking that never picks a spot in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
	public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
		super(creature, speed);
	}

	/** The spot random walking picks, unless it is water (then none). */
	@Override
	protected Vector3d func_190864_f() {
		Vector3d spot = super.func_190864_f();
		BlockPos pos = new BlockPos(spot.field_72450_a, spot.field_72448_b, spot.field_72449_c);
		return creature.field_70170_p.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j ? null : spot;
	}
}
