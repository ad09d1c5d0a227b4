/*
 * Registers, on the client, a renderer for NagaEntity that draws ModelNaga with one fixed texture.
 * ModelNaga builds its part tree once, in its constructor. telo carries six child segments,
 * levruka, pravruka and golova are separate top-level parts, and golova carries three children of
 * its own. func_225597_a_ recomputes the head and arm angles from the entity's motion and view.
 * func_225598_a_ then draws the four top-level parts with the light, overlay and color values it
 * is given. The static addBoxHelper overloads set the part's mirror flag and then add a box.
 */
package branevio.entity.renderer;

import branevio.entity.NagaEntity;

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
public class NagaRenderer {

    public static class ModelRegisterHandler {
        /**
         * registerModels is an instance method, so it runs only after an instance of this handler
         * has been registered with an event bus; without that, no renderer is registered.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of this factory builds a new MobRenderer with its own ModelNaga, and the
            // anonymous subclass supplies the texture.
            RenderingRegistry.registerEntityRenderingHandler(NagaEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new branevio.entity.renderer.NagaRenderer.ModelNaga(),
                        0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("classic_mmorpg:textures/entities/naga.png");
                    }
                };
            });
        }
    }

    /**
     * The constructor fixes every part's offsets and starting angles, and func_225597_a_ changes
     * only golova, pravruka and levruka, so the segments under telo keep their constructor pose.
     */
    public static class ModelNaga extends EntityModel<Entity> {
        private final ModelRenderer telo;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer levruka;
        private final ModelRenderer pravruka;
        private final ModelRenderer golova;
        private final ModelRenderer levuho;
        private final ModelRenderer pravuho;
        /**
         * bone7 is a child of golova rather than telo, so it follows the head's yaw and pitch.
         */
        private final ModelRenderer bone7;

        public ModelNaga() {
            field_78090_t = 64;
            field_78089_u = 64;

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 10.0F, 0.0F);
            // This is the only box in the model added with mirror true. The next call passes false
            // explicitly because the flag stays set on telo after this call.
            addBoxHelper(telo, 36, 0, -4.5F, -13.0F, -5.0F, 9, 7, 5, 0.0F, true);
            addBoxHelper(telo, 38, 12, -4.0F, -6.0F, -5.0F, 8, 5, 5, 0.0F, false);
            addBoxHelper(telo, 42, 22, -3.0F, -1.0F, -5.0F, 6, 5, 5, 0.0F, false);

