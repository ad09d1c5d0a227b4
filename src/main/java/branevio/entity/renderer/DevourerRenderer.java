/*
 * Defines and registers how the Devourer entity is drawn on the client. When a ModelRegistryEvent
 * fires, the handler registers a factory that builds a MobRenderer around a new ModelDevourer and
 * a fixed texture. The model builds its box parts once in its constructor. Each frame it writes
 * the tail's yaw from the walk animation values and then draws every root part with the caller's
 * matrix stack and buffer.
 */
package branevio.entity.renderer;

import branevio.entity.DevourerEntity;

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
public class DevourerRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that receives the render manager; each call creates a new
            // renderer with its own ModelDevourer and a shadow radius of 0.5.
            RenderingRegistry.registerEntityRenderingHandler(DevourerEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelDevourer(), 0.5f) {
                    // Returns the same texture path whatever entity is passed, so every Devourer
                    // shares one skin laid out for the 128 by 128 sheet the model declares.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("classic_mmorpg:textures/entities/devourer.png");
                    }
                };
            });
        }
    }

    /**
     * The part fields are final and are built only in the constructor; later code changes only
     * their rotation fields, never the boxes.
     */
    public static class ModelDevourer extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer telogolova;
        private final ModelRenderer telo;
        private final ModelRenderer telohvost;
        private final ModelRenderer hvost;

        public ModelDevourer() {
            // Sets the texture sheet size to 128 by 128; each texture offset pair below is a pixel
            // position on this sheet, so a different-sized image would misalign every box.
            field_78090_t = 128;
            field_78089_u = 128;

            golova = new ModelRenderer(this);
            // Box coordinates on each part are relative to its pivot, so this pivot at z -8 puts
            // the box spanning z -13 to -7 at absolute z -21 to -15.
            golova.func_78793_a(0.0F, 24.0F, -8.0F);
            golova.func_78784_a(44, 18).func_228303_a_(-7.0F, -14.0F, -13.0F, 14.0F, 14.0F, 6.0F, 0.0F, false);
            golova.func_78784_a(18, 62).func_228303_a_(-7.0F, -14.0F, -14.0F, 14.0F, 2.0F, 1.0F, 0.0F, false);
            // Boxes with a zero size along one axis, like the depth of 0 here, come out as flat
            // planes rather than solids.
            golova.func_78784_a(48, 16).func_228303_a_(-5.0F, -12.0F, -14.0F, 10.0F, 2.0F, 0.0F, 0.0F, false);
            golova.func_78784_a(44, 38).func_228303_a_(-5.0F, -4.0F, -14.0F, 10.0F, 2.0F, 0.0F, 0.0F, false);
            golova.func_78784_a(48, 13).func_228303_a_(-7.0F, -2.0F, -14.0F, 14.0F, 2.0F, 1.0F, 0.0F, false);
            golova.func_78784_a(24, 65).func_228303_a_(5.0F, -12.0F, -14.0F, 2.0F, 10.0F, 1.0F, 0.0F, false);
            golova.func_78784_a(32, 46).func_228303_a_(-7.0F, -12.0F, -14.0F, 2.0F, 10.0F, 1.0F, 0.0F, false);

            // The pivot is relative to golova, which puts it at absolute (0, 24, -14); the
            // rotation of 0.0436 radians (about 2.5 degrees) about Y is mirrored by -0.0436 on
            // cube_r2.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, -6.0F);
            // Once attached as a child, this part is drawn whenever golova is drawn and inherits
            // golova's transform, which is why the render method never calls it directly.
            golova.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.0436F, 0.0F);
            cube_r1.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -8.0F, 2.0F, 6.0F, 0.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, -6.0F);
            golova.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, -0.0436F, 0.0F);
            cube_r2.func_78784_a(4, 0).func_228303_a_(3.0F, -10.0F, -8.0F, 2.0F, 6.0F, 0.0F, 0.0F, false);

            telogolova = new ModelRenderer(this);
            telogolova.func_78793_a(0.0F, 24.0F, 0.0F);
            telogolova.func_78784_a(38, 40).func_228303_a_(-8.0F, -16.0F, -15.0F, 16.0F, 16.0F, 6.0F, 0.0F, false);
            telogolova.func_78784_a(0, 0).func_228303_a_(-7.0F, -14.0F, -9.0F, 14.0F, 14.0F, 10.0F, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 24.0F, 0.0F);
            telo.func_78784_a(0, 24).func_228303_a_(-6.0F, -12.0F, 1.0F, 12.0F, 12.0F, 10.0F, 0.0F, false);

            telohvost = new ModelRenderer(this);
            telohvost.func_78793_a(0.0F, 24.0F, 12.0F);
            telohvost.func_78784_a(0, 46).func_228303_a_(-5.0F, -10.0F, -1.0F, 10.0F, 10.0F, 6.0F, 0.0F, false);
            telohvost.func_78784_a(48, 0).func_228303_a_(-4.0F, -8.0F, 5.0F, 8.0F, 8.0F, 5.0F, 0.0F, false);

            hvost = new ModelRenderer(this);
            hvost.func_78793_a(0.0F, 24.0F, 20.0F);
            hvost.func_78784_a(0, 62).func_228303_a_(-3.0F, -6.0F, 2.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
            hvost.func_78784_a(42, 62).func_228303_a_(-2.0F, -4.0F, 8.0F, 4.0F, 4.0F, 6.0F, 0.0F, false);
            hvost.func_78784_a(62, 62).func_228303_a_(-2.0F, -2.0F, 14.0F, 4.0F, 2.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only root parts are drawn here; cube_r1 and cube_r2 come along through golova, and a
            // new root part is invisible until it gets its own call.
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telogolova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telohvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the X, Y and Z rotations in radians; the constructor uses it for fixed poses, and
         * the animation method overwrites the same fields every frame.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Only hvost moves: its yaw is cos(limbSwing * 0.6662) scaled by limbSwingAmount, so
            // it rests at 0 when the amount is 0, and with limbSwing 0 and amount 0.5 it swings to
            // 0.5 radians.
            this.hvost.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
