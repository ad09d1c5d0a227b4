// Stand-in for the host (Minecraft): hands out the vertex builder for each render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
	/** The vertex builder that takes what is drawn in this render type. */
	IVertexBuilder getBuffer(RenderType type);
}
