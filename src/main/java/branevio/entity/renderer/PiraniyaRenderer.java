/*
 * Supplies the client-side look of PiraniyaEntity: a box model built from textured cuboids, a
 * texture path, and a handler that links them to the entity when the model registry event fires.
 * The model's constructor builds four root parts and hangs smaller rotated parts under three of
 * them. The render method draws only those roots, so each child follows its parent. Each frame the
 * tail's yaw is set from the head pitch, and both addBoxHelper overloads route box creation
 * through one place that sets the mirror flag first.
 */
package branevio.entity.renderer;

import branevio.entity.PiraniyaEntity;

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
public class PiraniyaRenderer {

    /**
     * registerModels is an instance method, so an instance of this class must be registered on the
     * event bus; registering the class alone would not call it.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // The factory builds a fresh renderer with its own model for each render manager it is
            // given; 0.5f is the shadow radius.
            RenderingRegistry.registerEntityRenderingHandler(PiraniyaEntity.entity, renderManager -> new MobRenderer(renderManager, new PiraniyaRenderer.Modelpirania(), 0.5f){
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Resolves to textures/pirania.png under the classic_mmorpg namespace; the box
                    // UV offsets below are laid out on this sheet.
                    return new ResourceLocation("classic_mmorpg:textures/pirania.png");
                }
            });

        }

    }
    public static class Modelpirania extends EntityModel<Entity> {
        private final ModelRenderer telo;
        private final ModelRenderer golova;
        private final ModelRenderer bone;
        private final ModelRenderer hvost;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer plavniki;
        private final ModelRenderer levplavnik;
        private final ModelRenderer pravplavnik;

        public Modelpirania() {
            // Texture sheet size; UV offsets such as 28,13 passed to addBoxHelper are measured on
            // this 64 by 64 grid.
            field_78090_t = 64;
            field_78089_u = 64;


            telo = new ModelRenderer(this);
            // Body and head share this pivot, so they sit and turn about the same point.
            telo.func_78793_a(1.0F, 23.0F, -3.0F);
            addBoxHelper(telo, 28, 13, -2.0F, -3.5F, 5.0F, 2, 3, 3, 0.0F, false);

            golova = new ModelRenderer(this);
            golova.func_78793_a(1.0F, 23.0F, -3.0F);
            addBoxHelper(golova, 10, 12, -2.5F, -4.0F, 0.0F, 3, 4, 5, 0.0F, false);
            addBoxHelper(golova, 0, 18, -2.0F, -1.2F, -2.0F, 2, 1, 2, 0.0F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.0F, 1.0F);
            // Attaching to golova makes bone's pivot relative to the head's and draws it whenever
            // the head is drawn.
            golova.func_78792_a(bone);
            // 0.8727 radians is about 50 degrees about X.
            setRotationAngle(bone, 0.8727F, 0.0F, 0.0F);
            addBoxHelper(bone, 0, 13, -2.0F, -3.1928F, 0.2298F, 2, 2, 2, 0.0F, false);

            hvost = new ModelRenderer(this);
            hvost.func_78793_a(0.0F, 21.0F, 4.0F);
            addBoxHelper(hvost, 40, 13, -0.5F, -1.0F, 1.0F, 1, 2, 2, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, -5.0F, -4.0F);
            hvost.func_78792_a(bone2);
            // Tail pieces tilt by plus and minus 60 degrees (1.0472 radians), so bone2 and bone3
            // splay in opposite directions from the tail root.
            setRotationAngle(bone2, -1.0472F, 0.0F, 0.0F);
            addBoxHelper(bone2, 41, 8, -0.5F, -5.4964F, 6.9402F, 1, 2, 1, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 9.0F, 3.0F);
            hvost.func_78792_a(bone3);
            setRotationAngle(bone3, 1.0472F, 0.0F, 0.0F);
            addBoxHelper(bone3, 41, 19, -0.5F, -4.5902F, 6.8902F, 1, 2, 1, 0.0F, false);

            plavniki = new ModelRenderer(this);
            plavniki.func_78793_a(0.5F, 30.2F, 11.0F);
            setRotationAngle(plavniki, -0.2618F, 0.0F, 0.0F);
            addBoxHelper(plavniki, 14, 7, -1.0F, -9.0F, -13.0F, 1, 1, 3, 0.0F, false);

            levplavnik = new ModelRenderer(this);
            levplavnik.func_78793_a(4.2F, -7.2791F, 0.1201F);
            plavniki.func_78792_a(levplavnik);
            // levplavnik turns 30 degrees about X and 20 about Y, while pravplavnik uses -25 about
            // Y, so the two fins are not exact mirror images.
            setRotationAngle(levplavnik, 0.5236F, 0.3491F, 0.0F);
            // Zero width on X makes each fin a flat plane one unit high and two deep.
            addBoxHelper(levplavnik, 7, 23, 2.2313F, -5.5235F, -15.2684F, 0, 1, 2, 0.0F, false);

            pravplavnik = new ModelRenderer(this);
            pravplavnik.func_78793_a(-9.9F, -6.9667F, -2.5914F);
            plavniki.func_78792_a(pravplavnik);
            setRotationAngle(pravplavnik, 0.5236F, -0.4363F, 0.0F);
            addBoxHelper(pravplavnik, 12, 23, 1.8751F, -5.3024F, -14.4712F, 0, 1, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
                int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the four roots are drawn here; parts added with func_78792_a are reached
            // through their parents.
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            plavniki.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π converts degrees to radians, so a head pitch of 30 gives about
            // 0.5236. It is written to the tail's Y angle, the same field setRotationAngle fills
            // from y, and bone2 and bone3 swing with it as children.
            this.hvost.field_78796_g = headPitch / (180F / (float)Math.PI);
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Keeps whatever mirror flag the renderer already has.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays on the renderer after this call, so it also applies to later boxes added
        // without an explicit mirror; every call in this file passes false.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("",x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
