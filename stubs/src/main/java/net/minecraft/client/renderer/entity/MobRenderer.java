// Stand-in for the host (Minecraft): draws a mob with a model and the texture the mod names, then
// its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public abstract class MobRenderer<T extends Entity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	private final M model;
	private final List<LayerRenderer<T, M>> layers = new ArrayList<>();

	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		// Ignores the shadow size, which Minecraft keeps.
		this.model = model;
	}

	/** The texture the model is drawn with. */
	public abstract ResourceLocation func_110775_a(T entity);

	/** Adds a layer, drawn after the model, in the order added. */
	public boolean func_177094_a(LayerRenderer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	public List<LayerRenderer<T, M>> getLayers() {
		return Collections.unmodifiableList(layers);
	}

	/**
	 * Poses the model (no limb swing, age from the partial tick, the head turned by the entity's
	 * head yaw less its body yaw and by its pitch), renders it in the texture's render type with
	 * no overlay and full colour, then renders each layer with the same pose.
	 */
	@Override
	public void render(T entity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int packedLight) {
		// Here the age is the partial tick alone; Minecraft adds the ticks the entity has existed.
		float ageInTicks = partialTicks;
		float netHeadYaw = entity instanceof LivingEntity ? ((LivingEntity) entity).field_70759_as - ((LivingEntity) entity).field_70761_aq : 0;
		matrixStack.push();
		model.func_225597_a_(entity, 0, 0, ageInTicks, netHeadYaw, entity.field_70125_A);
		model.func_225598_a_(matrixStack, buffers.getBuffer(RenderType.entity(func_110775_a(entity))), packedLight,
				OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		for (LayerRenderer<T, M> layer : layers)
			layer.func_225628_a_(matrixStack, buffers, packedLight, entity, 0, 0, partialTicks, ageInTicks, netHeadYaw, entity.field_70125_A);
		matrixStack.pop();
	}
}
