// Stand-in for the host (Minecraft): the vanilla blocks that the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/** Air: what stands where nothing was placed. */
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(new Material("air")))
			.setRegistryName("minecraft:air");
}
