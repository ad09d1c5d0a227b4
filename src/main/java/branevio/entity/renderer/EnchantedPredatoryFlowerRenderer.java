/*
 * Supplies the client-side look of EnchantedPredatoryFlowerEntity: a nested handler binds the
 * entity type to a MobRenderer that pairs a fixed texture with a box model. The model builds its
 * tree of ModelRenderer parts once, in its constructor, and its draw method renders only six root
 * parts, so every nested cube is drawn through the root it hangs under. On each frame the
 * animation method writes head yaw and pitch and four leg swing angles onto those parts before
 * drawing. Both addBoxHelper overloads end in the same box call and differ only in where the
 * mirror flag comes from.
 */
package branevio.entity.renderer;

import branevio.entity.EnchantedPredatoryFlowerEntity;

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

/**
 * Serves only as a client-only holder for the handler, the model and the box helpers; it has no
 * state of its own.
 */
@OnlyIn(Dist.CLIENT)
public class EnchantedPredatoryFlowerRenderer {

	/**
	 * registerModels is an instance method, so Forge only calls it if an instance of this class,
	 * not the class itself, is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		/**
		 * Runs on ModelRegistryEvent; the lambda is a factory, so a new renderer and a new model
		 * are built for whatever render manager is passed in, not at registration time. The 0.5f
		 * is MobRenderer's shadow size.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Here we bind our entity with our custom renderer
			RenderingRegistry.registerEntityRenderingHandler(EnchantedPredatoryFlowerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelEnchantedCvetok(), 0.5f) {
						// Returns the same texture for every entity, so all instances look alike;
						// a new ResourceLocation is created on each call.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/enchantedcvetok.png");
						};
					});
		}
	}

	public static class ModelEnchantedCvetok extends EntityModel<Entity> {
		/**
		 * Each field holds one node of the part tree; the cube_r nodes exist so that a tilt can be
		 * set on a group of boxes without tilting their parent.
		 */
		private final ModelRenderer golova;
		private final ModelRenderer golovaVerh;
		private final ModelRenderer cube_r1;
		private final ModelRenderer golovaNiz;
		private final ModelRenderer cube_r2;
		private final ModelRenderer telo;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer prav1;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer lev1;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer prav2;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;
		private final ModelRenderer lev2;
		private final ModelRenderer cube_r17;
		private final ModelRenderer cube_r18;
		private final ModelRenderer cube_r19;

		/**
		 * Builds the tree in parent-first order, because each child is attached to a parent field
		 * that must already be set. No angle is set here on golova, golovaVerh, golovaNiz or the
		 * four leg roots, so the animation method can overwrite their angles without losing any
		 * tilt baked in at build time.
		 */
		public ModelEnchantedCvetok() {
			// Sets both texture dimensions to 128; every texU/texV offset below, which go as high
			// as 120 and 124, has to fall inside this sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, -9.0F, -3.0F);
			// A depth of 0 makes a flat 8 by 8 plane rather than a solid box; several boxes below
			// use the same trick, with one size set to 0.
			addBoxHelper(golova, 112, 77, -4.0F, -4.5F, -0.1F, 8, 8, 0, 0.0F, false);

			golovaVerh = new ModelRenderer(this);
			golovaVerh.func_78793_a(0.0F, -3.0F, -1.0F);
			// Attaching golovaVerh under golova means it is drawn and rotated through golova,
			// which is why the draw method never names it.
			golova.func_78792_a(golovaVerh);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 36.0F, 4.0F);
			golovaVerh.func_78792_a(cube_r1);
			// setRotationAngle takes radians, so -0.0873 is about -5 degrees; cube_r2 uses 0.1745,
			// about 10 degrees, so the upper and lower jaw groups start tilted apart.
			setRotationAngle(cube_r1, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 45, 14, -7.0F, -34.0F, -20.5F, 0, 1, 12, 0.0F, false);
			addBoxHelper(cube_r1, 100, 33, -7.0F, -34.0F, -20.5F, 14, 1, 0, 0.0F, false);
			addBoxHelper(cube_r1, 45, 0, 7.0F, -34.0F, -20.5F, 0, 1, 12, 0.0F, false);
			addBoxHelper(cube_r1, 78, 0, -6.0F, -39.0F, -20.5F, 12, 1, 13, 0.0F, false);
			addBoxHelper(cube_r1, 72, 14, -7.0F, -38.0F, -20.5F, 14, 4, 14, 0.0F, false);

