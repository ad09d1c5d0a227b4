// Stand-in for the host (Minecraft): what every block has.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material material;

	protected AbstractBlock(Properties properties) {
		this.material = properties.material;
	}

	/** What a block is made with. */
	public static class Properties {
		private final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		/** Properties of a block of that material. */
		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}
	}
}
