/*
 * Registers a client-side renderer for the deep diver entity, whose model has two parts, a body
 * and a tail, and only the tail moves. When registerModels receives ModelRegistryEvent, it
 * registers a factory that builds a MobRenderer with a new ModelDeepDiver and one fixed texture.
 * func_225597_a_ sets the tail yaw, which func_225598_a_ then uses when it draws both parts.
 */
package branevio.entity.renderer;

import branevio.entity.DeepDiverEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DeepDiverRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DeepDiverEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelDeepDiver(), 0.5f) {
						// Returns one fixed texture whatever entity is passed.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/deepdiver.png");
						}
					});
		}
	}

	public static class ModelDeepDiver extends EntityModel<Entity> {
		private final ModelRenderer telo;
		private final ModelRenderer hvost;

		public ModelDeepDiver() {
			field_78090_t = 128;
			field_78089_u = 128;

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each line first sets the texture offset with func_78784_a, then adds a box with
			// float sizes. Boxes with size 0 on one axis, like the first two here, are flat
			// planes.
			telo.func_78784_a(17, 21).func_228303_a_(0.0F, -2.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F, false);
			telo.func_78784_a(4, 20).func_228303_a_(0.0F, -8.0F, -4.0F, 0.0F, 2.0F, 5.0F, 0.0F, false);
			telo.func_78784_a(0, 0).func_228303_a_(-1.0F, -6.0F, -6.0F, 2.0F, 4.0F, 10.0F, 0.0F, false);
			telo.func_78784_a(0, 14).func_228303_a_(-1.0F, -5.5F, -8.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			hvost = new ModelRenderer(this);
			// The tail turns about its pivot at (0, 20, 4). Its first box starts at z 0, so the
			// tail extends backward from that point.
			hvost.func_78793_a(0.0F, 20.0F, 4.0F);
			hvost.func_78784_a(26, 5).func_228303_a_(-1.0F, -1.5F, 0.0F, 2.0F, 3.0F, 6.0F, 0.0F, false);
			hvost.func_78784_a(46, 3).func_228303_a_(0.0F, -2.5F, 6.0F, 0.0F, 5.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the two parts are drawn, and both use the same light, overlay and colour
			// arguments.
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Replaces all three rotation angles of the given part, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The tail yaw is cos(limbSwing × 0.6662) × limbSwingAmount. For example, limbSwing 0
			// with limbSwingAmount 0.5 gives 0.5 rad, and with limbSwingAmount 0 the tail stays
			// straight.
			this.hvost.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

}
