// Stand-in for the host (Forge): makes the renderer of an entity type for a renderer manager.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;

public interface IRenderFactory<T extends Entity> {
	/** A new renderer for the type's entities. */
	EntityRenderer<? super T> createRenderFor(EntityRendererManager manager);
}
