/*
 * Builds and registers the client-side renderer for FireElementalEntity: a box model with a head,
 * two arms, a torso and a base, drawn with one fixed texture. ModelRegisterHandler gives
 * RenderingRegistry a factory that wraps ModelElemental_ogon in a MobRenderer. The model's
 * constructor builds the whole part tree once through the shared addBoxHelper overloads. After
 * that, func_225597_a_ rewrites only the head and arm rotations on each call. func_225598_a_ then
 * draws the five root parts with whatever rotations the last func_225597_a_ call left in them, so
 * a frame shows the current pose only if that call came first.
 */
package branevio.entity.renderer;

import branevio.entity.FireElementalEntity;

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

/**
 * Serves only as a container for the nested handler, the model and the static box helpers, and has
 * no fields of its own.
 */
@OnlyIn(Dist.CLIENT)
public class FireElementalRenderer {
	public static class ModelRegisterHandler {
		/**
		 * As an instance method it runs only when an instance of ModelRegisterHandler is
		 * registered on the event bus; it never reads the event and only registers the renderer
		 * factory.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the lambda builds a new ModelElemental_ogon and a new MobRenderer for
			// the given renderManager, with 0.5f as the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(FireElementalEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelElemental_ogon(), 0.5f) {
						// Returns the same texture path whatever the entity, building a new
						// ResourceLocation on each call.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/elemental_ogon.png");
						}
					});
		}
	}

	/**
	 * The part fields form a tree: golova, levruka, pravruka, telo and dno are roots, and every
	 * other piece hangs from one of them through func_78792_a, either directly or, for cube_r6 to
	 * cube_r8, through dno_telo.
	 */
	public static class ModelElemental_ogon extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer pravrog_r1;
		private final ModelRenderer levrog_r1;
		private final ModelRenderer levruka;
		private final ModelRenderer cube_r1;
		private final ModelRenderer levruka_r1;
		private final ModelRenderer levruka_r2;
		private final ModelRenderer pravruka;
		private final ModelRenderer cube_r2;
		private final ModelRenderer pravruka_r1;
		private final ModelRenderer pravruka_r2;
		private final ModelRenderer telo;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer dno;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer dno_telo;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;

		/**
		 * Each piece follows the same order: create it, place its pivot with func_78793_a, link it
		 * to its parent, fix its rotation, then add boxes. Rotations fixed here on linked pieces
		 * never change afterwards, because func_225597_a_ rewrites only golova, levruka and
		 * pravruka.
		 */
		public ModelElemental_ogon() {
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, -6.0F, -3.0F);
			addBoxHelper(golova, 49, 0, -3.5F, -4.3F, -3.0F, 7, 5, 6, 0.0F, false);
			addBoxHelper(golova, 29, 0, -5.7F, -7.3F, -1.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(golova, 88, 0, 3.6F, -7.3F, -1.0F, 2, 3, 2, 0.0F, false);

			pravrog_r1 = new ModelRenderer(this);
			pravrog_r1.func_78793_a(7.0F, -0.1F, 0.0F);
			golova.func_78792_a(pravrog_r1);
			// 0.7854 rad is about 45 degrees, and the two horn pieces use opposite z signs, so
			// each one's tilt mirrors the other's.
			setRotationAngle(pravrog_r1, 0.0F, 0.0F, 0.7854F);
			addBoxHelper(pravrog_r1, 78, 0, -6.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false);

			levrog_r1 = new ModelRenderer(this);
			levrog_r1.func_78793_a(0.0F, -0.1F, 0.0F);
			golova.func_78792_a(levrog_r1);
			setRotationAngle(levrog_r1, 0.0F, 0.0F, -0.7854F);
			addBoxHelper(levrog_r1, 39, 0, -1.0F, -7.0F, -1.0F, 2, 3, 2, 0.0F, false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-5.0F, -4.0F, -2.4F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 3.0F, 0.0F);
			levruka.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -0.2182F, 0.0F);
			addBoxHelper(cube_r1, 32, 13, -3.6F, -5.0F, -1.6F, 3, 4, 4, 0.0F, false);

			levruka_r1 = new ModelRenderer(this);
			// This pivot's x and z are the negation of levruka's (-5, -4, -2.4), so adding the two
			// gives (0, 22, 0); the boxes below are placed from that point, which is why their
			// coordinates are so large.
			levruka_r1.func_78793_a(5.0F, 26.0F, 2.4F);
			levruka.func_78792_a(levruka_r1);
			setRotationAngle(levruka_r1, 0.0F, -0.48F, 0.0F);
			addBoxHelper(levruka_r1, 10, 22, -12.3F, -21.1F, -7.2F, 3, 3, 8, 0.0F, false);

			levruka_r2 = new ModelRenderer(this);
			levruka_r2.func_78793_a(5.0F, 26.0F, 2.4F);
			levruka.func_78792_a(levruka_r2);
			setRotationAngle(levruka_r2, -0.2618F, 0.0F, 0.1745F);
			addBoxHelper(levruka_r2, 20, 11, -14.5F, -24.3F, -11.0F, 3, 8, 3, 0.0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(5.0F, -4.0F, -2.5F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-9.0F, 3.0F, 0.1F);
			pravruka.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0436F, 0.0F);
			addBoxHelper(cube_r2, 79, 14, 9.0F, -5.0F, -2.0F, 3, 4, 4, 0.0F, false);

			pravruka_r1 = new ModelRenderer(this);
			// As on the left arm, (-5, 26, 2.5) added to pravruka's pivot (5, -4, -2.5) gives (0,
			// 22, 0), so both arms place their pieces from the same point.
			pravruka_r1.func_78793_a(-5.0F, 26.0F, 2.5F);
			pravruka.func_78792_a(pravruka_r1);
			setRotationAngle(pravruka_r1, -0.1745F, 0.0873F, 0.0873F);
			addBoxHelper(pravruka_r1, 87, 25, 6.7F, -20.8F, -14.4F, 3, 3, 8, 0.0F, false);

