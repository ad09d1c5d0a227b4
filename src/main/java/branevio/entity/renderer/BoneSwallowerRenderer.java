/*
 * Registers a client-side renderer for BoneSwallowerEntity that draws the ModelKosteglot model
 * with one fixed texture, through a MobRenderer factory handed to RenderingRegistry on
 * ModelRegistryEvent. The constructor builds three root part trees. golova holds two jaw parts,
 * each with a tilted child; telo holds perlev and perprav; hvost holds plavniklev, plavnikprav and
 * hvost1. Boxes are added by chaining func_78784_a, which sets the texture offset, into
 * func_228303_a_. func_225597_a_ sets angles from walk and look input, and func_225598_a_ draws
 * only the three roots, which carry their children with them.
 */
package branevio.entity.renderer;

import branevio.entity.BoneSwallowerEntity;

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
public class BoneSwallowerRenderer {
    /**
     * As with the other renderers, an instance must be put on the event bus, because
     * registerModels is not static.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BoneSwallowerEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelKosteglot(), 0.5f) {
                        public ResourceLocation func_110775_a(Entity entity) {
                            // The same texture is returned for every entity; the 0.5f above is the
                            // shadow radius.
                            return new ResourceLocation("classic_mmorpg:textures/entities/kosteglot.png");
                        }
                    });
        }
    }

    public static class ModelKosteglot extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer verhchelust;
        private final ModelRenderer cube_r1;
        private final ModelRenderer nizchelust;
        private final ModelRenderer cube_r2;
        private final ModelRenderer telo;
        private final ModelRenderer perlev;
        private final ModelRenderer perprav;
        private final ModelRenderer hvost;
        private final ModelRenderer plavniklev;
        private final ModelRenderer plavnikprav;
        private final ModelRenderer hvost1;

        public ModelKosteglot() {
            // The sheet is 64 by 64. The largest box, 12x1x9 at offset (0,0), unwraps to
            // 2*(12+9)=42 wide and 9+1=10 tall.
            field_78090_t = 64;
            field_78089_u = 64;

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, 20.0F, -3.0F);
            // func_78784_a returns the same part, so each texture offset can be chained straight
            // into the box call that uses it.
            golova.func_78784_a(13, 34).func_228303_a_(-4.0F, -2.0F, -2.0F, 8.0F, 4.0F, 1.0F, 0.0F, false);
            golova.func_78784_a(16, 21).func_228303_a_(-6.0F, -1.5F, -3.0F, 12.0F, 3.0F, 1.0F, 0.0F, false);

            // verhchelust and nizchelust sit 1 unit above and below golova's pivot. The animated x
            // rotations below therefore turn them about two separate hinges.
            verhchelust = new ModelRenderer(this);
            verhchelust.func_78793_a(0.0F, -1.0F, -1.0F);
            golova.func_78792_a(verhchelust);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 5.0F, 4.0F);
            verhchelust.func_78792_a(cube_r1);
            // cube_r1 is tilted -0.0873 rad (about -5 degrees) and cube_r2 +0.0873, which angles
            // the two jaw pieces apart before any animation.
            setRotationAngle(cube_r1, -0.0873F, 0.0F, 0.0F);
            // A zero x size makes this box and the one two lines down flat side sheets at x -6 and
            // x 6. The 12x1x0 box between them is a flat front strip.
            cube_r1.func_78784_a(16, 18).func_228303_a_(-6.0F, -4.5F, -14.7F, 0.0F, 1.0F, 9.0F, 0.0F, false);
            cube_r1.func_78784_a(33, 0).func_228303_a_(-6.0F, -4.5F, -14.7F, 12.0F, 1.0F, 0.0F, 0.0F, false);
            cube_r1.func_78784_a(16, 19).func_228303_a_(6.0F, -4.5F, -14.7F, 0.0F, 1.0F, 9.0F, 0.0F, false);
            cube_r1.func_78784_a(0, 0).func_228303_a_(-6.0F, -5.5F, -14.7F, 12.0F, 1.0F, 9.0F, 0.0F, false);

            nizchelust = new ModelRenderer(this);
            nizchelust.func_78793_a(0.0F, 1.0F, -1.0F);
            golova.func_78792_a(nizchelust);


            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 3.0F, 4.0F);
            nizchelust.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0873F, 0.0F, 0.0F);
            cube_r2.func_78784_a(16, 17).func_228303_a_(6.0F, -4.5F, -14.0F, 0.0F, 1.0F, 9.0F, 0.0F, false);
            cube_r2.func_78784_a(16, 16).func_228303_a_(-6.0F, -4.5F, -14.0F, 0.0F, 1.0F, 9.0F, 0.0F, false);
            cube_r2.func_78784_a(33, 1).func_228303_a_(-6.0F, -4.5F, -14.0F, 12.0F, 1.0F, 0.0F, 0.0F, false);
            cube_r2.func_78784_a(0, 10).func_228303_a_(-6.0F, -3.5F, -14.0F, 12.0F, 1.0F, 9.0F, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 24.0F, 0.0F);
            telo.func_78784_a(0, 20).func_228303_a_(-1.5F, -6.0F, -4.0F, 3.0F, 4.0F, 10.0F, 0.0F, false);
            // A zero x size makes this a flat sheet running along the top of the body.
            telo.func_78784_a(16, 10).func_228303_a_(0.0F, -7.0F, -4.0F, 0.0F, 1.0F, 10.0F, 0.0F, false);

            // perlev and perprav hang from telo and move with it. Their boxes have zero height,
            // making them flat horizontal sheets that the animation tilts about z.
            perlev = new ModelRenderer(this);
            perlev.func_78793_a(1.0F, -3.0F, 0.0F);
            telo.func_78792_a(perlev);
            perlev.func_78784_a(0, 34).func_228303_a_(0.5F, 0.0F, -2.0F, 4.0F, 0.0F, 5.0F, 0.0F, false);

            perprav = new ModelRenderer(this);
            perprav.func_78793_a(-1.0F, -3.0F, 0.0F);
            telo.func_78792_a(perprav);
            perprav.func_78784_a(28, 2).func_228303_a_(-4.5F, 0.0F, -2.0F, 4.0F, 0.0F, 5.0F, 0.0F, false);

            // hvost is a separate root placed behind telo rather than its child, so its swing
            // never includes any body motion.
            hvost = new ModelRenderer(this);
            hvost.func_78793_a(0.0F, 20.0F, 5.0F);
            hvost.func_78784_a(28, 25).func_228303_a_(-1.5F, -1.5F, 1.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);

            plavniklev = new ModelRenderer(this);
            plavniklev.func_78793_a(1.0F, 0.0F, 4.0F);
            hvost.func_78792_a(plavniklev);
            plavniklev.func_78784_a(29, 10).func_228303_a_(0.5F, 0.5F, -2.0F, 3.0F, 0.0F, 4.0F, 0.0F, false);

            plavnikprav = new ModelRenderer(this);
            plavnikprav.func_78793_a(-2.0F, 0.0F, 4.0F);
            hvost.func_78792_a(plavnikprav);
            plavnikprav.func_78784_a(0, 25).func_228303_a_(-2.5F, 0.5F, -2.0F, 3.0F, 0.0F, 4.0F, 0.0F, false);

            // hvost1 sits 7 units back, at the far end of hvost's box, which starts at z 1 and is
            // 6 deep.
            hvost1 = new ModelRenderer(this);
            hvost1.func_78793_a(0.0F, 0.0F, 7.0F);
            hvost.func_78792_a(hvost1);
            hvost1.func_78784_a(33, 10).func_228303_a_(-1.0F, -1.5F, 0.0F, 2.0F, 3.0F, 6.0F, 0.0F, false);
            hvost1.func_78784_a(0, 15).func_228303_a_(0.0F, -2.5F, 6.0F, 0.0F, 5.0F, 5.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only walk input drives the moving parts: with limbSwingAmount 0 they all return to angle
         * 0, and only golova still follows the look angles. ageInTicks is unused.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // hvost and hvost1 get the same yaw, and because hvost1 is nested in hvost the angles
            // add. At limbSwing 0 and amount 0.5 the tip turns 0.5 rad relative to hvost and 1.0
            // rad relative to the model.
            this.hvost.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // perlev here and perprav further down differ in phase by pi, so one fin rises while
            // the other falls.
            this.perlev.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // plavnikprav and plavniklev use the same cosine at rate 1.0 with opposite signs.
            this.plavnikprav.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Degrees become radians through 180/pi: a headPitch of 30 gives about 0.524.
            this.golova.field_78796_g = netHeadYaw / 57.295776F;
            this.golova.field_78795_f = headPitch / 57.295776F;
            this.hvost1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The jaws run at different rates, 1.0 here and 0.6662 for verhchelust, so their x
            // angles drift in and out of step as limbSwing grows.
            this.nizchelust.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.perprav.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.plavniklev.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.verhchelust.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
