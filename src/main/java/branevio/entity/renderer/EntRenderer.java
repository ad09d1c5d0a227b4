/*
 * Draws the Ent mob on the client. ModelRegisterHandler, once subscribed to ModelRegistryEvent,
 * registers a factory that wraps a fresh Modelent and a fixed texture in a MobRenderer. Modelent
 * builds its part tree once in its constructor through the shared addBoxHelper overloads. Each
 * frame, func_225597_a_ rewrites the head and limb angles from the walk and look inputs, and
 * func_225598_a_ draws the six top-level parts. The cube_r parts keep fixed angles and are
 * attached to a parent with func_78792_a.
 */
package branevio.entity.renderer;

import branevio.entity.EntEntity;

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
public class EntRenderer {
    /**
     * registerModels is an instance method, so Forge only calls it once an instance of this class,
     * not the class itself, has been registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each call builds a new MobRenderer with its own Modelent,
            // so no model state is shared between renderers; 0.5f is MobRenderer's shadow size
            // argument.
            RenderingRegistry.registerEntityRenderingHandler(EntEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelent(), 0.5f) {
                    // The entity argument is ignored, so every Ent gets the same texture in the
                    // classic_mmorpg namespace, with a new ResourceLocation built on each call.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("classic_mmorpg:textures/entities/ent.png");
                    }
                };
            });
        }
    }



    /**
     * Holds eleven parts: six roots that func_225598_a_ draws, and five cube_r parts, one on
     * golova and two on each arm.
     */
    public static class Modelent extends EntityModel<Entity> {
        private final ModelRenderer golova;
        private final ModelRenderer cube_r1;
        private final ModelRenderer telo;
        private final ModelRenderer rukalev;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer rukaprav;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer nogaprav;
        private final ModelRenderer nogalev;