			pravruka_r2 = new ModelRenderer(this);
			pravruka_r2.func_78793_a(-5.0F, 26.0F, 2.5F);
			pravruka.func_78792_a(pravruka_r2);
			setRotationAngle(pravruka_r2, -0.1745F, -0.0873F, -0.0436F);
			addBoxHelper(pravruka_r2, 94, 13, 8.5F, -26.3F, -9.7F, 3, 8, 3, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			// This is the only box in the model given mirror true. addBoxHelper leaves the flag
			// stored on telo, and the next call passes false to reset it; without that reset,
			// later telo boxes added through the shorter overload would inherit true.
			addBoxHelper(telo, 46, 12, -5.0F, -16.0F, -5.5F, 10, 8, 6, 0.0F, true);
			addBoxHelper(telo, 49, 26, -4.0F, -8.0F, -5.0F, 8, 5, 5, 0.0F, false);
			addBoxHelper(telo, 51, 44, -3.0F, -3.0F, -5.0F, 6, 5, 5, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, -0.5F);
			telo.func_78792_a(bone);
			setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
			addBoxHelper(bone, 29, 44, -2.5F, 1.4798F, -4.6235F, 5, 5, 5, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.6F, -2.8F);
			telo.func_78792_a(bone2);
			setRotationAngle(bone2, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(bone2, 50, 54, -2.5F, 5.6774F, -3.2861F, 5, 5, 5, 0.0F, false);

			dno = new ModelRenderer(this);
			// Every dno box spans y -1 to 0 below a pivot at y 24, forming a flat base layer one
			// unit high.
			dno.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(dno, 13, 98, -8.0F, -1.0F, -3.0F, 2, 1, 6, 0.0F, false);
			addBoxHelper(dno, 91, 98, 6.0F, -1.0F, -3.0F, 2, 1, 6, 0.0F, false);
			addBoxHelper(dno, 52, 102, -3.0F, -1.0F, 6.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(dno, 53, 93, -3.0F, -1.0F, -8.0F, 6, 1, 2, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-5.0F, 0.0F, -2.0F);
			dno.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(cube_r3, 33, 102, 2.0F, -1.0F, 4.0F, 6, 1, 2, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(5.0F, 0.0F, -12.0F);
			dno.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(cube_r4, 72, 93, 2.0F, -1.0F, 4.0F, 6, 1, 2, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, -14.0F);
			dno.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.7854F, 0.0F);
			// This piece carries two boxes under the same rotation; they differ only in their z
			// offsets, 16 and 2.
			addBoxHelper(cube_r5, 71, 102, -12.9F, -1.0F, 16.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(cube_r5, 34, 93, -12.9F, -1.0F, 2.0F, 6, 1, 2, 0.0F, false);

			dno_telo = new ModelRenderer(this);
			// dno_telo has a zero pivot and no rotation, so it shares dno's frame; it only groups
			// the raised layer at y -3 to -1 and its three rotated children.
			dno_telo.func_78793_a(0.0F, 0.0F, 0.0F);
			dno.func_78792_a(dno_telo);
			addBoxHelper(dno_telo, 61, 80, 3.5F, -3.0F, -2.5F, 3, 2, 5, 0.0F, false);
			addBoxHelper(dno_telo, 2, 61, -6.5F, -3.0F, -2.5F, 3, 2, 5, 0.0F, false);
			addBoxHelper(dno_telo, 52, 66, -2.5F, -3.0F, -6.5F, 5, 2, 3, 0.0F, false);
			addBoxHelper(dno_telo, 22, 81, -2.5F, -3.0F, 3.5F, 5, 2, 3, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-9.0F, 0.0F, 6.0F);
			dno_telo.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, -0.4363F, 0.0F);
			addBoxHelper(cube_r6, 1, 78, 3.0F, -4.0F, -8.7F, 3, 3, 6, 0.0F, false);
			addBoxHelper(cube_r6, 40, 78, 8.0F, -5.0F, -10.7F, 4, 4, 6, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-6.0F, 0.0F, 0.0F);
			dno_telo.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(cube_r7, 33, 67, -2.0F, -5.0F, -6.7F, 4, 4, 5, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			dno_telo.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(cube_r8, 79, 79, -2.0F, -4.0F, -6.7F, 4, 3, 4, 0.0F, false);
		}

		/**
		 * Passes only the five root parts, in a fixed order and with the same light, overlay and
		 * colour arguments. Linked pieces are drawn through their roots, so a new part appears
		 * only if it is linked to a root or added to this list.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			golova.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			dno.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The constructor calls this once for each rotated piece, and those values stay until
		 * overwritten.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * entity and ageInTicks are not read. Each angle is overwritten rather than added to, so
		 * the pose depends only on the latest call.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/π gives radians: a netHeadYaw of 90 becomes about 1.5708.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both arms take func_76134_b of limbSwing * 0.6662 scaled by limbSwingAmount, and the
			// right arm adds π to the argument so the two run out of phase. With limbSwingAmount
			// 0, both angles are 0, which is the arms' constructed rotation.
			this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	/**
	 * Reuses whatever mirror flag the renderer holds now, so the result depends on the last mirror
	 * value set on it by the other overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dX,
			int dY, int dZ, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dX, dY, dZ, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the mirror flag before adding the box and leaves it set afterwards, so it also applies
	 * to later boxes added through the shorter overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dX,
			int dY, int dZ, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dX, dY, dZ, delta, texU, texV);
	}
}
