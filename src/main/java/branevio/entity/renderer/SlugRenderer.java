/*
 * Registers a client-side renderer for SlugEntity, built on the ModelGusinica box model and the
 * gusinica texture. registerModels gives RenderingRegistry a factory that wraps a new
 * ModelGusinica in a MobRenderer. The model's constructor builds eight parts: six top-level parts
 * and two children of the head. func_225597_a_ turns only the head, and func_225598_a_ draws the
 * six top-level parts. Boxes are added through this class's own static addBoxHelper pair.
 */
package branevio.entity.renderer;

import branevio.entity.SlugEntity;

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
public class SlugRenderer {
	/**
	 * registerModels is an instance method, so an instance of this class must be registered on the
	 * event bus for it to fire on ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the lambda builds a fresh ModelGusinica, so no model instance is shared
			// between renderers.
			RenderingRegistry.registerEntityRenderingHandler(
					SlugEntity.entity, renderManager -> {
						return new MobRenderer(renderManager, new ModelGusinica(), 0.5f) {
							@Override

							public ResourceLocation func_110775_a(Entity entity) {

									// The namespace before the colon and the path must point at
									// the texture whose layout matches the u, v offsets in
									// ModelGusinica.
									return new ResourceLocation("classic_mmorpg:textures/entities/gusinica.png");
							}
						};
					});
		}
	}

	public static class ModelGusinica extends EntityModel<Entity> {
		/**
		 * Only cube_r1 and cube_r2 are children (of golova); the other six fields are the
		 * top-level parts passed to func_228309_a_.
		 */
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer telogolova;
		private final ModelRenderer telo;
		private final ModelRenderer telohvost;
		private final ModelRenderer hvost;
		private final ModelRenderer volos;

		public ModelGusinica() {
			// Both values are set to 128 before any part is built, and every u, v offset below
			// lies within that range.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			// golova's pivot is at Z -8; the body parts share Y 24 and sit at Z 0, 12 and 29, so
			// the parts run in order along Z.
			golova.func_78793_a(0.0F, 24.0F, -8.0F);
			addBoxHelper(golova, 110, 0, -2.0F, -4.0F, -6.0F, 4, 4, 5, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			golova.func_78792_a(cube_r1);
			// cube_r1 and cube_r2 share golova's pivot and differ only in angle (0.7854 and
			// 0.4363) and in box size and offset.
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 98, 1, -0.5F, -8.8645F, -0.0645F, 1, 2, 1, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			golova.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 104, 0, -0.5F, -6.8869F, -2.4685F, 1, 3, 1, 0.0F, false);

			telogolova = new ModelRenderer(this);
			telogolova.func_78793_a(0.0F, 24.0F, 0.0F);
			// Both telogolova and telohvost carry two 6-wide boxes, one 5 high and one 6 high,
			// stacked along Z.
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
			// volos holds eleven boxes, all 0 wide, so each is a flat fin; they sit at X values
			// between -2 and 2 and run from Z -4 to Z 20.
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
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only top-level parts are drawn here; cube_r1 and cube_r2 have no render call of
			// their own.
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telogolova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telohvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			volos.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Used only on cube_r1 and cube_r2, whose angles func_225597_a_ never touches.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount,
									  float ageInTicks, float netHeadYaw, float headPitch) {
			// Only golova moves, and every other part keeps its constructor state every frame; a
			// netHeadYaw of 30 degrees gives about 0.524 radians.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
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
		// Every call in this class passes false; the flag is set before func_217178_a so that the
		// box being added takes it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", offX, offY, offZ, dx, dy, dz, scale, u, v);
	}
}
