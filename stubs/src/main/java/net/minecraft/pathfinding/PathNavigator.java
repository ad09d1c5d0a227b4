// Stand-in for the host (Minecraft): finds a mob's way to a spot. The stand-in's way is straight:
// each tick it sends the mob's controller to the spot, until the mob is there.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity mob;
	protected final World world;
	private Vector3d destination;
	private double speed;

	public PathNavigator(MobEntity mob, World world) {
		this.mob = mob;
		this.world = world;
	}

	/** Sets out for the spot at the speed; returns whether there is a way. */
	public boolean tryMoveTo(double x, double y, double z, double speed) {
		this.destination = new Vector3d(x, y, z);
		this.speed = speed;
		// Always true in this stub, unlike Minecraft, which returns false when it finds no path.
		return true;
	}

	/** Sets out for where the entity is. */
	public boolean tryMoveTo(Entity entity, double speed) {
		return tryMoveTo(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
	}

	/** Whether the navigator has no way to follow. */
	public boolean func_75500_f() {
		return destination == null;
	}

	/** Gives up the way. */
	public void clearPath() {
		destination = null;
	}

	/** Once the mob is within a block of the spot the way is done; until then the controller is sent there. */
	public void tick() {
		if (destination == null)
			return;
		double dx = destination.field_72450_a - mob.func_226277_ct_(), dy = destination.field_72448_b - mob.func_226278_cu_(),
				dz = destination.field_72449_c - mob.func_226281_cx_();
		if (dx * dx + dy * dy + dz * dz < 1)
			destination = null;
		else
			mob.func_70605_aq().func_75642_a(destination.field_72450_a, destination.field_72448_b, destination.field_72449_c, speed);
	}
}
