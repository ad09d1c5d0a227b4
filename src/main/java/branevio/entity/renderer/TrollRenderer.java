/*
 * Registers a client-side renderer for TrollEntity.entity and defines a ModelTroll made of six
 * top-level parts. Except for golova, which also carries two boxes of its own, the boxes hang on
 * child parts named with an _r1 suffix. The constructor places each child, attaches it to its
 * parent with func_78792_a and gives it a fixed tilt through setRotationAngle. func_225597_a_
 * rewrites fields only on golova, the arms and the legs, so the children keep their tilts.
 * func_225598_a_ passes only the six top-level parts.
 */
package branevio.entity.renderer;

import branevio.entity.TrollEntity;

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
public class TrollRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(TrollEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new TrollRenderer.ModelTroll(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("classic_mmorpg:textures/entities/troll.png");
                        }
                    });
        }
    }

    public static class ModelTroll extends EntityModel<Entity> {
        private final ModelRenderer golova;
        /**
         * None of the _r1 fields is passed to func_228309_a_. Each one is reached only as the
         * child it is attached to in the constructor.
         */
        private final ModelRenderer nos_r1;
        private final ModelRenderer klik22_r1;
        private final ModelRenderer klik2_r1;
        private final ModelRenderer klik11_r1;
        private final ModelRenderer klik1_r1;
        private final ModelRenderer uho2_r1;
        private final ModelRenderer uho1_r1;
        private final ModelRenderer telo;
        private final ModelRenderer telo_r1;
        private final ModelRenderer telo1_r1;
        private final ModelRenderer levruka;
        private final ModelRenderer orugie4_r1;
        private final ModelRenderer levruka_r1;
        private final ModelRenderer pravruka;
        private final ModelRenderer pravruka1_r1;
        private final ModelRenderer pravruka_r1;
        private final ModelRenderer levnoga;
        private final ModelRenderer levnoga1_r1;
        private final ModelRenderer levnoga_r1;
        private final ModelRenderer pravnoga;
        private final ModelRenderer pravnoga1_r1;
        private final ModelRenderer pravnoga_r1;

        public ModelTroll() {
            field_78090_t = 64;
            field_78089_u = 64;

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, -1.0F, 1.0F);
            // The first two numbers, like texU and texV in ThiefRenderer.addBoxHelper, go to
            // func_78784_a. The corner, the sizes and delta follow in the chained func_228303_a_,
            // which takes float sizes where addBoxHelper takes ints.
            golova.func_78784_a(0, 0).func_228303_a_(-2.5F, -8.0F, -3.5F, 6.0F, 8.0F, 6.0F, 0.0F, false);
            golova.func_78784_a(39, 31).func_228303_a_(-1.5F, -2.0F, -4.5F, 4.0F, 2.0F, 2.0F, 0.0F, false);

            nos_r1 = new ModelRenderer(this);
            nos_r1.func_78793_a(1.0F, 20.0F, -2.0F);
            // Every child here follows the same steps: construct it, place it with func_78793_a,
            // attach it to its parent, then set its tilt.
            golova.func_78792_a(nos_r1);
            // func_225597_a_ assigns only to top-level parts, so this tilt and every other child's
            // stays as set in the constructor.
            setRotationAngle(nos_r1, -0.5236F, 0.0F, 0.0F);
            nos_r1.func_78784_a(40, 9).func_228303_a_(-1.5F, -22.8F, -14.6F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            // klik22_r1 and klik11_r1 share placement and x angle 0.4363 but take y angles -0.3491
            // and 0.3491. klik2_r1 and klik1_r1 pair the same way at x angle 0.3491.
            klik22_r1 = new ModelRenderer(this);
            klik22_r1.func_78793_a(1.0F, 20.0F, 0.0F);
            golova.func_78792_a(klik22_r1);
            setRotationAngle(klik22_r1, 0.4363F, -0.3491F, 0.0F);
            klik22_r1.func_78784_a(0, 14).func_228303_a_(-1.2F, -22.7F, -0.4F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            klik2_r1 = new ModelRenderer(this);
            klik2_r1.func_78793_a(1.0F, 20.0F, -2.0F);
            golova.func_78792_a(klik2_r1);
            setRotationAngle(klik2_r1, 0.3491F, -0.3491F, 0.0F);
            klik2_r1.func_78784_a(37, 25).func_228303_a_(-0.5F, -21.0F, 0.5F, 1.0F, 1.0F, 5.0F, 0.0F, false);

            klik11_r1 = new ModelRenderer(this);
            klik11_r1.func_78793_a(1.0F, 20.0F, 0.0F);
            golova.func_78792_a(klik11_r1);
            setRotationAngle(klik11_r1, 0.4363F, 0.3491F, 0.0F);
            klik11_r1.func_78784_a(0, 3).func_228303_a_(-0.8F, -22.7F, -0.4F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            klik1_r1 = new ModelRenderer(this);
            klik1_r1.func_78793_a(1.0F, 20.0F, -2.0F);
            golova.func_78792_a(klik1_r1);
            setRotationAngle(klik1_r1, 0.3491F, 0.3491F, 0.0F);
            klik1_r1.func_78784_a(39, 3).func_228303_a_(-1.5F, -21.0F, 0.5F, 1.0F, 1.0F, 5.0F, 0.0F, false);

            // uho2_r1 and uho1_r1 share placement and x angle but flip the signs of their y and z
            // angles. Both boxes have a zero x size, so each is a flat sheet.
            uho2_r1 = new ModelRenderer(this);
            uho2_r1.func_78793_a(1.0F, 20.0F, -4.0F);
            golova.func_78792_a(uho2_r1);
            setRotationAngle(uho2_r1, -0.0873F, -0.0873F, -0.0873F);
            uho2_r1.func_78784_a(28, 15).func_228303_a_(-1.0F, -30.0F, 0.5F, 0.0F, 6.0F, 3.0F, 0.0F, false);

            uho1_r1 = new ModelRenderer(this);
            uho1_r1.func_78793_a(1.0F, 20.0F, -4.0F);
            golova.func_78792_a(uho1_r1);
            setRotationAngle(uho1_r1, -0.0873F, 0.0873F, 0.0873F);
            uho1_r1.func_78784_a(0, 37).func_228303_a_(0.0F, -30.0F, 0.5F, 0.0F, 6.0F, 3.0F, 0.0F, false);

            // telo has no box of its own. Only its two children draw, and func_225597_a_ never
            // changes telo.
            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 10.0F, 0.0F);

            telo_r1 = new ModelRenderer(this);
            telo_r1.func_78793_a(0.0F, 11.0F, -0.9F);
            telo.func_78792_a(telo_r1);
            // telo_r1 and telo1_r1 share one placement but tilt by -0.0873 and 0.0873, with
            // different boxes.
            setRotationAngle(telo_r1, -0.0873F, 0.0F, 0.0F);
            telo_r1.func_78784_a(24, 0).func_228303_a_(-3.0F, -15.0F, 0.0F, 7.0F, 5.0F, 3.0F, 0.0F, false);

            telo1_r1 = new ModelRenderer(this);
            telo1_r1.func_78793_a(0.0F, 11.0F, -0.9F);
            telo.func_78792_a(telo1_r1);
            setRotationAngle(telo1_r1, 0.0873F, 0.0F, 0.0F);
            telo1_r1.func_78784_a(0, 14).func_228303_a_(-3.5F, -22.0F, 1.5F, 8.0F, 8.0F, 4.0F, 0.0F, false);

            // levruka only holds children. Swinging it in func_225597_a_ carries orugie4_r1 and
            // levruka_r1 along.
            levruka = new ModelRenderer(this);
            levruka.func_78793_a(-3.5F, 1.0F, 1.0F);


            // orugie4_r1 is the only child with more than one box, five in all. The third box has
            // a zero x size, so it is flat.
            orugie4_r1 = new ModelRenderer(this);
            orugie4_r1.func_78793_a(3.5F, 21.6F, 2.8F);
            levruka.func_78792_a(orugie4_r1);
            setRotationAngle(orugie4_r1, -0.1309F, 0.0F, 0.0F);
            orugie4_r1.func_78784_a(15, 17).func_228303_a_(-6.0F, -11.6F, -21.0F, 2.0F, 2.0F, 9.0F, 0.0F, false);
            orugie4_r1.func_78784_a(0, 0).func_228303_a_(-5.5F, -11.0F, -3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            orugie4_r1.func_78784_a(0, 19).func_228303_a_(-5.0F, -9.6F, -21.0F, 0.0F, 2.0F, 9.0F, 0.0F, false);
            orugie4_r1.func_78784_a(28, 19).func_228303_a_(-5.5F, -11.0F, -12.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
            orugie4_r1.func_78784_a(28, 8).func_228303_a_(-6.5F, -16.0F, -6.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);

            // Same x tilt of 0.0873 as pravruka_r1, with mirrored x values: placement 3.5 against
            // -3.5, box corner -6.5 against 3.5.
            levruka_r1 = new ModelRenderer(this);
            levruka_r1.func_78793_a(3.5F, 21.0F, 6.3F);
            levruka.func_78792_a(levruka_r1);
            setRotationAngle(levruka_r1, 0.0873F, 0.0F, 0.0F);
            levruka_r1.func_78784_a(37, 15).func_228303_a_(-6.5F, -23.0F, -6.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);

            // pravruka mirrors levruka's two arm children, with tilts -0.1309 and 0.0873, but has
            // no counterpart to the extra orugie4_r1 boxes.
            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(4.5F, 1.0F, 1.0F);


            pravruka1_r1 = new ModelRenderer(this);
            pravruka1_r1.func_78793_a(-3.5F, 21.6F, 2.8F);
            pravruka.func_78792_a(pravruka1_r1);
            setRotationAngle(pravruka1_r1, -0.1309F, 0.0F, 0.0F);
            pravruka1_r1.func_78784_a(15, 28).func_228303_a_(3.5F, -16.0F, -6.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);

            pravruka_r1 = new ModelRenderer(this);
            pravruka_r1.func_78793_a(-3.5F, 21.0F, 6.3F);
            pravruka.func_78792_a(pravruka_r1);
            setRotationAngle(pravruka_r1, 0.0873F, 0.0F, 0.0F);
            pravruka_r1.func_78784_a(36, 35).func_228303_a_(3.5F, -23.0F, -6.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);

            // Each leg holds two children tilted 0.1745 and -0.1309. The left and right legs use
            // the same y and z placements and the same box sizes, differing in x.
            levnoga = new ModelRenderer(this);
            levnoga.func_78793_a(-1.5F, 12.0F, 1.5F);


            levnoga1_r1 = new ModelRenderer(this);
            levnoga1_r1.func_78793_a(1.5F, 12.6F, -1.1F);
            levnoga.func_78792_a(levnoga1_r1);
            setRotationAngle(levnoga1_r1, 0.1745F, 0.0F, 0.0F);
            levnoga1_r1.func_78784_a(21, 38).func_228303_a_(-3.0F, -7.0F, 0.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);

            levnoga_r1 = new ModelRenderer(this);
            levnoga_r1.func_78793_a(1.5F, 12.9F, -1.3F);
            levnoga.func_78792_a(levnoga_r1);
            setRotationAngle(levnoga_r1, -0.1309F, 0.0F, 0.0F);
            levnoga_r1.func_78784_a(27, 28).func_228303_a_(-3.0F, -14.0F, -2.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);

            pravnoga = new ModelRenderer(this);
            // pravnoga sits at x 2.5 against levnoga's -1.5, and its children sit at -2.5 against
            // 1.5.
            pravnoga.func_78793_a(2.5F, 12.0F, 1.5F);


            pravnoga1_r1 = new ModelRenderer(this);
            pravnoga1_r1.func_78793_a(-2.5F, 12.6F, -1.1F);
            pravnoga.func_78792_a(pravnoga1_r1);
            setRotationAngle(pravnoga1_r1, 0.1745F, 0.0F, 0.0F);
            pravnoga1_r1.func_78784_a(0, 30).func_228303_a_(1.0F, -7.0F, 0.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);

            pravnoga_r1 = new ModelRenderer(this);
            pravnoga_r1.func_78793_a(-2.5F, 12.9F, -1.3F);
            pravnoga.func_78792_a(pravnoga_r1);
            setRotationAngle(pravnoga_r1, -0.1309F, 0.0F, 0.0F);
            pravnoga_r1.func_78784_a(9, 38).func_228303_a_(1.0F, -14.0F, -2.0F, 3.0F, 7.0F, 3.0F, 0.0F, false);
        }

        /**
         * The children draw only through their parents here, so the draw order is head, body,
         * arms, legs, each with its children.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay
                , float red, float green, float blue, float alpha) {
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Called in the constructor only for _r1 children, never for the six top-level parts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Turns the head to the look direction (degrees to radians) and swings limbs while walking.
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
            // The head takes degrees scaled into radians: a headPitch of -45 gives -45 / 57.2958 ≈
            // -0.7854.
            golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            golova.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs share one func_76134_b value with opposite signs. A limbSwingAmount of 0
            // makes every limb value here 0. These are plain assignments, and the top-level parts
            // have no constructor tilt to lose.
            pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // pravruka adds π to the same 0.6662 × limbSwing argument that levruka uses below,
            // while the legs use rate 1.
            pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
