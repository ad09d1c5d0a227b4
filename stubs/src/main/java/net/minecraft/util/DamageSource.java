// Stand-in for the host (Minecraft): what hurts an entity: a kind (its name), the entity that
// struck directly (a projectile, a potion) and the one behind it, and whether it is an explosion.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
	/** Drowning. */
	public static final DamageSource field_76369_e = new DamageSource("drown");
	/** Falling. */
	public static final DamageSource field_76379_h = new DamageSource("fall");
	/** A cactus. */
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	/** A lightning strike. */
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	/** The wither effect. */
	public static final DamageSource field_82727_n = new DamageSource("wither");
	/** Dragon's breath. */
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath");
	private final String damageType;
	private final Entity immediateSource;
	private final Entity trueSource;
	private boolean explosion;

	public DamageSource(String damageType) {
		this(damageType, null, null);
	}

	public DamageSource(String damageType, Entity immediateSource, Entity trueSource) {
		this.damageType = damageType;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	/** A mob's blow. */
	public static DamageSource causeMobDamage(LivingEntity mob) {
		return new DamageSource("mob", mob, mob);
	}

	/** Makes this an explosion; returns it. */
	public DamageSource setExplosion() {
		explosion = true;
		return this;
	}

	/** The kind's name. */
	public String func_76355_l() {
		return damageType;
	}

	/** The entity that struck directly, or null. */
	public Entity func_76364_f() {
		return immediateSource;
	}

	/** The entity behind the damage, or null. */
	public Entity func_76346_g() {
		return trueSource;
	}

	public boolean func_94541_c() {
		return explosion;
	}
}