			golovaNiz = new ModelRenderer(this);
			golovaNiz.func_78793_a(0.0F, 1.0F, -1.0F);
			golova.func_78792_a(golovaNiz);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 32.0F, 4.0F);
			golovaNiz.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 44, 49, -7.0F, -35.0F, -12.0F, 0, 1, 13, 0.0F, false);
			addBoxHelper(cube_r2, 100, 36, -7.0F, -35.0F, -12.0F, 14, 1, 0, 0.0F, false);
			addBoxHelper(cube_r2, 44, 32, 7.0F, -35.0F, -12.0F, 0, 1, 13, 0.0F, false);
			addBoxHelper(cube_r2, 72, 39, -7.0F, -34.0F, -12.0F, 14, 4, 14, 0.0F, false);
			addBoxHelper(cube_r2, 78, 59, -6.0F, -30.0F, -12.0F, 12, 1, 13, 0.0F, false);

			// telo's pivot sits at y 24, and its boxes use negative y offsets to build the stem
			// and spine upward from that point.
			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telo, 34, 115, -1.5F, -14.0F, -1.5F, 3, 10, 3, 0.0F, false);
			addBoxHelper(telo, 96, 109, -1.0F, -25.4F, 3.3F, 2, 2, 2, 0.0F, false);

			// cube_r3 to cube_r9 all share telo's pivot and differ only in their x tilt, from
			// -0.6109 to 0.6981, so the row of small boxes curves like a bent stalk.
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 114, 87, -1.0F, -34.2F, -7.1F, 2, 2, 5, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.6981F, 0.0F, 0.0F);
			addBoxHelper(cube_r4, 120, 96, -1.0F, -25.6F, 20.7F, 2, 4, 2, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r5, 116, 105, -1.0F, -26.7F, 14.3F, 2, 3, 2, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(cube_r6, 106, 107, -1.0F, -27.1F, 7.6F, 2, 3, 2, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(cube_r7, 87, 111, -1.0F, -24.0F, -0.9F, 2, 2, 2, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(cube_r8, 77, 114, -1.0F, -21.9F, -4.7F, 2, 2, 2, 0.0F, false);
			addBoxHelper(cube_r8, 82, 91, 1.5F, -24.7F, -4.2F, 10, 10, 0, 0.0F, false);
			addBoxHelper(cube_r8, 49, 116, -1.5F, -16.7F, -6.2F, 3, 4, 3, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(cube_r9, 63, 114, -1.5F, -18.5F, -10.3F, 3, 4, 3, 0.0F, false);

			// Each leg root (prav1, lev1, prav2, lev2) gets a pivot of its own near y 20, so the y
			// swing set during animation turns each leg about its own point.
			prav1 = new ModelRenderer(this);
			prav1.func_78793_a(-1.0F, 20.0F, -1.0F);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(1.0F, 4.0F, 1.0F);
			prav1.func_78792_a(cube_r10);
			// 0.7854 is about 45 degrees; pairing x and y tilts of this size points the leg pieces
			// diagonally outward from the stem.
			setRotationAngle(cube_r10, 0.7854F, 0.7854F, 0.0F);
			addBoxHelper(cube_r10, 0, 115, -1.0F, -7.2F, -4.2F, 2, 2, 4, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(1.0F, 4.0F, 1.0F);
			prav1.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.7854F, 0.0F);
			addBoxHelper(cube_r11, 2, 124, -0.5F, -2.0F, -8.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cube_r11, 0, 107, -1.0F, -5.0F, -5.1F, 2, 2, 4, 0.0F, false);

			lev1 = new ModelRenderer(this);
			lev1.func_78793_a(1.0F, 20.0F, -1.0F);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(9.5F, 4.0F, 1.1F);
			lev1.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0F, 0.7854F, 0.0F);
			addBoxHelper(cube_r12, 19, 124, -0.5F, -2.0F, -8.1F, 1, 2, 1, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(3.0F, 4.0F, 1.0F);
			lev1.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.7854F, -0.7854F, 0.0F);
			addBoxHelper(cube_r13, 15, 115, -3.8F, -5.0F, -2.2F, 2, 2, 4, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(3.0F, 4.0F, 1.0F);
			lev1.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(cube_r14, 15, 107, -3.8F, -5.0F, -2.2F, 2, 2, 4, 0.0F, false);

			prav2 = new ModelRenderer(this);
			prav2.func_78793_a(-1.0F, 20.0F, 1.0F);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(1.0F, 4.0F, 4.0F);
			prav2.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, -0.7854F, -0.7854F, 0.0F);
			addBoxHelper(cube_r15, 15, 93, -4.6F, -4.6F, -2.4F, 2, 2, 4, 0.0F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(1.0F, 4.0F, 4.0F);
			prav2.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(cube_r16, 19, 102, -4.0F, -2.0F, 3.3F, 1, 2, 1, 0.0F, false);
			addBoxHelper(cube_r16, 15, 85, -4.6F, -5.0F, -2.5F, 2, 2, 4, 0.0F, false);

			lev2 = new ModelRenderer(this);
			lev2.func_78793_a(1.0F, 20.0F, 1.0F);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(3.0F, 4.0F, 4.0F);
			lev2.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, -0.7854F, 0.7854F, 0.0F);
			addBoxHelper(cube_r17, 0, 93, -0.3F, -2.7F, -4.3F, 2, 2, 4, 0.0F, false);

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(-1.0F, 4.0F, 4.0F);
			lev2.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(cube_r18, 3, 102, 3.5F, -2.0F, -4.0F, 1, 2, 1, 0.0F, false);

			cube_r19 = new ModelRenderer(this);
			cube_r19.func_78793_a(3.0F, 4.0F, 4.0F);
			lev2.func_78792_a(cube_r19);
			setRotationAngle(cube_r19, 0.0F, 0.7854F, 0.0F);
			addBoxHelper(cube_r19, 0, 85, -0.3F, -5.0F, -5.2F, 2, 2, 4, 0.0F, false);
		}

		/**
		 * Draws only the six roots, each with the same light, overlay and colour, and every child
		 * comes along through its parent; a new part added to the tree is drawn only if it is
		 * attached under one of these.
		 */
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			golova.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			prav1.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lev1.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			prav2.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lev2.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles straight onto the part in radians, replacing any earlier values
		 * rather than adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Recomputed on every frame; it assigns the angles outright, so nothing carries over from
		 * the previous frame.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Turns degrees into radians by dividing by 180/PI (about 57.30); a netHeadYaw of 90
			// gives about 1.571.
			golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			// prav2 and lev2 use the same factor 1.0 with opposite signs, so the two legs swing in
			// mirror; when limbSwingAmount is 0, all four leg angles are 0.
			prav2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding PI to the phase flips the sign of the wave, so prav1 always swings opposite
			// to lev1 at the 0.6662 rate.
			prav1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			lev1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			lev2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The upper and lower jaw groups get the same pitch as golova; since they are its
			// children, their angle is applied on top of golova's.
			golovaNiz.field_78795_f = headPitch / (180F / (float) Math.PI);
			golovaVerh.field_78795_f = headPitch / (180F / (float) Math.PI);
		}

	}

	/**
	 * Adds a box to the renderer, keeping its current mirror flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so the flag is left unchanged and
		// only the box is added.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Stores mirr on the renderer before adding the box; the flag stays set afterwards, so it also
	 * holds for any box added to that renderer later.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delata, boolean mirr) {
		renderer.field_78809_i = mirr;
		// The helper's argument order is texture offset first, but this call takes position, size
		// and inflation first and the texture offsets last, so the values are reordered here.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delata, texU, texV);
	}
}
