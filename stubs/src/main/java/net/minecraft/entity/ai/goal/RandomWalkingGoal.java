// Stand-in for the host (Minecraft): now and then (one chance in the given number each tick) the
// mob walks to a spot it picks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity creature;
	private final double speed;
	private final int chance;
	private Vector3d destination;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
		this.creature = creature;
		this.speed = speed;
		this.chance = chance;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (creature.func_70681_au().nextInt(chance) != 0)
			return false;
		destination = func_190864_f();
		return destination != null;
	}

	/** Sends the mob to the spot it picked. */
	@Override
	public void func_75249_e() {
		creature.func_70661_as().tryMoveTo(destination.field_72450_a, destination.field_72448_b, destination.field_72449_c, speed);
	}

	/** Until the mob gets there. */
	@Override
	public boolean func_75253_b() {
		return !creature.func_70661_as().func_75500_f();
	}

	/** The spot to walk to: up to 10 blocks away across and 7 up or down (none: null). */
	protected Vector3d func_190864_f() {
		Random random = creature.func_70681_au();
		// Never null here, while Minecraft's search gives null when it finds no spot it can reach.
		return new Vector3d(creature.func_226277_ct_() + random.nextInt(21) - 10, creature.func_226278_cu_() + random.nextInt(15) - 7,
				creature.func_226281_cx_() + random.nextInt(21) - 10);
	}
}
