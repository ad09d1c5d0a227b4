/*
 * Registers the client-side renderer for GlazorgEntity and defines its static box model: one large
 * cube with short stalks and rods sticking out of it, each ending in a small block. The handler
 * hands RenderingRegistry a factory that pairs ModelGlazorg with a single texture and adds no
 * extra layers. The model builds three parts once in its constructor through addBoxHelper, and it
 * leaves the animation hook empty, so the model never moves. addBoxHelper's mirror flag is stored
 * on the part it is given, and every call here passes false.
 */
package branevio.entity.renderer;

import branevio.entity.GlazorgEntity;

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

@OnlyIn(value = Dist.CLIENT)
public class GlazorgRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each time the factory is called it creates a new renderer with its own ModelGlazorg
            // and a shadow size of 0.5f; unlike the ghost, no layer is added.
            RenderingRegistry.registerEntityRenderingHandler(GlazorgEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelGlazorg(), 0.5f) {

                    public ResourceLocation func_110775_a(Entity entity) {
                        // Ignores the entity and always returns the glazorg.png location in the
                        // classic_mmorpg namespace.
                        return new ResourceLocation("classic_mmorpg:textures/entities/" + "glazorg" + ".png");
                    }
                };
            });
        }

    }

    /**
     * All three parts share the pivot (0, 24, 0), so the box coordinates below are offsets from
     * one common origin and line up with one another.
     */
    public static class ModelGlazorg extends EntityModel<Entity> {
        private final ModelRenderer telo;
        private final ModelRenderer nitiglaz;
        private final ModelRenderer glaza;

        public ModelGlazorg() {
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            this.telo = new ModelRenderer(this);
            this.telo.func_78793_a(0.0F, 24.0F, 0.0F);
            // A 20-unit cube from -10 to 10 on x and z and from -23 to -3 on y; its box UV area is
            // 2*(20+20) = 80 by 20+20 = 40 pixels, starting at texture corner 0,0.
            GlazorgRenderer.addBoxHelper(this.telo, 0, 0, -10.0F, -23.0F, -10.0F, 20, 20, 20, 0.0F, false);

            this.nitiglaz = new ModelRenderer(this);
            this.nitiglaz.func_78793_a(0.0F, 24.0F, 0.0F);
            // 1x4x1 stalks spanning y -27 to -23 rise from the cube's top face at y -23; each
            // needs a 2*(1+1) = 4-pixel-wide UV area, so u 124 reaches exactly the 128 texture
            // edge.
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 124, 0, -1.0F, -27.0F, 0.0F, 1, 4, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 124, 5, 6.0F, -27.0F, -3.0F, 1, 4, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 124, 10, -5.0F, -27.0F, -8.0F, 1, 4, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 124, 15, -6.0F, -27.0F, 4.0F, 1, 4, 1, 0.0F, false);
            // 4x1x1 rods span x 10 to 14 or -14 to -10, so they start at the cube's side faces at
            // x 10 and x -10; at u 113 their UV width of 2*(4+1) = 10 ends at 123, before the
            // stalks' column at 124.
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 113, 0, 10.0F, -13.0F, 0.0F, 4, 1, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 113, 3, 10.0F, -20.0F, 5.0F, 4, 1, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 113, 6, -14.0F, -13.0F, 0.0F, 4, 1, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 113, 9, 10.0F, -8.0F, 4.0F, 4, 1, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 113, 13, -14.0F, -18.0F, -7.0F, 4, 1, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 113, 17, -14.0F, -10.0F, -7.0F, 4, 1, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 113, 21, -14.0F, -18.0F, 5.0F, 4, 1, 1, 0.0F, false);
            // 1x1x4 rods span z 10 to 14 or -14 to -10, coming out of the front and back faces;
            // the part mixes all three rod directions in one renderer.
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 101, 0, -1.0F, -12.0F, 10.0F, 1, 1, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 113, 24, 10.0F, -17.0F, -6.0F, 4, 1, 1, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 101, 6, 3.0F, -8.0F, 10.0F, 1, 1, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 101, 13, -1.0F, -12.0F, -14.0F, 1, 1, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 101, 19, 6.0F, -10.0F, -14.0F, 1, 1, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 101, 26, 5.0F, -18.0F, -14.0F, 1, 1, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 101, 32, -4.0F, -19.0F, 10.0F, 1, 1, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 101, 38, -5.0F, -16.0F, -14.0F, 1, 1, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.nitiglaz, 101, 45, 6.0F, -15.0F, 10.0F, 1, 1, 4, 0.0F, false);

            this.glaza = new ModelRenderer(this);
            this.glaza.func_78793_a(0.0F, 24.0F, 0.0F);
            // 3x4x3 blocks spanning y -31 to -27 sit on top of the stalks, which end at y -27;
            // their UV width, 2*(3+3) = 12, runs from u 116 to the 128 edge.
            GlazorgRenderer.addBoxHelper(this.glaza, 116, 52, -2.0F, -31.0F, -1.0F, 3, 4, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 116, 60, -6.0F, -31.0F, -9.0F, 3, 4, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 116, 68, 5.0F, -31.0F, -4.0F, 3, 4, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 116, 77, -7.0F, -31.0F, 3.0F, 3, 4, 3, 0.0F, false);
            // 4x3x3 blocks spanning x -18 to -14 or 14 to 18 continue outward from the side rods,
            // which end at x -14 and x 14.
            GlazorgRenderer.addBoxHelper(this.glaza, 100, 53, -18.0F, -14.0F, -1.0F, 4, 3, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 100, 60, -18.0F, -19.0F, 4.0F, 4, 3, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 100, 68, -18.0F, -11.0F, -8.0F, 4, 3, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 100, 75, -18.0F, -19.0F, -8.0F, 4, 3, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 100, 82, 14.0F, -14.0F, -1.0F, 4, 3, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 100, 89, 14.0F, -21.0F, 4.0F, 4, 3, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 100, 96, 14.0F, -9.0F, 3.0F, 4, 3, 3, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 100, 104, 14.0F, -18.0F, -7.0F, 4, 3, 3, 0.0F, false);
            // 3x3x4 blocks spanning z -18 to -14 or 14 to 18 cap the front and back rods; their v
            // offsets go up to 118.
            GlazorgRenderer.addBoxHelper(this.glaza, 82, 54, -2.0F, -13.0F, -18.0F, 3, 3, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 82, 63, -6.0F, -17.0F, -18.0F, 3, 3, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 82, 72, 4.0F, -19.0F, -18.0F, 3, 3, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 82, 82, 5.0F, -11.0F, -18.0F, 3, 3, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 82, 91, -5.0F, -20.0F, 14.0F, 3, 3, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 82, 100, 2.0F, -9.0F, 14.0F, 3, 3, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 82, 109, -2.0F, -13.0F, 14.0F, 3, 3, 4, 0.0F, false);
            GlazorgRenderer.addBoxHelper(this.glaza, 82, 118, 5.0F, -16.0F, 14.0F, 3, 3, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Draws body, stalks and eyes in that order with identical light, overlay and colour
            // values.
            this.telo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.nitiglaz.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            this.glaza.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Assigns the given x, y and z rotation values directly to the part's three rotation
         * fields.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Empty body: no rotation field is ever changed, so every part keeps the angle it was
         * built with whatever the entity's movement or look direction.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }

    @OnlyIn(value = Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(value = Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // Stores the flag on the part before adding the box, so the new box gets this value and
        // later calls to the shorter overload on the same part reuse it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