        public Modelent() {
            // Both sizes are assigned before the first new ModelRenderer(this), so every part
            // below is created after they are in place.
            field_78090_t = 128;
            field_78089_u = 128;

            golova = new ModelRenderer(this);
            // Boxes are given as offsets from the point set with func_78793_a; for example, the
            // second box spans x -2.5 to 2.5, since -2.5 plus width 5 gives 2.5.
            golova.func_78793_a(0.0F, -5.0F, -1.0F);
            addBoxHelper(golova, 19, 30, -2.0F, -5.0F, -2.0F, 4, 2, 3, 0.0F, false);
            addBoxHelper(golova, 0, 29, -2.5F, -10.0F, -2.1F, 5, 5, 4, 0.0F, false);
            addBoxHelper(golova, 0, 13, -7.5F, -15.0F, -5.1F, 15, 5, 10, 0.0F, false);
            addBoxHelper(golova, 0, 0, -5.0F, -20.0F, -3.1F, 10, 5, 6, 0.0F, false);
            addBoxHelper(golova, 37, 30, -0.5F, -8.0F, -3.1F, 1, 2, 1, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(5.0F, 29.0F, 1.0F);
            // cube_r1 is never drawn on its own and is rendered only through golova; its 0.0873 x
            // angle is set once here and func_225597_a_ never overwrites it.
            golova.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
            addBoxHelper(cube_r1, 19, 36, -6.5F, -32.0F, 0.0F, 3, 2, 2, 0.0F, false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 24.0F, 0.0F);
            // telo is one 7 by 12 by 6 box, and func_225597_a_ never sets its angles, so it holds
            // still while the limbs move.
            addBoxHelper(telo, 56, 1, -3.5F, -31.0F, -3.0F, 7, 12, 6, 0.0F, false);

            rukalev = new ModelRenderer(this);
            rukalev.func_78793_a(3.0F, -5.0F, 0.0F);
            // The x angle of rukalev is rewritten every frame, while the z tilts of -0.1745 and
            // -0.0873 on cube_r2 and cube_r3 stay as set here.
            addBoxHelper(rukalev, 0, 68, 2.0F, 8.0F, -1.5F, 4, 4, 4, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(2.0F, 29.0F, 0.0F);
            rukalev.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, -0.1745F);
            addBoxHelper(cube_r2, 0, 44, 3.5F, -31.5F, -2.0F, 5, 4, 5, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(2.0F, 29.0F, 0.0F);
            rukalev.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, -0.0873F);
            addBoxHelper(cube_r3, 0, 55, 2.0F, -28.0F, -1.0F, 3, 8, 3, 0.0F, false);

            rukaprav = new ModelRenderer(this);
            rukaprav.func_78793_a(-3.0F, -5.0F, 0.0F);
            // rukaprav mirrors rukalev by hand, with the point at x -3 instead of 3 and the box
            // starting at x -6 instead of 2, but it uses its own texture offset of 21, 68.
            addBoxHelper(rukaprav, 21, 68, -6.0F, 8.0F, -1.5F, 4, 4, 4, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            // cube_r4 and cube_r5 share the point (8, 29, 0), and their positive z angles mirror
            // the negative ones on cube_r2 and cube_r3.
            cube_r4.func_78793_a(8.0F, 29.0F, 0.0F);
            rukaprav.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, 0.0873F);
            addBoxHelper(cube_r4, 25, 55, -15.0F, -27.0F, -1.0F, 3, 8, 3, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(8.0F, 29.0F, 0.0F);
            rukaprav.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, 0.1745F);
            addBoxHelper(cube_r5, 23, 44, -17.5F, -29.5F, -1.5F, 4, 4, 4, 0.0F, false);

            nogaprav = new ModelRenderer(this);
            // The five boxes stack without gaps although they are listed out of order: -1+3=2,
            // 2+7=9, 9+2=11, 11+7=18, 18+1=19, so the leg runs from y -1 to 19.
            nogaprav.func_78793_a(-2.0F, 5.0F, 0.0F);
            addBoxHelper(nogaprav, 61, 40, -2.0F, -1.0F, -2.0F, 3, 3, 4, 0.0F, false);
            addBoxHelper(nogaprav, 60, 63, -2.0F, 9.0F, -2.0F, 3, 2, 4, 0.0F, false);
            addBoxHelper(nogaprav, 59, 50, -2.5F, 2.0F, -2.0F, 4, 7, 4, 0.0F, false);
            addBoxHelper(nogaprav, 59, 72, -2.5F, 11.0F, -2.0F, 4, 7, 4, 0.0F, false);
            addBoxHelper(nogaprav, 55, 87, -3.5F, 18.0F, -3.0F, 5, 1, 5, 0.0F, false);

            nogalev = new ModelRenderer(this);
            nogalev.func_78793_a(2.0F, 5.0F, 0.0F);
            // nogalev repeats the same y bands in yet another order; the order of the calls does
            // not change where a box lands.
            addBoxHelper(nogalev, 91, 73, -1.5F, 11.0F, -2.0F, 4, 7, 4, 0.0F, false);
            addBoxHelper(nogalev, 91, 64, -1.0F, 9.0F, -2.0F, 3, 2, 4, 0.0F, false);
            addBoxHelper(nogalev, 91, 50, -2.0F, 2.0F, -2.5F, 5, 7, 5, 0.0F, false);
            addBoxHelper(nogalev, 91, 40, -1.0F, -1.0F, -2.0F, 3, 3, 4, 0.0F, false);
            addBoxHelper(nogalev, 91, 87, -1.5F, 18.0F, -3.0F, 5, 1, 5, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the six roots are drawn here, and the colour and alpha are passed through
            // unchanged.
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            rukalev.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            rukaprav.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            nogaprav.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            nogalev.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * All three angles are written together, so any earlier angle on the part is replaced,
         * including axes the caller leaves at 0.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The added π flips the sign of the cosine, so the arms swing in opposite directions;
            // at limbSwing 0 with amount 1, rukaprav gets -1 and rukalev gets 1.
            this.rukaprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // The legs use rate 1.0 against the arms' 0.6662, so they fall out of step with the
            // arms; at limbSwing 1.5708 the legs are at 0 while rukalev is near 0.5.
            this.nogaprav.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
            this.nogalev.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1F) * limbSwingAmount;
            // Dividing by 57.295776, which is 180/π, turns degrees into radians: a netHeadYaw of
            // 90 gives about 1.5708.
            golova.field_78796_g = netHeadYaw/ 57.295776F;
            golova.field_78795_f = headPitch/ 57.295776F;
            this.rukalev.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passing the renderer's current field_78809_i back in leaves the mirror flag as it was.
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
