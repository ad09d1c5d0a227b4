/*
 * Draws a spider-shaped mob on the client: a model built from boxes, a walk and head animation,
 * and the registration that ties the model and one texture to SilkwormSpiderEntity.entity. When a
 * ModelRegistryEvent arrives, registerModels installs a renderer factory that builds one Modelpauk
 * per MobRenderer. The Modelpauk constructor builds ten root parts (golova, telo, four lev and
 * four prav) with rotated child parts beneath them, using the static addBoxHelper overloads for
 * every box. func_225597_a_ rewrites angles on golova and the eight leg roots from movement and
 * look inputs, and func_225598_a_ draws the ten roots, which carry their children with them.
 */
package branevio.entity.renderer;

import branevio.entity.SilkwormSpiderEntity;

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
 * Holds no state of its own; it only groups the registration handler, the model and the box
 * helpers.
 */
@OnlyIn(Dist.CLIENT)
public class SilkwormSpiderRenderer {
    /**
     * registerModels is an instance method, so it is reached through an instance of this handler,
     * not through the class itself.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Registers a factory rather than a renderer: each time the lambda runs for a
            // renderManager it builds a fresh MobRenderer with its own Modelpauk.
            RenderingRegistry.registerEntityRenderingHandler(
                    SilkwormSpiderEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelpauk(), 0.5f) {
                        // Returns the same silkworm_spider texture for every entity this renderer
                        // draws; the entity argument is ignored.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("classic_mmorpg:textures/entities/silkworm_spider.png");
                        }
                    });
        }
    }

    /**
     * The ten root fields are what the other methods touch; each cube_r field holds a child
     * attached to one root during construction and is reached afterwards only through that root.
     */
    public static class Modelpauk extends EntityModel<Entity> {
        private final ModelRenderer golova;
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
            // Both values are set before any new ModelRenderer(this) is created below, so every
            // part is built with the 128 by 128 size in place.
            field_78090_t = 128;
            field_78089_u = 128;

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(golova, 11, 0, -4.0F, -12.0F, -11.0F, 8, 8, 8, 0.0F, false);

            // cube_r1 and cube_r2 form a pair under golova: same point (0,0,4), opposite signs on
            // the 0.1745 angle, and boxes placed on opposite sides in x.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 4.0F);
            golova.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.1745F, 0.0F);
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
            addBoxHelper(telo, 51, 0, -3.0F, -11.0F, -3.0F, 6, 6, 8, 0.0F, false);
            addBoxHelper(telo, 80, 0, -5.0F, -13.0F, 5.0F, 10, 9, 14, 0.0F, false);

            // Each leg root sits at height 16 with x of ±3; its first child's point negates that x
            // and z and adds 8 in y, so lev1 (-3,16,-3) plus cube_r3 (3,8,3) gives (0,24,0), the
            // point used by golova and telo. The same sum holds for cube_r5, r7, r9, r11, r13, r15
            // and r17; keep that pairing when moving a leg or its boxes shift.
            lev1 = new ModelRenderer(this);
            lev1.func_78793_a(-3.0F, 16.0F, -3.0F);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(3.0F, 8.0F, 3.0F);
            lev1.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, -0.1745F, 0.0F);
            addBoxHelper(cube_r3, 9, 35, -12.3F, -10.0F, -3.1F, 2, 10, 2, 0.0F, false);

            // cube_r3 holds the upright 2 by 10 by 2 segment and cube_r4 the sideways 10 by 2 by 2
            // segment; the extra third angle of 0.105 tilts only the sideways one.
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
            // Unlike cube_r5, this point has z 0, so with prav1's z of -3 the sum is (0,24,-3),
            // and the box corner (2.4791, -9.0091, -0.0456) is given in that shifted frame.
            cube_r6.func_78793_a(-3.0F, 8.0F, 0.0F);
            prav1.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.0031F, 0.1745F, -0.105F);
            addBoxHelper(cube_r6, 83, 35, 2.4791F, -9.0091F, -0.0456F, 10, 2, 2, 0.0F, false);

            lev2 = new ModelRenderer(this);
            lev2.func_78793_a(-3.0F, 16.0F, 0.0F);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(3.0F, 8.0F, 0.0F);
            lev2.func_78792_a(cube_r7);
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

            // The second child of lev3, prav3, lev4 and prav4 uses z -1 rather than the negated
            // root z, so for lev3 it lands at z 2 instead of 0 and for lev4 at z 4.
            cube_r12 = new ModelRenderer(this);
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
         * Draws only the ten roots, passing the same matrix stack, buffer, light, overlay and
         * colour to each; a new part must be attached under one of these roots or added here, or
         * it never appears.
         */
        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder vertexBuilder, int light, int overlay, float red, float green, float blue, float alpha) {
            golova.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
            telo.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
            lev1.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
            prav1.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
            lev2.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
            prav2.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
            lev3.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
            prav3.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
            lev4.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
            prav4.func_228309_a_(ms, vertexBuilder, light, overlay, red, green, blue, alpha);
        }

        /**
         * Writes the three values straight into the part's three angle fields; the constructor
         * calls it only on cube_r children, so these fixed angles are never overwritten by
         * func_225597_a_, which writes to the roots.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Rewrites one field on each leg root and two on golova; with limbSwingAmount 0 every leg
         * term is multiplied by 0, so all eight roots go back to 0 while the cube_r children keep
         * their constructor angles.
         */
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The legs fall into two groups: lev1, lev3, prav1 and prav3 use limbSwing times
            // 0.6662, with the prav legs adding π to the argument, while lev2, lev4, prav2 and
            // prav4 use limbSwing times 1, with the lev legs negated.
            this.prav4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
            this.prav3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958
            // ≈ 1.5708, and a headPitch of 30 on the next line gives about 0.5236.
            this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.golova.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.prav2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
            this.lev3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.prav1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.lev4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
            this.lev1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.lev2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
        }
    }

    /**
     * Passes the renderer's current field_78809_i as the flag, so the box inherits whatever an
     * earlier call on the same renderer left there.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
