// Stand-in for the host (Minecraft): the vanilla blocks that the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/** Air: what stands where nothing was placed. */
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(new Material("air")))
			.setRegistryName("minecraft:air");
	/** A block the generation condition takes for water at its spot. */
	public static final Block field_150355_j = plain();
	/** Another block the generation condition takes for water at its spot. */
	public static final Block field_203203_C = plain();
	/** One of the ground blocks the generation condition accepts below its spot. */
	public static final Block field_150354_m = plain();
	/** One of the ground blocks the generation condition accepts below its spot. */
	public static final Block field_150346_d = plain();
	/** One of the ground blocks the generation condition accepts below its spot. */
	public static final Block field_150351_n = plain();

	/** A vanilla block known only by the field it is in. */
	private static Block plain() {
		return new Block(AbstractBlock.Properties.func_200945_a(new Material("vanilla")));
	}
}
