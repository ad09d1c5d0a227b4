// Stand-in for the host (Minecraft): the mob runs at its target and hits it once in reach, at most
// once every 20 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MeleeAttackGoal extends Goal {
	private final CreatureEntity attacker;
	private final double speed;
	private int cooldown;

	/** The last argument keeps the mob after a target out of sight; the stand-in has no sight. */
	public MeleeAttackGoal(CreatureEntity attacker, double speed, boolean useLongMemory) {
		this.attacker = attacker;
		this.speed = speed;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	/** While the mob has a living target. */
	@Override
	public boolean func_75250_a() {
		LivingEntity target = attacker.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		cooldown = 0;
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = attacker.func_70638_az();
		// This finds a new path every tick, while Minecraft waits a few ticks between path
		// updates.
		attacker.func_70661_as().tryMoveTo(target, speed);
		if (cooldown > 0)
			cooldown--;
		if (cooldown <= 0 && attacker.func_70068_e(target) <= func_179512_a(target)) {
			cooldown = 20;
			attacker.func_70652_k(target);
		}
	}

	@Override
	public void resetTask() {
		attacker.func_70661_as().clearPath();
	}

	/** The squared reach: twice the mob's width, squared, plus the target's width. */
	protected double func_179512_a(LivingEntity target) {
		return attacker.func_213311_cf() * 2 * attacker.func_213311_cf() * 2 + target.func_213311_cf();
	}
}
