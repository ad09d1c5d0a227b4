/*
 * Builds a client-side model for BloodHawkEntity.entity from four root parts that carry rotated
 * child parts, and registers a MobRenderer that draws it with one fixed texture. When
 * registerModels receives a ModelRegistryEvent, it gives RenderingRegistry a factory that creates
 * a new ModelKrovavyy_yastreb for each renderer. The constructor attaches every box through
 * addBoxHelper and every fixed angle through setRotationAngle. Each time func_225597_a_ runs, it
 * sets the head's first two rotation fields and the third rotation field of both arms.
 * func_225598_a_ draws only the four roots, and no leg parts exist in this model.
 */
package branevio.entity.renderer;

import branevio.entity.BloodHawkEntity;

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
public class BloodHawkRenderer {

	/**
	 * Holds no state, and registerModels runs only if an instance of this class is registered on
	 * the bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each run of this lambda builds a separate ModelKrovavyy_yastreb, so no model object
			// is shared between the renderers it produces.
			RenderingRegistry.registerEntityRenderingHandler(BloodHawkEntity.entity, renderManager -> {
				// 0.5f goes to MobRenderer as the shadow size, and the subclass only overrides the
				// texture lookup.
				return new MobRenderer(renderManager, new ModelKrovavyy_yastreb(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Ignores its entity argument and returns the same texture path every
						// time, building a new ResourceLocation on each call.
						return new ResourceLocation("classic_mmorpg:textures/entities/krovavyy_yastreb.png");
					}
				};
			});
		}
	}

	/**
	 * Twenty ModelRenderer fields, each assigned once in the constructor. Only telo, golova,
	 * levruka and pravruka are roots, and each of the others is attached to one of them.
	 */
	public static class ModelKrovavyy_yastreb extends EntityModel<Entity> {
		private final ModelRenderer telo;
		private final ModelRenderer bone14;
		private final ModelRenderer bone13;
		private final ModelRenderer bone12;
		private final ModelRenderer bone15;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer golova;
		private final ModelRenderer bone;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		private final ModelRenderer levruka;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer pravruka;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;

