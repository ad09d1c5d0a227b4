/*
 * Builds a posable block model for MerchantTravelerEntity and registers a renderer that draws it
 * with one fixed texture. ModelTorgovec's constructor creates each ModelRenderer, places it with
 * func_78793_a and attaches boxes through addBoxHelper. func_225597_a_ then writes per-frame
 * angles into those same parts, and func_225598_a_ draws the seven top-level parts in turn. When
 * registerModels receives a ModelRegistryEvent, ModelRegisterHandler gives RenderingRegistry a
 * factory that wraps a fresh ModelTorgovec in a MobRenderer.
 */
package branevio.entity.renderer;

import branevio.entity.MerchantTravelerEntity;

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
public class MerchantTravelerRenderer {
    public static class ModelTorgovec extends EntityModel<Entity> {
        private final ModelRenderer levnoga;
        private final ModelRenderer pravnoga;
        private final ModelRenderer telo;
        private final ModelRenderer levruka;
        private final ModelRenderer levruka_r1;
        private final ModelRenderer pravruka;
        private final ModelRenderer golova;
        private final ModelRenderer sumka;

        public ModelTorgovec() {
            // Both values are set to 128 before any ModelRenderer is created from this model. The
            // texture offsets used below, up to 124 on the first axis, stay inside that range.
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
            // Only telo passes true for mirror. addBoxHelper leaves the flag set on telo, so any
            // box later added to telo through the ten-argument overload would also be mirrored.
            addBoxHelper(telo, 37, 0, -4.0F, -11.0F, -3.5F, 8, 19, 5, 0.0F, true);

            levruka = new ModelRenderer(this);
            levruka.func_78793_a(-4.0F, 2.0F, -1.0F);
            addBoxHelper(levruka, 124, 0, -2.0F, -5.0F, -10.0F, 1, 27, 1, 0.0F, false);

            levruka_r1 = new ModelRenderer(this);
            levruka_r1.func_78793_a(4.0F, 26.0F, 4.0F);
            // levruka_r1 is attached under levruka and is never drawn directly in func_225598_a_,
            // so it is drawn only by way of levruka and moves with it.
            levruka.func_78792_a(levruka_r1);
            // This is a fixed tilt of 0.1745 radians, about 10 degrees, in the same units
            // func_225597_a_ gets by dividing degrees by 57.295776. The animation never writes
            // levruka_r1's angles, so this tilt stays.
            setRotationAngle(levruka_r1, 0.1745F, 0.0F, 0.0F);
            addBoxHelper(levruka_r1, 0, 25, -8.0F, -29.0F, -10.0F, 4, 4, 12, 0.0F, false);

            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(4.0F, 2.0F, -1.0F);
            addBoxHelper(pravruka, 49, 26, 0.0F, -3.0F, -2.0F, 4, 12, 4, 0.0F, false);

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, -1.0F, -1.0F);
            addBoxHelper(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
            // This second golova box has depth 0, making it a flat 6 by 5 plane that hangs from y
            // 0 to 5, just below the 8 by 8 by 8 cube.
            addBoxHelper(golova, 0, 18, -3.0F, 0.0F, -4.0F, 6, 5, 0, 0.0F, false);

            sumka = new ModelRenderer(this);
            sumka.func_78793_a(0.0F, 24.0F, 0.0F);
            // sumka's main box starts at z 1.5, exactly where telo's box ends (z -3.5 plus depth
            // 5), so the two sit back to back.
            addBoxHelper(sumka, 78, 0, -4.0F, -24.0F, 1.5F, 8, 10, 5, 0.0F, false);
            addBoxHelper(sumka, 108, 4, -5.0F, -19.0F, 2.5F, 1, 4, 3, 0.0F, false);
            addBoxHelper(sumka, 67, 4, 4.0F, -19.0F, 2.5F, 1, 4, 3, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Each top-level part receives the same stack, buffer, light, overlay and colour.
            // levruka_r1 is not listed because it hangs under levruka.
            levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            sumka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. The constructor
         * uses it only for levruka_r1's fixed tilt.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // pravnoga and levnoga take the same func_76134_b(limbSwing) value scaled by
            // limbSwingAmount, but with opposite signs, so one leg's angle always mirrors the
            // other's. With limbSwingAmount 0 both are 0.
            pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arms use the factor 0.6662 on limbSwing. pravruka also adds 3.1415927 (π) to the
            // argument, so its input is offset by π from levruka's, which is set below.
            pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            // Dividing by 57.295776, the number of degrees in one radian, turns the degree inputs
            // into radians: a netHeadYaw of 90 becomes about 1.5708.
            golova.field_78796_g = netHeadYaw / 57.295776F;
            golova.field_78795_f = headPitch / 57.295776F;
            // This writes levruka's own angle only; levruka_r1 keeps the tilt set in the
            // constructor.
            levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    public static class ModelRegisterHandler {
        /**
         * registerModels is not static, so it runs only once an instance of ModelRegisterHandler
         * is registered with an event bus.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a new ModelTorgovec each time RenderingRegistry calls it, and
            // MobRenderer receives 0.5f as its shadow size.
            RenderingRegistry.registerEntityRenderingHandler(MerchantTravelerEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelTorgovec(), 0.5f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The entity argument is ignored, so every instance shares torgovec.png in the
                    // classic_mmorpg namespace.
                    return new ResourceLocation("classic_mmorpg:textures/entities/torgovec.png");
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is written before func_217178_a so that the box being added sees it, and it
        // stays on the renderer afterwards.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the renderer's current field_78809_i back in, so the mirror setting left by the
        // last call on this renderer carries over unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }
}
