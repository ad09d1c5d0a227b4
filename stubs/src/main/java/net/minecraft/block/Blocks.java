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
	/** One of the ground blocks the generation condition accepts below its spot; Dark Waters lays sand disks of it. */
	public static final Block field_150354_m = plain();
	/** One of the ground blocks the generation condition accepts below its spot. */
	public static final Block field_150346_d = plain();
	/** One of the ground blocks the generation condition accepts below its spot; Dark Waters lays disks of it. */
	public static final Block field_150351_n = plain();
	/** The trunk of the Dead Wasteland's trees. */
	public static final Block field_196617_K = plain();
	/** The leaves of the Dead Wasteland's trees. */
	public static final Block field_196642_W = plain();
	/** The two blocks of the Dead Wasteland's mushroom patches. */
	public static final Block field_150338_P = plain();
	public static final Block field_150337_Q = plain();
	/** The caps of the Dead Wasteland's two huge mushrooms, and the stem they share. */
	public static final Block field_150420_aW = hugeMushroom();
	public static final Block field_150419_aX = hugeMushroom();
	public static final Block field_196706_do = hugeMushroom();

	/** A vanilla block known only by the field it is in. */
	private static Block plain() {
		// Unlike Minecraft's blocks, these share one made-up material and have no registry name.
		return new Block(AbstractBlock.Properties.func_200945_a(new Material("vanilla")));
	}

	/** A vanilla block of a huge mushroom, known only by the field it is in. */
	private static Block hugeMushroom() {
		return new HugeMushroomBlock(AbstractBlock.Properties.func_200945_a(new Material("vanilla")));
	}
}
