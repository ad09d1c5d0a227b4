/*
 * Defines a client-only renderer for JacksScarecrowEntity: a hand-built box model, a registration
 * hook that binds that model to the entity type, and an extra layer that draws a second texture on
 * top. At model registration time, ModelRegisterHandler builds an anonymous MobRenderer around a
 * new ModelPugalo and adds a GlowingLayer to it. Each frame, MobRenderer first calls
 * func_225597_a_ to pose the head, arms and legs, then draws the base texture, then runs the
 * layer. The layer draws the same posed model again with the second texture.
 */
package branevio.entity.renderer;

import branevio.entity.JacksScarecrowEntity;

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
public class JacksScarecrowRenderer {

    /**
     * A posed figure made of six root parts: golova, telo, levruka, pravruka, levnoga and
     * pravnoga. Every cube_r field is attached as a child of one of these roots, so it follows
     * that root's pivot and rotation.
     */
    public static class ModelPugalo extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer cube_r1;
        private final ModelRenderer telo;
        private final ModelRenderer levruka;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer pravruka;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer levnoga;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer pravnoga;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;

        public ModelPugalo() {
            // The texture sheet is 128 by 128, so texture offsets such as (11, 117) still fall
            // inside it.
            field_78090_t = 128;
            field_78089_u = 128;

            golova = new ModelRenderer(this);
            // The pivot at y = -4 is the point that head yaw and pitch in func_225597_a_ rotate
            // around.
            golova.func_78793_a(0.0F, -4.0F, 0.0F);
            golova.func_78784_a(45, 2).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            golova.func_78792_a(cube_r1);
            // Angles are in radians: 0.1745 is about 10 degrees, 0.0873 about 5, and -0.2182 about
            // -12.5. Because cube_r1 is a child of golova, it keeps this tilt and also turns with
            // the head.
            setRotationAngle(cube_r1, 0.1745F, 0.0873F, -0.2182F);
            cube_r1.func_78784_a(35, 2).func_228303_a_(1.0F, -9.6F, 0.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

            telo = new ModelRenderer(this);
            // With the pivot at y = 24, boxes use negative y to extend upward. For example, the
            // post at -28 with height 14 spans y from -28 to -14.
            telo.func_78793_a(0.0F, 24.0F, 0.0F);
            telo.func_78784_a(57, 28).func_228303_a_(-1.0F, -28.0F, -1.0F, 2.0F, 14.0F, 2.0F, 0.0F, false);
            telo.func_78784_a(47, 47).func_228303_a_(-6.0F, -15.0F, -0.5F, 12.0F, 1.0F, 1.0F, 0.0F, false);
            telo.func_78784_a(41, 23).func_228303_a_(-9.0F, -25.0F, -0.5F, 18.0F, 1.0F, 1.0F, 0.0F, false);
            telo.func_78784_a(6, 100).func_228303_a_(-5.0F, -25.5F, -2.0F, 10.0F, 1.0F, 4.0F, 0.0F, false);
            // A box with a zero size is a flat plane. These four planes, two with zero depth and
            // two with zero width, enclose the region from x -5 to 5 and z -2 to 2, hanging 11
            // units down from the plate added just above.
            telo.func_78784_a(11, 117).func_228303_a_(-5.0F, -25.5F, -2.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);
            telo.func_78784_a(11, 105).func_228303_a_(-5.0F, -25.5F, 2.0F, 10.0F, 11.0F, 0.0F, 0.0F, false);
            telo.func_78784_a(35, 109).func_228303_a_(4.0F, -25.5F, -2.0F, 0.0F, 11.0F, 4.0F, 0.0F, false);
            telo.func_78784_a(0, 108).func_228303_a_(-4.0F, -25.5F, -2.0F, 0.0F, 11.0F, 4.0F, 0.0F, false);

            levruka = new ModelRenderer(this);
            // levruka and pravruka sit mirrored at x = +7 and x = -7, so arm swing pivots about 7
            // units out on either side of the centre.
            levruka.func_78793_a(7.0F, 0.0F, 0.0F);
            levruka.func_78784_a(84, 45).func_228303_a_(0.0F, 9.8F, -0.7F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -2.2F, -0.2F);
            levruka.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, -0.5236F);
            cube_r2.func_78784_a(90, 45).func_228303_a_(-5.9F, 10.9F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -2.2F, -0.2F);
            levruka.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, 0.6109F);
            cube_r3.func_78784_a(78, 45).func_228303_a_(6.7F, 9.9F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            // The child pivot of (-7, 26, 0), added to the parent pivot of (7, 0, 0), puts the
            // child's pivot at (0, 26, 0) in body space. That is why its box coordinates look like
            // body coordinates. Moving the parent pivot would still move the box.
            cube_r4.func_78793_a(-7.0F, 26.0F, 0.0F);
            levruka.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.1745F, 0.0F, 0.0F);
            cube_r4.func_78784_a(84, 25).func_228303_a_(7.0F, -27.2F, 4.1F, 1.0F, 6.0F, 1.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-7.0F, 24.0F, -0.2F);
            levruka.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.1745F, 0.0F, 0.0F);
            cube_r5.func_78784_a(84, 34).func_228303_a_(7.0F, -19.9F, -3.0F, 1.0F, 6.0F, 1.0F, 0.0F, false);

            pravruka = new ModelRenderer(this);
            // pravruka has no box of its own; it only groups cube_r6 to cube_r9 so that a single X
            // rotation swings all four.
            pravruka.func_78793_a(-7.0F, 0.0F, 0.0F);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            pravruka.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.2618F, 0.0F, 0.0F);
            cube_r6.func_78784_a(31, 50).func_228303_a_(-1.0F, 10.7F, -5.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
            pravruka.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -0.6981F, 0.0F, 0.0F);
            cube_r7.func_78784_a(31, 44).func_228303_a_(-1.0F, 7.5F, 5.6F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(7.0F, 26.0F, 0.0F);
            pravruka.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.1745F, 0.0F, 0.0F);
            cube_r8.func_78784_a(31, 24).func_228303_a_(-8.0F, -27.2F, 4.1F, 1.0F, 6.0F, 1.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(7.0F, 26.0F, 0.0F);
            pravruka.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -0.1745F, 0.0F, 0.0F);
            cube_r9.func_78784_a(31, 34).func_228303_a_(-8.0F, -21.7F, -3.5F, 1.0F, 6.0F, 1.0F, 0.0F, false);

            levnoga = new ModelRenderer(this);
            // levnoga holds no boxes itself. Its children use pivot (-4, 14, -1), which combines
            // with (4, 10, 0) to give (0, 24, -1). The x of 4 in their boxes then shifts them back
            // to the leg's side.
            levnoga.func_78793_a(4.0F, 10.0F, 0.0F);


            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-4.0F, 14.0F, -1.0F);
            levnoga.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -0.2618F, 0.0F, 0.0F);
            cube_r10.func_78784_a(70, 53).func_228303_a_(4.0F, -15.0F, -3.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(-4.0F, 14.0F, -1.0F);
            levnoga.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.2618F, 0.0F, 0.0F);
            cube_r11.func_78784_a(70, 65).func_228303_a_(4.0F, -9.5F, 1.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);

            pravnoga = new ModelRenderer(this);
            pravnoga.func_78793_a(-4.0F, 10.0F, 0.0F);


            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(4.0F, 14.0F, -1.0F);
            pravnoga.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -0.2618F, 0.0F, 0.0F);
            cube_r12.func_78784_a(47, 52).func_228303_a_(-5.0F, -15.0F, -3.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(4.0F, 14.0F, -1.0F);
            pravnoga.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.2618F, 0.0F, 0.0F);
            cube_r13.func_78784_a(47, 64).func_228303_a_(-5.0F, -9.5F, 1.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            golova.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            telo.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            levruka.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            pravruka.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            levnoga.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            pravnoga.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Overwrites all three angles rather than adding to them, so it must run before a part is
         * drawn to have any effect.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Converts degrees to radians. For example, a netHeadYaw of 90 becomes 90 / 57.2958,
            // which is about 1.571.
            this.golova.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.golova.field_78795_f = headPitch / (180F / (float)Math.PI);
            // The two legs use the same cosine with opposite signs, so they always swing in
            // opposition. With limbSwing 0 and limbSwingAmount 1, pravnoga gets 1 rad and levnoga
            // gets -1 rad. When limbSwingAmount is 0, the legs hang straight.
            this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Arms swing at 0.6662 times the leg frequency. The +PI phase makes pravruka the
            // negative of levruka: at limbSwing 0 and amount 1 they get -1 and 1 rad.
            this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
       }
    }



    /**
     * registerModels is an instance method, so it is only invoked once an instance of this handler
     * has been registered on an event bus.
     */
    public static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // The factory runs once for each render manager it is given. The 0.5f argument is the
            // shadow size passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(JacksScarecrowEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelPugalo(), 0.5f) {

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Builds a new ResourceLocation on each call; the namespace and path are
                    // fixed.
                    return new ResourceLocation("classic_mmorpg:textures/entities/pugalo.png");
                }

                {
                    // This instance initializer runs after the MobRenderer constructor, so the
                    // layer is added to a renderer whose model is already set.
                    this.func_177094_a(new GlowingLayer<Entity, ModelPugalo>(this));
                }
            }
            );
        }
    }

    /**
     * The type is generic over the entity and model so it can wrap any IEntityRenderer. Here it is
     * created with Entity and ModelPugalo.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>>
            extends LayerRenderer<T, M> {

        public GlowingLayer(final IEntityRenderer<T, M> er) {
            super(er);
        }

        // Renders the glow texture over the model at full block light
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Requests a buffer for a render type built from the second texture, pugalo1.png. The
            // layer's model output therefore goes into a separate batch from the base texture.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/pugalo1.png")));
                        // Redraws the renderer's own model, posed earlier in the frame, using a
                        // constant light value instead of packedLightIn. As a result, the layer's
                        // brightness does not follow the entity's surroundings. It passes no
                        // overlay and a white, fully opaque colour.
                        this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 0xF00000, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f
            );
        }
    }
}
