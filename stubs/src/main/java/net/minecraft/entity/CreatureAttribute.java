// Stand-in for the host (Minecraft): the kind of creature a mob is, which some weapons and effects
// single out.
package net.minecraft.entity;

public class CreatureAttribute {
	/** No particular kind: what a mob is unless it says otherwise. */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute("undefined");
	/** The undead. */
	public static final CreatureAttribute field_223223_b_ = new CreatureAttribute("undead");
	/** Arthropods. */
	public static final CreatureAttribute field_223224_c_ = new CreatureAttribute("arthropod");
	/** Illagers. */
	public static final CreatureAttribute field_223225_d_ = new CreatureAttribute("illager");
	/** Water creatures. */
	public static final CreatureAttribute field_203100_e = new CreatureAttribute("water");
	private final String name;

	private CreatureAttribute(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