            // bone through bone6 are handed to telo.func_78792_a and are never passed to
            // func_225598_a_ directly, so they are drawn only through telo.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.0F, -0.5F);
            telo.func_78792_a(bone);
            // 0.0873 rad is about 5°. The later segments use 0.2618 rad (15°) on x and yaws of
            // -0.3491, -0.6109 and -0.1745 rad (-20°, -35°, -10°), all fixed for the model's
            // lifetime.
            setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
            addBoxHelper(bone, 44, 32, -2.5F, 3.4722F, -4.7979F, 5, 5, 5, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.6F, -2.8F);
            telo.func_78792_a(bone2);
            setRotationAngle(bone2, 0.2618F, 0.0F, 0.0F);
            addBoxHelper(bone2, 44, 42, -2.5F, 7.6093F, -3.8037F, 5, 5, 5, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            telo.func_78792_a(bone3);
            addBoxHelper(bone3, 0, 51, -2.5F, 9.0F, -3.2F, 5, 5, 8, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(1.6F, 0.0F, -0.2F);
            telo.func_78792_a(bone4);
            setRotationAngle(bone4, 0.0F, -0.3491F, 0.0F);
            addBoxHelper(bone4, 44, 55, -2.5F, 10.0F, 4.3F, 5, 4, 5, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(7.6F, 0.0F, 3.0F);
            telo.func_78792_a(bone5);
            setRotationAngle(bone5, 0.0F, -0.6109F, 0.0F);
            addBoxHelper(bone5, 0, 40, -7.0F, 10.0F, 9.0F, 5, 4, 7, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(2.7F, 0.0F, 1.4F);
            telo.func_78792_a(bone6);
            setRotationAngle(bone6, 0.0F, -0.1745F, 0.0F);
            // bone6 holds two boxes. The second sits further along z (18.0094 against 12.1216) and
            // is smaller, 3×2×4 against 4×3×6.
            addBoxHelper(bone6, 0, 31, -7.6894F, 11.0F, 12.1216F, 4, 3, 6, 0.0F, false);
            addBoxHelper(bone6, 28, 58, -7.2371F, 12.0F, 18.0094F, 3, 2, 4, 0.0F, false);

            // levruka, pravruka and golova are not attached to telo. Each is drawn on its own in
            // func_225598_a_, so telo's pose does not carry over to them.
            levruka = new ModelRenderer(this);
            levruka.func_78793_a(-4.0F, -1.0F, -2.4F);
            addBoxHelper(levruka, 28, 26, -3.5F, -1.0F, -1.6F, 3, 12, 3, 0.0F, false);

            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(4.0F, -1.0F, -2.5F);
            addBoxHelper(pravruka, 28, 42, 0.5F, -1.0F, -1.5F, 3, 12, 3, 0.0F, false);

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, -3.0F, -3.0F);
            addBoxHelper(golova, 0, 0, -2.5F, -3.0F, -3.0F, 5, 4, 5, 0.0F, false);
            addBoxHelper(golova, 0, 9, -2.0F, -0.8F, -5.0F, 4, 2, 2, 0.0F, false);

            levuho = new ModelRenderer(this);
            // levuho and pravuho hang from golova, so they turn with the head. Their pivots differ
            // in x (5.6 against -11.6) and z (11.1 against 7.7), and their yaws are ±0.5236 rad
            // (±30°).
            levuho.func_78793_a(5.6F, 25.0F, 11.1F);
            golova.func_78792_a(levuho);
            setRotationAngle(levuho, 0.2618F, 0.5236F, 0.0F);
            // A width of 0 makes these ear boxes flat along x.
            addBoxHelper(levuho, 22, 6, 4.0F, -29.0F, -6.0F, 0, 1, 3, 0.0F, false);
            addBoxHelper(levuho, 22, 0, 4.0F, -30.0F, -6.0F, 0, 1, 4, 0.0F, false);

            pravuho = new ModelRenderer(this);
            pravuho.func_78793_a(-11.6F, 25.0F, 7.7F);
            golova.func_78792_a(pravuho);
            setRotationAngle(pravuho, 0.2618F, -0.5236F, 0.0F);
            addBoxHelper(pravuho, 22, 6, 2.9F, -29.0F, -6.0F, 0, 1, 3, 0.0F, false);
            addBoxHelper(pravuho, 22, 0, 2.9F, -30.0F, -6.0F, 0, 1, 4, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(0.0F, 8.0F, -4.9F);
            golova.func_78792_a(bone7);
            // -0.8727 rad is about -50°.
            setRotationAngle(bone7, -0.8727F, 0.0F, 0.0F);
            addBoxHelper(bone7, 0, 13, -1.5F, -8.4854F, -7.1405F, 3, 4, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                float red, float green, float blue, float alpha) {
            // Only these four top-level parts are drawn. A new part must be attached under one of
            // them or get its own call here, or it will not appear.
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the x, y and z angles, in radians, into the three rotation fields. func_225597_a_
         * overwrites the first two of these fields on golova and the arms each time it runs.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958
            // ≈ 1.5708.
            golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            golova.field_78795_f = headPitch / (180F / (float) Math.PI);

            // pravruka's argument differs from levruka's only by the +π term, so the two arms are
            // driven half a period apart. Both values are multiplied by limbSwingAmount, so at an
            // amount of 0 both arms sit at angle 0.
            pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

            levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }

    }

    /**
     * Passes the part's current mirror flag, so the result depends on whatever the last
     * 10-argument call left on that renderer.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int width,
            int height, int depth, float deltaIn) {
        addBoxHelper(renderer, texU, texV, x, y, z, width, height, depth, deltaIn, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int width,
            int height, int depth, float deltaIn, boolean mirrorIn) {
        // The flag is set before the box is added and stays set afterwards.
        renderer.field_78809_i = mirrorIn;
        renderer.func_217178_a("", x, y, z, width, height, depth, deltaIn, texU, texV);
    }
}
