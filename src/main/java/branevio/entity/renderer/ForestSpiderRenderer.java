/*
 * Supplies the client-side renderer and box model for ForestSpiderEntity. registerModels registers
 * a factory that, on each call, wraps a new Modelpauk in an anonymous MobRenderer whose
 * func_110775_a returns one fixed texture. Modelpauk builds ten top-level parts (golova, telo,
 * lev1–lev4, prav1–prav4) once in its constructor, hangs eighteen pre-tilted cube_r children under
 * them, and hands only the ten roots to func_228309_a_ when drawn. func_225597_a_ rewrites the
 * angles of golova and the eight lev/prav roots from the walk and look inputs, and leaves the
 * children's fixed tilts alone. Every box goes through the static addBoxHelper pair at the bottom.
 */
package branevio.entity.renderer;

import branevio.entity.ForestSpiderEntity;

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
public class ForestSpiderRenderer {
    public static class ModelRegisterHandler {
        /**
         * registerModels is an instance method, so it runs only for a ModelRegisterHandler object
         * registered with the event bus, not for the class itself.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each invocation of this factory builds a new MobRenderer with its own Modelpauk, so
            // angles written by func_225597_a_ are not shared with renderers made by other
            // invocations.
            RenderingRegistry.registerEntityRenderingHandler(ForestSpiderEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelpauk(), 0.5f) {
                    // The entity argument is ignored, so every spider drawn by this renderer uses
                    // the single pauk.png texture under the classic_mmorpg namespace.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("classic_mmorpg:textures/entities/pauk.png");
                    }
                };
            });
        }

    }

    public static class Modelpauk extends EntityModel<Entity> {
        private final ModelRenderer golova;
        /**
         * Each cube_r part carries a fixed tilt: the constructor attaches it to a parent with
         * func_78792_a and gives it angles through setRotationAngle, and func_225597_a_ never
         * writes to it.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer telo;
        private final ModelRenderer lev1;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer prav1;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer lev2;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer prav2;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer lev3;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer prav3;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer lev4;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer prav4;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;

        public Modelpauk() {
            field_78090_t = 128;
            field_78089_u = 128;

            // golova and telo share the values (0, 24, 0); every leg child below is offset so that
            // its values plus its parent's also come to y = 24 and x = 0.
            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(golova, 11, 0, -4.0F, -12.0F, -11.0F, 8, 8, 8, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // cube_r1 and cube_r2 share offset (0, 0, 4) and take opposite y-slot angles
            // (±0.1745); their second boxes mirror across x = 0, spanning 5 to 6 and -6 to -5.
            cube_r1.func_78793_a(0.0F, 0.0F, 4.0F);
            golova.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.1745F, 0.0F);
            // Argument order is texU, texV, then box corner x, y, z, then sizes dx, dy, dz, then
            // delta and mirror; this box spans x from -0.2 to 1.8 in cube_r1's own frame.
            addBoxHelper(cube_r1, 21, 18, -0.2F, -6.0F, -17.1F, 2, 1, 1, 0.0F, false);
            addBoxHelper(cube_r1, 4, 13, 5.0F, -6.0F, -16.0F, 1, 1, 2, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 4.0F);
            golova.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, -0.1745F, 0.0F);
            addBoxHelper(cube_r2, 13, 18, -1.9F, -6.0F, -17.1F, 2, 1, 1, 0.0F, false);
            addBoxHelper(cube_r2, 4, 17, -6.0F, -6.0F, -16.0F, 1, 1, 2, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 24.0F, 0.0F);
            // telo's first box runs along z from -3 to 5 and the second from 5 to 19, so the two
            // meet at z = 5 without overlapping.
            addBoxHelper(telo, 51, 0, -3.0F, -11.0F, -3.0F, 6, 6, 8, 0.0F, false);
            addBoxHelper(telo, 80, 0, -5.0F, -13.0F, 5.0F, 10, 9, 14, 0.0F, false);

            lev1 = new ModelRenderer(this);
            // lev1 is offset (-3, 16, -3) and cube_r3 below is offset (3, 8, 3); the two sum to
            // (0, 24, 0), the same values golova and telo take, while lev1 itself keeps (-3, 16,
            // -3).
            lev1.func_78793_a(-3.0F, 16.0F, -3.0F);

            // cube_r3 carries the box that is long along y (2 × 10 × 2) and cube_r4 the one long
            // along x (10 × 2 × 2) with an extra 0.105 in the z slot; cube_r5 and cube_r6 repeat
            // these magnitudes with the y and z signs flipped.
            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(3.0F, 8.0F, 3.0F);
            lev1.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, -0.1745F, 0.0F);
            addBoxHelper(cube_r3, 9, 35, -12.3F, -10.0F, -3.1F, 2, 10, 2, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(3.0F, 8.0F, 3.0F);
            lev1.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.0031F, -0.1745F, 0.105F);
            addBoxHelper(cube_r4, 23, 35, -13.0F, -9.0F, -3.0F, 10, 2, 2, 0.0F, false);

            prav1 = new ModelRenderer(this);
            prav1.func_78793_a(3.0F, 16.0F, -3.0F);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-3.0F, 8.0F, 3.0F);
            prav1.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.1745F, 0.0F);
            addBoxHelper(cube_r5, 113, 34, 10.3F, -10.0F, -3.1F, 2, 10, 2, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            // Unlike its partner cube_r5, cube_r6 is offset z = 0, and its box corner (2.4791,
            // -9.0091, -0.0456) is not the sign-flip of cube_r4's (-13, -9, -3), so a change to
            // cube_r4 does not carry over here by flipping signs.
            cube_r6.func_78793_a(-3.0F, 8.0F, 0.0F);
            prav1.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.0031F, 0.1745F, -0.105F);
            addBoxHelper(cube_r6, 83, 35, 2.4791F, -9.0091F, -0.0456F, 10, 2, 2, 0.0F, false);

            lev2 = new ModelRenderer(this);
            lev2.func_78793_a(-3.0F, 16.0F, 0.0F);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(3.0F, 8.0F, 0.0F);
            lev2.func_78792_a(cube_r7);
            // Child y-slot angles run -0.1745, -0.1309, +0.1309, +0.1745 for lev1 to lev4, and
            // prav1 to prav4 use the same values with opposite signs; read as radians, the unit
            // golova's look angles are converted to, 0.1745 is about 10°.
            setRotationAngle(cube_r7, 0.0F, -0.1309F, 0.0F);
            addBoxHelper(cube_r7, 9, 50, -12.2F, -10.0F, -0.6F, 2, 10, 2, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(3.0F, 8.0F, 0.0F);
            lev2.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.0015F, -0.0873F, 0.1048F);
            addBoxHelper(cube_r8, 23, 52, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            prav2 = new ModelRenderer(this);
            prav2.func_78793_a(3.0F, 16.0F, 0.0F);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-3.0F, 8.0F, 0.0F);
            prav2.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, 0.1309F, 0.0F);
            addBoxHelper(cube_r9, 112, 48, 10.3F, -10.0F, -0.5F, 2, 10, 2, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-3.0F, 8.0F, 0.0F);
            prav2.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -0.0015F, 0.0873F, -0.1048F);
            addBoxHelper(cube_r10, 84, 51, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            lev3 = new ModelRenderer(this);
            lev3.func_78793_a(-3.0F, 16.0F, 3.0F);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(3.0F, 8.0F, -3.0F);
            lev3.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, 0.1309F, 0.0F);
            addBoxHelper(cube_r11, 9, 65, -12.5F, -10.0F, 0.6F, 2, 10, 2, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            // cube_r12 is offset z = -1 rather than cube_r11's -3, so with lev3 at z = 3 its
            // values sum to z = 2 instead of 0; cube_r14, cube_r16 and cube_r18 also use -1,
            // giving 4 under lev4/prav4.
            cube_r12.func_78793_a(3.0F, 8.0F, -1.0F);
            lev3.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0015F, 0.0873F, 0.1048F);
            addBoxHelper(cube_r12, 23, 69, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            prav3 = new ModelRenderer(this);
            prav3.func_78793_a(3.0F, 16.0F, 3.0F);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(-3.0F, 8.0F, -3.0F);
            prav3.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, -0.1309F, 0.0F);
            addBoxHelper(cube_r13, 112, 62, 10.5F, -10.0F, 0.5F, 2, 10, 2, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(-3.0F, 8.0F, -1.0F);
            prav3.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0015F, -0.0873F, -0.1048F);
            addBoxHelper(cube_r14, 84, 68, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            lev4 = new ModelRenderer(this);
            lev4.func_78793_a(-3.0F, 16.0F, 5.0F);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(3.0F, 8.0F, -5.0F);
            lev4.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.0F, 0.1745F, 0.0F);
            addBoxHelper(cube_r15, 10, 79, -12.9F, -10.0F, 3.0F, 2, 10, 2, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(3.0F, 8.0F, -1.0F);
            lev4.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.0031F, 0.1745F, 0.105F);
            addBoxHelper(cube_r16, 23, 84, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            prav4 = new ModelRenderer(this);
            prav4.func_78793_a(3.0F, 16.0F, 5.0F);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(-3.0F, 8.0F, -5.0F);
            prav4.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.0F, -0.1745F, 0.0F);
            addBoxHelper(cube_r17, 112, 77, 10.9F, -10.0F, 3.1F, 2, 10, 2, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(-3.0F, 8.0F, -1.0F);
            prav4.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.0031F, -0.1745F, -0.105F);
            addBoxHelper(cube_r18, 84, 84, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);
        }

        /**
         * Only the ten roots are passed; the cube_r parts hang under golova or a lev/prav root
         * through func_78792_a, and a part built in the constructor but neither listed here nor
         * attached to one of these is not passed to func_228309_a_ by this method.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha) {
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            lev1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            prav1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            lev2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            prav2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            lev3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            prav3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            lev4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            prav4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Maps x, y and z to field_78795_f, field_78796_g and field_78808_h; the y slot is the one
         * func_225597_a_ animates on the lev/prav roots.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each call overwrites the angles instead of adding to them, so the result depends only on
         * the current arguments; entity and ageInTicks are not read, and the roots never got
         * constructor angles, so only the children keep a rest tilt.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                                   float headPitch) {
            // Two patterns alternate: prav4, prav2, lev4 and lev2 use limbSwing × 1.0 with the lev
            // ones negated, while prav3, prav1, lev3 and lev1 use limbSwing × 0.6662 with the prav
            // ones shifted by π. Every term is scaled by limbSwingAmount, so with limbSwingAmount
            // 0 all eight roots return to 0.
            this.prav4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.prav3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Dividing by 180/π converts degrees to radians: netHeadYaw 45 gives 45 / 57.2958 ≈
            // 0.785.
            this.golova.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
            this.golova.field_78795_f = (headPitch / (180F / (float) Math.PI));
            this.prav2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.lev3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.prav1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.lev4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.lev1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.lev2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }

    /**
     * Ten-argument form: reuses whatever field_78809_i the renderer already holds, so its result
     * depends on the mirror value left by the previous call on that renderer.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
            int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
            int dz, float delta, boolean mirror) {
        // The flag is written on the renderer and stays set after this call, which is what the
        // ten-argument overload later reads back.
        renderer.field_78809_i = mirror;
        // texU and texV move to the last two arguments of func_217178_a; delta passes through
        // unchanged and is 0.0 for every box this file adds.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
