/*
 * Registers a client-side renderer for HellhoundEntity.entity and defines the three-headed box
 * model it draws. When a ModelRegistryEvent reaches registerModels, it hands RenderingRegistry a
 * factory, and each renderer that factory builds pairs a new Modelcerber with a 0.5 shadow size
 * and one fixed texture. Modelcerber's constructor builds its part trees once, through
 * addBoxHelper and setRotationAngle. After that, func_225597_a_ rewrites root-part angles from
 * head yaw, head pitch and limb swing, and func_225598_a_ draws the nine root parts, which carry
 * their attached children with them.
 */
package branevio.entity.renderer;

import branevio.entity.HellhoundEntity;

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
public class HellhoundRenderer {

    /**
     * registerModels is an instance method, so it only runs if an instance of this class, not the
     * class itself, is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory builds a new Modelcerber for each renderer it creates, so renderers
            // never share part angles.
            RenderingRegistry.registerEntityRenderingHandler(HellhoundEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelcerber(), 0.5f) {
                // Every hellhound gets the same texture, in the classic_mmorpg namespace under
                // textures/entities; a new ResourceLocation is built on each call.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("classic_mmorpg:textures/entities/cerber.png");
                }
            });
        }
    }

    /**
     * The sheet size set below is 64 by 64, and every texU/texV pair in the constructor is an
     * offset into that sheet.
     */
    public static class Modelcerber extends EntityModel<Entity> {

        /**
         * Fields without the _r1 suffix are root parts and are drawn directly; each _r1 part is
         * attached to a root with func_78792_a and given a fixed tilt, so it moves with its root.
         */
        private final ModelRenderer levnoga;
        private final ModelRenderer bone3_r1;
        private final ModelRenderer levnoga_r1;
        private final ModelRenderer pravnoga;
        private final ModelRenderer bone_r1;
        private final ModelRenderer pravnoga_r1;
        private final ModelRenderer telo;
        private final ModelRenderer golova;
        private final ModelRenderer golova2;
        private final ModelRenderer golova3;
        private final ModelRenderer hvost;
        private final ModelRenderer bone7_r1;
        private final ModelRenderer bone6_r1;
        private final ModelRenderer bone5_r1;
        private final ModelRenderer pravruka;
        private final ModelRenderer bone8_r1;
        private final ModelRenderer pravruka_r1;
        private final ModelRenderer levruka;
        private final ModelRenderer bone10_r1;
        private final ModelRenderer levruka_r1;

