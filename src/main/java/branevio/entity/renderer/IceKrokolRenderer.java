/*
 * Builds the client-side look of the IceKrokolEntity: a hand-built box model plus a renderer
 * factory that binds that model to one fixed texture. ModelRegisterHandler registers the factory,
 * which gives each renderManager a MobRenderer holding its own ModelKrokol. The ModelKrokol
 * constructor assembles a tree of ModelRenderer parts and adds every box through addBoxHelper.
 * Afterwards func_225597_a_ rewrites a few part angles from its float arguments, and
 * func_225598_a_ draws the nine top-level parts with whatever angles were last set.
 */
package branevio.entity.renderer;

import branevio.entity.IceKrokolEntity;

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
 public class IceKrokolRenderer {
   public static class ModelRegisterHandler {
     @SubscribeEvent
     @OnlyIn(Dist.CLIENT)
     public void registerModels(ModelRegistryEvent event) {
       // The lambda is a factory: every renderManager passed in gets a fresh MobRenderer with a
       // new ModelKrokol and 0.5f as the third constructor argument, so no model instance is
       // shared between renderers.
       RenderingRegistry.registerEntityRenderingHandler(
           IceKrokolEntity.entity,
           renderManager -> new MobRenderer(renderManager,
               new ModelKrokol(), 0.5f) {
             // Ignores the entity argument and builds a new ResourceLocation for the same path on
             // every call, so every IceKrokolEntity uses one texture.
             @Override
             public ResourceLocation func_110775_a(
                 Entity entity) {
               return new ResourceLocation(
                   "classic_mmorpg:textures/entities/icekrokol.png");
             }
           });
     }
   }
 
   /**
    * Parts are kept as fields so that func_225597_a_ can change their angles after the constructor
    * has built them. Each cube_rN child only carries a fixed tilt from the constructor; no method
    * below writes to them again.
    */
   public static class ModelKrokol extends EntityModel<Entity> {
     // Instead of declaring this manually, you may replace "Entity" with the
     // required entity class
     private final ModelRenderer golova;
     private final ModelRenderer cube_r1;
     private final ModelRenderer chelust;
     private final ModelRenderer cube_r2;
     private final ModelRenderer cube_r3;
     private final ModelRenderer telo;
     private final ModelRenderer hvost;
     private final ModelRenderer cube_r4;
     private final ModelRenderer cube_r5;
     private final ModelRenderer lev1;
     private final ModelRenderer cube_r6;
     private final ModelRenderer lev2;
     private final ModelRenderer cube_r7;
     private final ModelRenderer lev3;
     private final ModelRenderer cube_r8;
     private final ModelRenderer prav1;
     private final ModelRenderer cube_r9;
     private final ModelRenderer prav2;
     private final ModelRenderer cube_r10;
     private final ModelRenderer prav3;
     private final ModelRenderer cube_r11;
 
     /**
      * Each child follows the same order: create it, set its point with func_78793_a, link it to
      * its parent with func_78792_a, give it a fixed angle, then add its boxes.
      */
     public ModelKrokol() {
       field_78090_t = 128;
       field_78089_u = 128;
 
       golova = new ModelRenderer(this);
       golova.func_78793_a(0.0F, 20.0F, -11.0F);
       addBoxHelper(golova, 41, 12, -3.0F, -2.0F, -5.0F, 6, 4, 4, 0.0F,
           false);
       addBoxHelper(golova, 63, 15, 3.0F, -2.0F, -6.0F, 1, 4, 4, 0.0F,
           false);
       addBoxHelper(golova, 63, 6, -4.0F, -2.0F, -6.0F, 1, 4, 4, 0.0F,
           false);
 
       // The tilt is 0.0873 rad, about 5 degrees, on the first axis.
       cube_r1 = new ModelRenderer(this);
       cube_r1.func_78793_a(0.0F, 5.0F, 1.0F);
       golova.func_78792_a(cube_r1);
       setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
       // A size of 0 on one axis gives a flat panel: dx is 0 here and dz is 0 in the next box.
       addBoxHelper(cube_r1, 0, 15, -2.5F, -5.5F, -15.8F, 0, 1, 10,
           0.0F, false);
       addBoxHelper(cube_r1, 5, 35, -2.5F, -5.5F, -15.8F, 5, 1, 0,
           0.0F, false);
       addBoxHelper(cube_r1, 0, 1, 2.5F, -5.5F, -15.8F, 0, 1, 10,
           0.0F, false);
       addBoxHelper(cube_r1, 73, 18, -2.5F, -4.5F, -15.8F, 5, 1, 12,
           0.0F, false);
 
       // chelust holds one flat box, and cube_r2 and cube_r3 are linked to chelust rather than to
       // golova. It is the only part whose field_78795_f is rewritten on every func_225597_a_
       // call.
       chelust = new ModelRenderer(this);
       chelust.func_78793_a(0.0F, 0.0F, -4.0F);
       golova.func_78792_a(chelust);
 
       addBoxHelper(chelust, 3, 40, -3.5F, 0.9F, -11.9F, 7, 1, 0, 0.0F,
           false);
 
       cube_r2 = new ModelRenderer(this);
       cube_r2.func_78793_a(0.0F, 5.0F, 5.0F);
       chelust.func_78792_a(cube_r2);
       setRotationAngle(cube_r2, -0.0436F, 0.0F, 0.0F);
       addBoxHelper(cube_r2, 3, 45, -3.0F, -4.0F, -17.0F, 0, 2, 10,
           0.0F, false);
       addBoxHelper(cube_r2, 3, 62, 3.0F, -4.0F, -17.0F, 0, 2, 10,
           0.0F, false);
       addBoxHelper(cube_r2, 75, 6, -3.0F, -6.0F, -16.0F, 6, 2, 10,
           0.0F, false);
 
       cube_r3 = new ModelRenderer(this);
       cube_r3.func_78793_a(0.0F, 6.0F, 15.0F);
       chelust.func_78792_a(cube_r3);
       setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);
       addBoxHelper(cube_r3, 106, 106, -3.5F, -18.0F, -23.0F, 7, 3, 4,
           0.0F, false);
 
       // telo has no children; its two boxes are its whole shape.
       telo = new ModelRenderer(this);
       telo.func_78793_a(0.0F, 24.0F, 0.0F);
       addBoxHelper(telo, 54, 37, -5.0F, -8.0F, -8.0F, 10, 6, 16, 0.0F,
           false);
       addBoxHelper(telo, 28, 43, -4.0F, -7.0F, -12.0F, 8, 5, 4, 0.0F,
           false);
 
       // hvost gets no boxes of its own. Its whole shape sits on cube_r4 and cube_r5, which have
       // different fixed tilts (-0.0436 and -0.1309 rad), and func_225597_a_ swings hvost itself.
       hvost = new ModelRenderer(this);
       hvost.func_78793_a(0.0F, 20.0F, 7.0F);
 
       cube_r4 = new ModelRenderer(this);
       cube_r4.func_78793_a(0.0F, 6.0F, -7.0F);
       hvost.func_78792_a(cube_r4);
       setRotationAngle(cube_r4, -0.0436F, 0.0F, 0.0F);
       addBoxHelper(cube_r4, 26, 63, -2.0F, -6.1F, 22.9F, 4, 3, 8, 0.0F,
           false);
 
       cube_r5 = new ModelRenderer(this);
       cube_r5.func_78793_a(0.0F, 6.0F, -7.0F);
       hvost.func_78792_a(cube_r5);
       setRotationAngle(cube_r5, -0.1309F, 0.0F, 0.0F);
       addBoxHelper(cube_r5, 51, 63, -3.0F, -9.0F, 14.5F, 6, 4, 8, 0.0F,
           false);
       addBoxHelper(cube_r5, 80, 63, -4.0F, -10.0F, 6.7F, 8, 5, 8, 0.0F,
           false);
 
       // The three lev parts sit at x -5 and z -4, 1 and 6, five units apart. The prav parts
       // repeat this at x +5.
       lev1 = new ModelRenderer(this);
       lev1.func_78793_a(-5.0F, 21.0F, -4.0F);
       addBoxHelper(lev1, 4, 93, -3.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F,
           false);
       addBoxHelper(lev1, 3, 98, -3.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F,
           false);
 
       // Left-side children tilt by -0.7854 rad (about -45 degrees) on the third axis, using pivot
       // x 6 and box x -5.6. The right-side ones use +0.7854, pivot x 10 and box x -10.7.
       cube_r6 = new ModelRenderer(this);
       cube_r6.func_78793_a(6.0F, 2.0F, 4.0F);
       lev1.func_78792_a(cube_r6);
       setRotationAngle(cube_r6, 0.0F, 0.0F, -0.7854F);
       addBoxHelper(cube_r6, 3, 87, -5.6F, -7.1F, -5.0F, 5, 2, 2, 0.0F,
           false);
 
       lev2 = new ModelRenderer(this);
       lev2.func_78793_a(-5.0F, 21.0F, 1.0F);
       addBoxHelper(lev2, 20, 98, -3.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F,
           false);
       addBoxHelper(lev2, 22, 93, -3.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F,
           false);
 
       cube_r7 = new ModelRenderer(this);
       cube_r7.func_78793_a(6.0F, 2.0F, 4.0F);
       lev2.func_78792_a(cube_r7);
       setRotationAngle(cube_r7, 0.0F, 0.0F, -0.7854F);
       addBoxHelper(cube_r7, 20, 87, -5.6F, -7.1F, -5.0F, 5, 2, 2, 0.0F,
           false);
 
       lev3 = new ModelRenderer(this);
       lev3.func_78793_a(-5.0F, 21.0F, 6.0F);
       addBoxHelper(lev3, 35, 98, -3.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F,
           false);
       addBoxHelper(lev3, 38, 93, -3.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F,
           false);
 
       cube_r8 = new ModelRenderer(this);
       cube_r8.func_78793_a(6.0F, 2.0F, 4.0F);
       lev3.func_78792_a(cube_r8);
       setRotationAngle(cube_r8, 0.0F, 0.0F, -0.7854F);
       addBoxHelper(cube_r8, 36, 87, -5.6F, -7.1F, -5.0F, 5, 2, 2, 0.0F,
           false);
 
       prav1 = new ModelRenderer(this);
       prav1.func_78793_a(5.0F, 21.0F, -4.0F);
       addBoxHelper(prav1, 64, 98, 1.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F,
           false);
       addBoxHelper(prav1, 66, 93, 1.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F,
           false);
 
       cube_r9 = new ModelRenderer(this);
       cube_r9.func_78793_a(10.0F, 2.0F, 4.0F);
       prav1.func_78792_a(cube_r9);
       setRotationAngle(cube_r9, 0.0F, 0.0F, 0.7854F);
       addBoxHelper(cube_r9, 64, 87, -10.7F, 4.2F, -5.0F, 5, 2, 2, 0.0F,
           false);
 
       prav2 = new ModelRenderer(this);
       prav2.func_78793_a(5.0F, 21.0F, 1.0F);
       addBoxHelper(prav2, 85, 93, 1.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F,
           false);
       addBoxHelper(prav2, 82, 98, 1.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F,
           false);
 
       cube_r10 = new ModelRenderer(this);
       cube_r10.func_78793_a(10.0F, 2.0F, 4.0F);
       prav2.func_78792_a(cube_r10);
       setRotationAngle(cube_r10, 0.0F, 0.0F, 0.7854F);
       addBoxHelper(cube_r10, 82, 87, -10.7F, 4.2F, -5.0F, 5, 2, 2, 0.0F,
           false);
 
       prav3 = new ModelRenderer(this);
       prav3.func_78793_a(5.0F, 21.0F, 6.0F);
       addBoxHelper(prav3, 102, 93, 1.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F,
           false);
       addBoxHelper(prav3, 101, 98, 1.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F,
           false);
 
       cube_r11 = new ModelRenderer(this);
       cube_r11.func_78793_a(10.0F, 2.0F, 4.0F);
       prav3.func_78792_a(cube_r11);
       setRotationAngle(cube_r11, 0.0F, 0.0F, 0.7854F);
       addBoxHelper(cube_r11, 100, 87, -10.7F, 4.2F, -5.0F, 5, 2, 2, 0.0F,
           false);
     }
 
     /**
      * Draws only golova, telo, hvost, lev1–3 and prav1–3. chelust and the cube_r parts have no
      * call here; they connect to the drawn parts only through func_78792_a. A new top-level part
      * must get its own call here, or it is never drawn.
      */
     @Override
     public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer,
         int packedLight, int packedOverlay, float red, float green,
         float blue, float alpha) {
       golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
           green, blue, alpha);
       telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
           green, blue, alpha);
       hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
           green, blue, alpha);
       lev1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
           green, blue, alpha);
       lev2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
           green, blue, alpha);
       lev3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
           green, blue, alpha);
       prav1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
           green, blue, alpha);
       prav2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
           green, blue, alpha);
       prav3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
           green, blue, alpha);
     }
 
     /**
      * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order, with
      * the values in radians. Here it sets only the fixed constructor tilts.
      */
     public void setRotationAngle(ModelRenderer modelRenderer, float x,
         float y, float z) {
       modelRenderer.field_78795_f = x;
       modelRenderer.field_78796_g = y;
       modelRenderer.field_78808_h = z;
     }
 
     /**
      * Overwrites the same angle fields on every call, so each value depends only on this call's
      * arguments. Parts it does not touch keep their constructor angles.
      */
     @Override
     public void func_225597_a_(Entity e, float f, float f1, float f2,
         float f3, float f4) {
       // Each leg, jaw and tail angle is func_76134_b(...) times f1. When f1 is 0, any finite
       // result times 0 gives an angle of 0, so every one of these parts rests at 0.
       this.prav3.field_78796_g = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
       // Dividing by 180/π turns degrees into radians, for example f3 = 90 gives 90 / 57.2958 ≈
       // 1.5708.
       this.golova.field_78796_g = f3 / (180f / (float) Math.PI);
       this.golova.field_78795_f = f4 / (180f / (float) Math.PI);
       // lev3 scales f by 0.6662 while prav3 and prav1 scale it by 1.0, so as f grows their angles
       // drift out of step.
       this.lev3.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * f1;
       // Adding π to the argument shifts prav2's phase by half a turn compared with lev1 and lev3,
       // which use the same 0.6662 rate.
       this.prav2.field_78796_g = MathHelper
           .func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
       this.prav1.field_78796_g = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
       this.lev1.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * f1;
       // The -1.0 factor gives lev2 the opposite sign to prav1 and hvost for the same f and f1.
       this.lev2.field_78796_g = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
       // Unlike the legs and tail, chelust is driven through field_78795_f.
       this.chelust.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
       this.hvost.field_78796_g = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
     }
   }
 
   /**
    * Passes on the renderer's current field_78809_i, so the mirror flag stays as it was before the
    * box is added.
    */
   @OnlyIn(Dist.CLIENT)
   public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
       float x, float y, float z, int dx, int dy, int dz, float delta) {
     addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta,
         renderer.field_78809_i);
   }
 
   /**
    * The mirror flag is written onto the renderer and stays there, so later boxes added through
    * the nine-argument overload take the last value. The call moves texU and texV to the end and
    * passes an empty string as the first argument.
    */
   @OnlyIn(Dist.CLIENT)
   public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
       float x, float y, float z, int dx, int dy, int dz, float delta,
       boolean mirror) {
     renderer.field_78809_i = mirror;
     renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
   }
 }
