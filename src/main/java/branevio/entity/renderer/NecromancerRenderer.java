/*
 * Registers, on the client, a renderer for NecromancerEntity that draws ModelNecromant with a
 * single fixed texture. The constructor builds six top-level parts: two legs, telo, two arms and
 * golova. levruka has no box of its own and holds all its geometry in the child palka3_r1, while
 * pravruka carries four tilted children. func_225597_a_ sets the leg, arm and head angles from the
 * entity's motion and view. func_225598_a_ then draws the six top-level parts, and the children
 * are reached only through their parents. The addBoxHelper pair repeats the one in NagaRenderer.
 */
package branevio.entity.renderer;

import branevio.entity.NecromancerEntity;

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
public class NecromancerRenderer {

    public static class ModelRegisterHandler {
        /**
         * Uses the same pattern as the naga handler: it takes effect only once an instance is
         * registered with an event bus, and each renderer gets a fresh ModelNecromant.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(NecromancerEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new branevio.entity.renderer.NecromancerRenderer.ModelNecromant(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("classic_mmorpg:textures/entities/necromant.png");
                    }
                };
            });
        }
    }

    public static class ModelNecromant extends EntityModel<Entity> {
        private final ModelRenderer levnoga;
        private final ModelRenderer pravnoga;
        private final ModelRenderer telo;
        private final ModelRenderer levruka;
        private final ModelRenderer palka3_r1;
        private final ModelRenderer pravruka;
        private final ModelRenderer pravruka2_r1;
        private final ModelRenderer pravruka1_r1;
        private final ModelRenderer kniga2_r1;
        private final ModelRenderer kniga1_r1;
        private final ModelRenderer golova;

        public ModelNecromant() {
            field_78090_t = 128;
            field_78089_u = 128;

            levnoga = new ModelRenderer(this);
            levnoga.func_78793_a(-2.0F, 18.0F, -1.0F);
            addBoxHelper(levnoga, 13, 54, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);

            pravnoga = new ModelRenderer(this);
            pravnoga.func_78793_a(2.0F, 18.0F, -1.0F);
            addBoxHelper(pravnoga, 33, 54, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 10.0F, 0.0F);
            // This is the only box here added with mirror true; every other box passes false.
            addBoxHelper(telo, 37, 0, -4.0F, -11.0F, -3.5F, 8, 19, 5, 0.0F, true);

            levruka = new ModelRenderer(this);
            // levruka gets no box itself. Its x angle, set in func_225597_a_, applies to palka3_r1
            // and its four boxes because they are attached under it.
            levruka.func_78793_a(-4.0F, 2.0F, -1.0F);


            palka3_r1 = new ModelRenderer(this);
            palka3_r1.func_78793_a(4.0F, 26.0F, 4.0F);
            levruka.func_78792_a(palka3_r1);
            setRotationAngle(palka3_r1, 0.0873F, 0.0F, 0.0F);
            // The four boxes share one tilt of 0.0873 rad (about 5°), so they keep fixed positions
            // relative to one another.
            addBoxHelper(palka3_r1, 99, 16, -7.0F, -37.5F, -12.0F, 3, 3, 3, 0.0F, false);
            addBoxHelper(palka3_r1, 101, 24, -6.5F, -34.0F, -11.5F, 2, 1, 2, 0.0F, false);
            addBoxHelper(palka3_r1, 103, 29, -6.0F, -33.0F, -11.0F, 1, 28, 1, 0.0F, false);
            addBoxHelper(palka3_r1, 0, 26, -8.0F, -29.0F, -12.0F, 4, 4, 12, 0.0F, false);

            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(4.0F, 2.0F, -1.0F);
            // pravruka2_r1, pravruka1_r1, kniga2_r1 and kniga1_r1 all hang from pravruka, each
            // with a fixed angle: -0.2618 and 0.0436 rad on x, and ±0.0873 rad on z for the two
            // kniga parts.
            pravruka2_r1 = new ModelRenderer(this);
            pravruka2_r1.func_78793_a(-3.0F, 26.0F, 4.0F);
            pravruka.func_78792_a(pravruka2_r1);
            setRotationAngle(pravruka2_r1, -0.2618F, 0.0F, 0.0F);
            addBoxHelper(pravruka2_r1, 43, 26, 3.0F, -26.5F, -13.0F, 4, 8, 4, 0.0F, false);

            pravruka1_r1 = new ModelRenderer(this);
            pravruka1_r1.func_78793_a(-3.0F, 26.0F, 4.0F);
            pravruka.func_78792_a(pravruka1_r1);
            setRotationAngle(pravruka1_r1, 0.0436F, 0.0F, 0.0F);
            addBoxHelper(pravruka1_r1, 42, 39, 3.0F, -24.4F, -11.0F, 4, 4, 8, 0.0F, false);

            kniga2_r1 = new ModelRenderer(this);
            // The pivot y here is 26.1, against 26.0 for the other pravruka children.
            kniga2_r1.func_78793_a(-3.0F, 26.1F, 4.0F);
            pravruka.func_78792_a(kniga2_r1);
            setRotationAngle(kniga2_r1, 0.0F, 0.0F, 0.0873F);
            addBoxHelper(kniga2_r1, 69, 39, -1.0F, -25.6F, -14.8F, 4, 1, 6, 0.0F, false);

            kniga1_r1 = new ModelRenderer(this);
            kniga1_r1.func_78793_a(-3.0F, 26.1F, 4.0F);
            pravruka.func_78792_a(kniga1_r1);
            setRotationAngle(kniga1_r1, 0.0F, 0.0F, -0.0873F);
            addBoxHelper(kniga1_r1, 69, 46, 7.4F, -24.7F, -14.8F, 4, 1, 6, 0.0F, false);

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, -1.0F, -1.0F);
            addBoxHelper(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The six top-level parts are drawn in this order. The children of levruka and
            // pravruka have no call of their own and appear only through their parents' calls.
            levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The `* 1.0F` factors leave the values unchanged. levnoga always gets the exact
            // negative of pravnoga: a func_76134_b result of 0.5 at an amount of 0.8 gives 0.4 and
            // -0.4. The legs use factor 1.0 where the arms use 0.6662, so their argument grows
            // faster for the same limbSwing.
            pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

            // The arms use the same formula as the naga: the +π term puts pravruka half a period
            // from levruka, and both are zero when limbSwingAmount is zero.
            pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

            // Degrees become radians here: a headPitch of -45 gives about -0.7854.
            golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            golova.field_78795_f = headPitch / (180F / (float) Math.PI);

            levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }

    }

    /**
     * This is a separate copy of NagaRenderer.addBoxHelper, so a change to one pair does not reach
     * the other.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int width,
                                    int height, int depth, float deltaIn){
        addBoxHelper(renderer, texU, texV, x, y, z, width, height, depth, deltaIn, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int width,
                                    int height, int depth, float deltaIn, boolean mirrorIn){
        // The mirror flag stays on the renderer after this call, so the 9-argument overload
        // inherits it.
        renderer.field_78809_i = mirrorIn;
        renderer.func_217178_a("", x, y, z, width, height, depth, deltaIn, texU, texV);
    }
}
