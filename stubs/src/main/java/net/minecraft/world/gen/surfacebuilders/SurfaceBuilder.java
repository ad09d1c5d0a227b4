// Stand-in for the host (Minecraft): a way of laying a biome's surface blocks.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder<C> {
	/** The surface builder both biomes lay their own blocks with. */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>();

	/** This surface builder with the blocks it lays. */
	public ConfiguredSurfaceBuilder<C> func_242929_a(C config) {
		return new ConfiguredSurfaceBuilder<>(this, config);
	}
}
