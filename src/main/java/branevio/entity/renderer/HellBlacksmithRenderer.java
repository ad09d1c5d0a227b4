/*
 * Supplies the client-side look of the blacksmith entity. A nested handler runs on the model
 * registry event and binds the entity type to a mob renderer, which builds a fresh ModelKuznec_ada
 * and returns one fixed texture. The model's constructor assembles a tree of box parts through the
 * shared addBoxHelper overloads and setRotationAngle. The render override draws the six root
 * parts, and the animation override rewrites root rotations each frame from head angles and limb
 * swing, so the right arm's constructor x angle lasts only until that override first runs.
 */
package branevio.entity.renderer;

import branevio.entity.HellBlacksmithEntity;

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
public class HellBlacksmithRenderer {

    /**
     * Its method is not static, so the event bus only calls it when an instance of this class is
     * registered. Each time the factory lambda is invoked it builds a new model and renderer, so
     * no model state is shared between renderers.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(HellBlacksmithEntity.entity, renderManager -> {
                // The 0.5f argument is MobRenderer's shadow size. The anonymous subclass overrides
                // the texture lookup to return the same image whatever entity is passed in.
                return new MobRenderer(renderManager, new HellBlacksmithRenderer.ModelKuznec_ada(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("classic_mmorpg:textures/entities/kuznec_ada.png");
                    }
                };
            });
        }
    }

    public static class ModelKuznec_ada extends EntityModel<Entity> {

        /**
         * Each field keeps a handle to one part. Only the six roots are drawn in the render
         * override; the others are reached because the constructor attaches them under a root.
         */
        private final ModelRenderer levnoga;
        private final ModelRenderer levnoga1_r1;
        private final ModelRenderer levnoga_r1;
        private final ModelRenderer pravnoga;
        private final ModelRenderer pravnoga1_r1;
        private final ModelRenderer pravnoga_r1;
        private final ModelRenderer telo;
        private final ModelRenderer levruka;
        private final ModelRenderer orugie;
        private final ModelRenderer pravruka;
        private final ModelRenderer golova2;
        private final ModelRenderer golova2_r1;
        private final ModelRenderer roga;
        private final ModelRenderer levrog2_r1;
        private final ModelRenderer levrog1_r1;

