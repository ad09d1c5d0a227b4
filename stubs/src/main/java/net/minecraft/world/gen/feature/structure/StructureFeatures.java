// Stand-in for the host (Minecraft): the vanilla structures that the mod adds to its biomes.
package net.minecraft.world.gen.feature.structure;

public class StructureFeatures {
	/** The three structures the Dark Waters biome holds; its code shows nothing more of them. */
	public static final StructureFeature field_244146_l = new StructureFeature();
	public static final StructureFeature field_244142_h = new StructureFeature();
	public static final StructureFeature field_244147_m = new StructureFeature();
}
