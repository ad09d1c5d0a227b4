// Stand-in for the host (Minecraft): in water the mob swims up, so it does not sink.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	private final MobEntity mob;

	public SwimGoal(MobEntity mob) {
		this.mob = mob;
		func_220684_a(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean func_75250_a() {
		return mob.func_70090_H();
	}

	/** Adds 0.04 upward to the mob's motion. */
	@Override
	public void func_75246_d() {
		mob.func_213317_d(mob.func_213322_ci().func_72441_c(0, 0.04, 0));
	}
}
