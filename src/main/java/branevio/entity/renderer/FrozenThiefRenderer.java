/*
 * Supplies the client-side renderer and six-part box model for FrozenThiefEntity, following the
 * same pattern as the spider renderer. registerModels registers a factory that wraps a new
 * Modelbandit in an anonymous MobRenderer with one fixed texture. Modelbandit builds its parts
 * once through this file's own copy of addBoxHelper and passes all six to func_228309_a_ when
 * drawn. func_225597_a_ swings levnoga, pravnoga, levruka and pravruka in the x slot and turns
 * golova from the look angles.
 */
package branevio.entity.renderer;

import branevio.entity.FrozenThiefEntity;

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
public class FrozenThiefRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(FrozenThiefEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelbandit(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The entity argument is ignored, so every instance shares icebandit.png.
                        return new ResourceLocation("classic_mmorpg:textures/entities/icebandit.png");
                    }
                };
            });
        }

    }

    public static class Modelbandit extends EntityModel<Entity> {
        private final ModelRenderer levnoga;
        private final ModelRenderer pravnoga;
        private final ModelRenderer telo;
        private final ModelRenderer levruka;
        private final ModelRenderer pravruka;
        private final ModelRenderer golova;

        public Modelbandit() {
            field_78090_t = 64;
            field_78089_u = 64;

            // The two nogas are offset (±2, 12, 2) with boxes from -2 to 2 in x and z, so levnoga
            // covers x -4 to 0, z 0 to 4 and y 12 to 24.
            levnoga = new ModelRenderer(this);
            levnoga.func_78793_a(-2.0F, 12.0F, 2.0F);
            addBoxHelper(levnoga, 14, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            pravnoga = new ModelRenderer(this);
            pravnoga.func_78793_a(2.0F, 12.0F, 2.0F);
            addBoxHelper(pravnoga, 33, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 10.0F, 0.0F);
            // telo is the only box added with mirror true; the flag stays set on telo afterwards
            // and touches no other part.
            addBoxHelper(telo, 37, 0, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, true);

            levruka = new ModelRenderer(this);
            // levruka is offset z = 1 with its box starting at z = -1, and pravruka z = 2 with its
            // box starting at -2; both sum to z 0 to 4, matching telo and the nogas.
            levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
            addBoxHelper(levruka, 13, 25, -4.0F, -2.0F, -1.0F, 4, 12, 4, 0.0F, false);

            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
            addBoxHelper(pravruka, 32, 25, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, 0.0F, 2.0F);
            // golova's box spans z -4 to 4 around offset 2, so -2 to 6, reaching 2 past telo on
            // each side.
            addBoxHelper(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
        }

        /**
         * No part has children, so these six calls are the whole set passed to func_228309_a_.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha) {
            levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Maps x, y and z to field_78795_f, field_78796_g and field_78808_h; func_225597_a_ drives
         * the x slot for the four swinging parts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                                   float headPitch) {
            // levnoga and pravnoga always get equal and opposite values from the same limbSwing ×
            // 1.0 term, while pravruka's argument is shifted by π from levruka's; limbSwingAmount
            // 0 returns all four to 0.
            this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Degrees become radians here: headPitch 30 gives 30 / 57.2958 ≈ 0.524.
            this.golova.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
            this.golova.field_78795_f = (headPitch / (180F / (float) Math.PI));
            this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
            int dz, float delta) {
        // Ten-argument form inherits the renderer's current field_78809_i, so after telo's box any
        // further telo box added this way would also get mirror true.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
            int dz, float delta, boolean mirror) {
        // The flag is set before func_217178_a runs and is left set for any later call on the same
        // renderer.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
