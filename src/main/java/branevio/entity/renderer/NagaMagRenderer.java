/*
 * Client-side rendering for NagaMagEntity: an event handler binds the entity type to a mob
 * renderer that draws a hand-built box model with one fixed texture. The model's constructor
 * builds a tree of parts once, each with fixed offsets and tilts. Each frame the five root parts
 * are drawn, and children follow their parents. A pose method turns the head, spins the floating
 * part and swings the arms. The static addBoxHelper overloads add each textured box and set the
 * part's mirror flag, which stays set for any later box on that part.
 */
package branevio.entity.renderer;

import branevio.entity.NagaMagEntity;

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
public class NagaMagRenderer {
    public static class ModelRegisterHandler {

        /**
         * Being an instance method, this only fires once an instance of the handler is registered
         * on the event bus. Each call of the factory lambda builds a new renderer with its own
         * ModelnagaMag and a shadow radius of 0.5.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            RenderingRegistry.registerEntityRenderingHandler(NagaMagEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelnagaMag(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The same texture location is returned whatever entity is passed in.
                        return new ResourceLocation("classic_mmorpg:textures/nagamag.png");
                    }
                };
            });
        }

    }

    public static class ModelnagaMag extends EntityModel<Entity> {
        private final ModelRenderer telo;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer levruka;
        private final ModelRenderer levruka_r1;
        private final ModelRenderer pravruka;
        private final ModelRenderer pravruka_r1;
        private final ModelRenderer golova;
        private final ModelRenderer levuho;
        private final ModelRenderer pravuho;
        private final ModelRenderer bone7;
        private final ModelRenderer shar;

        public ModelnagaMag() {
            // Texture width and height used to map each box's U/V offset, so every offset below
            // must fall inside a 64 by 64 image.
            field_78090_t = 64;
            field_78089_u = 64;

            telo = new ModelRenderer(this);
            // Root body part pivoting at y 10, with three boxes stacked downward from y -13 to 4
            // that narrow from 9 to 8 to 6 wide; only the first is mirrored.
            telo.func_78793_a(0.0F, 10.0F, 0.0F);
            addBoxHelper(telo, 36, 0, -4.5F, -13.0F, -5.0F, 9, 7, 5, 0.0F, true);
            addBoxHelper(telo, 38, 12, -4.0F, -6.0F, -5.0F, 8, 5, 5, 0.0F, false);
            addBoxHelper(telo, 42, 22, -3.0F, -1.0F, -5.0F, 6, 5, 5, 0.0F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.0F, -0.5F);
            // Segments bone to bone6 are children of telo, so they move with it; their tilts are
            // set only here and the pose method never changes them.
            telo.func_78792_a(bone);
            // Angles are radians: 0.0873 is about 5 degrees of pitch, and bone2's 0.2618 is about
            // 15.
            setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
            addBoxHelper(bone, 44, 32, -2.5F, 3.4722F, -4.7979F, 5, 5, 5, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.6F, -2.8F);
            telo.func_78792_a(bone2);
            setRotationAngle(bone2, 0.2618F, 0.0F, 0.0F);
            addBoxHelper(bone2, 44, 42, -2.5F, 7.6093F, -3.8037F, 5, 5, 5, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            telo.func_78792_a(bone3);
            addBoxHelper(bone3, 0, 51, -2.5F, 9.0F, -3.2F, 5, 5, 8, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(1.6F, 0.0F, -0.2F);
            telo.func_78792_a(bone4);
            // The yaws of -0.3491, -0.6109 and -0.1745 (about -20, -35 and -10 degrees) bend the
            // lower segments progressively to one side.
            setRotationAngle(bone4, 0.0F, -0.3491F, 0.0F);
            addBoxHelper(bone4, 44, 55, -2.5F, 10.0F, 4.3F, 5, 4, 5, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(7.6F, 0.0F, 3.0F);
            telo.func_78792_a(bone5);
            setRotationAngle(bone5, 0.0F, -0.6109F, 0.0F);
            addBoxHelper(bone5, 0, 40, -7.0F, 10.0F, 9.0F, 5, 4, 7, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(2.7F, 0.0F, 1.4F);
            telo.func_78792_a(bone6);
            setRotationAngle(bone6, 0.0F, -0.1745F, 0.0F);
            addBoxHelper(bone6, 0, 31, -7.6894F, 11.0F, 12.1216F, 4, 3, 6, 0.0F, false);
            addBoxHelper(bone6, 28, 58, -7.2371F, 12.0F, 18.0094F, 3, 2, 4, 0.0F, false);

            levruka = new ModelRenderer(this);
            // Each arm is a root part with an inner child that holds the box at a fixed tilt of
            // about -40 degrees pitch and 10 degrees yaw. This lets the pose method overwrite the
            // outer part's pitch each frame without losing that tilt.
            levruka.func_78793_a(-4.0F, -1.0F, -2.4F);


            levruka_r1 = new ModelRenderer(this);
            levruka_r1.func_78793_a(3.5F, 17.0F, -15.6F);
            levruka.func_78792_a(levruka_r1);
            setRotationAngle(levruka_r1, -0.6981F, -0.1745F, 0.0F);
            addBoxHelper(levruka_r1, 28, 26, -4.0F, -24.0F, 0.0F, 3, 12, 3, 0.0F, false);

            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(4.0F, -1.0F, -2.5F);


            pravruka_r1 = new ModelRenderer(this);
            pravruka_r1.func_78793_a(-4.5F, 17.0F, -15.5F);
            pravruka.func_78792_a(pravruka_r1);
            setRotationAngle(pravruka_r1, -0.6981F, 0.1745F, 0.0F);
            addBoxHelper(pravruka_r1, 28, 42, 2.0F, -24.0F, 0.0F, 3, 12, 3, 0.0F, false);

            golova = new ModelRenderer(this);
            // Head root; its second box sits lower and further forward than the first.
            golova.func_78793_a(0.0F, -3.0F, -3.0F);
            addBoxHelper(golova, 0, 0, -2.5F, -3.0F, -3.0F, 5, 4, 5, 0.0F, false);
            addBoxHelper(golova, 0, 9, -2.0F, -0.8F, -5.0F, 4, 2, 2, 0.0F, false);

            levuho = new ModelRenderer(this);
            levuho.func_78793_a(5.6F, 25.0F, 11.1F);
            golova.func_78792_a(levuho);
            setRotationAngle(levuho, 0.2618F, 0.5236F, 0.0F);
            // A zero width makes each ear box a flat plane; levuho and pravuho mirror each other's
            // yaw of about ±30 degrees.
            addBoxHelper(levuho, 22, 6, 4.0F, -29.0F, -6.0F, 0, 1, 3, 0.0F, false);
            addBoxHelper(levuho, 22, 0, 4.0F, -30.0F, -6.0F, 0, 1, 4, 0.0F, false);

            pravuho = new ModelRenderer(this);
            pravuho.func_78793_a(-11.6F, 25.0F, 7.7F);
            golova.func_78792_a(pravuho);
            setRotationAngle(pravuho, 0.2618F, -0.5236F, 0.0F);
            addBoxHelper(pravuho, 22, 6, 2.9F, -29.0F, -6.0F, 0, 1, 3, 0.0F, false);
            addBoxHelper(pravuho, 22, 0, 2.9F, -30.0F, -6.0F, 0, 1, 4, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(0.0F, 8.0F, -4.9F);
            golova.func_78792_a(bone7);
            setRotationAngle(bone7, -0.8727F, 0.0F, 0.0F);
            addBoxHelper(bone7, 0, 13, -1.5F, -8.4854F, -7.1405F, 3, 4, 2, 0.0F, false);

            shar = new ModelRenderer(this);
            shar.func_78793_a(0.0F, 7.0F, -10.0F);
            // The 4-unit cube is centred on its pivot, so spinning it about y keeps it in place.
            addBoxHelper(shar, 1, 21, -2.0F, -2.0F, -2.0F, 4, 4, 4, 0.0F, false);

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only root parts are listed, because children render through their parents; a new
            // part that is neither listed nor attached would not be drawn.
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            shar.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // The three fields are the part's x, y and z rotation in radians.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // 57.295776 is degrees per radian, so a head yaw of 90 gives about 1.5708.
            this.golova.field_78796_g = netHeadYaw / 57.295776F;
            this.golova.field_78795_f = headPitch / 57.295776F;
            // The orb turns one radian per 20 ticks, so a full turn takes about 125.7 ticks.
            this.shar.field_78796_g = ageInTicks / 20.0F;

            // Adding pi puts the right arm half a cycle behind the left. At limbSwing 0 the left
            // arm pitches to +limbSwingAmount and the right to -limbSwingAmount, and both are 0
            // when standing still.
            this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Without an explicit flag, the part's current mirror setting is passed through unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {

        // The flag is written to the part itself, so it also applies to any later box added to the
        // same part that does not set it again.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);

    }

}
