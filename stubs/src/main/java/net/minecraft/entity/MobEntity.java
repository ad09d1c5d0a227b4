// Stand-in for the host (Minecraft): a living entity with a mind: its goals and target goals, run
// each tick by priority, its target, and how it moves (movement controller and path navigator).
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

public abstract class MobEntity extends LivingEntity {
	/** The goals that move and act, and the goals that pick the target. */
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	/** What steers the mob to the spot it is sent to. */
	protected MovementController field_70765_h;
	/** What finds the mob's way and sends it, step by step, to its controller. */
	protected PathNavigator field_70699_by;
	/** The experience a player gets for killing the mob. */
	protected int field_70728_aV;
	private final Map<PathNodeType, Float> pathPriorities = new EnumMap<>(PathNodeType.class);
	private LivingEntity attackTarget;
	private boolean noAI;
	private boolean persistent;

	/** Sets up the ground controller and navigator, then, on the server's copy, the mob's goals. */
	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70765_h = new MovementController(this);
		field_70699_by = new PathNavigator(this, world);
		if (!world.func_201670_d())
			func_184651_r();
	}

	/** The attributes every mob has, to which a type adds its own values. */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return AttributeModifierMap.builder().func_233815_a_(Attributes.field_233818_a_, 20)
				.func_233815_a_(Attributes.field_233820_c_, 0).func_233815_a_(Attributes.field_233821_d_, 0.7)
				.func_233815_a_(Attributes.field_233826_i_, 0).func_233815_a_(Attributes.field_233819_b_, 16)
				.func_233815_a_(Attributes.field_233824_g_, 0).func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1);
	}

	/** The host's rule for any mob's spawns: the block below the spot must be one to stand on, not air. */
	public static boolean func_223315_a(EntityType<?> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		// Any block but air passes here; Minecraft asks the block below whether the type may spawn
		// on it, and lets spawner spawns through.
		return world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150350_a;
	}

	/** Adds the mob's goals; a plain mob has none. */
	protected void func_184651_r() {
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	/** Sets the entity the mob attacks (none: null). */
	public void setAttackTarget(LivingEntity target) {
		attackTarget = target;
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	/** Turns the mob's AI off (true) or on. */
	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	/** Keeps the mob in the world: it never despawns. */
	public void func_110163_bv() {
		persistent = true;
	}

	/** Whether the mob may despawn when the nearest player is that far: unless it is kept. */
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return !persistent;
	}

	/** How much the mob's paths avoid ground of that kind (0: not at all). */
	public void func_184644_a(PathNodeType type, float priority) {
		pathPriorities.put(type, priority);
	}

	/** Whether the spot is free: no other entity in the mob's box, and no water there. */
	public boolean func_205019_a(IWorldReader world) {
		return world.func_226668_i_(this) && !func_70090_H();
	}

	/** The sound the mob makes now and then; none by default. */
	public SoundEvent func_184639_G() {
		return null;
	}

	/** Hits the entity with the mob's attack damage; returns whether it was hurt. */
	public boolean func_70652_k(Entity target) {
		ModifiableAttributeInstance damage = func_110148_a(Attributes.field_233823_f_);
		// Only the attack damage attribute counts here; Minecraft also adds enchantment damage,
		// knockback and fire aspect.
		return target.func_70097_a(DamageSource.causeMobDamage(this), damage == null ? 0 : (float) damage.func_111126_e());
	}

	/** The AI's tick: target goals, then goals, then the navigator and the movement controller. */
	protected void func_70619_bc() {
		field_70715_bh.tick();
		field_70714_bg.tick();
		field_70699_by.tick();
		field_70765_h.func_75641_c();
	}

	/** Runs the AI, unless it is turned off. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!noAI && !field_70170_p.func_201670_d())
			func_70619_bc();
	}
}