		public ModelKrovavyy_yastreb() {
			// Set before any part of this model is constructed. Both values are half of those in
			// the barbarian leader model.
			field_78090_t = 64;
			field_78089_u = 64;

			// telo gets a point but no boxes of its own. All body geometry lives in the nine
			// children attached to it below with func_78792_a.
			telo = new ModelRenderer(this);
			telo.func_78793_a(1.0F, 20.0F, 0.0F);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(1.0F, -6.6F, -3.0F);
			telo.func_78792_a(bone14);
			addBoxHelper(bone14, 50, 0, -4.0F, -3.0F, -3.0F, 4, 3, 3, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.5F, -6.3F, -1.5F);
			telo.func_78792_a(bone13);
			// The fixed first-axis angles on the body children range from -1.2217 to 0.2618. They
			// are set here once, and func_225597_a_ never writes them.
			setRotationAngle(bone13, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone13, 52, 6, -3.0F, -3.0F, -2.0F, 3, 3, 3, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.5F, -5.0F, 0.3F);
			telo.func_78792_a(bone12);
			setRotationAngle(bone12, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(bone12, 52, 12, -3.0F, -2.4F, -2.2F, 3, 2, 3, 0.0F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.0F, -2.0F, -3.0F);
			telo.func_78792_a(bone15);
			setRotationAngle(bone15, -0.8727F, 0.0F, 0.0F);
			addBoxHelper(bone15, 52, 17, -2.5F, -7.0F, 0.0F, 3, 2, 3, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -6.3F, -1.8F);
			telo.func_78792_a(bone2);
			setRotationAngle(bone2, -1.2217F, 0.0F, 0.0F);
			addBoxHelper(bone2, 56, 22, -2.0F, -5.0F, 4.0F, 2, 2, 2, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(bone3);
			addBoxHelper(bone3, 56, 26, -2.0F, -2.4F, 2.9F, 2, 2, 2, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -0.5F, 0.8F);
			telo.func_78792_a(bone4);
			setRotationAngle(bone4, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone4, 56, 30, -2.0F, -1.0F, 2.0F, 2, 2, 2, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.3F, 0.8F);
			telo.func_78792_a(bone5);
			setRotationAngle(bone5, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone5, 52, 34, -1.5F, 1.0F, -2.0F, 1, 1, 5, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, -0.1F);
			telo.func_78792_a(bone6);
			setRotationAngle(bone6, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(bone6, 56, 40, -1.5F, 1.8F, -3.0F, 1, 1, 3, 0.0F, false);

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 12.0F, -5.0F);
			addBoxHelper(golova, 50, 44, -2.0F, -1.6F, -3.0F, 4, 3, 3, 0.0F, false);

			// bone and bone16 share the first-axis tilt of 0.0873 but get opposite second-axis
			// angles, 0.0873 and -0.0873. bone17 below gets no rotation.
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.5F, 7.5F, 5.0F);
			golova.func_78792_a(bone);
			setRotationAngle(bone, 0.0873F, 0.0873F, 0.0F);
			addBoxHelper(bone, 60, 50, 0.0F, -10.5739F, -6.7011F, 1, 1, 1, 0.0F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(0.5F, 7.5F, 5.5F);
			golova.func_78792_a(bone16);
			setRotationAngle(bone16, 0.0873F, -0.0873F, 0.0F);
			addBoxHelper(bone16, 56, 50, -3.0F, -10.6F, -7.0F, 1, 1, 1, 0.0F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(1.0F, 8.0F, 5.0F);
			golova.func_78792_a(bone17);
			addBoxHelper(bone17, 56, 52, -2.0F, -8.6F, -10.0F, 2, 2, 2, 0.0F, false);

			// levruka and pravruka are separate roots rather than children of telo, so
			// func_225598_a_ has to draw them itself, and the arm angles set in func_225597_a_ are
			// kept apart from the body's parts.
			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-1.0F, 12.0F, -2.0F);
			addBoxHelper(levruka, 0, 48, -4.0F, -1.0F, 0.0F, 4, 1, 1, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 11.0F, 5.0F);
			levruka.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 30, 45, -5.5F, -12.7F, -3.0F, 1, 1, 3, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(1.0F, 12.0F, -1.6F);
			levruka.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.6981F, 0.0F);
			// A height of 0 gives a flat box. cube_r4 uses the same 10 by 0 by 5 size, with x
			// spanning 3 to 13 instead of -13 to -3 and the opposite second-axis angle of -0.6981.
			addBoxHelper(cube_r2, 0, 42, -13.0F, -12.5F, -1.0F, 10, 0, 5, 0.0F, false);
			addBoxHelper(cube_r2, 10, 48, -13.0F, -13.0F, -2.0F, 8, 1, 1, 0.0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(1.0F, 12.0F, -2.0F);
			addBoxHelper(pravruka, 0, 62, 0.0F, -1.0F, 0.0F, 4, 1, 1, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			// cube_r3 shares the 0.3491 tilt of cube_r1, but its point is 10 in x instead of 1,
			// and its box starts at -6.5 instead of -5.5.
			cube_r3.func_78793_a(10.0F, 11.0F, 5.0F);
			pravruka.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 30, 56, -6.5F, -12.7F, -3.0F, 1, 1, 3, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-1.0F, 12.0F, -1.6F);
			pravruka.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -0.6981F, 0.0F);
			addBoxHelper(cube_r4, 0, 56, 3.0F, -12.5F, -1.0F, 10, 0, 5, 0.0F, false);
			addBoxHelper(cube_r4, 10, 62, 5.0F, -13.0F, -2.0F, 8, 1, 1, 0.0F, false);
		}

		/**
		 * Draws the four roots in the order telo, golova, levruka, pravruka with the same light,
		 * overlay and colour values. The sixteen child parts are attached to these roots and are
		 * not drawn directly here.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
					alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
					alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
					alpha);
		}

		/**
		 * Only the constructor calls this, to set fixed angles. The x, y and z arguments go to the
		 * three rotation fields in order, and the arm animation later writes the third of these.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians, so a headPitch of 45 gives about
			// 0.7854. The head's third rotation field is never changed after construction.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The arms swing on the third rotation field, unlike the barbarian's first. pravruka
			// adds π to its input, so at limbSwing 1 the inputs are 0.6662 and about 3.8078. A
			// limbSwingAmount of 0 makes both angles 0.
			this.pravruka.field_78808_h = (float) (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
			this.levruka.field_78808_h = (float) (MathHelper.func_76134_b(limbSwing * 0.6662F) *  limbSwingAmount);
		}
	}

	// Adds a box, keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passing field_78809_i back in means the box keeps whatever flag the last helper call
		// left on this renderer.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	// Sets the mirror flag, then adds a box
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays set after the call, so later boxes added through the 9-argument overload
		// on this renderer inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
