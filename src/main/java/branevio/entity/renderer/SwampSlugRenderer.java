/*
 * Builds and registers the client-side look of SwampSlugEntity. The nested model lines up a head,
 * body segments, a tail and a fringe of flat strips along the z axis, and the registration handler
 * pairs it with one texture. Boxes and pivots are fixed once in the constructor. On each frame
 * only the head turns, taking its yaw and pitch from the view angles, and the render method draws
 * the six top-level parts. The addBoxHelper overloads share the renderer's mirror flag as in
 * StormElementalRenderer.
 */
package branevio.entity.renderer;

import branevio.entity.SwampSlugEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SwampSlugRenderer {
	/**
	 * Because registerModels is not static, only a registered instance of this handler receives
	 * the event.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SwampSlugEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelGusinica(), 0.5f) {
						// Every slug shares this one texture regardless of its state.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/gusinica_bolota.png");
						}
					});
		}
	}
	public static class ModelGusinica extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer telogolova;
		private final ModelRenderer telo;
		private final ModelRenderer telohvost;
		private final ModelRenderer hvost;
		private final ModelRenderer volos;

		public ModelGusinica() {
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			// All pivots lie at y 24 and differ only in z, which ranges from -8 to 29, so the
			// segments are laid out from the head toward positive z.
			golova.func_78793_a(0.0F, 24.0F, -8.0F);
			addBoxHelper(golova, 110, 0, -2.0F, -4.0F, -6.0F, 4, 4, 5, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Both cube_r1 and cube_r2 are children of golova with zero offset, so they pivot on
			// the head's point and turn with it.
			golova.func_78792_a(cube_r1);
			// 0.7854 is about π/4 and 0.4363 is about 25 degrees in radians, so the two small
			// boxes are tilted by different amounts about the x axis.
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 98, 1, -0.5F, -8.8645F, -0.0645F, 1, 2, 1, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			golova.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 104, 0, -0.5F, -6.8869F, -2.4685F, 1, 3, 1, 0.0F, false);

			telogolova = new ModelRenderer(this);
			telogolova.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telogolova, 108, 10, -3.0F, -5.0F, -9.0F, 6, 5, 4, 0.0F, false);
			addBoxHelper(telogolova, 108, 21, -3.0F, -6.0F, -5.0F, 6, 6, 4, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telo, 96, 33, -4.0F, -8.0F, -1.0F, 8, 8, 8, 0.0F, false);

			telohvost = new ModelRenderer(this);
			telohvost.func_78793_a(0.0F, 24.0F, 12.0F);
			addBoxHelper(telohvost, 108, 51, -3.0F, -6.0F, -5.0F, 6, 6, 4, 0.0F, false);
			addBoxHelper(telohvost, 108, 63, -3.0F, -5.0F, -1.0F, 6, 5, 4, 0.0F, false);

			hvost = new ModelRenderer(this);
			hvost.func_78793_a(0.0F, 24.0F, 29.0F);
			addBoxHelper(hvost, 108, 74, -2.0F, -4.0F, -14.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(hvost, 118, 86, -1.0F, -3.0F, -8.0F, 2, 3, 3, 0.0F, false);

			volos = new ModelRenderer(this);
			volos.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each of these boxes has a size of 0 on x, which makes it a flat vertical strip with
			// extent only in y and z.
			addBoxHelper(volos, 80, 0, -2.0F, -7.0F, -4.0F, 0, 1, 3, 0.0F, false);
			addBoxHelper(volos, 80, 5, 2.0F, -7.0F, -4.0F, 0, 1, 3, 0.0F, false);
			addBoxHelper(volos, 80, 11, 0.0F, -8.0F, -4.0F, 0, 2, 3, 0.0F, false);
			addBoxHelper(volos, 70, 19, -2.0F, -9.0F, -1.0F, 0, 1, 8, 0.0F, false);
			addBoxHelper(volos, 70, 30, 2.0F, -9.0F, -1.0F, 0, 1, 8, 0.0F, false);
			addBoxHelper(volos, 70, 41, 0.0F, -9.0F, -1.0F, 0, 1, 8, 0.0F, false);
			addBoxHelper(volos, 78, 52, 2.0F, -7.0F, 7.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(volos, 78, 59, -2.0F, -7.0F, 7.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(volos, 78, 66, 1.0F, -6.0F, 11.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(volos, 78, 73, -1.0F, -6.0F, 11.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(volos, 77, 80, 0.0F, -5.0F, 15.0F, 0, 1, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws six parts; cube_r1 and cube_r2 are left out because they are drawn as children
			// of golova.
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telogolova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telohvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			volos.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The x, y and z angles go to the three rotation fields in that order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Only golova is posed per frame, and the body, tail and strips keep their constructor
			// angles. Dividing by 180/π converts degrees to radians, so a headPitch of 45 gives
			// about 0.7854.
			golova.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			golova.field_78795_f = headPitch / (180f / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, which the longer overload set last.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is assigned before the box is added and stays set afterwards, so later boxes
		// added through the short overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
