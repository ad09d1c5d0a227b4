// Stand-in for the host (Minecraft): what a block is made of, known by its name.
package net.minecraft.block.material;

public final class Material {
	/** Stone: the mod's stone and pebble blocks and the blacksmith furnace. */
	public static final Material field_151576_e = new Material("rock");
	/** Earth: the mod's dead earth block. */
	public static final Material field_151578_c = new Material("earth");
	/** Grass and the like (organic): the ground some of the mod's mobs spawn on. */
	public static final Material field_151577_b = new Material("organic");
	private final String name;

	public Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
