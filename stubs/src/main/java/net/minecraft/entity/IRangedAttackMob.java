// Stand-in for the host (Minecraft): a mob that attacks from afar.
package net.minecraft.entity;

public interface IRangedAttackMob {
	/** Attacks the target from afar; the factor grows with the distance, up to 1. */
	void func_82196_d(LivingEntity target, float distanceFactor);
}
