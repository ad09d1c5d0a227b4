// Stand-in for the host (Minecraft): the mob goes at its target until within range, then attacks
// it from afar, once every interval ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final IRangedAttackMob rangedMob;
	private final MobEntity mob;
	private final double speed;
	private final int interval;
	private final float range;
	private int countdown;

	/** The mob must be a mob. */
	public RangedAttackGoal(IRangedAttackMob rangedMob, double speed, int interval, float range) {
		if (!(rangedMob instanceof MobEntity))
			throw new IllegalArgumentException("a ranged attack goal needs a mob");
		this.rangedMob = rangedMob;
		this.mob = (MobEntity) rangedMob;
		this.speed = speed;
		this.interval = interval;
		this.range = range;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	/** While the mob has a living target. */
	@Override
	public boolean func_75250_a() {
		LivingEntity target = mob.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		countdown = 0;
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = mob.func_70638_az();
		double distance = Math.sqrt(mob.func_70068_e(target));
		if (countdown > 0)
			countdown--;
		if (distance > range) {
			mob.func_70661_as().tryMoveTo(target, speed);
			return;
		}
		mob.func_70661_as().clearPath();
		if (countdown <= 0) {
			countdown = interval;
			rangedMob.func_82196_d(target, (float) Math.max(0.1, distance / range));
		}
	}

	@Override
	public void resetTask() {
		mob.func_70661_as().clearPath();
	}
}
