// Stand-in for the host (Minecraft): puts a patch's block where the patch goes.
package net.minecraft.world.gen.blockplacer;

public class SimpleBlockPlacer {
	/** The one placer of this kind, used by the mushroom patches. */
	public static final SimpleBlockPlacer field_236447_c_ = new SimpleBlockPlacer();
}
