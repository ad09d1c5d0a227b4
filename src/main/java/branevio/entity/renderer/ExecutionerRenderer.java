/*
 * Draws the executioner mob on the client, following the same pattern as the Ent renderer. A
 * subscribed ModelRegisterHandler registers a factory that pairs a new ModelPalach with a fixed
 * texture. ModelPalach builds twelve parts once in its constructor through the addBoxHelper
 * overloads, then on each frame func_225597_a_ sets the head and limb angles and func_225598_a_
 * draws the six root parts. The weapons and golova2 parts are drawn only through the arm they are
 * attached to.
 */
package branevio.entity.renderer;

import branevio.entity.ExecutionerEntity;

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
public class ExecutionerRenderer{

    /**
     * registerModels is an instance method, so it runs only after an instance of this handler has
     * been registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call to the factory builds a MobRenderer with its own ModelPalach; 0.5f is
            // passed as MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(ExecutionerEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelPalach(), 0.5f) {
                    // The entity is ignored, so every executioner uses palach.png, with a new
                    // ResourceLocation created on each call.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("classic_mmorpg:textures/entities/palach.png");
                    }
                };
            });
        }
    }

    /**
     * Of the twelve parts, only golova, telo, levruka, pravruka, levnoga and pravnoga are drawn
     * directly; the rest hang on golova or an arm.
     */
    public static class ModelPalach extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer golova_r1;
        private final ModelRenderer golova_r2;
        private final ModelRenderer golova_r3;
        private final ModelRenderer golova_r4;
        private final ModelRenderer telo;
        private final ModelRenderer levruka;
        private final ModelRenderer weapons;
        private final ModelRenderer pravruka;
        private final ModelRenderer golova2;
        private final ModelRenderer levnoga;
        private final ModelRenderer pravnoga;

