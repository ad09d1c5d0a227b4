/*
 * Builds a hollow, box-framed model for MoxiraEntity and registers a MobRenderer for it, with a
 * second pass that redraws the same model using another texture. ModelMoxira's constructor builds
 * its parts with func_78784_a chained into func_228303_a_, mostly as zero-thickness planes.
 * func_225597_a_ turns golova from the look angles and swings the four noga parts about their z
 * angle. GlowingLayer is attached in the anonymous renderer's initializer, so every renderer the
 * factory makes carries the extra pass.
 */
package branevio.entity.renderer;

import branevio.entity.MoxiraEntity;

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
public class MoxiraRenderer {
    public static class ModelMoxira extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer telo;
        private final ModelRenderer noga1;
        private final ModelRenderer noga2;
        private final ModelRenderer noga3;
        private final ModelRenderer noga4;

        public ModelMoxira() {
            // Both values are set to 128 before any part is created. This model calls func_78784_a
            // and func_228303_a_ directly rather than through an addBoxHelper, passing false for
            // mirror on each box.
            field_78090_t = 128;
            field_78089_u = 128;

            golova = new ModelRenderer(this);
            // golova's 10-unit cube is centred on its rotation point, spanning -5 to 5 on each
            // axis, so turning the head spins it about its own centre. That puts the head at y -12
            // to -2, inside telo's frame and just under its top slab, which spans 24 - 38 = -14 to
            // -12.
            golova.func_78793_a(0.0F, -7.0F, 0.0F);
            golova.func_78784_a(28, 16).func_228303_a_(-5.0F, -5.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 24.0F, 0.0F);
            // The first box is a 14 by 2 by 14 slab. The next four each have one zero size and
            // form the four walls below it, at x -7, z 7, x 7 and z -7. Each wall is 16 high,
            // running from y -36 to -20.
            telo.func_78784_a(0, 0).func_228303_a_(-7.0F, -38.0F, -7.0F, 14.0F, 2.0F, 14.0F, 0.0F, false);
            telo.func_78784_a(28, 22).func_228303_a_(-7.0F, -36.0F, -7.0F, 0.0F, 16.0F, 14.0F, 0.0F, false);
            telo.func_78784_a(56, 0).func_228303_a_(-7.0F, -36.0F, 7.0F, 14.0F, 16.0F, 0.0F, 0.0F, false);
            telo.func_78784_a(28, 38).func_228303_a_(7.0F, -36.0F, -7.0F, 0.0F, 16.0F, 14.0F, 0.0F, false);
            telo.func_78784_a(56, 56).func_228303_a_(-7.0F, -36.0F, -7.0F, 14.0F, 16.0F, 0.0F, 0.0F, false);

            noga1 = new ModelRenderer(this);
            // telo's walls end at y 24 - 20 = 4, exactly where each noga's 20-high plane begins.
            // noga1 to noga4 sit at x 7, z -7, z 7 and x -7, so each plane continues one wall
            // downward.
            noga1.func_78793_a(7.0F, 4.0F, 0.0F);
            noga1.func_78784_a(0, 22).func_228303_a_(0.0F, 0.0F, -7.0F, 0.0F, 20.0F, 14.0F, 0.0F, false);

            noga2 = new ModelRenderer(this);
            noga2.func_78793_a(0.0F, 4.0F, -7.0F);
            noga2.func_78784_a(56, 36).func_228303_a_(-7.0F, 0.0F, 0.0F, 14.0F, 20.0F, 0.0F, 0.0F, false);

            noga3 = new ModelRenderer(this);
            noga3.func_78793_a(0.0F, 4.0F, 7.0F);
            noga3.func_78784_a(0, 56).func_228303_a_(-7.0F, 0.0F, 0.0F, 14.0F, 20.0F, 0.0F, 0.0F, false);

            noga4 = new ModelRenderer(this);
            noga4.func_78793_a(-7.0F, 4.0F, 0.0F);
            noga4.func_78784_a(0, 2).func_228303_a_(0.0F, 0.0F, -7.0F, 0.0F, 20.0F, 14.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // All six parts are top-level and drawn with the same arguments. GlowingLayer later
            // draws them again through func_215332_c.
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            noga1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            noga2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            noga3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            noga4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The look angles are turned from degrees into radians by dividing by 57.295776, so a
            // headPitch of 30 gives about 0.524.
            this.golova.field_78796_g = netHeadYaw / 57.295776F;
            this.golova.field_78795_f = headPitch / 57.295776F;
            // The legs turn about field_78808_h, the z angle that setRotationAngle writes. noga1
            // and noga2 use the factor 0.6662, with noga2 offset by π. noga3 and noga4 use 1.0
            // with opposite signs, so those two always hold equal and opposite angles. With
            // limbSwingAmount 0, all four are 0.
            this.noga1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.noga2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.noga3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.noga4.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(MoxiraEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelMoxira(), 0.5f) {
                {
                    // This runs in the instance initializer of the anonymous MobRenderer, so every
                    // renderer built by the factory gets its own GlowingLayer, created with that
                    // renderer.
                    this.func_177094_a(new GlowingLayer<>(this));
                }
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The base pass uses moxira.png for every entity; the second pass picks its
                    // own texture inside GlowingLayer.
                    return new ResourceLocation("classic_mmorpg:textures/entities/moxira.png");
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>>
            extends LayerRenderer<T, M> {
        /**
         * The renderer passed in goes to LayerRenderer's constructor, and func_215332_c in
         * func_225628_a_ reads from it.
         */
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each call builds a new ResourceLocation for moxira1.png and draws into the buffer
            // that bufferIn returns for that RenderType, which is separate from the base texture's
            // buffer.
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/moxira1.png")));
            // Draws with a constant light value instead of packedLightIn, with white colour and
            // full alpha. No angles are set here, so the parts keep whatever func_225597_a_ last
            // gave them. entitylivingbaseIn and the swing and look arguments go unused.
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
