// Stand-in for the host (Minecraft): a thing shot or thrown, with the one who shot it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.util.math.vector.Vector3d;

public abstract class ProjectileEntity extends Entity {
	private Entity shooter;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	/** Sets who shot it. */
	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	/** Who shot it, or null. */
	public Entity func_234616_v_() {
		return shooter;
	}

	/** Sends it along x, y, z at the velocity; the inaccuracy spreads the aim, which the stand-in leaves out. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// A zero direction gives NaN here, while Minecraft's normalize gives a zero vector.
		double length = Math.sqrt(x * x + y * y + z * z);
		func_213317_d(new Vector3d(x / length * velocity, y / length * velocity, z / length * velocity));
	}
}