        public ModelKuznec_ada() {
            // Texture offsets below reach 120 on both axes, so both sizes are set to 128 before
            // the first part is created.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            levnoga = new ModelRenderer(this);
            levnoga.func_78793_a(-4.5F, 9.0F, 3.0F);
            addBoxHelper(levnoga, 42, 120, -2.5F, 12.0F, -2.0F, 5, 3, 5, 0.0F, false);

            levnoga1_r1 = new ModelRenderer(this);
            levnoga1_r1.func_78793_a(-3.5F, 14.0F, 2.0F);
            // Because this rotated segment is attached under levnoga, any x angle the animation
            // override writes on the leg also swings it. -0.2618 radians is about -15 degrees.
            levnoga.func_78792_a(levnoga1_r1);
            setRotationAngle(levnoga1_r1, -0.2618F, 0.0F, 0.0F);
            addBoxHelper(levnoga1_r1, 42, 105, 1.0F, -11.0F, -4.0F, 5, 10, 5, 0.0F, false);

            levnoga_r1 = new ModelRenderer(this);
            levnoga_r1.func_78793_a(4.5F, 13.0F, 5.0F);
            levnoga.func_78792_a(levnoga_r1);
            setRotationAngle(levnoga_r1, 0.6109F, 0.0F, 0.0F);
            addBoxHelper(levnoga_r1, 42, 92, -7.0F, -15.0F, 1.0F, 5, 8, 5, 0.0F, false);

            pravnoga = new ModelRenderer(this);
            pravnoga.func_78793_a(3.5F, 9.0F, 3.0F);
            addBoxHelper(pravnoga, 66, 120, -2.5F, 12.0F, -2.0F, 5, 3, 5, 0.0F, false);

            pravnoga1_r1 = new ModelRenderer(this);
            pravnoga1_r1.func_78793_a(-3.5F, 14.0F, 2.0F);
            pravnoga.func_78792_a(pravnoga1_r1);
            setRotationAngle(pravnoga1_r1, -0.2618F, 0.0F, 0.0F);
            addBoxHelper(pravnoga1_r1, 66, 105, 1.0F, -11.0F, -4.0F, 5, 10, 5, 0.0F, false);

            pravnoga_r1 = new ModelRenderer(this);
            pravnoga_r1.func_78793_a(-3.5F, 13.0F, 5.0F);
            pravnoga.func_78792_a(pravnoga_r1);
            setRotationAngle(pravnoga_r1, 0.6109F, 0.0F, 0.0F);
            addBoxHelper(pravnoga_r1, 66, 92, 1.0F, -15.0F, 1.0F, 5, 8, 5, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 10.0F, 0.0F);
            addBoxHelper(telo, 40, 74, -8.0F, -9.0F, -1.5F, 15, 8, 9, 0.0F, false);
            addBoxHelper(telo, 38, 52, -8.5F, -20.0F, -2.0F, 16, 11, 10, 0.0F, false);

            levruka = new ModelRenderer(this);
            levruka.func_78793_a(-8.0F, -6.0F, 3.0F);
            // 0.0873 radians is about 5 degrees around y. The animation override only writes this
            // arm's x angle, so this y angle persists.
            setRotationAngle(levruka, 0.0F, 0.0873F, 0.0F);
            addBoxHelper(levruka, 17, 51, -5.0038F, -2.0F, -2.4128F, 5, 16, 5, 0.0F, false);

            orugie = new ModelRenderer(this);
            orugie.func_78793_a(1.9962F, -2.0F, -4.9128F);
            // The weapon is a child of the left arm, so it follows that arm's swing and its fixed
            // y angle.
            levruka.func_78792_a(orugie);
            addBoxHelper(orugie, 0, 0, -5.5F, 13.0F, -10.0F, 2, 2, 20, 0.0F, false);
            addBoxHelper(orugie, 10, 25, -7.0F, 10.0F, -8.0F, 5, 8, 5, 0.0F, false);

            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(7.5F, -6.0F, 3.0F);
            // The x value here is overwritten on the first animation call, which sets this arm's x
            // angle; only the y angle stays.
            setRotationAngle(pravruka, -0.0873F, -0.0873F, 0.0F);
            addBoxHelper(pravruka, 93, 52, -0.4943F, -2.0114F, -2.3698F, 5, 16, 5, 0.0F, false);

            golova2 = new ModelRenderer(this);
            golova2.func_78793_a(-1.0F, -10.0F, 1.0F);
            addBoxHelper(golova2, 48, 35, -4.0F, -5.0F, -8.0F, 8, 5, 11, 0.0F, false);
            addBoxHelper(golova2, 46, 20, -5.0F, -10.0F, -4.0F, 10, 5, 8, 0.0F, false);

            golova2_r1 = new ModelRenderer(this);
            golova2_r1.func_78793_a(0.0F, 34.0F, -3.0F);
            golova2.func_78792_a(golova2_r1);
            setRotationAngle(golova2_r1, 0.1745F, 0.0F, 0.0F);
            addBoxHelper(golova2_r1, 49, 12, -4.0F, -34.0F, 1.0F, 8, 1, 6, 0.0F, false);

            // roga holds no boxes of its own and only groups the two horn parts. Their pivots are
            // at the origin, so they rotate about roga's pivot, the same point as golova2_r1, and
            // through golova2 they follow the head's yaw and pitch.
            roga = new ModelRenderer(this);
            roga.func_78793_a(0.0F, 34.0F, -3.0F);
            golova2.func_78792_a(roga);


            levrog2_r1 = new ModelRenderer(this);
            levrog2_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            roga.func_78792_a(levrog2_r1);
            setRotationAngle(levrog2_r1, -0.5236F, 0.0F, 0.0F);
            // Both horn boxes share this part's tilt of -0.5236 radians, about -30 degrees. Width
            // 2 at x offsets -5.5 and 3.5 spans -5.5 to -3.5 and 3.5 to 5.5, symmetric about x =
            // 0.
            addBoxHelper(levrog2_r1, 103, 6, -5.5F, -50.0F, -20.5F, 2, 6, 2, 0.0F, false);
            addBoxHelper(levrog2_r1, 87, 6, 3.5F, -50.0F, -20.5F, 2, 6, 2, 0.0F, false);

            levrog1_r1 = new ModelRenderer(this);
            levrog1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            roga.func_78792_a(levrog1_r1);
            setRotationAngle(levrog1_r1, -0.3491F, 0.0F, 0.0F);
            addBoxHelper(levrog1_r1, 101, 16, -6.0F, -47.0F, -13.0F, 3, 6, 3, 0.0F, false);
            addBoxHelper(levrog1_r1, 85, 16, 3.0F, -47.0F, -13.0F, 3, 6, 3, 0.0F, false);
        }


        /**
         * Drawing only the roots means a new part must be attached to one of them or get its own
         * call here, or it is never rendered.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the three angle fields directly with no clamping or conversion, so callers pass
         * radians. The animation override writes the same fields on live frames.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958
            // ≈ 1.5708.
            this.golova2.field_78796_g = netHeadYaw /(180F /(float)Math.PI);
            this.golova2.field_78795_f = headPitch /(180F /(float)Math.PI);

            // Both legs take the same helper result on limbSwing with opposite signs, so their
            // angles are always equal and opposite. With limbSwingAmount 0 both are 0; with a
            // helper value v and amount 0.5 the right leg gets 0.5v and the left -0.5v.
            this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arms use the factor 0.6662 on limbSwing, and the right arm's argument is shifted
            // by π relative to the left.
            this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F +(float)Math.PI) * 1.0F * limbSwingAmount;
            this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
        }
    }

    /**
     * Passes the renderer's current mirror flag back into the full overload, so the flag is left
     * as it was.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is written before the box is added so it applies to this box. It stays set on
        // the renderer for any later boxes.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
