/*
 * Builds a small block model for MouseEntity and registers a MobRenderer that draws it with a
 * single fixed texture. The ModelMouse constructor positions each ModelRenderer and attaches boxes
 * through addBoxHelper, nesting uho under golova and cube_r1 under hvost. Each frame,
 * func_225597_a_ turns only the head and tail, and func_225598_a_ draws the four top-level parts.
 * ModelRegisterHandler supplies RenderingRegistry with a factory that wraps a new ModelMouse.
 */
package branevio.entity.renderer;

import branevio.entity.MouseEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class MouseRenderer {
    public static class ModelMouse extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer uho;
        private final ModelRenderer telo;
        private final ModelRenderer hvost;
        private final ModelRenderer cube_r1;
        private final ModelRenderer nogi;

        public ModelMouse() {
            field_78090_t = 128;
            field_78089_u = 128;

            golova = new ModelRenderer(this);
            golova.func_78793_a(0.0F, 20.0F, -4.0F);
            // golova's three boxes step back from the front, and each one touches the next: a 4 by
            // 2 by 2 box spanning z -10 to -8, a 6 by 3 by 4 box spanning -8 to -4, and a 7 by 6
            // by 4 box spanning -4 to 0.
            addBoxHelper(golova, 59, 0, -2.0F, -1.0F, -10.0F, 4, 2, 2, 0.0F, false);
            addBoxHelper(golova, 52, 5, -3.0F, -2.0F, -8.0F, 6, 3, 4, 0.0F, false);
            addBoxHelper(golova, 51, 13, -3.5F, -4.0F, -4.0F, 7, 6, 4, 0.0F, false);

            uho = new ModelRenderer(this);
            uho.func_78793_a(0.0F, 4.0F, 4.0F);
            // uho hangs under golova, so both ear boxes are drawn through golova and turn with it.
            // func_225598_a_ never draws uho separately.
            golova.func_78792_a(uho);
            // The two ear boxes span x -5 to -2 and 2 to 5, symmetric about the centre. Each has
            // its own texture offset, so mirror stays false.
            addBoxHelper(uho, 45, 0, -5.0F, -10.0F, -6.0F, 3, 4, 1, 0.0F, false);
            addBoxHelper(uho, 71, 0, 2.0F, -10.0F, -6.0F, 3, 4, 1, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(telo, 38, 25, -4.0F, -9.0F, -4.0F, 8, 8, 15, 0.0F, false);

            hvost = new ModelRenderer(this);
            // hvost gets no boxes of its own. Its only geometry comes from the child cube_r1, and
            // hvost is the point the tail turns about.
            hvost.func_78793_a(0.0F, 21.0F, 10.0F);


            cube_r1 = new ModelRenderer(this);
            // cube_r1's offset of z -16 cancels hvost's z 10, which is why its boxes start at z
            // 16.6 and 23. Before the small tilt, the first box starts at 10 - 16 + 16.6 = 10.6,
            // just where telo's box ends at z 11.
            cube_r1.func_78793_a(0.0F, 3.0F, -16.0F);
            hvost.func_78792_a(cube_r1);
            // -0.0436 radians is a slight tilt of about 2.5 degrees. It is never rewritten,
            // because func_225597_a_ only touches hvost and golova.
            setRotationAngle(cube_r1, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(cube_r1, 50, 60, -0.5F, -4.1F, 23.0F, 1, 1, 9, 0.0F, false);
            addBoxHelper(cube_r1, 52, 50, -1.0F, -4.7F, 16.6F, 2, 2, 7, 0.0F, false);

            nogi = new ModelRenderer(this);
            nogi.func_78793_a(0.0F, 24.0F, 0.0F);
            // All four foot boxes share the single nogi part, and func_225597_a_ never sets its
            // angles, so the feet never swing.
            addBoxHelper(nogi, 64, 74, 1.5F, -1.0F, -5.0F, 3, 1, 5, 0.0F, false);
            addBoxHelper(nogi, 43, 74, -4.5F, -1.0F, -5.0F, 3, 1, 5, 0.0F, false);
            addBoxHelper(nogi, 64, 85, 1.5F, -1.0F, 5.0F, 3, 1, 5, 0.0F, false);
            addBoxHelper(nogi, 43, 85, -4.5F, -1.0F, 5.0F, 3, 1, 5, 0.0F, false);

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the four parent parts are drawn here; uho and cube_r1 are drawn through golova
            // and hvost.
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            nogi.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // hvost and golova get the same yaw, netHeadYaw divided by 57.295776 to turn degrees
            // into radians, so the tail turns sideways with the head: 45 degrees gives about
            // 0.785. Only golova takes headPitch, and limbSwing, limbSwingAmount and ageInTicks go
            // unused.
            this.hvost.field_78796_g = netHeadYaw / 57.295776F;
            this.golova.field_78796_g = netHeadYaw / 57.295776F;
            this.golova.field_78795_f = headPitch / 57.295776F;
        }
    }

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory makes a new ModelMouse for each renderer it creates. The registration
            // happens only once this handler instance is registered on an event bus and receives
            // ModelRegistryEvent.
            RenderingRegistry.registerEntityRenderingHandler(MouseEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelMouse(), 0.5f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The entity argument is never read, so every MouseEntity gets mouse.png.
                    return new ResourceLocation("classic_mmorpg:textures/entities/mouse.png");
                }
                
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is set first so that it applies to the box func_217178_a adds, and it remains
        // on the renderer afterwards.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Reuses the renderer's current mirror flag, so a box added this way inherits whatever the
        // previous call on the same renderer left.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }
}