        public Modelcerber() {
            // Each box's UV offset must leave room for its layout inside 64 by 64. For example,
            // levnoga's first box at (52,56) with size 3,2,3 spans 2*(3+3)=12 columns, ending at
            // 64, and 3+2=5 rows, ending at 61.
            field_78090_t = 64;
            field_78089_u = 64;

            // The child pivots below are relative to levnoga's pivot. (-4,14,6) plus (4,10,-6)
            // puts each child's pivot at model point (0,24,0), so the child box coordinates read
            // in that shared frame.
            levnoga = new ModelRenderer(this);
            levnoga.func_78793_a(-4.0F, 14.0F, 6.0F);
            addBoxHelper(levnoga, 52, 56, -3.0F, 8.0F, 0.0F, 3, 2, 3, 0,false);

            bone3_r1 = new ModelRenderer(this);
            bone3_r1.func_78793_a(4.0F, 10.0F, -6.0F);
            levnoga.func_78792_a(bone3_r1);
            // 1.1345 radians is about 65 degrees and 0.5236 is about 30 degrees; these child tilts
            // are never rewritten after construction.
            setRotationAngle(bone3_r1, 1.1345F, 0.0F, 0.0F);
            addBoxHelper(bone3_r1, 46, 48, -7.0F, 6.0F, 4.0F, 3, 2, 6, 0,false);

            levnoga_r1 = new ModelRenderer(this);
            levnoga_r1.func_78793_a(4.0F, 10.0F, -6.0F);
            levnoga.func_78792_a(levnoga_r1);
            setRotationAngle(levnoga_r1, 0.5236F, 0.0F, 0.0F);
            addBoxHelper(levnoga_r1, 52, 41, -7.0F, -3.2F, 9.8F, 3, 4, 3, 0,false);
            addBoxHelper(levnoga_r1, 48, 31, -7.0F, -8.2F, 7.8F, 3, 5, 5, 0,false);

            // pravnoga is levnoga reflected in x: pivot +4 instead of -4 and child pivots -4
            // instead of +4, which again meet at (0,24,0), but it uses its own texture regions.
            pravnoga = new ModelRenderer(this);
            pravnoga.func_78793_a(4.0F, 14.0F, 6.0F);
            addBoxHelper(pravnoga, 40, 56, 0.0F, 8.0F, 0.0F, 3, 2, 3, 0,false);

            bone_r1 = new ModelRenderer(this);
            bone_r1.func_78793_a(-4.0F, 10.0F, -6.0F);
            pravnoga.func_78792_a(bone_r1);
            setRotationAngle(bone_r1, 1.1345F, 0.0F, 0.0F);
            addBoxHelper(bone_r1, 28, 48, 4.0F, 6.0F, 4.0F, 3, 2, 6, 0,false);

            pravnoga_r1 = new ModelRenderer(this);
            pravnoga_r1.func_78793_a(-4.0F, 10.0F, -6.0F);
            pravnoga.func_78792_a(pravnoga_r1);
            setRotationAngle(pravnoga_r1, 0.5236F, 0.0F, 0.0F);
            addBoxHelper(pravnoga_r1, 40, 41, 4.0F, -3.2F, 9.8F, 3, 4, 3, 0,false);
            addBoxHelper(pravnoga_r1, 32, 31, 4.0F, -8.2F, 7.8F, 3, 5, 5, 0,false);

            telo = new ModelRenderer(this);
            telo.func_78793_a(0.0F, 14.0F, 2.0F);
            // The mirror flag is stored on the renderer itself, so the true passed here would
            // carry over to later boxes on telo if the next call did not pass false explicitly.
            addBoxHelper(telo, 30, 0, -4.0F, -4.0F, -2.0F, 8, 6, 9, 0,true);
            addBoxHelper(telo, 28, 15, -5.0F, -6.0F, -10.0F, 10, 8, 8, 0,false);

            // The static angles set here are overwritten on the first func_225597_a_ call, which
            // replaces the x and y angle fields of all three heads.
            golova = new ModelRenderer(this);
            golova.func_78793_a(4.0F, 13.0F, -6.0F);
            setRotationAngle(golova, 0.1745F, -0.4363F, 0.0F);
            addBoxHelper(golova, 0, 55, -3.1223F, -3.9809F, -6.8196F, 6, 5, 4, 0,false);
            addBoxHelper(golova, 0, 49, -2.1223F, -1.9809F, -9.8196F, 4, 3, 3, 0,false);
            addBoxHelper(golova, 0, 46, 0.8777F, -5.9809F, -5.8196F, 2, 2, 1, 0,false);
            addBoxHelper(golova, 0, 46, -3.1223F, -5.9809F, -5.8196F, 2, 2, 1, 0,false);
            addBoxHelper(golova, 0, 36, -2.3035F, -2.9809F, -4.6793F, 4, 4, 6, 0,false);

            golova2 = new ModelRenderer(this);
            golova2.func_78793_a(-4.0F, 13.0F, -6.0F);
            setRotationAngle(golova2, 0.0873F, 0.4363F, 0.0F);
            addBoxHelper(golova2, 0, 55, -2.394F, -3.4372F, -6.9149F, 6, 5, 4, 0,false);
            addBoxHelper(golova2, 0, 49, -1.394F, -1.4372F, -9.9149F, 4, 3, 3, 0,false);
            addBoxHelper(golova2, 0, 46, 1.606F, -5.4372F, -5.9149F, 2, 2, 1, 0,false);
            addBoxHelper(golova2, 0, 46, -2.394F, -5.4372F, -5.9149F, 2, 2, 1, 0,false);
            addBoxHelper(golova2, 0, 26, -1.3491F, -2.4372F, -3.7393F, 4, 4, 6, 0,false);

            golova3 = new ModelRenderer(this);
            golova3.func_78793_a(0.0F, 13.0F, -6.0F);
            // The three heads reuse the texture regions at (0,55), (0,49) and (0,46) and differ
            // only in their last box.
            addBoxHelper(golova3, 0, 55, -2.7F, -4.0F, -9.0F, 6, 5, 4, 0,false);
            addBoxHelper(golova3, 0, 49, -1.7F, -2.0F, -12.0F, 4, 3, 3, 0,false);
            addBoxHelper(golova3, 0, 46, 1.3F, -6.0F, -8.0F, 2, 2, 1, 0,false);
            addBoxHelper(golova3, 0, 46, -2.7F, -6.0F, -8.0F, 2, 2, 1, 0,false);
            addBoxHelper(golova3, 0, 16, -1.8874F, -3.0F, -5.4197F, 4, 4, 6, 0,false);

            // hvost has no boxes of its own. Its children's pivots, (0,11,8) plus (0,13,-8), land
            // at (0,24,0), and func_225597_a_ never changes its angles.
            hvost = new ModelRenderer(this);
            hvost.func_78793_a(0.0F, 11.0F, 8.0F);


            bone7_r1 = new ModelRenderer(this);
            bone7_r1.func_78793_a(0.0F, 13.0F, -8.0F);
            hvost.func_78792_a(bone7_r1);
            setRotationAngle(bone7_r1, 1.1345F, 0.0F, 0.0F);
            addBoxHelper(bone7_r1, 20, 12, -1.0F, 5.4F, 20.5F, 2, 2, 3, 0,false);

            bone6_r1 = new ModelRenderer(this);
            bone6_r1.func_78793_a(0.0F, 13.0F, -8.0F);
            hvost.func_78792_a(bone6_r1);
            setRotationAngle(bone6_r1, 0.7854F, 0.0F, 0.0F);
            addBoxHelper(bone6_r1, 20, 7, -1.0F, -2.1F, 18.8F, 2, 2, 3, 0,false);

            bone5_r1 = new ModelRenderer(this);
            bone5_r1.func_78793_a(0.0F, 13.0F, -8.0F);
            hvost.func_78792_a(bone5_r1);
            setRotationAngle(bone5_r1, 0.3491F, 0.0F, 0.0F);
            addBoxHelper(bone5_r1, 16, 0, -1.0F, -10.0F, 12.0F, 2, 2, 5, 0,false);

            // (5,15,-2.5) plus (-5,9,2.5) puts pravruka's children at (0,24,0), and levruka below
            // follows the same pattern reflected in x.
            pravruka = new ModelRenderer(this);
            pravruka.func_78793_a(5.0F, 15.0F, -2.5F);
            addBoxHelper(pravruka, 9, 7, 0.0F, 7.0F, -1.8F, 2, 2, 3, 0,false);

            bone8_r1 = new ModelRenderer(this);
            bone8_r1.func_78793_a(-5.0F, 9.0F, 2.5F);
            pravruka.func_78792_a(bone8_r1);
            setRotationAngle(bone8_r1, 1.0472F, 0.0F, 0.0F);
            addBoxHelper(bone8_r1, 20, 40, 5.0F, -3.8F, 0.1F, 2, 2, 4, 0,false);

            pravruka_r1 = new ModelRenderer(this);
            pravruka_r1.func_78793_a(-5.0F, 9.0F, 2.5F);
            pravruka.func_78792_a(pravruka_r1);
            setRotationAngle(pravruka_r1, 0.3491F, 0.0F, 0.0F);
            addBoxHelper(pravruka_r1, 20, 22, 5.0F, -8.0F, 0.0F, 2, 4, 2, 0,false);
            addBoxHelper(pravruka_r1, 0, 0, 5.0F, -11.0F, -1.0F, 2, 3, 3, 0,false);

            levruka = new ModelRenderer(this);
            levruka.func_78793_a(-5.0F, 15.0F, -2.5F);
            addBoxHelper(levruka, 17, 49, -2.0F, 7.0F, -1.8F, 2, 2, 3, 0,false);

            bone10_r1 = new ModelRenderer(this);
            bone10_r1.func_78793_a(5.0F, 9.0F, 2.5F);
            levruka.func_78792_a(bone10_r1);
            setRotationAngle(bone10_r1, 1.0472F, 0.0F, 0.0F);
            addBoxHelper(bone10_r1, 20, 34, -7.0F, -3.8F, 0.1F, 2, 2, 4, 0,false);

            levruka_r1 = new ModelRenderer(this);
            levruka_r1.func_78793_a(5.0F, 9.0F, 2.5F);
            levruka.func_78792_a(levruka_r1);
            setRotationAngle(levruka_r1, 0.3491F, 0.0F, 0.0F);
            addBoxHelper(levruka_r1, 20, 28, -7.0F, -8.0F, 0.0F, 2, 4, 2, 0,false);
            addBoxHelper(levruka_r1, 30, 58, -7.0F, -11.0F, -1.0F, 2, 3, 3, 0,false);
        }

