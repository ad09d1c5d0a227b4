/*
 * Builds the client-side zombie warrior model and registers a renderer that draws
 * ZombieWarriorEntity with it and a single texture. registerModels, run on ModelRegistryEvent,
 * hands RenderingRegistry a factory that wraps a new ModelZombie_warrior in a MobRenderer. The
 * constructor makes seven parts through addBoxHelper; one of them, pravnoga1_r1, is attached to
 * pravnoga and given a fixed z angle with setRotationAngle. func_225597_a_ writes swing and head
 * angles on the six top-level parts that func_225598_a_ draws.
 */
package branevio.entity.renderer;

import branevio.entity.ZombieWarriorEntity;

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
public class ZombieWarriorRenderer {
    /**
     * Must be registered on the event bus as an instance, because registerModels isn't static.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // ZombieWarriorEntity.entity is read at event time, so it must be assigned first;
            // every factory call creates a new renderer and model.
            RenderingRegistry.registerEntityRenderingHandler(ZombieWarriorEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelZombie_warrior(), 0.5f) {
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("classic_mmorpg:textures/entities/zombie__warrior.png");
                        }
                    });
        }
    }

public static class ModelZombie_warrior extends EntityModel<Entity> {
    private final ModelRenderer golova;
    private final ModelRenderer telo;
    private final ModelRenderer levruka;
    private final ModelRenderer pravruka;
    private final ModelRenderer levnoga;
    private final ModelRenderer pravnoga;
    private final ModelRenderer pravnoga1_r1;

    public ModelZombie_warrior() {
        field_78090_t = 128;
        field_78089_u = 128;

        golova = new ModelRenderer(this);
        golova.func_78793_a(0.0F, 0.0F, 2.0F);
        ZombieWarriorRenderer.addBoxHelper(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

        telo = new ModelRenderer(this);
        telo.func_78793_a(0.0F, 10.0F, 0.0F);
        // The body is the only mirrored box in this model; all other boxes pass false.
        ZombieWarriorRenderer.addBoxHelper(telo, 37, 0, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, true);

        levruka = new ModelRenderer(this);
        levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
        ZombieWarriorRenderer.addBoxHelper(levruka, 13, 25, -4.0F, -2.0F, -1.0F, 4, 12, 4, 0.0F, false);
        ZombieWarriorRenderer.addBoxHelper(levruka, 65, 44, -3.0F, 7.0F, -2.0F, 2, 2, 1, 0.0F, false);
        ZombieWarriorRenderer.addBoxHelper(levruka, 65, 50, -2.5F, 7.5F, 3.0F, 1, 1, 2, 0.0F, false);
        // This box covers z -12 to -2, outside the arm box's z range of -1 to 3, and belongs to
        // levruka, so it takes levruka's swing angle.
        ZombieWarriorRenderer.addBoxHelper(levruka, 58, 29, -2.5F, 7.0F, -12.0F, 1, 2, 10, 0.0F, false);

        pravruka = new ModelRenderer(this);
        pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
        ZombieWarriorRenderer.addBoxHelper(pravruka, 32, 25, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);
        // This second box starts at x 4, exactly where the 0-to-4 arm box ends, so the two touch.
        ZombieWarriorRenderer.addBoxHelper(pravruka, 84, 25, 4.0F, 4.0F, -4.0F, 1, 8, 8, 0.0F, false);

        levnoga = new ModelRenderer(this);
        levnoga.func_78793_a(-2.0F, 12.0F, 2.0F);
        ZombieWarriorRenderer.addBoxHelper(levnoga, 14, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

        pravnoga = new ModelRenderer(this);
        pravnoga.func_78793_a(2.0F, 12.0F, 2.0F);
        // pravnoga is only 7 tall, against 12 for levnoga; its child below adds a 4x5x4 box.
        ZombieWarriorRenderer.addBoxHelper(pravnoga, 33, 48, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

        pravnoga1_r1 = new ModelRenderer(this);
        pravnoga1_r1.func_78793_a(-2.0F, 12.0F, -2.0F);
        // Attached to pravnoga rather than listed on its own, so func_225598_a_ leaves it out.
        pravnoga.func_78792_a(pravnoga1_r1);
        // Set once here; func_225597_a_ never writes pravnoga1_r1, so this -0.1745 z angle stays
        // fixed while the parent's angles change.
        setRotationAngle(pravnoga1_r1, 0.0F, 0.0F, -0.1745F);
        ZombieWarriorRenderer.addBoxHelper(pravnoga1_r1, 33, 60, 0.8F, -4.9F, 0.0F, 4, 5, 4, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                               float red, float green, float blue, float alpha) {

        // Six calls for seven parts: pravnoga1_r1 is reached through pravnoga, to which it was
        // attached.
        golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * The x, y and z arguments land in field_78795_f, field_78796_g and field_78808_h in that
     * order; the constructor uses it only for the z value of pravnoga1_r1.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                               float netHeadYaw, float headPitch) {
        // Dividing by 57.295776 (180/π) converts degrees to radians; netHeadYaw -30 becomes about
        // -0.524.
        this.golova.field_78796_g = netHeadYaw / 57.295776f;
        this.golova.field_78795_f = headPitch / 57.295776f;
        // The arms run at limbSwing*0.6662 rather than the legs' 1.0, and pravruka's argument
        // leads levruka's (set below) by 3.1415927.
        this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f)
                * limbSwingAmount;
        // The legs swing in opposite phase; pravnoga's attached child moves along with it.
        this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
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
        // The mirror flag is stored on the part and outlives the call; texU and texV move behind
        // the size and delta arguments for func_217178_a.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
