/*
 * Defines and registers how the DragonFish entity is drawn on the client. On a ModelRegistryEvent,
 * a factory is registered that wraps a new ModelDragonfish and a fixed texture in a MobRenderer.
 * The model builds a tree of box parts: golova carries two jaw children, each fin is an empty root
 * holding one angled child, and hvost carries two tail children. Each frame the animation method
 * rewrites rotations from head angles and walk values, and the render method then draws the five
 * root parts.
 */
package branevio.entity.renderer;

import branevio.entity.DragonFishEntity;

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
public class DragonFishRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(DragonFishEntity.entity, renderManager -> {
                // Every call builds a fresh model instance with a 0.5 shadow radius; the anonymous
                // subclass only overrides the texture lookup.
                return new MobRenderer(renderManager, new ModelDragonfish(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The texture path is the same for every entity, and its layout must match
                        // the 128 by 128 sheet set in the model constructor.
                        return new ResourceLocation("classic_mmorpg:textures/entities/dragonfish.png");
                    }
                };
            });
        }
    }

    /**
     * Parts attached with func_78792_a form a hierarchy: a child's pivot and rotation are applied
     * on top of its parent's, so animating a parent moves all of its children too.
     */
    public static class ModelDragonfish extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer verhchelust;
        private final ModelRenderer nizchelust;
        private final ModelRenderer telo;
        private final ModelRenderer cube_r1;
        private final ModelRenderer levplavnik;
        private final ModelRenderer cube_r2;
        private final ModelRenderer pravplavnik;
        private final ModelRenderer cube_r3;
        private final ModelRenderer hvost;
        private final ModelRenderer hvost2;
        private final ModelRenderer hvost1;

        public ModelDragonfish() {
            // Texture sheet size; each texture offset pair below selects pixels on this 128 by 128
            // sheet.
            field_78090_t = 128;
            field_78089_u = 128;

            golova = new ModelRenderer(this);
            // The head pivot at (0, 11, -8) is the point the head yaw and pitch turn about, and
            // its boxes and jaw children are placed relative to it.
            golova.func_78793_a(0.0F, 11.0F, -8.0F);
            golova.func_78784_a(35, 10).func_228303_a_(-2.0F, -2.4F, -3.3F, 4.0F, 4.0F, 4.0F, 0.0F, false);
            golova.func_78784_a(0, 2).func_228303_a_(-3.0F, -2.4F, -2.3F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            golova.func_78784_a(3, 3).func_228303_a_(2.0F, -2.4F, -2.3F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            verhchelust = new ModelRenderer(this);
            verhchelust.func_78793_a(0.0F, -2.0F, -2.0F);
            // As a child of golova, this jaw turns with the head and also opens on its own X
            // rotation set each frame.
            golova.func_78792_a(verhchelust);
            verhchelust.func_78784_a(27, 32).func_228303_a_(-1.5F, -0.4F, -7.3F, 3.0F, 1.0F, 6.0F, 0.0F, false);
            // A box with depth 0 is a flat plane; the jaws use such planes for thin edges.
            verhchelust.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.6F, -7.3F, 3.0F, 1.0F, 0.0F, 0.0F, false);
            verhchelust.func_78784_a(0, 35).func_228303_a_(-1.5F, 0.6F, -7.3F, 0.0F, 1.0F, 6.0F, 0.0F, false);
            verhchelust.func_78784_a(35, 12).func_228303_a_(1.5F, 0.6F, -7.3F, 0.0F, 1.0F, 6.0F, 0.0F, false);

            nizchelust = new ModelRenderer(this);
            nizchelust.func_78793_a(0.0F, 1.0F, -2.0F);
            golova.func_78792_a(nizchelust);
            nizchelust.func_78784_a(0, 34).func_228303_a_(-1.5F, -0.4F, -7.3F, 3.0F, 1.0F, 6.0F, 0.0F, false);
            nizchelust.func_78784_a(35, 13).func_228303_a_(1.5F, -1.4F, -7.3F, 0.0F, 1.0F, 6.0F, 0.0F, false);
            nizchelust.func_78784_a(0, 1).func_228303_a_(-1.5F, -1.4F, -7.3F, 3.0F, 1.0F, 0.0F, 0.0F, false);
            nizchelust.func_78784_a(28, 25).func_228303_a_(-1.5F, -1.4F, -7.3F, 0.0F, 1.0F, 6.0F, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 15.0F, 0.0F);
            telo.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 10.0F, 0.0F, false);
            telo.func_78784_a(0, 18).func_228303_a_(0.0F, -9.0F, -5.0F, 0.0F, 6.0F, 10.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // Relative to telo's pivot at y 15 this puts the child at absolute y 24; its fixed
            // 0.7854-radian X tilt (45 degrees) is set once and never animated.
            cube_r1.func_78793_a(0.0F, 9.0F, 0.0F);
            telo.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
            cube_r1.func_78784_a(20, 16).func_228303_a_(-2.5F, -16.0F, 0.8F, 5.0F, 8.0F, 5.0F, 0.0F, false);

            levplavnik = new ModelRenderer(this);
            // This fin root has no boxes of its own and exists only so its child can be swung
            // about this pivot.
            levplavnik.func_78793_a(2.0F, 15.0F, -4.0F);

            cube_r2 = new ModelRenderer(this);
            // The child offset (-2, 9, 4) cancels the parent's (2, 15, -4) x and z, giving an
            // absolute pivot of (0, 24, 0); the right fin mirrors this with opposite x values.
            cube_r2.func_78793_a(-2.0F, 9.0F, 4.0F);
            levplavnik.func_78792_a(cube_r2);
            // Fixed 0.2618-radian yaw (15 degrees) splays the fin outward; cube_r3 uses -0.2618 so
            // the two fins are symmetric.
            setRotationAngle(cube_r2, 0.0F, 0.2618F, 0.0F);
            cube_r2.func_78784_a(0, 12).func_228303_a_(4.0F, -12.0F, -4.0F, 0.0F, 6.0F, 10.0F, 0.0F, false);

            pravplavnik = new ModelRenderer(this);
            pravplavnik.func_78793_a(-2.0F, 15.0F, -4.0F);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(2.0F, 9.0F, 4.0F);
            pravplavnik.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, -0.2618F, 0.0F);
            cube_r3.func_78784_a(0, 6).func_228303_a_(-4.0F, -12.0F, -4.0F, 0.0F, 6.0F, 10.0F, 0.0F, false);

            hvost = new ModelRenderer(this);
            hvost.func_78793_a(0.0F, 14.0F, 4.0F);
            hvost.func_78784_a(22, 0).func_228303_a_(-2.5F, -2.0F, 1.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
            hvost.func_78784_a(0, 0).func_228303_a_(0.0F, -7.0F, 1.0F, 0.0F, 5.0F, 5.0F, 0.0F, false);

            hvost2 = new ModelRenderer(this);
            // A zero pivot means hvost2 turns about the same point as hvost, so its own yaw adds
            // directly to hvost's.
            hvost2.func_78793_a(0.0F, 0.0F, 0.0F);
            hvost.func_78792_a(hvost2);
            hvost2.func_78784_a(26, 39).func_228303_a_(-1.5F, -1.5F, 11.0F, 3.0F, 3.0F, 4.0F, 0.0F, false);
            hvost2.func_78784_a(39, 33).func_228303_a_(-1.0F, -1.0F, 15.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
            hvost2.func_78784_a(12, 38).func_228303_a_(-0.5F, -0.5F, 21.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            hvost1 = new ModelRenderer(this);
            // Offset 5 along z from hvost, so hvost1 bends partway along the tail rather than at
            // its root.
            hvost1.func_78793_a(0.0F, 0.0F, 5.0F);
            hvost.func_78792_a(hvost1);
            hvost1.func_78784_a(15, 29).func_228303_a_(-2.0F, -2.0F, 1.0F, 4.0F, 4.0F, 5.0F, 0.0F, false);
            hvost1.func_78784_a(20, 34).func_228303_a_(0.0F, -6.0F, 1.0F, 0.0F, 4.0F, 5.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only root parts are drawn; both jaws, cube_r1, both fin children and both tail
            // children come along through their parents.
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levplavnik.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravplavnik.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Sets rotations in radians; the animation method writes the same fields every frame, so
         * any angle set here on an animated part is lost on the first frame.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Tail yaw is -cos(limbSwing) * limbSwingAmount; with limbSwing 0 and amount 0.3 it is
            // -0.3 radians, and 0 when the amount is 0.
            this.hvost.field_78796_g = MathHelper.func_76134_b(limbSwing * (float)1) * (float)-1 * limbSwingAmount;
            // Dividing degrees by 180/pi converts them to radians, so a netHeadYaw of 45 becomes
            // about 0.785.
            this.golova.field_78796_g = (netHeadYaw / (180F / (float)Math.PI));
            this.golova.field_78795_f = headPitch / (180F / (float)Math.PI);
            // hvost1 and hvost2 get the same yaw as hvost and also inherit it, so in the example
            // of -0.3 each ends up turned -0.6 from the body.
            this.hvost1.field_78796_g = MathHelper.func_76134_b(limbSwing * (float)1) * (float)-1 * limbSwingAmount;
            // Adding pi gives cos(x + pi) = -cos(x), so this fin swings opposite the left one:
            // with limbSwing 0 and amount 1 they sit at -1 and 1.
            this.pravplavnik.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // The lower jaw uses rate 1 negated while the upper jaw below uses 0.6662 unnegated;
            // with limbSwing 0 and amount 1 they tilt to -1 and 1 radian, so the jaws part.
            this.nizchelust.field_78795_f = MathHelper.func_76134_b(limbSwing * (float)1) * (float)-1 * limbSwingAmount;
            this.levplavnik.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.hvost2.field_78796_g = MathHelper.func_76134_b(limbSwing * (float)1) * (float)-1 * limbSwingAmount;
            this.verhchelust.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

}
