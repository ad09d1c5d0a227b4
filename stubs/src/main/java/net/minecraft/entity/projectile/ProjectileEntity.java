// Stand-in for the host (Minecraft): a thing shot or thrown, with the one who shot it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraft.util.math.vector.Vector3d;

public abstract class ProjectileEntity extends Entity {
	private Entity shooter;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	/** A projectile of the shooter, at the point it looks from. */
	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, LivingEntity shooter, World world) {
		this(type, world);
		this.shooter = shooter;
		Vector3d eye = shooter.func_174824_e(1);
		func_70107_b(eye.field_72450_a, eye.field_72448_b, eye.field_72449_c);
	}

	/** Who shot it, or null. */
	public Entity getShooter() {
		return shooter;
	}

	/** Sends it along x, y, z at the velocity; the inaccuracy spreads the aim, which the stand-in leaves out. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		func_213317_d(new Vector3d(x / length * velocity, y / length * velocity, z / length * velocity));
	}
}
