/*
 * Builds the client-side four-legged model for ZombieBearEntity and registers a renderer that
 * draws it with one fixed texture. registerModels runs on ModelRegistryEvent and passes
 * RenderingRegistry a factory that wraps a new ModelMedved in a MobRenderer. The constructor
 * builds a body, a head and four legs as independent parts through addBoxHelper. func_225597_a_
 * sets angle fields on the head and legs and leaves telo unrotated, and func_225598_a_ draws all
 * six parts with the same arguments.
 */
package branevio.entity.renderer;

import branevio.entity.ZombieBearEntity;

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
public class ZombieBearRenderer {
    /**
     * Its handler method isn't static, so the event bus must be given an instance of this class.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // ZombieBearEntity.entity has to be set before ModelRegistryEvent fires, since it is
            // read at that point.
            RenderingRegistry.registerEntityRenderingHandler(ZombieBearEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelMedved(), 0.5f) {
                        // The entity argument is never used, so every bear shares one texture
                        // location in the classic_mmorpg namespace.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("classic_mmorpg:textures/entities/medvedzombi.png");
                        }
                    });
        }
    }

public static class ModelMedved extends EntityModel<Entity> {
    private final ModelRenderer telo;
    private final ModelRenderer golova;
    private final ModelRenderer levper;
    private final ModelRenderer pravpered;
    private final ModelRenderer pravzad;
    private final ModelRenderer levzad;

    public ModelMedved() {
        field_78090_t = 128;
        field_78089_u = 128;

        telo = new ModelRenderer(this);
        telo.func_78793_a(0.0F, 24.0F, 0.0F);
        // The two body boxes join end to end along z: the first spans 4 to 20 (4 + 16), the second
        // -8 to 4 (-8 + 12).
        ZombieBearRenderer.addBoxHelper(telo, 68, 41, -7.0F, -21.0F, 4.0F, 14, 13, 16, 0.0F, false);
        ZombieBearRenderer.addBoxHelper(telo, 18, 45, -6.0F, -20.0F, -8.0F, 12, 12, 12, 0.0F, false);

        golova = new ModelRenderer(this);
        golova.func_78793_a(0.0F, 12.0F, -7.0F);
        // The four head boxes all hang on golova, so the head angles written in func_225597_a_
        // carry each of them.
        ZombieBearRenderer.addBoxHelper(golova, 29, 27, -3.5F, -5.0F, -8.0F, 7, 7, 7, 0.0F, false);
        ZombieBearRenderer.addBoxHelper(golova, 34, 19, -2.5F, -1.0F, -11.0F, 5, 3, 3, 0.0F, false);
        ZombieBearRenderer.addBoxHelper(golova, 56, 20, 2.5F, -6.0F, -6.0F, 2, 2, 1, 0.0F, false);
        ZombieBearRenderer.addBoxHelper(golova, 22, 20, -4.5F, -6.0F, -6.0F, 2, 2, 1, 0.0F, false);

        levper = new ModelRenderer(this);
        levper.func_78793_a(-3.0F, 16.0F, -2.0F);
        // All four legs use the same 4x9x6 box at -2,-1,-3 but different texture offsets, so each
        // has its own texture area; the front pair sits at z -2 with x ±3, the back pair at z 15
        // with x ±4.
        ZombieBearRenderer.addBoxHelper(levper, 20, 77, -2.0F, -1.0F, -3.0F, 4, 9, 6, 0.0F, false);

        pravpered = new ModelRenderer(this);
        pravpered.func_78793_a(3.0F, 16.0F, -2.0F);
        ZombieBearRenderer.addBoxHelper(pravpered, 44, 77, -2.0F, -1.0F, -3.0F, 4, 9, 6, 0.0F, false);

        pravzad = new ModelRenderer(this);
        pravzad.func_78793_a(4.0F, 16.0F, 15.0F);
        ZombieBearRenderer.addBoxHelper(pravzad, 101, 77, -2.0F, -1.0F, -3.0F, 4, 9, 6, 0.0F, false);

        levzad = new ModelRenderer(this);
        levzad.func_78793_a(-4.0F, 16.0F, 15.0F);
        ZombieBearRenderer.addBoxHelper(levzad, 78, 77, -2.0F, -1.0F, -3.0F, 4, 9, 6, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {

        // Every part gets the same light, overlay and colour values, so no part can be tinted on
        // its own here.
        telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        levper.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        pravpered.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        pravzad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        levzad.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                               float netHeadYaw, float headPitch) {
        // The front legs follow the arm pattern used in YetiRenderer: argument limbSwing*0.6662,
        // with pravpered's argument offset by 3.1415927 from levper's.
        this.levper.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
        this.levzad.field_78795_f
                = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        // 57.295776 is 180/π, so headPitch 45 becomes about 0.785.
        this.golova.field_78796_g = netHeadYaw / 57.295776f;
        this.golova.field_78795_f = headPitch / 57.295776f;
        // The back legs reuse one func_76134_b value with signs +1 and -1, so pravzad and levzad
        // always oppose; limbSwingAmount 1 and value v give v and -v.
        this.pravzad.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        this.pravpered.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f)
                * limbSwingAmount;
    }
}


    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
                                    float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
                                    float x, float y, float z, int dx, int dy, int dz, float delta,
                                    boolean mirror) {
        // Setting the flag here changes the part itself, which is why every box in this file
        // passes true or false explicitly instead of relying on what an earlier call left.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
