// Stand-in for the host (Minecraft): the stages in which a biome's features are placed.
package net.minecraft.world.gen;

public class GenerationStage {
	/** The stage a feature is placed in. */
	public enum Decoration {
		/** Where the biomes put their plants, patches and disks. */
		VEGETAL_DECORATION
	}
}
