/*
 * Builds and registers the client-side model and renderer for SwarmBloodsuckersEntity.entity. On
 * ModelRegistryEvent, registerModels binds a factory that wraps a new ModelSwarmBloodsuckers in a
 * MobRenderer with one fixed texture path. The model's constructor builds two root parts: telo,
 * made of fourteen 2x2x4 boxes, and bb_main, which carries twenty-eight thin child parts in
 * prav/lev pairs that share a point. func_225597_a_ rewrites the field_78808_h angle of every
 * child from limbSwing and limbSwingAmount, and func_225598_a_ draws the two roots. All boxes are
 * added through the addBoxHelper overloads, which write the part's field_78809_i before each box.
 */
package branevio.entity.renderer;

import branevio.entity.SwarmBloodsuckersEntity;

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
 * Holds no state of its own; it only groups the registration handler, the model class and the
 * static box helpers, all marked client-only.
 */
@OnlyIn(Dist.CLIENT)
public class SwarmBloodsuckersRenderer {

	/**
	 * registerModels is non-static, so the event reaches it only through an instance of this
	 * class, not through the class itself.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory lambda builds a new MobRenderer and a new
			// ModelSwarmBloodsuckers, so renderers never share model parts; 0.5f is passed through
			// as MobRenderer's third argument.
			RenderingRegistry.registerEntityRenderingHandler(SwarmBloodsuckersEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelSwarmBloodsuckers(), 0.5f) {
						// Every entity maps to the same texture whatever its state; a new
						// ResourceLocation is built on each call rather than kept in a field.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/swarmbloodsuckers.png");
						}
					});
		}
	}

	public static class ModelSwarmBloodsuckers extends EntityModel<Entity> {
		/**
		 * Root part made of fourteen identical boxes; func_225597_a_ never touches it, so it stays
		 * fixed while the children of bb_main move.
		 */
		private final ModelRenderer telo;
		/**
		 * Root part with no boxes of its own; it only carries the 28 parts attached to it in the
		 * constructor.
		 */
		private final ModelRenderer bb_main;
		/**
		 * Each prav part has a 3x0x2 box reaching from x -3 to 0 at texture offset (80, 0), a
		 * starting field_78808_h of 0.1745, and the same point as the lev part with the same
		 * number.
		 */
		private final ModelRenderer prav14_r1;
		private final ModelRenderer prav13_r1;
		private final ModelRenderer prav12_r1;
		private final ModelRenderer prav11_r1;
		private final ModelRenderer prav10_r1;
		private final ModelRenderer prav9_r1;
		private final ModelRenderer prav8_r1;
		private final ModelRenderer prav7_r1;
		private final ModelRenderer prav6_r1;
		private final ModelRenderer prav5_r1;
		private final ModelRenderer prav4_r1;
		private final ModelRenderer prav3_r1;
		private final ModelRenderer prav2_r1;
		private final ModelRenderer prav1_r1;
		/**
		 * The lev parts mirror the prav ones: box from x 0 to 3, texture offset (100, 0), starting
		 * field_78808_h of -0.1745. The declaration order here differs from the construction
		 * order, which has no effect.
		 */
		private final ModelRenderer lev12_r1;
		private final ModelRenderer lev11_r1;
		private final ModelRenderer lev10_r1;
		private final ModelRenderer lev9_r1;
		private final ModelRenderer lev8_r1;
		private final ModelRenderer lev7_r1;
		private final ModelRenderer lev6_r1;
		private final ModelRenderer lev5_r1;
		private final ModelRenderer lev4_r1;
		private final ModelRenderer lev13_r1;
		private final ModelRenderer lev3_r1;
		private final ModelRenderer lev2_r1;
		private final ModelRenderer lev14_r1;
		private final ModelRenderer lev1_r1;

		/**
		 * Every child part is built the same way: create it, set its point with func_78793_a,
		 * attach it to bb_main, set its angles, then add its box.
		 */
		public ModelSwarmBloodsuckers() {
			field_78090_t = 128;
			field_78089_u = 128;

			// telo is not attached to bb_main, so func_225598_a_ has to draw it with its own call.
			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			// All fourteen boxes share texture offset (116, 0) and size 2x2x4; only the start
			// corner changes, e.g. this one spans x -5 to -3, y -5 to -3 and z 0 to 4.
			addBoxHelper(telo, 116, 0, -5.0F, -5.0F, 0.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, -2.0F, -3.0F, 4.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, -9.0F, -7.0F, -1.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, 0.0F, -8.0F, 0.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, 3.0F, -6.0F, -4.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, 5.0F, -4.0F, 2.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, 5.0F, -10.0F, 1.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, 2.0F, -12.0F, 0.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, -5.0F, -13.0F, 5.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, -3.0F, -12.0F, -2.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, -6.0F, -16.0F, 0.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, -5.0F, -9.0F, -6.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, -8.0F, -5.0F, -7.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 116, 0, -2.0F, -5.0F, -8.0F, 2, 2, 4, 0.0F, false);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);

