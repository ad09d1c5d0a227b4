// Stand-in for the host (Minecraft): one thing a mob may do, with the controls it takes (moving,
// looking, jumping, targeting); two running goals never share a control.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	/** Whether the goal should start now. */
	public abstract boolean func_75250_a();

	/** Whether the running goal should go on; by default, while it could start. */
	public boolean func_75253_b() {
		return func_75250_a();
	}

	/** Starts the goal. */
	public void func_75249_e() {
	}

	/** One tick of the running goal. */
	public void func_75246_d() {
	}

	/** Stops the goal. */
	public void resetTask() {
	}

	/** Sets the controls the goal takes. */
	public void func_220684_a(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Flag> getMutexFlags() {
		return flags;
	}

	/** The controls of a mob. */
	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
