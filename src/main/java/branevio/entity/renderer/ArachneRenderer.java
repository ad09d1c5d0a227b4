/*
 * Builds and draws the client-side look of ArachneEntity. A ModelRegistryEvent handler binds the
 * entity to a MobRenderer that uses the Modelarahna box model and a base texture. The renderer
 * also carries a layer that draws the same model again with a second texture at full brightness.
 * Modelarahna builds its part tree once in its constructor: a head, a body, an abdomen and eight
 * leg roots, where the head, the abdomen and each leg hold rotated child parts. Each frame it sets
 * the leg, head and abdomen angles from the animation inputs, then draws only the root parts,
 * which carry their children along. The static addBoxHelper overloads set a part's mirror flag and
 * append one box to it; every box in the constructor is added through them.
 */
package branevio.entity.renderer;

import branevio.entity.ArachneEntity;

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

/**
 * Only a holder for the nested handler, layer and model types and the shared box helpers; it has
 * no state of its own and is marked client-only.
 */
@OnlyIn(Dist.CLIENT)
public class ArachneRenderer {
    /**
     * Listens for ModelRegistryEvent. Because registerModels is not static, the event bus only
     * calls it on a registered instance of this class.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: the registry calls it with a render manager to build the
            // renderer, and every build gets a fresh Modelarahna and a shadow size of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(ArachneEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelarahna(), 0.5f) {
                        {
                            // The instance initializer of the anonymous subclass attaches the
                            // glowing layer during construction, so every renderer this factory
                            // builds draws the second pass without further setup.
                            func_177094_a(new GlowingLayer<>(this));
                        }

                        // Supplies the base texture for every entity this renderer draws; a new
                        // ResourceLocation is created on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("classic_mmorpg:textures/entities/arahna.png");
                        }
                    });
        }
    }

    /**
     * Second render pass over whatever model the parent renderer holds, fetched through
     * func_215332_c() at draw time, so it stays generic over the entity and model types.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
                                T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
                                float ageInTicks, float netHeadYaw, float headPitch) {
            // The buffer is keyed by the second texture, so this pass's vertices are kept apart
            // from the base texture's buffer.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(
                    new ResourceLocation("classic_mmorpg:textures/entities/arahna1.png")));
            // full-bright light value so the layer glows regardless of world lighting
            func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Box model with a 128 by 128 texture sheet. The root parts are golova, telo, telohvost and
     * the lev1 to lev4 and prav1 to prav4 legs; the cube_r fields are children that exist to hold
     * a fixed rotation.
     */
    public static class Modelarahna extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer telo;
        private final ModelRenderer telohvost;
        private final ModelRenderer cube_r3;
        private final ModelRenderer lev1;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer prav1;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer lev2;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer prav2;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer lev3;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer prav3;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer lev4;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer prav4;
        private final ModelRenderer cube_r18;
        private final ModelRenderer cube_r19;

        public Modelarahna() {
            // Every texU and texV below must fit this 128 by 128 size. For example cube_r6 at u
            // 120 with dx 1, dy 14, dz 1 unwraps to 2*(dx+dz)=4 by dz+dy=15 texels, so it reaches
            // u 124 and v 65, inside the sheet.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, 14.0F, -4.0F);
            addBoxHelper(golova, 0, 0, -4.0F, -4.0F, -9.0F, 8, 8, 9, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 11.0F, 4.0F);
            // Attaching the child means its pivot (0, 11, 4) is measured from golova's pivot, and
            // the child is drawn and turned whenever golova is.
            golova.func_78792_a(cube_r1);
            // Angles are in radians; -0.0873 is about 5 degrees. The fixed tilt sits on the child
            // so that func_225597_a_ can overwrite golova's own angles each frame without losing
            // it.
            setRotationAngle(cube_r1, -0.0873F, 0.0F, 0.0F);
            addBoxHelper(cube_r1, 0, 24, -2.0F, -9.2F, -16.0F, 1, 4, 1, 0.0F, false);
            addBoxHelper(cube_r1, 10, 24, 1.0F, -9.2F, -16.0F, 1, 4, 1, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 11.0F, 4.0F);
            golova.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.3491F, 0.0F, 0.0F);
            addBoxHelper(cube_r2, 0, 19, -2.0F, -5.0F, -17.0F, 1, 1, 2, 0.0F, false);
            addBoxHelper(cube_r2, 9, 18, 1.0F, -5.0F, -17.0F, 1, 1, 2, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(telo, 35, 0, -4.0F, -13.0F, -4.0F, 8, 8, 12, 0.0F, false);

            telohvost = new ModelRenderer(this);
            // telohvost gets no box of its own; its only geometry is the cube_r3 child, so the
            // per-frame angle set on telohvost swings that child box.
            telohvost.func_78793_a(0.0F, 15.0F, 7.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 9.0F, -7.0F);
            telohvost.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0873F, 0.0F, 0.0F);
            addBoxHelper(cube_r3, 20, 22, -7.0F, -16.0F, 8.0F, 14, 11, 18, 0.0F, false);