			// prav14_r1's point (-7, -5, -5) is also lev14_r1's, so with this box running from x
			// -3 to 0 and the lev box from 0 to 3, the pair extend to opposite sides of the same
			// point.
			prav14_r1 = new ModelRenderer(this);
			prav14_r1.func_78793_a(-7.0F, -5.0F, -5.0F);
			bb_main.func_78792_a(prav14_r1);
			// This starting angle lasts only until func_225597_a_ runs, since that method writes
			// field_78808_h for every prav and lev part.
			setRotationAngle(prav14_r1, 0.0F, 0.0F, 0.1745F);
			// dy is 0, so the box is flat with no height; false is written to this part's
			// field_78809_i before the box is added.
			addBoxHelper(prav14_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav13_r1 = new ModelRenderer(this);
			prav13_r1.func_78793_a(-1.0F, -3.0F, 6.0F);
			bb_main.func_78792_a(prav13_r1);
			setRotationAngle(prav13_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav13_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav12_r1 = new ModelRenderer(this);
			prav12_r1.func_78793_a(-5.0F, -16.0F, 2.0F);
			bb_main.func_78792_a(prav12_r1);
			setRotationAngle(prav12_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav12_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav11_r1 = new ModelRenderer(this);
			prav11_r1.func_78793_a(-2.0F, -12.0F, 0.0F);
			bb_main.func_78792_a(prav11_r1);
			setRotationAngle(prav11_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav11_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav10_r1 = new ModelRenderer(this);
			prav10_r1.func_78793_a(-4.0F, -13.0F, 7.0F);
			bb_main.func_78792_a(prav10_r1);
			setRotationAngle(prav10_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav10_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav9_r1 = new ModelRenderer(this);
			prav9_r1.func_78793_a(3.0F, -12.0F, 2.0F);
			bb_main.func_78792_a(prav9_r1);
			setRotationAngle(prav9_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav9_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav8_r1 = new ModelRenderer(this);
			prav8_r1.func_78793_a(6.0F, -10.0F, 3.0F);
			bb_main.func_78792_a(prav8_r1);
			setRotationAngle(prav8_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav8_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav7_r1 = new ModelRenderer(this);
			prav7_r1.func_78793_a(6.0F, -4.0F, 4.0F);
			bb_main.func_78792_a(prav7_r1);
			setRotationAngle(prav7_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav7_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav6_r1 = new ModelRenderer(this);
			prav6_r1.func_78793_a(4.0F, -6.0F, -2.0F);
			bb_main.func_78792_a(prav6_r1);
			setRotationAngle(prav6_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav6_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav5_r1 = new ModelRenderer(this);
			prav5_r1.func_78793_a(1.0F, -8.0F, 2.0F);
			bb_main.func_78792_a(prav5_r1);
			setRotationAngle(prav5_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav5_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav4_r1 = new ModelRenderer(this);
			prav4_r1.func_78793_a(-8.0F, -7.0F, 1.0F);
			bb_main.func_78792_a(prav4_r1);
			setRotationAngle(prav4_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav4_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav3_r1 = new ModelRenderer(this);
			prav3_r1.func_78793_a(-4.0F, -5.0F, 2.0F);
			bb_main.func_78792_a(prav3_r1);
			setRotationAngle(prav3_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav3_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav2_r1 = new ModelRenderer(this);
			prav2_r1.func_78793_a(-4.0F, -9.0F, -4.0F);
			bb_main.func_78792_a(prav2_r1);
			setRotationAngle(prav2_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav2_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			prav1_r1 = new ModelRenderer(this);
			prav1_r1.func_78793_a(-1.0F, -5.0F, -6.0F);
			bb_main.func_78792_a(prav1_r1);
			setRotationAngle(prav1_r1, 0.0F, 0.0F, 0.1745F);
			addBoxHelper(prav1_r1, 80, 0, -3.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			// The lev parts are built in the same sequence as the prav ones, reusing the same
			// fourteen points with the sign of the angle and the side of the box swapped.
			lev12_r1 = new ModelRenderer(this);
			lev12_r1.func_78793_a(-5.0F, -16.0F, 2.0F);
			bb_main.func_78792_a(lev12_r1);
			setRotationAngle(lev12_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev12_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev11_r1 = new ModelRenderer(this);
			lev11_r1.func_78793_a(-2.0F, -12.0F, 0.0F);
			bb_main.func_78792_a(lev11_r1);
			setRotationAngle(lev11_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev11_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev10_r1 = new ModelRenderer(this);
			lev10_r1.func_78793_a(-4.0F, -13.0F, 7.0F);
			bb_main.func_78792_a(lev10_r1);
			setRotationAngle(lev10_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev10_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev9_r1 = new ModelRenderer(this);
			lev9_r1.func_78793_a(3.0F, -12.0F, 2.0F);
			bb_main.func_78792_a(lev9_r1);
			setRotationAngle(lev9_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev9_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev8_r1 = new ModelRenderer(this);
			lev8_r1.func_78793_a(6.0F, -10.0F, 3.0F);
			bb_main.func_78792_a(lev8_r1);
			setRotationAngle(lev8_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev8_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev7_r1 = new ModelRenderer(this);
			lev7_r1.func_78793_a(6.0F, -4.0F, 4.0F);
			bb_main.func_78792_a(lev7_r1);
			setRotationAngle(lev7_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev7_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev6_r1 = new ModelRenderer(this);
			lev6_r1.func_78793_a(4.0F, -6.0F, -2.0F);
			bb_main.func_78792_a(lev6_r1);
			setRotationAngle(lev6_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev6_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev5_r1 = new ModelRenderer(this);
			lev5_r1.func_78793_a(1.0F, -8.0F, 2.0F);
			bb_main.func_78792_a(lev5_r1);
			setRotationAngle(lev5_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev5_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev4_r1 = new ModelRenderer(this);
			lev4_r1.func_78793_a(-8.0F, -7.0F, 1.0F);
			bb_main.func_78792_a(lev4_r1);
			setRotationAngle(lev4_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev4_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			// lev13_r1 is built here, between lev4_r1 and lev3_r1, but pairs with prav13_r1
			// through the shared point (-1, -3, 6).
			lev13_r1 = new ModelRenderer(this);
			lev13_r1.func_78793_a(-1.0F, -3.0F, 6.0F);
			bb_main.func_78792_a(lev13_r1);
			setRotationAngle(lev13_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev13_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev3_r1 = new ModelRenderer(this);
			lev3_r1.func_78793_a(-4.0F, -5.0F, 2.0F);
			bb_main.func_78792_a(lev3_r1);
			setRotationAngle(lev3_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev3_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev2_r1 = new ModelRenderer(this);
			lev2_r1.func_78793_a(-4.0F, -9.0F, -4.0F);
			bb_main.func_78792_a(lev2_r1);
			setRotationAngle(lev2_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev2_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev14_r1 = new ModelRenderer(this);
			lev14_r1.func_78793_a(-7.0F, -5.0F, -5.0F);
			bb_main.func_78792_a(lev14_r1);
			setRotationAngle(lev14_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev14_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);

			lev1_r1 = new ModelRenderer(this);
			lev1_r1.func_78793_a(-1.0F, -5.0F, -6.0F);
			bb_main.func_78792_a(lev1_r1);
			setRotationAngle(lev1_r1, 0.0F, 0.0F, -0.1745F);
			addBoxHelper(lev1_r1, 100, 0, 0.0F, 0.0F, -1.0F, 3, 0, 2, 0.0F, false);
		}

		/**
		 * Draws telo, then bb_main, with identical light, overlay and colour arguments; the 28
		 * parts attached to bb_main get no separate call here.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			telo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			bb_main.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three values straight into field_78795_f, field_78796_g and field_78808_h;
		 * the constructor passes a nonzero value only for z, which is the field func_225597_a_
		 * later overwrites.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets only field_78808_h on each of the 28 child parts, with limbSwing scaled at one of
		 * two rates, 1.0 or 0.6662; entity, ageInTicks, netHeadYaw and headPitch are not read.
		 * Every value is multiplied by limbSwingAmount, so a limbSwingAmount of 0 gives every part
		 * an angle of 0, replacing the ±0.1745 set in the constructor.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Parts 1 to 9 use rate 1.0: each prav part takes +1 times the value and its lev
			// partner -1 times the same value, so a pair sharing a point turn by equal amounts in
			// opposite directions. The extra * 1.0F factors leave the value unchanged.
			prav2_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			lev13_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			prav4_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Parts 10 to 14 use rate 0.6662: lev parts take the plain argument and prav parts add
			// π to it, so a prav part's argument is always π ahead of its lev partner's.
			prav10_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

			// The order of these assignments does not matter: each writes a different part and
			// reads only limbSwing and limbSwingAmount. Example: with limbSwing 0 and
			// limbSwingAmount 0.5, lev4 gets -0.5 times MathHelper.func_76134_b(0) and prav4 gets
			// +0.5 times it.
			lev4_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			prav9_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			lev6_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			prav7_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			lev8_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			lev2_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			lev12_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			lev10_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Example: with limbSwing 2, lev14_r1 above takes MathHelper.func_76134_b(1.3324) and
			// prav14_r1 here takes MathHelper.func_76134_b(1.3324 + π), each times
			// limbSwingAmount.
			prav14_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			prav12_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

			prav1_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			prav3_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			lev14_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			prav5_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			prav8_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

			lev5_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			lev9_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			prav6_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			lev7_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			lev3_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			lev11_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// lev1_r1 is the last of the rate 1.0 group; together with prav1_r1 above it turns in
			// the opposite direction about the shared point (-1, -5, -6).
			lev1_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			prav13_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			prav11_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

	/**
	 * Overload without a mirror argument: it reuses the part's current field_78809_i, so the part
	 * keeps whatever flag its last box set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// Written before the box is added and left in place afterwards, so it carries over to
		// later boxes on the same part added through the shorter overload.
		renderer.field_78809_i = mirror;
		// The empty string and the box values are passed straight through; in this call texU and
		// texV come last, after delta, unlike the helper's own parameter order.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
