/*
 * Builds and registers the client-side renderer for the naga mage. A handler for the model
 * registry event gives the rendering registry a factory that wraps a box model in a mob renderer
 * with one fixed texture. The model's constructor builds a hierarchy: tail segments hang off the
 * body, tilted forearm parts off each arm part, and ears and a lower piece off the head, while a
 * separate orb stands alone in front. The render method draws only the five root parts, and their
 * children are drawn through them. Each frame the pose method turns the head, spins the orb and
 * swings the arms.
 */
package branevio.entity.renderer;

import branevio.entity.NagaMageEntity;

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

@OnlyIn(value = Dist.CLIENT)
public class NagaMageRenderer {
	/**
	 * registerModels fires only for an instance that has been subscribed to the bus posting
	 * ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// No extra layer is added here; each factory call builds a new model and a renderer
			// with a 0.5 shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(NagaMageEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelnagaMag(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/nagamag.png");
						}
					});
		}
	}

	/**
	 * Each field ending in _r1 is a child of the arm part with the same prefix. The child holds a
	 * fixed tilt while the parent holds the animated swing, so the two rotations combine.
	 */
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
			// The sheet is 64 by 64, so each box's texU/texV plus its strip of 2*(dx+dz) by dz+dy
			// must stay inside it. For example, the 5×5×8 segment at (0,51) ends exactly at u 26
			// and v 64.
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			this.telo = new ModelRenderer(this);
			this.telo.func_78793_a(0.0f, 10.0f, 0.0f);
			// Only this first box is mirrored; the explicit false on the next call resets the flag
			// that the nine-argument overload would otherwise carry on.
			addBoxHelper(this.telo, 36, 0, -4.5f, -13.0f, -5.0f, 9, 7, 5, 0.0f, true);
			addBoxHelper(this.telo, 38, 12, -4.0f, -6.0f, -5.0f, 8, 5, 5, 0.0f, false);
			addBoxHelper(this.telo, 42, 22, -3.0f, -1.0f, -5.0f, 6, 5, 5, 0.0f, false);
			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0f, 0.0f, -0.5f);
			// As a child, the segment's pivot and rotation are relative to the body, so it moves
			// with the body and needs no render call of its own.
			this.telo.func_78792_a(this.bone);
			// 0.0873 rad is 5 degrees and 0.2618 is 15; these two segments tip about x, while the
			// later ones turn about y.
			setRotationAngle(this.bone, 0.0873f, 0.0f, 0.0f);
			addBoxHelper(this.bone, 44, 32, -2.5f, 3.4722f, -4.7979f, 5, 5, 5, 0.0f, false);
			this.bone2 = new ModelRenderer(this);
			this.bone2.func_78793_a(0.0f, 0.6f, -2.8f);
			this.telo.func_78792_a(this.bone2);
			setRotationAngle(this.bone2, 0.2618f, 0.0f, 0.0f);
			addBoxHelper(this.bone2, 44, 42, -2.5f, 7.6093f, -3.8037f, 5, 5, 5, 0.0f, false);
			this.bone3 = new ModelRenderer(this);
			this.bone3.func_78793_a(0.0f, 0.0f, 0.0f);
			this.telo.func_78792_a(this.bone3);
			addBoxHelper(this.bone3, 0, 51, -2.5f, 9.0f, -3.2f, 5, 5, 8, 0.0f, false);
			this.bone4 = new ModelRenderer(this);
			this.bone4.func_78793_a(1.6f, 0.0f, -0.2f);
			this.telo.func_78792_a(this.bone4);
			// Each tail segment is a direct child of the body, not of the previous segment. Their
			// y angles of 20, 35 and 10 degrees (0.3491, 0.6109, 0.1745) therefore do not add up;
			// each is measured from the body alone.
			setRotationAngle(this.bone4, 0.0f, -0.3491f, 0.0f);
			addBoxHelper(this.bone4, 44, 55, -2.5f, 10.0f, 4.3f, 5, 4, 5, 0.0f, false);
			this.bone5 = new ModelRenderer(this);
			this.bone5.func_78793_a(7.6f, 0.0f, 3.0f);
			this.telo.func_78792_a(this.bone5);
			setRotationAngle(this.bone5, 0.0f, -0.6109f, 0.0f);
			addBoxHelper(this.bone5, 0, 40, -7.0f, 10.0f, 9.0f, 5, 4, 7, 0.0f, false);
			this.bone6 = new ModelRenderer(this);
			this.bone6.func_78793_a(2.7f, 0.0f, 1.4f);
			this.telo.func_78792_a(this.bone6);
			setRotationAngle(this.bone6, 0.0f, -0.1745f, 0.0f);
			addBoxHelper(this.bone6, 0, 31, -7.6894f, 11.0f, 12.1216f, 4, 3, 6, 0.0f, false);
			addBoxHelper(this.bone6, 28, 58, -7.2371f, 12.0f, 18.0094f, 3, 2, 4, 0.0f, false);
			this.levruka = new ModelRenderer(this);
			// The shoulder pivot is at (-4,-1,-2.4). The child's pivot and box offsets are large
			// and partly cancel, and any swing set on this parent still turns the whole arm about
			// the shoulder.
			this.levruka.func_78793_a(-4.0f, -1.0f, -2.4f);
			this.levruka_r1 = new ModelRenderer(this);
			this.levruka_r1.func_78793_a(3.5f, 17.0f, -15.6f);
			this.levruka.func_78792_a(this.levruka_r1);
			// 0.6981 rad is a 40 degree tilt about x and 0.1745 a 10 degree turn about y; the
			// right arm uses the opposite y sign.
			setRotationAngle(this.levruka_r1, -0.6981f, -0.1745f, 0.0f);
			addBoxHelper(this.levruka_r1, 28, 26, -4.0f, -24.0f, 0.0f, 3, 12, 3, 0.0f, false);
			this.pravruka = new ModelRenderer(this);
			this.pravruka.func_78793_a(4.0f, -1.0f, -2.5f);
			this.pravruka_r1 = new ModelRenderer(this);
			this.pravruka_r1.func_78793_a(-4.5f, 17.0f, -15.5f);
			this.pravruka.func_78792_a(this.pravruka_r1);
			setRotationAngle(this.pravruka_r1, -0.6981f, 0.1745f, 0.0f);
			addBoxHelper(this.pravruka_r1, 28, 42, 2.0f, -24.0f, 0.0f, 3, 12, 3, 0.0f, false);
			this.golova = new ModelRenderer(this);
			this.golova.func_78793_a(0.0f, -3.0f, -3.0f);
			addBoxHelper(this.golova, 0, 0, -2.5f, -3.0f, -3.0f, 5, 4, 5, 0.0f, false);
			addBoxHelper(this.golova, 0, 9, -2.0f, -0.8f, -5.0f, 4, 2, 2, 0.0f, false);
			this.levuho = new ModelRenderer(this);
			// The ears and the lower piece are children of the head, so the head's yaw and pitch
			// carry them. The ears' 30 degree y turns (0.5236 rad) have opposite signs on each
			// side.
			this.levuho.func_78793_a(5.6f, 25.0f, 11.1f);
			this.golova.func_78792_a(this.levuho);
			setRotationAngle(this.levuho, 0.2618f, 0.5236f, 0.0f);
			// A zero width makes flat ear panels of 1×3 and 1×4, one unit apart in y.
			addBoxHelper(this.levuho, 22, 6, 4.0f, -29.0f, -6.0f, 0, 1, 3, 0.0f, false);
			addBoxHelper(this.levuho, 22, 0, 4.0f, -30.0f, -6.0f, 0, 1, 4, 0.0f, false);
			this.pravuho = new ModelRenderer(this);
			this.pravuho.func_78793_a(-11.6f, 25.0f, 7.7f);
			this.golova.func_78792_a(this.pravuho);
			setRotationAngle(this.pravuho, 0.2618f, -0.5236f, 0.0f);
			addBoxHelper(this.pravuho, 22, 6, 2.9f, -29.0f, -6.0f, 0, 1, 3, 0.0f, false);
			addBoxHelper(this.pravuho, 22, 0, 2.9f, -30.0f, -6.0f, 0, 1, 4, 0.0f, false);
			this.bone7 = new ModelRenderer(this);
			this.bone7.func_78793_a(0.0f, 8.0f, -4.9f);
			this.golova.func_78792_a(this.bone7);
			setRotationAngle(this.bone7, -0.8727f, 0.0f, 0.0f);
			addBoxHelper(this.bone7, 0, 13, -1.5f, -8.4854f, -7.1405f, 3, 4, 2, 0.0f, false);
			this.shar = new ModelRenderer(this);
			// The orb's box spans -2 to 2 on every axis around its own pivot, so the y rotation
			// set each frame spins it in place.
			this.shar.func_78793_a(0.0f, 7.0f, -10.0f);
			addBoxHelper(this.shar, 1, 21, -2.0f, -2.0f, -2.0f, 4, 4, 4, 0.0f, false);
		}

		/**
		 * Draw order is body, arms, head, orb; every part attached as a child is drawn inside its
		 * parent's call.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, final int packedLight,
				final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
			this.telo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.levruka.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue,
					alpha);
			this.pravruka.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue,
					alpha);
			this.golova.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.shar.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Every call in the constructor targets a child part, and the pose method sets only root
		 * parts, so these fixed angles are never overwritten.
		 */
		public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(final Entity entity, final float limbSwing, final float limbSwingAmount,
				final float ageInTicks, final float netHeadYaw, final float headPitch) {
			// 57.295776 is 180/π, so a head pitch of -45 degrees becomes about -0.785 rad.
			this.golova.field_78796_g = netHeadYaw / 57.295776f;
			this.golova.field_78795_f = headPitch / 57.295776f;
			// the orb keeps spinning with the entity's age
			this.shar.field_78796_g = ageInTicks / 20.0f;
			// Adding π negates the cosine, so the arms swing opposite each other: with limbSwing 0
			// and limbSwingAmount 1, the right arm gets -1 rad and the left +1 rad. 0.6662 sets
			// how quickly the swing cycles as limbSwing grows.
			this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * limbSwingAmount;
			this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

	/**
	 * Uses the part's current mirror flag rather than choosing one, so the result depends on the
	 * last flagged call on that part.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
			final float y, final float z, final int dx, final int dy, final int dz, final float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(final ModelRenderer renderer, final int texU, final int texV, final float x,
			final float y, final float z, final int dx, final int dy, final int dz, final float delta,
			final boolean mirror) {
		// Setting the flag first makes the next box mirrored or not as asked, and the flag stays
		// on the part for later boxes.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
