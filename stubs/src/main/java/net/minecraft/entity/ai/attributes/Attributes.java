// Stand-in for the host (Minecraft): the attributes the mod's mobs set.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	/** The most health the entity can have. */
	public static final Attribute field_233818_a_ = new Attribute("max_health");
	/** How far away a mob notices its target. */
	public static final Attribute field_233819_b_ = new Attribute("follow_range");
	/** How much the entity resists being knocked back. */
	public static final Attribute field_233820_c_ = new Attribute("knockback_resistance");
	/** How fast the entity moves. */
	public static final Attribute field_233821_d_ = new Attribute("movement_speed");
	/** How fast the entity flies. */
	public static final Attribute field_233822_e_ = new Attribute("flying_speed");
	/** The damage of the entity's blow. */
	public static final Attribute field_233823_f_ = new Attribute("attack_damage");
	/** How far the entity's blow knocks back. */
	public static final Attribute field_233824_g_ = new Attribute("attack_knockback");
	/** The entity's armour. */
	public static final Attribute field_233826_i_ = new Attribute("armor");
}
