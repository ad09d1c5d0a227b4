/*
 * Builds and registers the client-side look of StormElementalEntity. A nested model class lays out
 * a head, two arms and a stack of box rings from textured boxes, and a registration handler ties
 * that model and one texture to the entity type. The model's constructor fixes the boxes and
 * pivots once. On each frame the angle method rewrites rotations from age, head direction and limb
 * swing, and the render method draws the top-level parts in turn. Both overloads of addBoxHelper
 * share the renderer's mirror flag, which the longer one sets before adding each box.
 */
package branevio.entity.renderer;

import branevio.entity.StormElementalEntity;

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
public class StormElementalRenderer {
	/**
	 * Hooks the renderer factory into model registration. registerModels is an instance method, so
	 * it runs only if an instance of this class is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(StormElementalEntity.entity,
					renderManager -> new MobRenderer(renderManager, new StormElementalRenderer.Modelelemental_buri(), 0.5f) {
						// Returns the same texture for every entity whatever its state, creating a
						// fresh ResourceLocation on each call.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/elemental_buri.png");
						}
					});
		}
	}
	/**
	 * Holds eight parts. All except cube_r1 are drawn directly, while cube_r1 hangs under golova.
	 */
	public static class Modelelemental_buri extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer telo;
		private final ModelRenderer pravruka;
		private final ModelRenderer levruka;
		private final ModelRenderer centr;
		private final ModelRenderer nizcentr;
		private final ModelRenderer niz;

