/*
 * Registers a client-side renderer for BoarEntity that draws it with the Modelkaban cuboid model
 * and one fixed texture. When ModelRegistryEvent reaches registerModels, it hands
 * RenderingRegistry a factory that builds a MobRenderer for each render manager. Modelkaban builds
 * its part tree once in its constructor through the shared addBoxHelper overloads. Each frame,
 * func_225597_a_ sets rotation angles from walk and look input, and func_225598_a_ then draws the
 * root parts with those angles. Parts nested under golova are rotated and drawn through it.
 */
package branevio.entity.renderer;

import branevio.entity.BoarEntity;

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
public class BoarRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(BoarEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelkaban(), 0.5f) {
                        // Returns the same texture for every entity and ignores its argument; the
                        // 0.5f passed above is the shadow radius.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("classic_mmorpg:textures/entities/kaban.png");
                        }
                    });
        }
    }

    public static class Modelkaban extends EntityModel<Entity> {
        private final ModelRenderer levnoga;
        private final ModelRenderer pravnoga;
        private final ModelRenderer telo;
        private final ModelRenderer levruka;
        private final ModelRenderer pravruka;
        private final ModelRenderer golova;
        private final ModelRenderer cube_r1;
        private final ModelRenderer golova_r1;

        public Modelkaban() {
            // The texture sheet is 128 by 128, and every box's unwrapped texture must fit in it:
            // the leg box at u 112 with sizes 4, 6, 4 is 2*(4+4)=16 wide, so it ends exactly at u
            // 128.
            field_78090_t = 128;
            field_78089_u = 128;

            levnoga = new ModelRenderer(this);
            levnoga.func_78793_a(-3.0F, 18.0F, 9.0F);
            // Each leg is a 4x6x4 box hanging from its pivot at y 18 down to y 24, so rotating the
            // part swings the box about its top.
            addBoxHelper(levnoga, 112, 41, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);

            pravnoga = new ModelRenderer(this);
            pravnoga.func_78793_a(3.0F, 18.0F, 9.0F);
            addBoxHelper(pravnoga, 112, 28, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 10.0F, 0.0F);
            addBoxHelper(telo, 76, 0, -5.0F, -2.0F, -6.0F, 10, 10, 16, 0.0F, false);
            // A zero x size makes this second box a flat sheet in the x=0 plane.
            addBoxHelper(telo, 0, 0, 0.0F, -3.0F, -6.0F, 0, 1, 8, 0.0F, false);

            levruka = new ModelRenderer(this);
            levruka.func_78793_a(-3.0F, 18.0F, -3.0F);
            addBoxHelper(levruka, 76, 41, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);

            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(3.0F, 18.0F, -3.0F);
            addBoxHelper(pravruka, 76, 28, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, 12.0F, -6.0F);


            // cube_r1 and golova_r1 carry a fixed tilt of 0.1745 rad (about 10 degrees) about x.
            // As children of golova they also take the head's animated yaw and pitch on top of
            // that tilt.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -13.0F, 7.0F);
            golova.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.0F);
            addBoxHelper(cube_r1, 37, 9, 2.5F, 11.7F, -18.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(cube_r1, 32, 9, -3.5F, 11.7F, -18.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(cube_r1, 27, 0, -2.5F, 12.7F, -18.5F, 5, 2, 2, 0.0F, false);

            golova_r1 = new ModelRenderer(this);
            golova_r1.func_78793_a(1.0F, 20.0F, -9.0F);
            golova.func_78792_a(golova_r1);
            setRotationAngle(golova_r1, 0.1745F, 0.0F, 0.0F);
            addBoxHelper(golova_r1, 43, 0, -5.0F, -21.0F, 5.0F, 8, 6, 8, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Stores x, y and z into the three rotation fields in that order, which is why the
         * animation code writes field_78795_f for pitch and field_78796_g for yaw.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Runs before drawing, with the walk phase in limbSwing and its strength in
         * limbSwingAmount; ageInTicks is unused. With limbSwingAmount 0 every leg angle is 0, so a
         * boar standing still keeps its legs straight.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // pravnoga and levnoga share one cosine with opposite signs: at limbSwing 0 and amount
            // 0.5 they sit at +0.5 and -0.5 rad.
            this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Adding pi puts pravruka half a cycle away from levruka; both run at 0.6662 of the
            // rate used for pravnoga and levnoga.
            this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Dividing by 57.295776 (180/pi) turns degrees into radians: a netHeadYaw of 90 gives
            // about 1.571.
            this.golova.field_78796_g = netHeadYaw / 57.295776F;
            this.golova.field_78795_f = headPitch / 57.295776F;
            this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    /**
     * Keeps whatever mirror flag the renderer already has and forwards to the full overload.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }


    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The mirror flag stays set on the renderer after this call, so later boxes added through
        // the short overload inherit it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
