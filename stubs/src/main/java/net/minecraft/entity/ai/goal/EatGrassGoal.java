// Stand-in for the host (Minecraft): now and then (one chance in 1000 each tick) a mob standing on
// grass eats it, and the block under it turns to plain earth.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;

public class EatGrassGoal extends Goal {
	private final MobEntity mob;

	public EatGrassGoal(MobEntity mob) {
		this.mob = mob;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
	}

	@Override
	public boolean func_75250_a() {
		return mob.func_70681_au().nextInt(1000) == 0 && mob.field_70170_p.func_180495_p(below()).func_185904_a() == Material.field_151577_b;
	}

	/** Eats the grass: the block under the mob becomes earth. */
	@Override
	public void func_75249_e() {
		// The grass turns to earth at once here, while Minecraft's goal first runs an eating
		// timer.
		mob.field_70170_p.func_180501_a(below(), Blocks.field_150346_d.func_176223_P(), 2);
	}

	@Override
	public boolean func_75253_b() {
		return false;
	}

	private BlockPos below() {
		return new BlockPos(mob.func_226277_ct_(), mob.func_226278_cu_() - 1, mob.func_226281_cx_());
	}
}
