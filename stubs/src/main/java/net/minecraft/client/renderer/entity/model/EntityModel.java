// Stand-in for the host (Minecraft): a model of an entity, posed from the entity and rendered
// through its parts.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	/** The texture sheet's width in pixels; parts read it when their boxes are made. */
	public int field_78090_t = 64;
	/** The texture sheet's height in pixels; parts read it when their boxes are made. */
	public int field_78089_u = 32;

	/** Sets the parts' angles from the entity's movement (angles in radians, head turn in degrees). */
	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	/** Renders the model's parts into the vertex builder with the given light, overlay and colour. */
	public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha);
}
