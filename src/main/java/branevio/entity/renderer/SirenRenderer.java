/*
 * Registers a client-side renderer for SirenEntity that draws a box model, Modelsiren, with one
 * fixed texture. On ModelRegistryEvent, registerModels gives RenderingRegistry a factory that
 * wraps a new Modelsiren in a MobRenderer. Modelsiren builds its tree of parts once in its
 * constructor. Each frame, func_225597_a_ writes head, tail and arm angles from the motion inputs,
 * and func_225598_a_ then draws the five top-level parts. Every box is added through the static
 * addBoxHelper pair, which sets the mirror flag before each box.
 */
package branevio.entity.renderer;

import branevio.entity.SirenEntity;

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
public class SirenRenderer {
	/**
	 * registerModels is an instance method, so it only runs if an instance of this class, not the
	 * class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs each time a renderer is created, so each MobRenderer gets its own
			// Modelsiren; 0.5f is passed to MobRenderer's constructor unchanged.
			RenderingRegistry.registerEntityRenderingHandler(
					SirenEntity.entity, renderManager -> {
						return new MobRenderer(renderManager, new
								Modelsiren(), 0.5f) {
							@Override

							public ResourceLocation func_110775_a(Entity entity) {

								// A new ResourceLocation is built on every call; the namespace
								// before the colon and the path must name the texture whose layout
								// the u, v offsets in Modelsiren index into.
								return new ResourceLocation("classic_mmorpg:textures/entities/siren.png");
							}
						};
					});
		}
	}

	public static class Modelsiren extends EntityModel<Entity> {
		/**
		 * golova, telo, hvost, pravruka and levruka are the top-level parts drawn in
		 * func_225598_a_; each cube_r field is a child handed to one of them through func_78792_a
		 * and has no render call of its own.
		 */
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer telo;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer hvost;
		private final ModelRenderer cube_r6;
		private final ModelRenderer pravruka;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer levruka;
		private final ModelRenderer cube_r10;

		/**
		 * Each part gets a pivot from func_78793_a, is attached to its parent, gets a fixed angle
		 * from setRotationAngle, and then gets its boxes.
		 */
		public Modelsiren() {
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 9.0F, -10.0F);
			addBoxHelper(golova, 96, 0, -4.0F, -8.0F, -5.0F, 8, 8, 8, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			// cube_r1 and cube_r2 share one pivot and have opposite Y angles (0.1745 and -0.1745)
			// and opposite X offsets (6.3 and -6.3), so they form a mirrored pair; a width of 0
			// makes each a flat panel 4 high and 5 deep.
			cube_r1.func_78793_a(0.0F, 14.0F, 12.0F);
			golova.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.1745F, 0.0F);
			addBoxHelper(cube_r1, 73, 0, 6.3F, -21.0F, -13.0F, 0, 4, 5, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 14.0F, 12.0F);
			golova.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -0.1745F, 0.0F);
			addBoxHelper(cube_r2, 84, 0, -6.3F, -21.0F, -13.0F, 0, 4, 5, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 23.0F, 0.0F);
			addBoxHelper(telo, 108, 19, -4.0F, -14.0F, -12.0F, 8, 4, 2, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 49, 31, -3.5F, -8.5F, -0.2F, 7, 4, 10, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.8727F, 0.0F, 0.0F);
			addBoxHelper(cube_r4, 108, 50, -3.5F, 0.4F, -14.6F, 7, 2, 3, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r5, 84, 28, -4.0F, -9.0F, -15.0F, 8, 5, 14, 0.0F, false);

			hvost = new ModelRenderer(this);
			hvost.func_78793_a(0.0F, 19.0F, 10.0F);
			// A height of 0 makes this tail box a flat sheet 12 wide and 11 deep.
			addBoxHelper(hvost, 0, 37, -6.0F, 1.2F, 9.8F, 12, 0, 11, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 4.0F, -10.0F);
			hvost.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r6, 50, 48, -3.0F, -6.0F, 9.8F, 6, 3, 10, 0.0F, false);

			pravruka = new ModelRenderer(this);
			// pravruka has no box of its own; cube_r7 to cube_r9 give its shape, and the X angle
			// that func_225597_a_ writes goes on pravruka, not on these children.
			pravruka.func_78793_a(-4.0F, 12.0F, -9.0F);


			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(4.0F, 10.0F, 8.0F);
			pravruka.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -1.1345F, 0.1745F, 0.0873F);
			addBoxHelper(cube_r7, 102, 110, -5.6F, 12.5F, -27.1F, 5, 0, 5, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(4.0F, 10.0F, 8.0F);
			pravruka.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -1.1345F, 0.0F, 0.0F);
			addBoxHelper(cube_r8, 94, 90, -6.0F, 10.9F, -22.2F, 1, 1, 16, 0.0F, false);
			// cube_r8 carries two boxes, and both take its single angle of -1.1345.
			addBoxHelper(cube_r8, 106, 78, -8.0F, 6.9F, -13.2F, 4, 6, 4, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(4.0F, 10.0F, 8.0F);
			pravruka.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.7854F, 0.0F, 0.0F);
			addBoxHelper(cube_r9, 106, 67, -8.0F, -3.0F, -15.0F, 4, 6, 4, 0.0F, false);

			levruka = new ModelRenderer(this);
			// Like pravruka, levruka has no box itself and is shaped only by cube_r10.
			levruka.func_78793_a(4.0F, 12.0F, -9.0F);


			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-4.0F, 10.0F, 8.0F);
			levruka.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.6981F, 0.0F, 0.0F);
			addBoxHelper(cube_r10, 86, 69, 4.0F, -4.0F, -15.0F, 4, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The caller's arguments are passed on unchanged to each top-level part.
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * setRotationAngle is called only on cube_r parts, and func_225597_a_ writes only to
		 * top-level parts, so the angles set here never change after construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount,
									  float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 45 gives about 0.785,
			// and a headPitch of -30 gives about -0.524.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All three motion lines are scaled by limbSwingAmount, so when it is 0 the tail and
			// both arms get an X angle of 0 whatever limbSwing is; the tail's argument uses a
			// factor of 1.0, and its result is negated.
			hvost.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The right arm adds π to the same limbSwing * 0.6662 argument that the left arm uses,
			// which offsets the two arms from each other.
			pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	// Adds a box with the given texture offset, keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float offX, float offY, float offZ, int dx,
									int dy, int dz, float scale) {
		addBoxHelper(renderer, u, v, offX, offY, offZ, dx, dy, dz, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float offX, float offY, float offZ, int dx,
									int dy, int dz, float scale, boolean mirror) {
		// The flag is written before func_217178_a so that it applies to the box being added, and
		// every call in this class passes false; u and v move to the end of func_217178_a's
		// argument list, after an empty first string.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", offX, offY, offZ, dx, dy, dz, scale, u, v);
	}
}