        /**
         * Only root parts are drawn here; the _r1 children are drawn through their parents. The
         * light, overlay and colour arguments are passed to each part unchanged.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            golova3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * The three fields are set in x, y, z order, in radians, matching how func_225597_a_
         * writes the same fields.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only root parts' angles change here; each child's constructor tilt is applied on top of
         * its root's rotation.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Degrees become radians by dividing by 180/π, for example a netHeadYaw of 45 gives
            // about 0.785. All three heads get identical yaw and pitch.
            this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);

            this.golova3.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.golova3.field_78795_f = headPitch / (180F / (float) Math.PI);

            this.golova2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.golova2.field_78795_f = headPitch / (180F / (float) Math.PI);


            // Both legs take the same MathHelper value scaled by limbSwingAmount, and levnoga's
            // value is negated, so the two legs always hold opposite x angles. A limbSwingAmount
            // of 0 leaves both at 0.
            this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

            // The arms use a 0.6662 rate against the legs' 1.0, and pravruka's argument is shifted
            // by π. A limbSwingAmount of 0 again leaves both at 0.
            this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    /**
     * This overload reuses whatever mirror value the renderer already holds, so its result depends
     * on earlier calls on the same renderer. Every call in this file uses the overload below
     * instead.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * The mirror field is set before the box is added so that the new box is built with it. The
     * arguments are reordered so that texU and texV come last, and delta is 0 in every call in
     * this file.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
