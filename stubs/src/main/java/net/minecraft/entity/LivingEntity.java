// Stand-in for the host (Minecraft): an entity that lives: the attributes registered for its type,
// health that damage lowers, death, the one who hurt it last, and what it holds.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private LivingEntity revengeTarget;
	private int revengeCount;
	/** The turn of the body and of the head, in degrees. */
	public float field_70761_aq;
	public float field_70759_as;
	/** What the mob's AI asks of its movement: forward, up, and its speed; the stand-in has no physics. */
	protected float moveForward;
	protected float moveVertical;
	protected float aiMoveSpeed;

	/** Takes the attributes registered for the type; a type with none registered cannot live. */
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = GlobalEntityTypeAttributes.get(type);
		if (map == null)
			throw new IllegalStateException("no attributes registered for " + type.getRegistryName());
		map.getValues().forEach((attribute, value) -> attributes.put(attribute, new ModifiableAttributeInstance(value)));
		health = func_110138_aP();
	}

	/** The entity's value of the attribute, or null when its type has none. */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.get(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_110148_a(Attributes.field_233818_a_).func_111126_e();
	}

	/** Sets the health, held within 0 and the maximum. */
	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	/**
	 * Hurts the entity by the amount: its health goes down, an entity behind the damage becomes the
	 * one it takes revenge on, and when no health is left it dies. The client's copy and the dead
	 * take no damage.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.func_201670_d() || !func_70089_S())
			return false;
		if (source.func_76346_g() instanceof LivingEntity) {
			revengeTarget = (LivingEntity) source.func_76346_g();
			revengeCount++;
		}
		// The full amount comes off health here; Minecraft first applies armour, resistances and
		// the brief immunity after a hit.
		setHealth(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** Called once when the entity dies of the damage: it drops its own items. */
	public void func_70645_a(DamageSource source) {
		// Looting is always 0 here, with no loot table or experience; Minecraft uses the killer's
		// looting level.
		func_213333_a(source, 0, source.func_76346_g() instanceof PlayerEntity);
	}

	/** Drops the entity's own items on death (looting level, whether a player killed it); none by default. */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** The last living entity that hurt this one, or null. */
	public LivingEntity getRevengeTarget() {
		return revengeTarget;
	}

	/** How many times a living entity has hurt this one: a new count means a new hurt. */
	public int getRevengeCount() {
		return revengeCount;
	}

	/** A fall of that distance: falls of more than three blocks hurt, times the multiplier. Returns whether it hurt. */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// No rounding here; Minecraft rounds up, so a 3.5-block fall at multiplier 1 costs 1
		// health there and 0.5 here.
		float damage = (distance - 3) * damageMultiplier;
		return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
	}

	/** Whether the entity can breathe under water. */
	public boolean func_70648_aU() {
		return false;
	}

	/** The kind of creature the entity is. */
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** The sound the entity makes when hurt by the source, and when it dies; none by default. */
	public SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	public SoundEvent func_184615_bR() {
		return null;
	}

	/** Puts the stack in the slot. */
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** What the slot holds; the empty stack when nothing. */
	public ItemStack getItemStackFromSlot(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	/** Asks to move forward, up (or down), and sets the speed of the AI's movement. */
	public void func_191989_p(float amount) {
		moveForward = amount;
	}

	public void func_70657_f(float amount) {
		moveVertical = amount;
	}

	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	/** The living entity's update, each tick. */
	public void func_70636_d() {
	}

	@Override
	public void tick() {
		super.tick();
		func_70636_d();
	}
}
