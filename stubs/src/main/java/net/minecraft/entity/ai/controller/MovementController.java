// Stand-in for the host (Minecraft): steers a mob to the spot it is sent to. The stand-in has no
// physics: the mob is put on the spot in the next tick.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class MovementController {
	protected final MobEntity mob;
	/** The spot the mob is sent to (x, y, z) and its speed there. */
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	/** What the controller is doing. */
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.mob = mob;
	}

	/** Sends the mob to the spot at the speed (a share of its movement speed). */
	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}

	/** Whether the mob is on its way somewhere. */
	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	/** Each tick: a mob on its way is put on the spot, and waits there. */
	public void func_75641_c() {
		if (field_188491_h != Action.MOVE_TO)
			return;
		mob.func_70107_b(field_75646_b, field_75647_c, field_75644_d);
		field_188491_h = Action.WAIT;
	}

	/** The angle from turned toward to, by no more than max degrees. */
	protected float func_75639_a(float from, float to, float max) {
		return from + MathHelper.func_76131_a(MathHelper.func_76142_g(to - from), -max, max);
	}

	/** Waiting, or on its way. */
	public enum Action {
		WAIT, MOVE_TO
	}
}
