// Stand-in for the host (Minecraft): how vertices are drawn: a kind and the texture they use.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private final String kind;
	private final ResourceLocation texture;

	private RenderType(String kind, ResourceLocation texture) {
		this.kind = kind;
		this.texture = texture;
	}

	/** The texture drawn at full brightness over what is under it (glowing eyes and marks). */
	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	/** The texture drawn as an entity's skin; mob renderers draw their model with it. */
	public static RenderType entity(ResourceLocation texture) {
		return new RenderType("entity", texture);
	}

	public String getKind() {
		return kind;
	}

	public ResourceLocation getTexture() {
		return texture;
	}

	@Override
	public String toString() {
		return kind + "(" + texture + ")";
	}
}
