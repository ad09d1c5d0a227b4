// Stand-in for the host (Minecraft): draws one kind of entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	/**
	 * Ignores the manager, which Minecraft's renderer keeps.
	 */
	protected EntityRenderer(EntityRendererManager manager) {
	}

	/** Draws the entity into the buffers under the given light; by itself it draws nothing. */
	public void render(T entity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight) {
	}
}
