/*
 * Builds and registers a client-side renderer for the swarm entity: a cluster of fourteen small
 * body boxes, each topped by a pair of thin flat wings that swing as the entity moves. On the
 * model registry event, the handler registers a factory that wraps a new ModelSwarmBloodsuckers in
 * a MobRenderer with a fixed texture. The model's constructor builds two root parts: Telo holds
 * the bodies, and bb_main is the parent of twenty-eight wing parts. Each frame the animation
 * method rewrites every wing's z rotation from the walk cycle, and the render method then draws
 * both roots. The static addBoxHelper overloads set the mirror flag and add a box in one call.
 */
package branevio.entity.renderer;

import branevio.entity.SwarmPollinatorsEntity;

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
public class SwarmPollinatorsRenderer {
    /**
     * Holds the event callback; registerModels is an instance method, so Forge delivers the event
     * to an instance of this class registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory, so each call gets its own MobRenderer and its own model
            // instance; 0.5f is the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(SwarmPollinatorsEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new SwarmPollinatorsRenderer.ModelSwarmBloodsuckers(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The texture is a single fixed image for every entity of this type, laid
                        // out for the 128 by 128 size set in the model constructor.
                        return new ResourceLocation("classic_mmorpg:textures/entities/swarmpollinators.png");
                    }
                };
            });
        }
    }

	/**
	 * Part rotations live in the fields below and are overwritten by the animation method each
	 * frame, so one model instance carries only the pose it was last given.
	 */
	public static class ModelSwarmBloodsuckers extends EntityModel<Entity> {
		/**
		 * Root part for the fourteen body boxes; it gets no animation, so the bodies stay fixed
		 * relative to each other.
		 */
		private final ModelRenderer Telo;
		/**
		 * Empty root whose only role is to parent the wing parts, so they share its pivot at (0,
		 * 24, 0).
		 */
		private final ModelRenderer bb_main;
		/**
		 * Wings come in prav and lev pairs with the same number, built with the same pivot; each
		 * prav box spans x from -3 to 0 and each lev box spans x from 0 to 3, so the pair meets at
		 * the shared pivot.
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
		 * Sets texture size first, because boxes added later compute their UV coordinates against
		 * it.
		 */
		public ModelSwarmBloodsuckers() {
			// Every UV strip has to fit in 128 by 128: a 2x2x4 body box at U 116 takes 2*(2+4) =
			// 12 texels across and ends exactly at 128, and a 3x0x2 wing takes 2*(3+2) = 10, so it
			// covers 80 to 90 or 100 to 110.
			field_78090_t = 128;
			field_78089_u = 128;

			// All fourteen body boxes share texture origin (116, 0) and so show the same texture
			// patch.
			Telo = new ModelRenderer(this);
			Telo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(Telo, 116, 0, -5.0F, -5.0F, 0.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, -2.0F, -3.0F, 4.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, -9.0F, -7.0F, -1.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, 0.0F, -8.0F, 0.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, 3.0F, -6.0F, -4.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, 5.0F, -4.0F, 2.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, 5.0F, -10.0F, 1.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, 2.0F, -12.0F, 0.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, -5.0F, -13.0F, 5.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, -3.0F, -12.0F, -2.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, -6.0F, -16.0F, 0.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, -5.0F, -9.0F, -6.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, -8.0F, -5.0F, -7.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(Telo, 116, 0, -2.0F, -5.0F, -8.0F, 2, 2, 4, 0.0F, false);

			// Its pivot matches Telo's, so wing pivots given in its space line up with body box
			// coordinates.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);


			// Each wing pivot sits at the top centre of one body box: for prav14 the box at (-8,
			// -5, -7) of size 2x2x4 has centre x -8+1 = -7, top y -5 and centre z -7+2 = -5, which
			// gives (-7, -5, -5).
			prav14_r1 = new ModelRenderer(this);
			prav14_r1.func_78793_a(-7.0F, -5.0F, -5.0F);
			// Adding the wing as a child makes bb_main's transform apply to it when bb_main is
			// drawn, so it needs no separate render call.
			bb_main.func_78792_a(prav14_r1);
			// 0.1745 radians is about 10 degrees; prav wings use +0.1745 and lev wings use
			// -0.1745, tilting the two halves of a pair in opposite directions. These resting
			// values last only until the first animation call replaces them.
			setRotationAngle(prav14_r1, 0.0F, 0.0F, 0.1745F);
			// A height of 0 makes each wing a flat plane, drawn from texture U 80 for prav wings
			// and U 100 for lev wings.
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
		 * Draws the bodies first, then bb_main together with all of its wing children, using the
		 * same light, overlay and colour for both.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles at once, so any rotation set earlier on the part is replaced, not
		 * added to.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets only the z rotation of the twenty-eight wings, from cos(limbSwing * k) *
		 * limbSwingAmount; Telo and bb_main are left unchanged. With limbSwingAmount 0 every wing
		 * angle becomes 0, so a still entity's wings lie level and the resting 0.1745 tilt no
		 * longer shows.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Wings using factor 1.0 repeat every 2*pi units of limbSwing; the prav ones use a
			// multiplier of +1 and the lev ones -1, so at limbSwing 0 and limbSwingAmount 1 prav2
			// gets 1 and lev2 gets -1.
			this.prav2_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The second group uses factor 0.6662, a period of about 9.43, so it drifts out of
			// step with the factor 1.0 group.
			this.lev13_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.prav4_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding pi flips the cosine's sign; at limbSwing 0 and limbSwingAmount 1 this prav
			// wing gets cos(pi) = -1, while the lev wings of this group get 1.
			this.prav10_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.lev4_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.prav9_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.lev6_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.prav7_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.lev8_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.lev2_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.lev12_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.lev10_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.prav14_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.prav12_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.prav1_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.prav3_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.lev14_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.prav5_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.prav8_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.lev5_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.lev9_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.prav6_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.lev7_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.lev3_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.lev11_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.lev1_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.prav13_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// The peak angle is limbSwingAmount in radians, so a value of 1 lets a wing swing
			// about 57 degrees either way.
			this.prav11_r1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}

	// Keeps the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
                                     float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's own current flag, so the assignment in the other overload leaves
		// it unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror flag is stored on the renderer and not on the box, so it stays set for any later
	 * box added to the same part; every call in the constructor passes false.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
                                     float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// Set before the box is added, because the box reads the mirror flag when it is created to
		// lay out its UVs.
		renderer.field_78809_i = mirror;
		// Box size and texture origin are passed in the reverse order of this helper's own
		// parameters.
		renderer.func_217178_a("",x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
