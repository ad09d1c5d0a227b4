// Stand-in for the host (Minecraft): now and then (one chance in 50 each tick) the mob turns its
// head to a direction it picks, for 20 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	private final MobEntity mob;
	private int lookTime;

	public LookRandomlyGoal(MobEntity mob) {
		this.mob = mob;
		func_220684_a(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		return mob.func_70681_au().nextInt(50) == 0;
	}

	@Override
	public boolean func_75253_b() {
		return lookTime > 0;
	}

	@Override
	public void func_75249_e() {
		mob.field_70759_as = mob.func_70681_au().nextFloat() * 360 - 180;
		// Always 20 here, while Minecraft adds up to 19 more ticks at random.
		lookTime = 20;
	}

	@Override
	public void func_75246_d() {
		lookTime--;
	}
}
