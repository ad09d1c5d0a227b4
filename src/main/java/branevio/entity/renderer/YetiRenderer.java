/*
 * Builds the client-side yeti model and registers a renderer that draws YetiEntity with it and a
 * single texture. On ModelRegistryEvent, registerModels gives RenderingRegistry a factory that
 * wraps a new Modelyeite in a MobRenderer. The constructor assembles six separate parts from boxes
 * through addBoxHelper. func_225597_a_ writes angle fields on those parts from movement and head
 * values, and func_225598_a_ draws each part, so the part fields are the state the two methods
 * share.
 */
package branevio.entity.renderer;

import branevio.entity.YetiEntity;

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
public class YetiRenderer {
    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * must be registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // YetiEntity.entity is read when the event fires and must already be assigned; each
            // call of the lambda builds a fresh MobRenderer and model.
            RenderingRegistry.registerEntityRenderingHandler(YetiEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelyeite(), 0.5f) {
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("classic_mmorpg:textures/entities/yeite.png");
                        }
                    });
        }
    }

public static class Modelyeite extends EntityModel<Entity> {
    private final ModelRenderer levnoga;
    private final ModelRenderer pravnoga;
    private final ModelRenderer telo;
    private final ModelRenderer levruka;
    private final ModelRenderer pravruka;
    private final ModelRenderer golova;

    public Modelyeite() {
        field_78090_t = 64;
        field_78089_u = 64;

        levnoga = new ModelRenderer(this);
        levnoga.func_78793_a(-4.0F, 9.0F, 3.0F);
        // Both legs share texture offset 0,22 and a 5x15x6 box; only the point's x (-4 vs 3) and
        // the box x origin (-3 vs -2) differ.
        YetiRenderer.addBoxHelper(levnoga, 0, 22, -3.0F, 0.0F, -3.0F, 5, 15, 6, 0.0F, false);

        pravnoga = new ModelRenderer(this);
        pravnoga.func_78793_a(3.0F, 9.0F, 3.0F);
        YetiRenderer.addBoxHelper(pravnoga, 0, 22, -2.0F, 0.0F, -3.0F, 5, 15, 6, 0.0F, false);

        telo = new ModelRenderer(this);
        telo.func_78793_a(0.0F, 10.0F, 0.0F);
        // Only this first body box is mirrored; the next two pass false because addBoxHelper
        // leaves the flag set on telo.
        YetiRenderer.addBoxHelper(telo, 34, 29, -5.0F, -6.0F, 0.0F, 9, 5, 6, 0.0F, true);
        YetiRenderer.addBoxHelper(telo, 28, 16, -6.0F, -12.0F, -0.5F, 11, 6, 7, 0.0F, false);
        YetiRenderer.addBoxHelper(telo, 16, 0, -8.0F, -19.0F, -1.5F, 15, 7, 9, 0.0F, false);

        levruka = new ModelRenderer(this);
        levruka.func_78793_a(-7.0F, -6.0F, 3.0F);
        // The left arm box spans x -6 to -1 from its point and the right one spans 1 to 6, so they
        // sit symmetrically while sharing texture offset 0,43.
        YetiRenderer.addBoxHelper(levruka, 0, 43, -6.0F, -2.0F, -2.5F, 5, 16, 5, 0.0F, false);

        pravruka = new ModelRenderer(this);
        pravruka.func_78793_a(6.0F, -6.0F, 3.0F);
        YetiRenderer.addBoxHelper(pravruka, 0, 43, 1.0F, -2.0F, -2.5F, 5, 16, 5, 0.0F, false);

        golova = new ModelRenderer(this);
        golova.func_78793_a(0.0F, -9.0F, 3.0F);
        // All six head boxes belong to golova, so the yaw and pitch set on it in func_225597_a_
        // move them together.
        YetiRenderer.addBoxHelper(golova, 32, 46, -4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F, false);
        YetiRenderer.addBoxHelper(golova, 3, 0, -1.0F, -7.0F, -5.0F, 2, 3, 1, 0.0F, false);
        YetiRenderer.addBoxHelper(golova, 0, 10, -2.5F, -3.0F, -6.0F, 5, 1, 2, 0.0F, false);
        YetiRenderer.addBoxHelper(golova, 0, 13, -2.0F, -2.0F, -5.0F, 4, 1, 1, 0.0F, false);
        YetiRenderer.addBoxHelper(golova, 7, 8, 1.5F, -4.0F, -6.0F, 1, 1, 1, 0.0F, false);
        YetiRenderer.addBoxHelper(golova, 0, 10, -2.5F, -4.0F, -6.0F, 1, 1, 1, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {

        // Each top-level part needs its own call here; a part built in the constructor but missing
        // from this list is never drawn.
        levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                               float netHeadYaw, float headPitch) {
        // The legs take one func_76134_b value times +1 and -1, and the 1.0f factors change
        // nothing, so their signs always oppose: limbSwingAmount 0.5 and value v give 0.5v and
        // -0.5v, and limbSwingAmount 0 rests every limb at 0.
        this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        this.levnoga.field_78795_f
                = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        // The arms' argument grows by 0.6662 per unit of limbSwing, against 1.0 for the legs;
        // pravruka's argument leads levruka's by 3.1415927.
        this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f)
                * limbSwingAmount;
        // Dividing by 57.295776 (180/π) turns degrees into radians; netHeadYaw 90 gives about
        // 1.571.
        this.golova.field_78796_g = netHeadYaw / 57.295776f;
        this.golova.field_78795_f = headPitch / 57.295776f;
        this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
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
        // The flag persists on the renderer, so a later box added through the nine-argument
        // overload inherits it; texU and texV move to the end of func_217178_a's list.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
