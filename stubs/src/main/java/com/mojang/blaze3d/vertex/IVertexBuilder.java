// Stand-in for the host (Minecraft): takes the vertices that models render; what it does with
// them is up to whoever hands it out (the host draws nothing).
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/**
	 * One vertex: its position after the matrix stack's transform, its colour, its texture
	 * coordinates (0 to 1 across the texture sheet), and the packed overlay and light.
	 */
	void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int packedOverlay,
			int packedLight);
}
