// Stand-in for the host (Minecraft): the overlay tint drawn over models (red when hurt).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** The packed overlay that leaves the model's colours as they are. */
	public static final int field_229196_a_ = 0;
}