            lev1 = new ModelRenderer(this);
            // Each leg root gets only a pivot, and its two children, an upright box and a
            // horizontal box, carry the geometry. Left roots sit at x -3 and right roots at x 3,
            // with z -3, 0, 3 and 5 for the four pairs.
            lev1.func_78793_a(-3.0F, 16.0F, -3.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 12.1F, 0.6F);
            lev1.func_78792_a(cube_r4);
            // 0.1745 radians is about 10 degrees; the right-side twin cube_r6 uses the negated Z
            // angle so the pair leans outward symmetrically.
            setRotationAngle(cube_r4, -0.1745F, 0.0F, 0.1745F);
            addBoxHelper(cube_r4, 35, 53, -15.0F, -14.0F, -8.6F, 1, 14, 1, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(1.0F, 9.0F, 6.0F);
            lev1.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, -0.4363F, 0.4363F);
            addBoxHelper(cube_r5, 47, 55, -21.0F, -8.0F, -3.0F, 16, 1, 1, 0.0F, false);

            prav1 = new ModelRenderer(this);
            prav1.func_78793_a(3.0F, 16.0F, -3.0F);


            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 11.1F, 0.6F);
            prav1.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.1745F, 0.0F, -0.1745F);
            addBoxHelper(cube_r6, 120, 50, 13.0F, -14.0F, -8.6F, 1, 14, 1, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 7.0F, 6.0F);
            prav1.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.4363F, -0.4363F);
            addBoxHelper(cube_r7, 83, 55, 3.0F, -8.0F, -4.0F, 16, 1, 1, 0.0F, false);

            lev2 = new ModelRenderer(this);
            lev2.func_78793_a(-3.0F, 16.0F, 0.0F);


            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 11.0F, -1.2F);
            lev2.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.0873F, 0.0F, 0.1745F);
            addBoxHelper(cube_r8, 35, 69, -16.5F, -14.0F, -3.4F, 1, 14, 1, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(1.0F, 9.0F, 1.0F);
            lev2.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, -0.1745F, 0.4363F);
            addBoxHelper(cube_r9, 47, 60, -20.0F, -8.0F, -1.0F, 16, 1, 1, 0.0F, false);

            prav2 = new ModelRenderer(this);
            prav2.func_78793_a(3.0F, 16.0F, 0.0F);


            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(0.0F, 10.0F, -1.2F);
            prav2.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -0.0873F, 0.0F, -0.1745F);
            addBoxHelper(cube_r10, 120, 66, 14.7F, -14.0F, -3.0F, 1, 14, 1, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 7.0F, 1.0F);
            prav2.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, 0.1745F, -0.4363F);
            addBoxHelper(cube_r11, 83, 60, 2.0F, -7.8F, -1.0F, 16, 1, 1, 0.0F, false);

            lev3 = new ModelRenderer(this);
            lev3.func_78793_a(-3.0F, 16.0F, 3.0F);


            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, 11.0F, -2.7F);
            lev3.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0873F, 0.0F, 0.1745F);
            addBoxHelper(cube_r12, 35, 86, -16.4F, -14.0F, 4.4F, 1, 14, 1, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(1.0F, 9.0F, -4.0F);
            lev3.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, 0.1745F, 0.4363F);
            addBoxHelper(cube_r13, 47, 65, -20.0F, -8.0F, 1.0F, 16, 1, 1, 0.0F, false);

            prav3 = new ModelRenderer(this);
            prav3.func_78793_a(3.0F, 16.0F, 3.0F);


            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(0.0F, 10.0F, -2.7F);
            prav3.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0873F, 0.0F, -0.1745F);
            addBoxHelper(cube_r14, 120, 82, 14.2F, -14.0F, 4.0F, 1, 14, 1, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(0.0F, 7.0F, -6.0F);
            prav3.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.0F, -0.1745F, -0.4363F);
            addBoxHelper(cube_r15, 83, 65, 2.0F, -8.0F, 3.0F, 16, 1, 1, 0.0F, false);

            lev4 = new ModelRenderer(this);
            lev4.func_78793_a(-3.0F, 16.0F, 5.0F);


            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(0.0F, 14.0F, -4.3F);
            lev4.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.1745F, 0.0F, 0.1745F);
            addBoxHelper(cube_r16, 35, 103, -15.2F, -15.2F, 10.6F, 1, 14, 1, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(1.0F, 8.0F, -10.0F);
            lev4.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.0F, 0.4363F, 0.4363F);
            addBoxHelper(cube_r17, 47, 70, -22.0F, -7.5F, 5.0F, 16, 1, 1, 0.0F, false);

            prav4 = new ModelRenderer(this);
            prav4.func_78793_a(3.0F, 16.0F, 5.0F);


            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(0.0F, 12.0F, -4.3F);
            prav4.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.1745F, 0.0F, -0.1745F);
            addBoxHelper(cube_r18, 120, 99, 13.0F, -14.0F, 10.7F, 1, 14, 1, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(0.0F, 7.0F, -10.0F);
            prav4.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 0.0F, -0.4363F, -0.4363F);
            addBoxHelper(cube_r19, 83, 70, 4.0F, -8.0F, 6.0F, 16, 1, 1, 0.0F, false);
        }

        /**
         * Draws only the eleven root parts; every cube_r part is reached through its parent, so
         * drawing a child here as well would render it twice. The layer's second pass comes
         * through this same method.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha) {
            golova.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            telohvost.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            lev1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            prav1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            lev2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            prav2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            lev3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            prav3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            lev4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            prav4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Overwrites all three angles at once, so any rotation set on the part earlier is
         * replaced, not added to.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Adding π to the cosine's argument negates it, so prav4 and prav2 swing opposite to
            // lev1 and lev3, which use the same 0.6662 rate without the offset. With limbSwing 0
            // and limbSwingAmount 1, lev1 and lev3 get 1 while prav2 and prav4 get -1.
            this.prav4.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount);
            this.prav3.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount);
            // Dividing by 57.295776, the number of degrees per radian, turns the degree inputs
            // into radians; a headPitch of 90 becomes about 1.5708.
            this.golova.field_78796_g = netHeadYaw / 57.295776F;
            this.golova.field_78795_f = headPitch / 57.295776F;
            this.prav2.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount);
            this.lev3.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
            // The rate 1.0 pairs work the same way by sign: prav1 and prav3 use +1 and lev2 and
            // lev4 use -1, so at limbSwing 0 with limbSwingAmount 1 they get 1 and -1.
            this.prav1.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount);
            this.lev4.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount);
            this.lev1.field_78808_h = (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
            this.lev2.field_78808_h = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount);
            // telohvost's X angle takes the head yaw converted to radians, so the abdomen tilts as
            // the head turns.
            this.telohvost.field_78795_f = netHeadYaw / 57.295776F;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The mirror flag is stored on the part and not only used for this box, so it stays set
        // for later boxes added through the shorter overload.
        renderer.field_78809_i = mirror;
        // The empty first argument is passed as the box name; delta is forwarded unchanged, and
        // each call here passes 0.0.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
