// Stand-in for the host (Minecraft): the mob targets the nearest living entity of the class within
// its follow range.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final MobEntity mob;
	private final Class<T> targetClass;
	private LivingEntity nearest;

	/** The flags ask for the target to be in sight and near; the stand-in has no sight. */
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.mob = mob;
		this.targetClass = targetClass;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	/** When a living entity of the class is within the range. */
	@Override
	public boolean func_75250_a() {
		// This searches every tick, while Minecraft's goal, built this way, searches on one tick
		// in ten at random.
		nearest = null;
		for (Entity entity : mob.field_70170_p.getEntities())
			if (targetClass.isInstance(entity) && entity != mob && entity.func_70089_S() && inRange(entity)
					&& (nearest == null || mob.func_70068_e(entity) < mob.func_70068_e(nearest)))
				nearest = (LivingEntity) entity;
		return nearest != null;
	}

	/** While the target lives within the range. */
	@Override
	public boolean func_75253_b() {
		LivingEntity target = mob.func_70638_az();
		return target != null && target.func_70089_S() && inRange(target);
	}

	@Override
	public void func_75249_e() {
		mob.setAttackTarget(nearest);
	}

	private boolean inRange(Entity entity) {
		double range = mob.func_110148_a(Attributes.field_233819_b_).func_111126_e();
		return mob.func_70068_e(entity) <= range * range;
	}
}
