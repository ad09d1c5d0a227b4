// Stand-in for the host (Minecraft): the mob targets the living entity that hurt it last; when told
// to call for help, mobs of its own class nearby with no target target it too.
package net.minecraft.entity.ai.goal;

import java.util.Arrays;
import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class HurtByTargetGoal extends Goal {
	private final CreatureEntity creature;
	private final Class<?>[] ignored;
	private Class<?>[] helpersIgnored;
	private int revengeCountSeen;

	/** Attackers of the classes given are not taken as targets. */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... ignored) {
		this.creature = creature;
		this.ignored = ignored;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	/** Calls for help when hurt, except on mobs of the classes given; returns this goal. */
	public HurtByTargetGoal func_220794_a(Class<?>... helpersIgnored) {
		this.helpersIgnored = helpersIgnored;
		return this;
	}

	/** When a living entity, not of an ignored class, has hurt the mob since the goal last started. */
	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = creature.getRevengeTarget();
		return creature.getRevengeCount() != revengeCountSeen && attacker != null && attacker.func_70089_S()
				&& Arrays.stream(ignored).noneMatch(c -> c.isInstance(attacker));
	}

	/** While the target lives. */
	@Override
	public boolean func_75253_b() {
		LivingEntity target = creature.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		revengeCountSeen = creature.getRevengeCount();
		LivingEntity attacker = creature.getRevengeTarget();
		creature.setAttackTarget(attacker);
		if (helpersIgnored == null)
			return;
		double range = creature.func_110148_a(Attributes.field_233819_b_).func_111126_e();
		// This looks within a sphere, while Minecraft looks in a box the follow range across and
		// 10 blocks up and down.
		for (Entity other : creature.field_70170_p.getEntities())
			if (other != creature && other.getClass() == creature.getClass() && creature.func_70068_e(other) <= range * range
					&& ((CreatureEntity) other).func_70638_az() == null
					&& Arrays.stream(helpersIgnored).noneMatch(c -> c.isInstance(other)))
				((CreatureEntity) other).setAttackTarget(attacker);
	}
}