		public Modelelemental_buri() {
			// Set before the first part is built from this model; every texture offset used below
			// stays under 128 on both axes.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, -0.5F, -0.8F);
			setRotationAngle(golova, 0.0F, 0.0F, 0.0F);
			addBoxHelper(golova, 52, 7, -2.0F, -2.0F, -2.2F, 4, 2, 4, 0.0F, false);
			addBoxHelper(golova, 53, 14, -1.5F, 0.0F, -1.7F, 3, 2, 3, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-0.5F, 0.0F, -0.7F);
			// Attaching cube_r1 to golova makes it follow the head's turning, which is why render
			// reaches it only through golova.
			golova.func_78792_a(cube_r1);
			// 3.1416 is about π, so this box is turned half a turn about the y axis relative to
			// the head.
			setRotationAngle(cube_r1, 0.0F, 3.1416F, 0.0F);
			addBoxHelper(cube_r1, 51, 0, -3.0F, -4.0F, -3.0F, 5, 2, 5, 0.0F, false);

			telo = new ModelRenderer(this);
			// The pivots of telo, centr, nizcentr and niz all sit at x 0 and z -0.5, so the shared
			// yaw set in func_225597_a_ spins each ring in place around the same vertical line.
			telo.func_78793_a(0.0F, 5.0F, -0.5F);
			// Eight slabs, each 2 high, form two square rings around the pivot, one at y -4 and
			// one at y -1.
			addBoxHelper(telo, 73, 24, -6.0F, -4.0F, -3.5F, 3, 2, 7, 0.0F, false);
			addBoxHelper(telo, 46, 21, -5.0F, -4.0F, 3.5F, 10, 2, 3, 0.0F, false);
			addBoxHelper(telo, 45, 27, -5.0F, -4.0F, -6.5F, 10, 2, 3, 0.0F, false);
			addBoxHelper(telo, 25, 35, -6.0F, -1.0F, -3.5F, 3, 2, 7, 0.0F, false);
			addBoxHelper(telo, 46, 33, -5.0F, -1.0F, 3.5F, 10, 2, 3, 0.0F, false);
			addBoxHelper(telo, 73, 34, 3.0F, -1.0F, -3.5F, 3, 2, 7, 0.0F, false);
			addBoxHelper(telo, 46, 39, -5.0F, -1.0F, -6.5F, 10, 2, 3, 0.0F, false);
			addBoxHelper(telo, 25, 24, 3.0F, -4.0F, -3.5F, 3, 2, 7, 0.0F, false);

			pravruka = new ModelRenderer(this);
			// The arm pivots mirror each other across x 0, at 8 and -8. Each arm's long 3x10x3 box
			// hangs outward from its pivot, starting at x 2 here and at x -5 on the other side.
			pravruka.func_78793_a(8.0F, 2.0F, -0.5F);
			addBoxHelper(pravruka, 95, 37, -1.0F, -2.0F, -2.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(pravruka, 95, 45, -1.0F, 1.0F, -2.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(pravruka, 96, 26, -1.0F, -1.0F, 1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(pravruka, 96, 32, -1.0F, -1.0F, -2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(pravruka, 93, 52, 2.0F, -1.0F, -1.5F, 3, 10, 3, 0.0F, false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-8.0F, 2.0F, -0.5F);
			addBoxHelper(levruka, 18, 26, -1.0F, -1.0F, -2.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(levruka, 17, 31, -1.0F, -1.0F, 1.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(levruka, 12, 44, -1.0F, 1.0F, -2.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(levruka, 12, 37, -1.0F, -2.0F, -2.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(levruka, 13, 51, -5.0F, -1.0F, -1.5F, 3, 10, 3, 0.0F, false);

			centr = new ModelRenderer(this);
			centr.func_78793_a(0.0F, 11.0F, -0.5F);
			addBoxHelper(centr, 31, 47, -4.5F, -4.0F, -3.0F, 2, 2, 6, 0.0F, false);
			addBoxHelper(centr, 48, 46, -4.5F, -4.0F, 3.0F, 9, 2, 2, 0.0F, false);
			addBoxHelper(centr, 48, 50, -4.5F, -4.0F, -5.0F, 9, 2, 2, 0.0F, false);
			addBoxHelper(centr, 48, 55, -4.5F, -1.0F, -5.0F, 9, 2, 2, 0.0F, false);
			addBoxHelper(centr, 31, 57, -4.5F, -1.0F, -3.0F, 2, 2, 6, 0.0F, false);
			addBoxHelper(centr, 72, 55, 2.5F, -1.0F, -3.0F, 2, 2, 6, 0.0F, false);
			addBoxHelper(centr, 48, 60, -4.5F, -1.0F, 3.0F, 9, 2, 2, 0.0F, false);
			addBoxHelper(centr, 72, 46, 2.5F, -4.0F, -3.0F, 2, 2, 6, 0.0F, false);

			nizcentr = new ModelRenderer(this);
			nizcentr.func_78793_a(0.0F, 16.0F, -0.5F);
			addBoxHelper(nizcentr, 67, 82, 1.5F, -1.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(nizcentr, 53, 86, -2.5F, -1.0F, 2.0F, 5, 1, 1, 0.0F, false);
			addBoxHelper(nizcentr, 53, 82, -2.5F, -1.0F, -3.0F, 5, 1, 1, 0.0F, false);
			addBoxHelper(nizcentr, 39, 82, -2.5F, -1.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(nizcentr, 60, 73, 2.5F, -3.0F, -3.5F, 1, 1, 7, 0.0F, false);
			addBoxHelper(nizcentr, 50, 70, -3.5F, -3.0F, 3.5F, 7, 1, 1, 0.0F, false);
			addBoxHelper(nizcentr, 51, 66, -3.5F, -3.0F, -4.5F, 7, 1, 1, 0.0F, false);
			addBoxHelper(nizcentr, 43, 73, -3.5F, -3.0F, -3.5F, 1, 1, 7, 0.0F, false);

			niz = new ModelRenderer(this);
			niz.func_78793_a(0.0F, 23.0F, -0.5F);
			addBoxHelper(niz, 54, 102, -2.0F, -4.0F, 1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(niz, 54, 98, -2.0F, -4.0F, -2.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(niz, 69, 99, 1.0F, -4.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(niz, 45, 100, -2.0F, -4.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(niz, 54, 94, -2.0F, -6.0F, 1.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(niz, 54, 90, -2.0F, -6.0F, -2.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(niz, 69, 92, 1.0F, -6.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(niz, 45, 92, -2.0F, -6.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(niz, 55, 108, -1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F, false);
		}

		/**
		 * Draws the seven top-level parts in one pass with the same light, overlay and colour.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			centr.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			nizcentr.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			niz.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The three fields receive the x, y and z angles in that order; func_225597_a_ writes
			// the same fields directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// telo, centr, nizcentr and niz all take ageInTicks / 20, so they turn together at one
			// radian per 20 ticks. For example, at ageInTicks 40 each part sits at 2 radians.
			telo.field_78796_g = ageInTicks / 20f;
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.5708.
			golova.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			// The int 180 is promoted to float, so this divisor equals the one above.
			golova.field_78795_f = headPitch / (180 / (float) Math.PI);
			// The right arm's input is shifted by π from the left arm's, which puts the two swings
			// half a cycle apart. Multiplying by limbSwingAmount leaves both arms at 0 when
			// limbSwingAmount is 0.
			pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			centr.field_78796_g = ageInTicks / 20f;
			nizcentr.field_78796_g = ageInTicks / 20f;
			niz.field_78796_g = ageInTicks / 20f;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays on the renderer after this call, so it also applies to later boxes added
		// through the shorter overload.
		renderer.field_78809_i = mirror;
		// The arguments are reordered here, with the size and inflation in the middle and the
		// texture offsets last.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