        public ModelPalach() {
            // Set before the first new ModelRenderer(this), so every part is built after these
            // values are in place.
            field_78090_t = 128;
            field_78089_u = 128;

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, -4.0F, 2.0F);
            // The 8 by 8 by 8 box spans -4 to 4 on each axis; the 7 by 1 by 7 box above it spans y
            // -9 to -8 and meets the top of the first box exactly.
            addBoxHelper(golova, 0, 16, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
            addBoxHelper(golova, 24, 0, -3.5F, -9.0F, -3.5F, 7, 1, 7, 0.0F, false);

            golova_r1 = new ModelRenderer(this);
            // golova_r1 to golova_r4 all share the point (1, 23, -3) on golova and differ only in
            // their fixed angles; func_225597_a_ never writes these angles.
            golova_r1.func_78793_a(1.0F, 23.0F, -3.0F);
            golova.func_78792_a(golova_r1);
            setRotationAngle(golova_r1, 0.0F, 0.0873F, 0.0F);
            addBoxHelper(golova_r1, 0, 0, -0.4F, -31.9F, 9.2F, 2, 2, 2, 0.0F, false);

            golova_r2 = new ModelRenderer(this);
            golova_r2.func_78793_a(1.0F, 23.0F, -3.0F);
            golova.func_78792_a(golova_r2);
            // -0.1745, -0.0873 and -0.0436 are about 10, 5 and 2.5 degrees in the same radian
            // units that func_225597_a_ uses for the head.
            setRotationAngle(golova_r2, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(golova_r2, 0, 32, -0.5F, -34.5F, 2.7F, 3, 2, 2, 0.0F, false);

            golova_r3 = new ModelRenderer(this);
            golova_r3.func_78793_a(1.0F, 23.0F, -3.0F);
            golova.func_78792_a(golova_r3);
            setRotationAngle(golova_r3, -0.0873F, 0.0F, 0.0F);
            addBoxHelper(golova_r3, 32, 22, -2.5F, -34.2F, 3.7F, 5, 2, 2, 0.0F, false);

            golova_r4 = new ModelRenderer(this);
            golova_r4.func_78793_a(1.0F, 23.0F, -3.0F);
            golova.func_78792_a(golova_r4);
            setRotationAngle(golova_r4, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(golova_r4, 46, 2, -3.5F, -34.0F, -0.9F, 6, 2, 6, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 10.0F, 0.0F);
            // The two boxes stack into one torso: the upper box runs from y -14 to -8 (-14+6), and
            // the lower one from -8 to 2 (-8+10).
            addBoxHelper(telo, 27, 27, -5.0F, -8.0F, -0.5F, 10, 10, 5, 0.0F, false);
            addBoxHelper(telo, 26, 10, -5.0F, -14.0F, -1.0F, 10, 6, 6, 0.0F, false);

            levruka = new ModelRenderer(this);
            // With the point at x -5 and the box from x -4, 4 wide, this arm covers x -4 to 0
            // relative to its own point.
            levruka.func_78793_a(-5.0F, -2.0F, 2.0F);
            addBoxHelper(levruka, 38, 42, -4.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false);

            weapons = new ModelRenderer(this);
            weapons.func_78793_a(1.0F, 4.0F, -1.0F);
            // weapons is drawn only through levruka; all of its boxes are 1 wide at x -3, and the
            // long shaft runs from z -8 to 4 (-8+12).
            levruka.func_78792_a(weapons);
            addBoxHelper(weapons, 0, 4, -3.0F, 6.0F, -15.0F, 1, 1, 1, 0.0F, false);
            addBoxHelper(weapons, 0, 32, -3.0F, 6.0F, -8.0F, 1, 1, 12, 0.0F, false);
            addBoxHelper(weapons, 52, 16, -3.0F, 3.0F, -14.0F, 1, 7, 6, 0.0F, false);
            addBoxHelper(weapons, 47, 54, -3.0F, 2.0F, -14.5F, 1, 1, 7, 0.0F, false);
            addBoxHelper(weapons, 9, 54, -3.0F, 10.0F, -14.5F, 1, 1, 7, 0.0F, false);

            pravruka = new ModelRenderer(this);
            // pravruka mirrors levruka, with the point at x 5 and the box at x 0 to 4, because the
            // offsets are written out by hand rather than through the mirror flag.
            pravruka.func_78793_a(5.0F, -2.0F, 2.0F);
            addBoxHelper(pravruka, 22, 42, 0.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false);

            golova2 = new ModelRenderer(this);
            // golova2 sits at pravruka's own origin, and its box starts at y 12, exactly where
            // pravruka's 13-tall box ends (-1+13).
            golova2.func_78793_a(0.0F, 0.0F, 0.0F);
            pravruka.func_78792_a(golova2);
            addBoxHelper(golova2, 0, 0, -1.0F, 12.0F, -4.0F, 8, 8, 8, 0.0F, false);

            levnoga = new ModelRenderer(this);
            // The two legs share the same box and differ only in the x of their point (-3 or 3)
            // and their texture offset.
            levnoga.func_78793_a(-3.0F, 11.0F, 2.0F);
            addBoxHelper(levnoga, 54, 38, -2.0F, 1.0F, -2.0F, 4, 12, 4, 0.0F, false);

            pravnoga = new ModelRenderer(this);
            pravnoga.func_78793_a(3.0F, 11.0F, 2.0F);
            addBoxHelper(pravnoga, 0, 45, -2.0F, 1.0F, -2.0F, 4, 12, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The roots are drawn in a fixed order with the colour and alpha unchanged; the
            // attached parts are drawn only through their parents.
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Replaces all three angles on the part at once, so an axis passed as 0 clears any earlier
         * value.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each statement writes a different field of a different part or axis, so the assignments
         * can be reordered safely.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The legs are mirror images: at limbSwing 0 with amount 1, pravnoga gets 1 and
            // levnoga gets -1, and both are 0 when limbSwingAmount is 0.
            this.pravnoga.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
            // 57.295776 is 180/π, so a headPitch of 45 degrees becomes about 0.785 radians.
            this.golova.field_78796_g = netHeadYaw / 57.295776F;
            this.golova.field_78795_f = headPitch / 57.295776F;
            // The added π makes pravruka exactly opposite to levruka; both use rate 0.6662, slower
            // than the legs' 1.0.
            this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.levnoga.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1F) * limbSwingAmount;
            this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

        }
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Re-passing field_78809_i keeps the renderer's current mirror flag.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirrorIn)
    {
        // Mirroring applies to the box added next.
        renderer.field_78809_i = mirrorIn;
        renderer.func_217178_a( "", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
