/*
 * Sets up client-side drawing for the sand scorpid entity. A handler reacts to ModelRegistryEvent
 * by registering a factory that wraps ModelScorpion in a MobRenderer with one fixed texture.
 * ModelScorpion builds its whole tree of parts once, in its constructor. It uses setRotationAngle
 * for fixed tilts and the static addBoxHelper to attach boxes. Later, func_225597_a_ writes angle
 * fields on the head, the tail part and the eight leg groups from the entity's movement and view.
 * func_225598_a_ then draws those parts together with the body and the two arm groups, which never
 * move.
 */
package branevio.entity.renderer;

import branevio.entity.SandScorpidEntity;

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
 * Only the nested model and handler types and the two static addBoxHelper overloads do any work;
 * the outer class holds no state of its own.
 */
@OnlyIn(Dist.CLIENT)
public class SandScorpidRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory called with a render manager, so each call yields a new
            // MobRenderer with a new ModelScorpion. The 0.5F is the MobRenderer shadow size. The
            // anonymous subclass exists only to supply the texture below.
            RenderingRegistry.registerEntityRenderingHandler(SandScorpidEntity.entity, manager ->  new MobRenderer(manager, new ModelScorpion(), 0.5F){
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Returns the same texture location whatever entity is passed, building a new
                    // ResourceLocation on every call.
                    return new ResourceLocation("classic_mmorpg:textures/entities/sand_scorpion.png");
                }
            });
        }
    }
    /**
     * Builds a fixed part hierarchy in the constructor. Afterwards only the angle fields of
     * Golova, hvost and the lev/prav leg groups are rewritten, in func_225597_a_.
     */
    public static class ModelScorpion extends EntityModel<Entity> {
        /**
         * The thirteen fields that are not named cube_rN are the top-level parts drawn in
         * func_225598_a_. Every cube_rN is passed to func_78792_a of one of them and exists to
         * hold a fixed rotation for its boxes. telo, levruka and pravruka keep their constructed
         * angles for the life of the model.
         */
        private final ModelRenderer telo;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer hvost;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer Golova;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer levruka;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer pravruka;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer lev1;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;
        private final ModelRenderer prav1;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        private final ModelRenderer lev2;
        private final ModelRenderer cube_r25;
        private final ModelRenderer cube_r26;
        private final ModelRenderer prav2;
        private final ModelRenderer cube_r27;
        private final ModelRenderer cube_r28;
        private final ModelRenderer lev3;
        private final ModelRenderer cube_r29;
        private final ModelRenderer cube_r30;
        private final ModelRenderer cube_r31;
        private final ModelRenderer prav3;
        private final ModelRenderer cube_r32;
        private final ModelRenderer cube_r33;
        private final ModelRenderer cube_r34;
        private final ModelRenderer lev4;
        private final ModelRenderer cube_r35;
        private final ModelRenderer cube_r36;
        private final ModelRenderer cube_r37;
        private final ModelRenderer prav4;
        private final ModelRenderer cube_r38;
        private final ModelRenderer cube_r39;
        private final ModelRenderer cube_r40;

        /**
         * The order matters only within each part: a cube_rN must be created, positioned and
         * rotated before boxes are added to it, and its parent must already exist when
         * func_78792_a attaches it.
         */
        public ModelScorpion() {
            // Both dimensions are set to 128. The texture offsets passed to addBoxHelper below
            // reach at most 108 across and 98 down, so they all start inside a 128 by 128 sheet.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            // telo gets the point (0, 24, 0) and three boxes of its own; the tilted body sections
            // are added as children with x-axis angles only.
            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 24.0F, 0.0F);
            // Arguments run texture offset (0, 0), box corner (-5, -10, -15), size 10 by 6 by 15,
            // then grow amount 0 and mirror flag false. The corner x of -5 with width 10 centres
            // the box on x = 0.
            addBoxHelper(telo, 0, 0, -5.0F, -10.0F, -15.0F, 10, 6, 15, 0.0F, false);
            addBoxHelper(telo, 79, 18, -2.5F, -24.0F, 13.0F, 5, 7, 4, 0.0F, false);
            addBoxHelper(telo, 67, 32, -1.5F, -33.0F, -0.6F, 3, 3, 7, 0.0F, false);

            // Each telo child is given the zero point, so its x angle tilts its boxes about the
            // same place telo was put, rather than about a point of their own.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            telo.func_78792_a(cube_r1);
            // The angles here are in radians, matching the degree-to-radian conversion in
            // func_225597_a_: 1.0472 is about 60 degrees, 0.6109 about 35, 0.6981 about 40 and
            // 0.1745 about 10.
            setRotationAngle(cube_r1, 1.0472F, 0.0F, 0.0F);
            addBoxHelper(cube_r1, 53, 32, -1.5F, -11.0F, 28.8F, 3, 7, 3, 0.0F, false);
            addBoxHelper(cube_r1, 52, 17, -3.0F, 2.0F, 16.0F, 6, 5, 7, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            telo.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.6109F, 0.0F, 0.0F);
            addBoxHelper(cube_r2, 99, 18, -2.0F, -17.0F, 23.4F, 4, 7, 4, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            telo.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.6981F, 0.0F, 0.0F);
            addBoxHelper(cube_r3, 91, 0, -3.5F, -4.0F, 10.0F, 7, 5, 7, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            telo.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.1745F, 0.0F, 0.0F);
            addBoxHelper(cube_r4, 52, 0, -4.0F, -9.0F, 0.0F, 8, 5, 10, 0.0F, false);

            // hvost has no boxes of its own; its two children carry the geometry, and
            // func_225597_a_ rewrites its x angle each frame.
            hvost = new ModelRenderer(this);
            hvost.func_78793_a(0.0F, -7.0F, 1.0F);


            cube_r5 = new ModelRenderer(this);
            // The child point (0, 31, -1) plus hvost's (0, -7, 1) gives (0, 24, 0), the same point
            // telo was given, so the two tail pieces tilt by plus and minus 10 degrees about that
            // spot.
            cube_r5.func_78793_a(0.0F, 31.0F, -1.0F);
            hvost.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(cube_r5, 108, 33, -0.5F, -26.0F, -5.6F, 1, 5, 2, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 31.0F, -1.0F);
            hvost.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.1745F, 0.0F, 0.0F);
            addBoxHelper(cube_r6, 89, 31, -2.0F, -32.0F, 2.4F, 4, 7, 4, 0.0F, false);

            // Golova carries one box directly; func_225597_a_ overwrites both its y and x angle
            // fields every frame, so no fixed angle is set on it here.
            Golova = new ModelRenderer(this);
            Golova.func_78793_a(0.0F, 17.0F, -14.0F);
            addBoxHelper(Golova, 0, 73, -4.5F, -2.5F, -6.0F, 9, 5, 5, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            // Child point (0, 6.5, 14) plus Golova's (0, 17, -14) gives (0, 23.5, 0). The two
            // children then turn plus and minus 20 degrees about the y axis.
            cube_r7.func_78793_a(0.0F, 6.5F, 14.0F);
            Golova.func_78792_a(cube_r7);
            // cube_r7 and cube_r8 are mirror images. Their boxes span x from -7 to -3 and from 3
            // to 7, with opposite y angles of -0.3491 and 0.3491.
            setRotationAngle(cube_r7, 0.0F, -0.3491F, 0.0F);
            addBoxHelper(cube_r7, 13, 85, -7.0F, -6.5F, -20.0F, 4, 2, 1, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 6.5F, 14.0F);
            Golova.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.3491F, 0.0F);
            addBoxHelper(cube_r8, 0, 85, 3.0F, -6.5F, -20.0F, 4, 2, 1, 0.0F, false);

            // levruka sits at x = -5 and pravruka at x = +5; neither group is animated, so the arm
            // pieces keep the y angles set on their children.
            levruka = new ModelRenderer(this);
            levruka.func_78793_a(-5.0F, 18.0F, -14.0F);


            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(5.0F, 5.5F, 19.0F);
            levruka.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, -0.3054F, 0.0F);
            addBoxHelper(cube_r9, 0, 64, -20.2F, -6.5F, -32.0F, 1, 2, 4, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(5.0F, 5.5F, 19.0F);
            levruka.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0F, -0.4363F, 0.0F);
            addBoxHelper(cube_r10, 0, 54, -25.2F, -6.5F, -32.0F, 1, 2, 6, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(5.0F, 5.5F, 19.0F);
            levruka.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, -0.3491F, 0.0F);
            addBoxHelper(cube_r11, 0, 43, -23.2F, -7.0F, -28.0F, 3, 3, 6, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(5.0F, 5.0F, 20.0F);
            levruka.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0F, -0.2618F, 0.0F);
            addBoxHelper(cube_r12, 0, 31, -21.0F, -6.0F, -25.0F, 2, 2, 8, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(5.0F, 5.0F, 18.0F);
            levruka.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, -0.2618F, 0.0F);
            // With corner x -19 and width 10, this box spans x from -19 to -9; cube_r18 below
            // spans 9 to 19 with the opposite angle, mirroring it about x = 0.
            addBoxHelper(cube_r13, 0, 25, -19.0F, -6.0F, -17.0F, 10, 2, 2, 0.0F, false);

            // Each child here copies its levruka counterpart with the x offset, box x position and
            // y angle negated. For example, cube_r14 uses 0.3054 where cube_r9 uses -0.3054. Some
            // z and texture values differ slightly.
            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(5.0F, 18.0F, -14.0F);


            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(-5.0F, 5.5F, 19.0F);
            pravruka.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0F, 0.3054F, 0.0F);
            addBoxHelper(cube_r14, 28, 63, 19.2F, -6.5F, -31.0F, 1, 2, 4, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(-5.0F, 5.5F, 19.0F);
            pravruka.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.0F, 0.4363F, 0.0F);
            addBoxHelper(cube_r15, 27, 53, 24.2F, -6.5F, -31.0F, 1, 2, 6, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(-5.0F, 5.5F, 19.0F);
            pravruka.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.0F, 0.3491F, 0.0F);
            addBoxHelper(cube_r16, 27, 43, 20.2F, -7.0F, -27.0F, 3, 3, 5, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(-5.0F, 5.0F, 20.0F);
            pravruka.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.0F, 0.2618F, 0.0F);
            addBoxHelper(cube_r17, 27, 31, 19.0F, -6.0F, -25.0F, 2, 2, 8, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(-5.0F, 5.0F, 18.0F);
            pravruka.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.0F, 0.2618F, 0.0F);
            addBoxHelper(cube_r18, 26, 25, 9.0F, -6.0F, -17.0F, 10, 2, 2, 0.0F, false);

            // The leg groups sit at z -11, -8, -5 and -1 for lev1 to lev4, with x -5. prav1 to
            // prav4 use the same z values with x +5. Each group's y angle is driven in
            // func_225597_a_.
            lev1 = new ModelRenderer(this);
            lev1.func_78793_a(-5.0F, 18.0F, -11.0F);


            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(4.7F, 10.0F, 11.7F);
            lev1.func_78792_a(cube_r19);
            // Leg pieces combine a y angle, which fans the leg along the body, with a z angle.
            // Here it is 20 degrees for the lowest piece and 10 degrees for the longest, which
            // slants them downward. The right-side copies negate both.
            setRotationAngle(cube_r19, 0.0F, -0.2618F, 0.3491F);
            addBoxHelper(cube_r19, 68, 58, -14.6F, -4.0F, -10.0F, 1, 4, 1, 0.0F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(7.0F, 6.0F, 11.0F);
            lev1.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.0F, -0.2618F, 0.0F);
            addBoxHelper(cube_r20, 55, 58, -15.3F, -6.0F, -9.7F, 2, 3, 2, 0.0F, false);

            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(5.0F, 6.0F, 11.0F);
            lev1.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, 0.0F, -0.2618F, 0.1745F);
            addBoxHelper(cube_r21, 54, 52, -14.0F, -6.0F, -10.0F, 7, 2, 2, 0.0F, false);

            prav1 = new ModelRenderer(this);
            prav1.func_78793_a(5.0F, 18.0F, -11.0F);


            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(-4.6F, 13.0F, 11.7F);
            prav1.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, 0.0F, 0.2618F, -0.3491F);
            addBoxHelper(cube_r22, 87, 58, 14.5F, -7.0F, -9.8F, 1, 4, 1, 0.0F, false);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(-7.0F, 6.0F, 11.0F);
            prav1.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, 0.0F, 0.2618F, 0.0F);
            addBoxHelper(cube_r23, 77, 58, 13.3F, -6.0F, -9.7F, 2, 3, 2, 0.0F, false);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(-5.0F, 6.0F, 11.0F);
            prav1.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, 0.0F, 0.2618F, -0.1745F);
            addBoxHelper(cube_r24, 76, 51, 7.0F, -6.0F, -10.0F, 7, 2, 2, 0.0F, false);

            // Unlike lev1, lev3 and lev4, whose 2 by 3 by 2 piece is placed on a y-rotated child,
            // lev2's children have a zero y angle, so that piece is added straight onto the group.
            lev2 = new ModelRenderer(this);
            lev2.func_78793_a(-5.0F, 18.0F, -8.0F);
            addBoxHelper(lev2, 54, 71, -6.3F, 0.0F, -1.0F, 2, 3, 2, 0.0F, false);

            cube_r25 = new ModelRenderer(this);
            cube_r25.func_78793_a(4.7F, 10.0F, 8.7F);
            lev2.func_78792_a(cube_r25);
            setRotationAngle(cube_r25, 0.0F, 0.0F, 0.3491F);
            addBoxHelper(cube_r25, 64, 70, -12.3F, -4.0F, -9.2F, 1, 4, 1, 0.0F, false);

            cube_r26 = new ModelRenderer(this);
            cube_r26.func_78793_a(5.0F, 6.0F, 8.0F);
            lev2.func_78792_a(cube_r26);
            setRotationAngle(cube_r26, 0.0F, 0.0F, 0.1745F);
            addBoxHelper(cube_r26, 54, 65, -12.0F, -6.0F, -9.0F, 7, 2, 2, 0.0F, false);

            // Mirror of lev2: the group's own box starts at x 4.3 and is 2 wide, reaching 6.3, the
            // same distance from x = 0 as lev2's box at -6.3.
            prav2 = new ModelRenderer(this);
            prav2.func_78793_a(5.0F, 18.0F, -8.0F);
            addBoxHelper(prav2, 77, 71, 4.3F, 0.0F, -1.0F, 2, 3, 2, 0.0F, false);

            cube_r27 = new ModelRenderer(this);
            cube_r27.func_78793_a(-4.6F, 13.0F, 8.7F);
            prav2.func_78792_a(cube_r27);
            setRotationAngle(cube_r27, 0.0F, 0.0F, -0.3491F);
            addBoxHelper(cube_r27, 88, 71, 12.3F, -7.0F, -9.2F, 1, 4, 1, 0.0F, false);

            cube_r28 = new ModelRenderer(this);
            cube_r28.func_78793_a(-5.0F, 6.0F, 8.0F);
            prav2.func_78792_a(cube_r28);
            setRotationAngle(cube_r28, 0.0F, 0.0F, -0.1745F);
            addBoxHelper(cube_r28, 76, 65, 5.0F, -6.0F, -9.0F, 7, 2, 2, 0.0F, false);

            // The y angles of the leg children grow from front to back: -15 degrees for lev1, 0
            // for lev2, +15 for lev3 and +20 for lev4, with the prav groups using the opposite
            // signs.
            lev3 = new ModelRenderer(this);
            lev3.func_78793_a(-5.0F, 18.0F, -5.0F);


            cube_r29 = new ModelRenderer(this);
            cube_r29.func_78793_a(4.7F, 10.0F, 5.7F);
            lev3.func_78792_a(cube_r29);
            setRotationAngle(cube_r29, 0.0F, 0.2618F, 0.3491F);
            addBoxHelper(cube_r29, 65, 85, -10.2F, -4.0F, -7.3F, 1, 4, 1, 0.0F, false);

            cube_r30 = new ModelRenderer(this);
            cube_r30.func_78793_a(7.0F, 6.0F, 5.0F);
            lev3.func_78792_a(cube_r30);
            setRotationAngle(cube_r30, 0.0F, 0.2618F, 0.0F);
            addBoxHelper(cube_r30, 55, 85, -11.3F, -6.0F, -7.3F, 2, 3, 2, 0.0F, false);

            cube_r31 = new ModelRenderer(this);
            cube_r31.func_78793_a(5.0F, 6.0F, 5.0F);
            lev3.func_78792_a(cube_r31);
            setRotationAngle(cube_r31, 0.0F, 0.2618F, 0.1745F);
            addBoxHelper(cube_r31, 54, 79, -10.0F, -6.0F, -7.0F, 7, 2, 2, 0.0F, false);

            prav3 = new ModelRenderer(this);
            prav3.func_78793_a(5.0F, 18.0F, -5.0F);


            cube_r32 = new ModelRenderer(this);
            cube_r32.func_78793_a(-4.6F, 13.0F, 5.7F);
            prav3.func_78792_a(cube_r32);
            setRotationAngle(cube_r32, 0.0F, -0.2618F, -0.3491F);
            addBoxHelper(cube_r32, 88, 85, 10.0F, -7.0F, -7.6F, 1, 4, 1, 0.0F, false);

            cube_r33 = new ModelRenderer(this);
            cube_r33.func_78793_a(-7.0F, 6.0F, 5.0F);
            prav3.func_78792_a(cube_r33);
            setRotationAngle(cube_r33, 0.0F, -0.2618F, 0.0F);
            addBoxHelper(cube_r33, 78, 85, 9.2F, -6.0F, -7.3F, 2, 3, 2, 0.0F, false);

            cube_r34 = new ModelRenderer(this);
            cube_r34.func_78793_a(-5.0F, 6.0F, 5.0F);
            prav3.func_78792_a(cube_r34);
            setRotationAngle(cube_r34, 0.0F, -0.2618F, -0.1745F);
            addBoxHelper(cube_r34, 77, 79, 3.0F, -6.0F, -7.0F, 7, 2, 2, 0.0F, false);

            lev4 = new ModelRenderer(this);
            lev4.func_78793_a(-5.0F, 18.0F, -1.0F);


            cube_r35 = new ModelRenderer(this);
            cube_r35.func_78793_a(4.7F, 10.0F, 1.7F);
            lev4.func_78792_a(cube_r35);
            setRotationAngle(cube_r35, 0.0F, 0.3491F, 0.3491F);
            addBoxHelper(cube_r35, 65, 97, -11.1F, -4.0F, -4.4F, 1, 4, 1, 0.0F, false);

            cube_r36 = new ModelRenderer(this);
            cube_r36.func_78793_a(7.0F, 6.0F, 1.0F);
            lev4.func_78792_a(cube_r36);
            setRotationAngle(cube_r36, 0.0F, 0.3491F, 0.0F);
            addBoxHelper(cube_r36, 54, 98, -12.3F, -6.0F, -4.4F, 2, 3, 2, 0.0F, false);

            cube_r37 = new ModelRenderer(this);
            cube_r37.func_78793_a(5.0F, 6.0F, 1.0F);
            lev4.func_78792_a(cube_r37);
            setRotationAngle(cube_r37, 0.0F, 0.3491F, 0.1745F);
            addBoxHelper(cube_r37, 54, 92, -11.0F, -6.0F, -4.0F, 7, 2, 2, 0.0F, false);

            prav4 = new ModelRenderer(this);
            prav4.func_78793_a(5.0F, 18.0F, -1.0F);


            cube_r38 = new ModelRenderer(this);
            cube_r38.func_78793_a(-4.6F, 13.0F, 1.7F);
            prav4.func_78792_a(cube_r38);
            setRotationAngle(cube_r38, 0.0F, -0.3491F, -0.3491F);
            addBoxHelper(cube_r38, 88, 98, 10.9F, -7.0F, -4.7F, 1, 4, 1, 0.0F, false);

            cube_r39 = new ModelRenderer(this);
            cube_r39.func_78793_a(-7.0F, 6.0F, 1.0F);
            prav4.func_78792_a(cube_r39);
            setRotationAngle(cube_r39, 0.0F, -0.3491F, 0.0F);
            addBoxHelper(cube_r39, 77, 98, 10.2F, -6.0F, -4.4F, 2, 3, 2, 0.0F, false);

            cube_r40 = new ModelRenderer(this);
            cube_r40.func_78793_a(-5.0F, 6.0F, 1.0F);
            prav4.func_78792_a(cube_r40);
            setRotationAngle(cube_r40, 0.0F, -0.3491F, -0.1745F);
            addBoxHelper(cube_r40, 77, 92, 4.0F, -6.0F, -4.0F, 7, 2, 2, 0.0F, false);

        }
        /**
         * Only the thirteen top-level parts are drawn here; the ms, vb, a, b and c to f arguments
         * pass through to each unchanged.
         */
        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int a, int b, float c, float d, float e, float f) {
            telo.func_228309_a_(ms, vb, a, b, c, d, e, f);
            hvost.func_228309_a_(ms, vb, a, b, c, d, e, f);
            Golova.func_228309_a_(ms, vb, a, b, c, d, e, f);
            levruka.func_228309_a_(ms, vb, a, b, c, d, e, f);
            pravruka.func_228309_a_(ms, vb, a, b, c, d, e, f);
            lev1.func_228309_a_(ms, vb, a, b, c, d, e, f);
            prav1.func_228309_a_(ms, vb, a, b, c, d, e, f);
            lev2.func_228309_a_(ms, vb, a, b, c, d, e, f);
            prav2.func_228309_a_(ms, vb, a, b, c, d, e, f);
            lev3.func_228309_a_(ms, vb, a, b, c, d, e, f);
            prav3.func_228309_a_(ms, vb, a, b, c, d, e, f);
            lev4.func_228309_a_(ms, vb, a, b, c, d, e, f);
            prav4.func_228309_a_(ms, vb, a, b, c, d, e, f);

        }

        /**
         * Writes x, y and z straight into the three angle fields. It is used in the constructor
         * for fixed tilts, and func_225597_a_ writes the same y and x fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        /**
         * Overwrites the angles on every call, so nothing accumulates between frames. With
         * limbSwingAmount 0, all eight leg y angles become 0 whatever limbSwing is.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958
            // ≈ 1.5708.
            this.Golova.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
            this.Golova.field_78795_f = (headPitch / (180F / (float) Math.PI));

            // prav4 and prav2 use the same 0.6662 rate as lev1 and lev3. The added π puts them
            // half a cycle apart, so the left and right legs of that set swing in opposite
            // directions. The result is scaled by limbSwingAmount.
            this.prav4.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // prav3 and prav1 run at rate 1.0, faster than the 0.6662 set; the extra factor 1.0F
            // leaves the value unchanged.
            this.prav3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.prav2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.lev3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.prav1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Multiplying by -1.0F makes lev4 and lev2 mirror prav3 and prav1, which share their
            // rate of 1.0.
            this.lev4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.lev1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.lev2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.hvost.field_78795_f = (float)(netHeadYaw / (180F / (float)Math.PI));

        }


    }
    /**
     * Keeps whatever mirror flag the renderer already has by passing field_78809_i back into the
     * other overload unchanged.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int textureX, int textureY, float x, float y, float z, int width, int height, int depth, float deltaIn ){
        addBoxHelper(renderer, textureX, textureY, x, y, z, width, height, depth, deltaIn, renderer.field_78809_i);
    }
    /**
     * Stores the flag on the renderer itself, so it stays set for later boxes on that renderer.
     * Each call in the constructor passes false.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int textureX, int textureY, float x, float y, float z, int width, int height, int depth, float deltaIn, boolean mirrorIn){
        renderer.field_78809_i = mirrorIn;
        // The texture offsets come first in this helper's parameters but last in the call, after
        // the corner, size and grow amount; keep that order when editing either list.
        renderer.func_217178_a("", x, y, z, width, height, depth, deltaIn, textureX, textureY);
    }
}
