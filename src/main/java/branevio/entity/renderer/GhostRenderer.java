/*
 * Builds and registers the client-side renderer for GhostEntity, made of a box model, a base
 * texture and an extra layer that redraws the same model with a second texture. The handler's
 * registerModels callback gives RenderingRegistry a factory; each renderer that factory creates
 * pairs a Modelprizrak with GlowingLayer. Modelprizrak builds its parts in the constructor through
 * addBoxHelper, then draws them each frame and turns only the head toward the entity's look
 * direction. The mirror flag that addBoxHelper sets is stored on each part and stays set for later
 * boxes on that part.
 */
package branevio.entity.renderer;

import branevio.entity.GhostEntity;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(value = Dist.CLIENT)
public class GhostRenderer {
    /**
     * Has an instance method, not a static one, so an instance of this class must be registered on
     * the event bus before ModelRegistryEvent fires, or no renderer is ever bound to the ghost.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each time it is called it builds a fresh MobRenderer with
            // its own Modelprizrak, passing 0.5f as the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(GhostEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new Modelprizrak(), 0.5f) {
                    {
                        // Runs in the anonymous class's instance initializer, so the layer is
                        // attached to each renderer when it is built and is handed that same
                        // renderer as its parent.
                        this.func_177094_a(new GhostRenderer.GlowingLayer<>(this));
                    }

                    // Ignores the entity argument and always returns the same prizrak.png location
                    // under the classic_mmorpg namespace, allocating a new ResourceLocation on
                    // each call.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("classic_mmorpg:textures/entities/" + "prizrak" + ".png");
                    }
                };
            });
        }
    }

    /**
     * Adds a second pass that draws the parent renderer's model again with the prizrak1 texture,
     * using its own render type instead of the base texture's.
     */
    @OnlyIn(value = Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
                float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/" + "prizrak1" + ".png")));
            // Passes the constant 15728640 instead of packedLightIn, so this pass ignores the
            // light level at the entity, and uses colour factors of 1.0 so the texture is not
            // tinted.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Ghost geometry is built once in the constructor; render draws all five parts in a fixed
     * order, and the animation hook moves only golova.
     */
    public static class Modelprizrak extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer telo;
        private final ModelRenderer levruka;
        private final ModelRenderer pravruka;
        private final ModelRenderer balahon;

        public Modelprizrak() {
            // Set to 128 by 128 before any part is created, so the UV offsets given to
            // addBoxHelper below fall within a 128-pixel-square texture.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            this.golova = new ModelRenderer(this);
            // The pivot is at y 0 and the 8-unit cube spans y -8 to 0 above it, so head yaw and
            // pitch turn the head about its base.
            this.golova.func_78793_a(0.0F, 0.0F, 2.0F);
            GhostRenderer.addBoxHelper(this.golova, 44, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

            this.telo = new ModelRenderer(this);
            this.telo.func_78793_a(0.0F, 10.0F, 0.0F);
            // The only box built with mirror true; the flag stays on telo, but no further box is
            // added to it.
            GhostRenderer.addBoxHelper(this.telo, 47, 18, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, true);

            this.levruka = new ModelRenderer(this);
            this.levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
            // 0.0873 radians is about 5 degrees, so this arm is turned slightly about the y axis.
            this.setRotationAngle(this.levruka, 0.0F, -0.0873F, 0.0F);
            GhostRenderer.addBoxHelper(this.levruka, 13, 18, -4.0F, -2.0F, -9.0F, 4, 4, 12, 0.0F, false);
            // Zero-width flat strips 3 units tall hang below the arm (y 2 to 5) along both side
            // edges, at x 0 and x -4, matching the arm's 4-unit width.
            GhostRenderer.addBoxHelper(this.levruka, 17, 54, 0.0F, 2.0F, -9.0F, 0, 3, 12, 0.0F, false);
            GhostRenderer.addBoxHelper(this.levruka, 17, 37, -4.0F, 2.0F, -9.0F, 0, 3, 12, 0.0F, false);

            this.pravruka = new ModelRenderer(this);
            this.pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
            this.setRotationAngle(this.pravruka, 0.0873F, 0.0873F, 0.0F);
            GhostRenderer.addBoxHelper(this.pravruka, 73, 18, 0.0F, -2.0F, -10.0F, 4, 4, 12, 0.0F, false);
            GhostRenderer.addBoxHelper(this.pravruka, 77, 36, 4.0F, 2.0F, -10.0F, 0, 3, 12, 0.0F, false);
            GhostRenderer.addBoxHelper(this.pravruka, 77, 53, 0.0F, 2.0F, -10.0F, 0, 3, 12, 0.0F, false);

            this.balahon = new ModelRenderer(this);
            this.balahon.func_78793_a(0.0F, 24.0F, 0.0F);
            // The four zero-thickness panels form an open ring 8 wide and 4 deep, the same
            // footprint as the 8x4 body; with the pivot at 24, y -12 to -5 places them at model y
            // 12 to 19.
            GhostRenderer.addBoxHelper(this.balahon, 51, 38, -4.0F, -12.0F, 0.0F, 8, 7, 0, 0.0F, false);
            GhostRenderer.addBoxHelper(this.balahon, 49, 56, -4.0F, -12.0F, 0.0F, 0, 7, 4, 0.0F, false);
            GhostRenderer.addBoxHelper(this.balahon, 51, 47, -4.0F, -12.0F, 4.0F, 8, 7, 0, 0.0F, false);
            GhostRenderer.addBoxHelper(this.balahon, 59, 56, 4.0F, -12.0F, 0.0F, 0, 7, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.golova.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.telo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.levruka.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.pravruka.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.balahon.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                float headPitch) {
            // Dividing by 180/π turns degrees into radians; a netHeadYaw of 90 gives about 1.5708.
            this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }

    /**
     * Reuses the mirror flag already stored on the part, so the result depends on whichever flag
     * was last set on that same part.
     */
    @OnlyIn(value = Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(value = Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
            boolean mirror) {
        // The flag is assigned before the box call, so this box is built with the requested flag.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
