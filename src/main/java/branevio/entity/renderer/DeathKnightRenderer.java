/*
 * Registers a client-side renderer for the death knight entity and builds its model: a humanoid
 * upper body with two arms, standing on a four-legged body that has its own head and tail. When
 * registerModels receives ModelRegistryEvent, it registers a factory lambda that builds a
 * MobRenderer around a new Modeldeath_knight and attaches a GlowingLayer that reuses the same
 * model. The model constructor builds the part tree with addBoxHelper and setRotationAngle.
 * func_225597_a_ sets the part angles from movement and head inputs, and func_225598_a_ draws the
 * top-level parts in whatever pose was last set.
 */
package branevio.entity.renderer;

import branevio.entity.DeathKnightEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DeathKnightRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs each time a renderer is created and builds a fresh model each time,
			// so renderers never share a model instance. The anonymous subclass adds the layer in
			// its instance initializer, which Java runs after MobRenderer's constructor, so `this`
			// is fully built when it is handed to GlowingLayer.
			RenderingRegistry.registerEntityRenderingHandler(DeathKnightEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeldeath_knight(), 0.5f) {
						{
							this.func_177094_a(new GlowingLayer(this));
						}

						// Returns one fixed texture whatever entity is passed. The glow pass in
						// GlowingLayer names its own texture and does not use this method.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/death_knight.png");
						}
					});
		}
	}

	// Draws the model a second time with the glow texture at full brightness
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Creates the ResourceLocation and fetches a vertex builder for that render type on
			// every call. The light and overlay passed to the model are constants rather than
			// packedLightIn. The four 1.0F factors leave the texture colours unscaled. The
			// animation arguments of this method are ignored, so the pass uses whatever angles
			// were last set on the model returned by func_215332_c.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/death_knight1.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F,
					1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Keeps whatever mirror flag the part already has by passing field_78809_i back into the full
	 * overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the part's field_78809_i to mirror before adding the box, so the flag stays on the part
	 * for later boxes until it is changed again. The box goes to func_217178_a with an empty name,
	 * corner (x, y, z), sizes dx, dy, dz, inflation delta and texture offset (texU, texV) last.
	 * Every call in this file passes false.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	/**
	 * Holds twelve top-level parts plus six children, cube_r1 to cube_r6, that exist to carry a
	 * fixed tilt. Each child is attached to its parent with func_78792_a and is drawn only through
	 * that parent.
	 */
	public static class Modeldeath_knight extends EntityModel<Entity> {
		private final ModelRenderer golovachelovek;
		private final ModelRenderer telochelovek;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer plash;
		private final ModelRenderer cube_r3;
		private final ModelRenderer rukaprav;
		private final ModelRenderer rukalev;
		private final ModelRenderer golovakon;
		private final ModelRenderer cube_r4;
		private final ModelRenderer telokon;
		private final ModelRenderer zadprav;
		private final ModelRenderer zadlev;
		private final ModelRenderer perlev;
		private final ModelRenderer perprav;
		private final ModelRenderer hvost;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;

		public Modeldeath_knight() {
			// Sets both fields to 128; the texture offsets used below run up to 116 in U and 118
			// in V.
			field_78090_t = 128;
			field_78089_u = 128;

			golovachelovek = new ModelRenderer(this);
			golovachelovek.func_78793_a(0.0F, -10.0F, 4.5F);
			addBoxHelper(golovachelovek, 96, 1, -4.0F, -9.0F, -4.0F, 8, 8, 8, 0.0F, false);

			telochelovek = new ModelRenderer(this);
			telochelovek.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telochelovek, 98, 18, -4.0F, -35.0F, 2.5F, 8, 12, 4, 0.0F, false);

			// cube_r1 and cube_r2 sit on telochelovek with no pivot offset and opposite rolls of
			// ±0.3491 rad, about 20°. Their boxes span x -12..-8 and 8..12, so they mirror each
			// other across x = 0.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			telochelovek.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3491F);
			addBoxHelper(cube_r1, 95, 36, -12.0F, -21.0F, 2.5F, 4, 12, 4, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			telochelovek.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3491F);
			addBoxHelper(cube_r2, 112, 36, 8.0F, -21.0F, 2.5F, 4, 12, 4, 0.0F, false);

			// plash has no boxes of its own. Its single flat box, 8 by 14 with depth 0, lives in
			// cube_r3, tilted 0.0873 rad (about 5°), so pitching plash moves the tilted box with
			// it.
			plash = new ModelRenderer(this);
			plash.func_78793_a(0.0F, -10.0F, 6.0F);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			plash.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0873F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 75, 57, -4.0F, -0.667F, 0.6278F, 8, 14, 0, 0.0F, false);

			rukaprav = new ModelRenderer(this);
			rukaprav.func_78793_a(4.0F, -8.0F, 4.5F);
			addBoxHelper(rukaprav, 112, 54, 0.0F, -3.0F, -2.0F, 4, 12, 4, 0.0F, false);

			rukalev = new ModelRenderer(this);
			rukalev.func_78793_a(-4.0F, -8.0F, 4.5F);
			addBoxHelper(rukalev, 95, 54, -4.0F, -3.0F, -2.0F, 4, 12, 4, 0.0F, false);
			// These boxes are added to rukalev and extend forward as far as z -18, so they swing
			// with that arm. Several of them have width 0 and are flat planes.
			addBoxHelper(rukalev, 0, 0, -2.5F, 7.5F, -8.0F, 1, 1, 12, 0.0F, false);
			addBoxHelper(rukalev, 0, 15, -3.0F, 7.0F, -12.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(rukalev, 0, 23, -4.0F, 6.0F, -16.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(rukalev, 16, 87, -1.0F, 5.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 16, 106, -3.0F, 5.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 26, 87, -1.0F, 10.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 26, 93, -2.0F, 10.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 26, 100, -3.0F, 10.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 16, 96, -2.0F, 5.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 0, 33, -3.0F, 7.0F, -18.0F, 2, 2, 2, 0.0F, false);

			// All of golovakon's geometry is in cube_r4, pivoted at (0, 15, 5) relative to
			// golovakon and pitched 0.4363 rad, about 25°. Yaw and pitch set on golovakon turn
			// that tilted block about golovakon's pivot at (0, 7, -5).
			golovakon = new ModelRenderer(this);
			golovakon.func_78793_a(0.0F, 7.0F, -5.0F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 15.0F, 5.0F);
			golovakon.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r4, 60, 6, -3.0F, -36.0F, 4.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cube_r4, 49, 6, 1.0F, -36.0F, 4.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cube_r4, 47, 13, -3.0F, -34.0F, -2.0F, 6, 5, 8, 0.0F, false);
			addBoxHelper(cube_r4, 27, 16, -2.0F, -34.0F, -7.0F, 4, 5, 5, 0.0F, false);
			addBoxHelper(cube_r4, 36, 31, -1.0F, -33.0F, 6.0F, 2, 16, 2, 0.0F, false);
			addBoxHelper(cube_r4, 46, 29, -2.0F, -29.0F, -2.0F, 4, 12, 8, 0.0F, false);

			telokon = new ModelRenderer(this);
			telokon.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telokon, 0, 51, -5.0F, -22.0F, -9.0F, 10, 12, 24, 0.0F, false);

			// Each leg part gets three stacked boxes under one pivot, so rotating the part swings
			// the whole leg. The order in which a leg's boxes are added varies between legs but
			// does not change the shape.
			zadprav = new ModelRenderer(this);
			zadprav.func_78793_a(3.5F, 11.0F, 12.5F);
			addBoxHelper(zadprav, 60, 87, -2.5F, -4.0F, -2.5F, 5, 9, 5, 0.0F, false);
			addBoxHelper(zadprav, 65, 102, -1.5F, 5.0F, -1.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(zadprav, 63, 111, -2.1F, 10.0F, -2.0F, 4, 3, 4, 0.0F, false);

			zadlev = new ModelRenderer(this);
			zadlev.func_78793_a(-3.5F, 11.0F, 12.5F);
			addBoxHelper(zadlev, 38, 87, -2.5F, -4.0F, -2.5F, 5, 9, 5, 0.0F, false);
			addBoxHelper(zadlev, 41, 111, -2.1F, 10.0F, -2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(zadlev, 43, 102, -1.5F, 5.0F, -1.5F, 3, 5, 3, 0.0F, false);

			perlev = new ModelRenderer(this);
			perlev.func_78793_a(-3.5F, 12.0F, -7.0F);
			addBoxHelper(perlev, 97, 86, -1.5F, -3.0F, -2.0F, 3, 8, 4, 0.0F, false);
			addBoxHelper(perlev, 98, 100, -1.5F, 5.0F, -1.5F, 3, 4, 3, 0.0F, false);
			addBoxHelper(perlev, 93, 109, -2.1F, 9.0F, -2.0F, 4, 3, 4, 0.0F, false);

			perprav = new ModelRenderer(this);
			perprav.func_78793_a(3.5F, 12.0F, -7.0F);
			addBoxHelper(perprav, 112, 109, -2.1F, 9.0F, -2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(perprav, 116, 100, -1.5F, 5.0F, -1.5F, 3, 4, 3, 0.0F, false);
			addBoxHelper(perprav, 114, 86, -1.5F, -3.0F, -2.0F, 3, 8, 4, 0.0F, false);

			// hvost carries two boxes directly and two children with opposite tilts: 0.1745 rad
			// (about 10°) and -0.6109 rad (about -35°). Both children are pivoted at (0, 17, -15)
			// relative to hvost.
			hvost = new ModelRenderer(this);
			hvost.func_78793_a(0.0F, 7.0F, 15.0F);
			addBoxHelper(hvost, 0, 107, -1.5F, 7.0F, 1.2F, 3, 5, 3, 0.0F, false);
			addBoxHelper(hvost, 0, 118, -1.5F, 12.0F, 1.2F, 3, 3, 3, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 17.0F, -15.0F);
			hvost.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(cube_r5, 0, 95, -1.5F, -13.5F, 17.6F, 3, 7, 3, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 17.0F, -15.0F);
			hvost.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(cube_r6, 0, 87, -1.0F, -24.0F, 1.0F, 2, 2, 4, 0.0F, false);
		}

		/**
		 * Draws the twelve top-level parts in a fixed order with the same light, overlay and
		 * colour. The child parts are reached through their parents, so adding them to this list
		 * would draw them twice.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			golovachelovek.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telochelovek.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			plash.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rukaprav.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rukalev.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			golovakon.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telokon.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			zadprav.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			zadlev.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			perlev.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			perprav.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Replaces the three rotation fields with the given radians rather than adding to them.
		 * The constructor uses it to set the fixed tilts of the child parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Every call overwrites the angles from the current inputs, so nothing carries over
		 * between frames. Degrees become radians by dividing by 180/π; for example, 45 gives
		 * 0.785. Arms and front legs swing at rate 0.6662, and the right side adds π, which
		 * negates the cosine: with limbSwing 0 and limbSwingAmount 1, rukalev and perlev get 1 rad
		 * and rukaprav and perprav get -1 rad. The back legs use rate 1 with opposite signs
		 * instead. With limbSwingAmount 0, every limb returns to 0.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			this.zadprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.perlev.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.golovachelovek.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golovachelovek.field_78795_f = headPitch / (180F / (float) Math.PI);
			// plash copies the head pitch, so the flat box under it tilts whenever the head nods.
			this.plash.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rukaprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.hvost.field_78795_f = netHeadYaw / (180F / (float) Math.PI);
			this.zadlev.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// golovakon takes the same yaw and pitch as golovachelovek, so both head parts turn
			// together.
			this.golovakon.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golovakon.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rukalev.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.perprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

}
