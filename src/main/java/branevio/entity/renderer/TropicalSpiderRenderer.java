/*
 * Builds a client-only spider model out of nested boxes and ties it to rendering for
 * TropicalSpiderEntity.entity. When a ModelRegistryEvent reaches a registered
 * ModelRegisterHandler, registerModels gives RenderingRegistry a factory. That factory wraps a new
 * Modelpauk in an anonymous MobRenderer that has a fixed texture. Modelpauk's constructor lays out
 * every part once through addBoxHelper and setRotationAngle. Then func_225597_a_ sets the head and
 * leg angles from movement input, and func_225598_a_ draws the ten top-level parts. The
 * constructor sets angles only on the cube_r children, while func_225597_a_ writes only top-level
 * parts, so the two never set the same angle.
 */
package branevio.entity.renderer;

import branevio.entity.TropicalSpiderEntity;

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
 * Holder class with no instance state; it only groups the handler, the model and the shared box
 * helpers.
 */
@OnlyIn(Dist.CLIENT)
public class TropicalSpiderRenderer {
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each time the factory lambda is invoked, it builds a separate MobRenderer and
            // Modelpauk, passing 0.5F as MobRenderer's third constructor argument.
            RenderingRegistry.registerEntityRenderingHandler(TropicalSpiderEntity.entity,
                    (renderManager -> new MobRenderer(renderManager, new Modelpauk(),0.5F ) {
                        // Ignores its argument and returns the same texture path for every entity,
                        // allocating a new ResourceLocation on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("classic_mmorpg:textures/entities/tropiceskiy_pauk.png");
                        }
                    }));
        }
    }



    /**
     * Ten top-level parts: golova, telo and eight lev/prav parts, each lev/prav part holding two
     * rotated cube_r children.
     */
    public static class Modelpauk extends EntityModel<Entity> {
        /**
         * Every field is final and assigned once in the constructor; cube_r1 and cube_r2 hang from
         * golova, and cube_r3 to cube_r18 hang two per lev/prav part, in declaration order.
         */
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

        /**
         * Each part is created with this model and placed with func_78793_a. Children are attached
         * with func_78792_a and given angles with setRotationAngle before their boxes are added.
         * Delta is 0 and mirroring false throughout.
         */
        public Modelpauk() {
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            // golova and telo both get (0, 24, 0); each lev/prav part uses 16 in y and its
            // children 8, and 16 + 8 matches the 24 used here.
            this.golova = new ModelRenderer(this);
            this.golova.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(golova,11, 0, -4.0F, -12.0F, -11.0F, 8, 8, 8, 0.0F, false);

            // cube_r1 and cube_r2 mirror each other: the same offset, y angles of 0.1745 and
            // -0.1745 (about 10 degrees, in the radians func_225597_a_ also writes to that field),
            // and second boxes spanning x 5 to 6 versus -6 to -5.
            this.cube_r1 = new ModelRenderer(this);
            this.cube_r1.func_78793_a(0.0F, 0.0F, 4.0F);
            golova.func_78792_a(this.cube_r1);
            this.setRotationAngle(cube_r1, 0.0F, 0.1745F, 0.0F);
            addBoxHelper(cube_r1,21, 18, -0.2F, -6.0F, -17.1F, 2, 1, 1, 0.0F, false);
            addBoxHelper(cube_r1,4, 13, 5.0F, -6.0F, -16.0F, 1, 1, 2, 0.0F, false);

            this.cube_r2 = new ModelRenderer(this);
            this.cube_r2.func_78793_a(0.0F, 0.0F, 4.0F);
            golova.func_78792_a(this.cube_r2);
            this.setRotationAngle(cube_r2, 0.0F, -0.1745F, 0.0F);
            addBoxHelper(cube_r2,13, 18, -1.9F, -6.0F, -17.1F, 2, 1, 1, 0.0F, false);
            addBoxHelper(cube_r2,4, 17, -6.0F, -6.0F, -16.0F, 1, 1, 2, 0.0F, false);

            // telo is never rotated here or in func_225597_a_; its two boxes span z -3 to 5 and 5
            // to 19, meeting at z 5.
            this.telo = new ModelRenderer(this);
            this.telo.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(telo,51, 0, -3.0F, -11.0F, -3.0F, 6, 6, 8, 0.0F, false);
            addBoxHelper(telo,80, 0, -5.0F, -13.0F, 5.0F, 10, 9, 14, 0.0F, false);

            // For every lev/prav part, the part offset plus each child offset sums to 0 in x and
            // 24 in y, e.g. lev1 (-3, 16, -3) plus cube_r3 (3, 8, 3); z does not always cancel, as
            // cube_r12 and cube_r16 show.
            this.lev1 = new ModelRenderer(this);
            this.lev1.func_78793_a(-3.0F, 16.0F, -3.0F);
            this.cube_r3 = new ModelRenderer(this);
            this.cube_r3.func_78793_a(3.0F, 8.0F, 3.0F);
            lev1.func_78792_a(this.cube_r3);
            this.setRotationAngle(cube_r3, 0.0F, -0.1745F, 0.0F);
            addBoxHelper(cube_r3,9, 35, -12.3F, -10.0F, -3.1F, 2, 10, 2, 0.0F, false);

            this.cube_r4 = new ModelRenderer(this);
            this.cube_r4.func_78793_a(3.0F, 8.0F, 3.0F);
            lev1.func_78792_a(this.cube_r4);
            this.setRotationAngle(cube_r4, -0.0031F, -0.1745F, 0.105F);
            addBoxHelper(cube_r4,23, 35, -13.0F, -9.0F, -3.0F, 10, 2, 2, 0.0F, false);

            // prav parts mirror lev parts: x offsets and the y and z angles change sign (cube_r5
            // uses 0.1745 where cube_r3 uses -0.1745), and boxes move to positive x, 10.3 to 12.3
            // against -12.3 to -10.3.
            this.prav1 = new ModelRenderer(this);
            this.prav1.func_78793_a(3.0F, 16.0F, -3.0F);
            this.cube_r5 = new ModelRenderer(this);
            this.cube_r5.func_78793_a(-3.0F, 8.0F, 3.0F);
            prav1.func_78792_a(this.cube_r5);
            this.setRotationAngle(cube_r5, 0.0F, 0.1745F, 0.0F);
            addBoxHelper(cube_r5,113, 34, 10.3F, -10.0F, -3.1F, 2, 10, 2, 0.0F, false);

            this.cube_r6 = new ModelRenderer(this);
            this.cube_r6.func_78793_a(-3.0F, 8.0F, 0.0F);
            prav1.func_78792_a(this.cube_r6);
            this.setRotationAngle(cube_r6, -0.0031F, 0.1745F, -0.105F);
            addBoxHelper(cube_r6,83, 35, 2.4791F, -9.0091F, -0.0456F, 10, 2, 2, 0.0F, false);

            // The middle pairs use smaller y angles, 0.1309 for the upright 2x10x2 boxes and
            // 0.0873 for the flat 10x2x2 ones; the outer pairs use 0.1745 for both.
            this.lev2 = new ModelRenderer(this);
            this.lev2.func_78793_a(-3.0F, 16.0F, 0.0F);
            this.cube_r7 = new ModelRenderer(this);
            this.cube_r7.func_78793_a(3.0F, 8.0F, 0.0F);
            lev2.func_78792_a(this.cube_r7);
            this.setRotationAngle(cube_r7, 0.0F, -0.1309F, 0.0F);
            addBoxHelper(cube_r7,9, 50, -12.2F, -10.0F, -0.6F, 2, 10, 2, 0.0F, false);

            this.cube_r8 = new ModelRenderer(this);
            this.cube_r8.func_78793_a(3.0F, 8.0F, 0.0F);
            lev2.func_78792_a(this.cube_r8);
            this.setRotationAngle(cube_r8, -0.0015F, -0.0873F, 0.1048F);
            addBoxHelper(cube_r8,23, 52, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            this.prav2 = new ModelRenderer(this);
            this.prav2.func_78793_a(3.0F, 16.0F, 0.0F);
            this.cube_r9 = new ModelRenderer(this);
            this.cube_r9.func_78793_a(-3.0F, 8.0F, 0.0F);
            prav2.func_78792_a(this.cube_r9);
            this.setRotationAngle(cube_r9, 0.0F, 0.1309F, 0.0F);
            addBoxHelper(cube_r9,112, 48, 10.3F, -10.0F, -0.5F, 2, 10, 2, 0.0F, false);

            this.cube_r10 = new ModelRenderer(this);
            this.cube_r10.func_78793_a(-3.0F, 8.0F, 0.0F);
            prav2.func_78792_a(this.cube_r10);
            this.setRotationAngle(cube_r10, -0.0015F, 0.0873F, -0.1048F);
            addBoxHelper(cube_r10,84, 51, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            // lev3 and lev4 take positive y angles where lev1 and lev2 take negative ones, so the
            // first two and last two lev parts are angled in opposite directions about y.
            this.lev3 = new ModelRenderer(this);
            this.lev3.func_78793_a(-3.0F, 16.0F, 3.0F);
            this.cube_r11 = new ModelRenderer(this);
            this.cube_r11.func_78793_a(3.0F, 8.0F, -3.0F);
            lev3.func_78792_a(this.cube_r11);
            this.setRotationAngle(cube_r11, 0.0F, 0.1309F, 0.0F);
            addBoxHelper(cube_r11,9, 65, -12.5F, -10.0F, 0.6F, 2, 10, 2, 0.0F, false);

            this.cube_r12 = new ModelRenderer(this);
            this.cube_r12.func_78793_a(3.0F, 8.0F, -1.0F);
            lev3.func_78792_a(this.cube_r12);
            this.setRotationAngle(cube_r12, 0.0015F, 0.0873F, 0.1048F);
            addBoxHelper(cube_r12,23, 69, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            this.prav3 = new ModelRenderer(this);
            this.prav3.func_78793_a(3.0F, 16.0F, 3.0F);
            this.cube_r13 = new ModelRenderer(this);
            this.cube_r13.func_78793_a(-3.0F, 8.0F, -3.0F);
            prav3.func_78792_a(this.cube_r13);
            this.setRotationAngle(cube_r13, 0.0F, -0.1309F, 0.0F);
            addBoxHelper(cube_r13,112, 62, 10.5F, -10.0F, 0.5F, 2, 10, 2, 0.0F, false);

            this.cube_r14 = new ModelRenderer(this);
            this.cube_r14.func_78793_a(-3.0F, 8.0F, -1.0F);
            prav3.func_78792_a(this.cube_r14);
            this.setRotationAngle(cube_r14, 0.0015F, -0.0873F, -0.1048F);
            addBoxHelper(cube_r14,84, 68, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            this.lev4 = new ModelRenderer(this);
            this.lev4.func_78793_a(-3.0F, 16.0F, 5.0F);
            this.cube_r15 = new ModelRenderer(this);
            this.cube_r15.func_78793_a(3.0F, 8.0F, -5.0F);
            lev4.func_78792_a(this.cube_r15);
            this.setRotationAngle(cube_r15, 0.0F, 0.1745F, 0.0F);
            addBoxHelper(cube_r15,10, 79, -12.9F, -10.0F, 3.0F, 2, 10, 2, 0.0F, false);

            this.cube_r16 = new ModelRenderer(this);
            this.cube_r16.func_78793_a(3.0F, 8.0F, -1.0F);
            lev4.func_78792_a(this.cube_r16);
            this.setRotationAngle(cube_r16, 0.0031F, 0.1745F, 0.105F);
            addBoxHelper(cube_r16,23, 84, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);

            this.prav4 = new ModelRenderer(this);
            this.prav4.func_78793_a(3.0F, 16.0F, 5.0F);
            this.cube_r17 = new ModelRenderer(this);
            this.cube_r17.func_78793_a(-3.0F, 8.0F, -5.0F);
            prav4.func_78792_a(this.cube_r17);
            this.setRotationAngle(cube_r17, 0.0F, -0.1745F, 0.0F);
            addBoxHelper(cube_r17,112, 77, 10.9F, -10.0F, 3.1F, 2, 10, 2, 0.0F, false);

            this.cube_r18 = new ModelRenderer(this);
            this.cube_r18.func_78793_a(-3.0F, 8.0F, -1.0F);
            prav4.func_78792_a(this.cube_r18);
            this.setRotationAngle(cube_r18, 0.0031F, -0.1745F, -0.105F);
            addBoxHelper(cube_r18,84, 84, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false);
        }

        /**
         * Calls only the ten top-level parts, each with the same stack, buffer, light, overlay and
         * colour; the cube_r children are not called here and are reachable only as children
         * attached with func_78792_a.
         */
        public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            golova.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
            telo.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
            lev1.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
            prav1.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
            lev2.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
            prav2.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
            lev3.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
            prav3.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
            lev4.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
            prav4.func_228309_a_(ms,vb,packedLight,packedOverlay,red,green,blue,alpha);
        }
        /**
         * Writes x, y and z into the three fields as given, with no range check; func_225597_a_
         * writes field_78796_g directly on the top-level parts instead.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * entity and ageInTicks are never read. Every leg value is multiplied by limbSwingAmount,
         * so an amount of 0 sets every leg angle to 0 whatever limbSwing is.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Two rhythms are used. prav2, prav4, lev2 and lev4 take func_76134_b(limbSwing),
            // negated for the lev ones. lev1, lev3, prav1 and prav3 take limbSwing * 0.6662, with
            // π added for the prav ones. For example, with limbSwingAmount 0.5, prav4 gets 0.5 *
            // func_76134_b(limbSwing) and lev4 exactly its negative.
            this.prav4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.prav3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // Dividing by 57.295776, about 180/π, turns degrees into radians: a netHeadYaw of 90
            // gives roughly 1.571, the same unit as the constructor's fixed angles.
            this.golova.field_78796_g = netHeadYaw / 57.295776F;
            this.golova.field_78795_f = headPitch / 57.295776F;
            this.prav2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.lev3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The added π offsets prav1's phase from lev1, which uses the same 0.6662 rate without
            // it; prav3 and lev3 pair the same way.
            this.prav1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.lev4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.lev1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.lev2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }

    /**
     * Reads the renderer's current field_78809_i and passes it to the full overload, which writes
     * that same value back, so the flag stays unchanged.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta) {
        addBoxHelper(renderer,u,v,x,y,z,width,height,depth,delta,renderer.field_78809_i);
    }

    /**
     * field_78809_i is set before func_217178_a is called and stays set on the renderer
     * afterwards; every call in this file passes false, so each part built here ends with the flag
     * false.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta, boolean texMirror) {
        renderer.field_78809_i = texMirror;
        // Arguments are reordered for func_217178_a: an empty string first, then position, size
        // and delta, with u and v last.
        renderer.func_217178_a("", x, y, z, width, height, depth, delta, u, v);
    }
}
