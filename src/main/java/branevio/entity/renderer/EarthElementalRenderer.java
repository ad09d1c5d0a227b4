/*
 * Defines the client-side model and renderer for EarthElementalEntity. On the model registry
 * event, ModelRegisterHandler binds that entity type to a MobRenderer that draws a
 * Modelelemental_earth with one fixed texture. The model builds golova and telo from several
 * boxes. Each arm is an empty pivot that holds rotated child parts. Each frame, func_225597_a_
 * turns golova and swings the two arms in opposite phase, then func_225598_a_ draws the four
 * top-level parts, which carry their children with them.
 */
package branevio.entity.renderer;

import branevio.entity.EarthElementalEntity;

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
public class EarthElementalRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new model for each renderer it makes, with a shadow size of
			// 0.5f and the same texture for every entity of this type.
			RenderingRegistry.registerEntityRenderingHandler(EarthElementalEntity.entity,
					renderManager -> new MobRenderer(renderManager, new EarthElementalRenderer.Modelelemental_earth(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/elemental_earth.png");
						}
					});
		}
	}

	public static class Modelelemental_earth extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer telo;
		private final ModelRenderer pravruka;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer levruka;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;

		public Modelelemental_earth() {
			// The texture space is 128 by 128. The 10x7x9 torso box at (43,51) needs 2*(10+9)=38
			// by 9+7=16 texels, which reaches u 81 and v 67, inside the bounds.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(1.5F, 2.0F, -2.0F);
			// Zeroes golova's angles; func_225597_a_ later overwrites x and y each frame.
			setRotationAngle(golova, 0.0F, 0.0F, 0.0F);
			addBoxHelper(golova, 53, 7, -2.0F, -2.5F, -4.5F, 4, 4, 5, 0.0F, false);
			// Spans x -3 to 3 and y -3.5 to -2.5, so it sits right on top of the first box, is one
			// unit wider on each side and is shifted one unit forward in z.
			addBoxHelper(golova, 51, 0, -3.0F, -3.5F, -5.5F, 6, 1, 5, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 4.0F, -0.5F);
			// telo is nine overlapping boxes on one pivot. Nothing animates telo, so these boxes
			// never move relative to each other.
			addBoxHelper(telo, 50, 19, -5.0F, 1.0F, -0.5F, 6, 2, 5, 0.0F, false);
			addBoxHelper(telo, 50, 27, 1.0F, 1.0F, 1.5F, 6, 4, 5, 0.0F, false);
			addBoxHelper(telo, 50, 37, -6.0F, 3.0F, 1.5F, 6, 4, 5, 0.0F, false);
			addBoxHelper(telo, 54, 47, -2.0F, 3.0F, 0.5F, 6, 2, 1, 0.0F, false);
			addBoxHelper(telo, 43, 51, -2.0F, -6.0F, -2.0F, 10, 7, 9, 0.0F, false);
			addBoxHelper(telo, 48, 68, -10.0F, -4.0F, 1.0F, 8, 5, 6, 0.0F, false);
			addBoxHelper(telo, 52, 81, -6.0F, -9.0F, 1.0F, 4, 5, 4, 0.0F, false);
			addBoxHelper(telo, 50, 91, -2.0F, -8.0F, 1.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(telo, 51, 101, -7.0F, -8.0F, -3.0F, 5, 9, 4, 0.0F, false);

			pravruka = new ModelRenderer(this);
			// pravruka holds no boxes of its own; it is the pivot that swings, and its four
			// children carry the geometry. Each child's pivot (-8, 21, -2.5) is relative to the
			// arm's (8, 3, 2.5), so it lands at (0, 24, 0) in model space. Their fixed tilts turn
			// about that point, while the swing turns about the shoulder.
			pravruka.func_78793_a(8.0F, 3.0F, 2.5F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-8.0F, 21.0F, -2.5F);
			// Making it a child means pravruka draws and transforms it, which is why no cube_r
			// part is listed in func_225598_a_.
			pravruka.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.2182F, -0.1309F, 0.1309F);
			addBoxHelper(cube_r1, 83, 40, 6.7F, -11.0F, -5.2F, 1, 4, 1, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-8.0F, 21.0F, -2.5F);
			pravruka.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.2182F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 89, 40, 9.5F, -10.0F, -4.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(cube_r2, 87, 31, 8.5F, -13.0F, -4.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(cube_r2, 83, 15, 8.0F, -23.0F, -4.5F, 4, 10, 4, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-8.0F, 21.0F, -2.5F);
			pravruka.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.2182F, 0.0F, 0.3491F);
			addBoxHelper(cube_r3, 94, 40, 4.5F, -12.5F, -2.5F, 1, 4, 1, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-8.0F, 21.0F, -2.5F);
			pravruka.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.2182F, -0.0873F, -0.0873F);
			addBoxHelper(cube_r4, 99, 40, 11.2F, -8.7F, -4.8F, 1, 4, 1, 0.0F, false);

			levruka = new ModelRenderer(this);
			// The children's offset (8, 19, -2.5) plus this pivot (-8, 3, 2.5) puts their pivot at
			// (0, 22, 0) in model space.
			levruka.func_78793_a(-8.0F, 3.0F, 2.5F);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(8.0F, 19.0F, -2.5F);
			levruka.func_78792_a(cube_r5);
			// These tilts, about -30, 42.5 and 60 degrees, stay fixed; at run time only levruka's
			// x angle changes.
			setRotationAngle(cube_r5, -0.5236F, 0.7418F, 1.0472F);
			addBoxHelper(cube_r5, 15, 41, -4.0F, 9.0F, -11.0F, 5, 5, 5, 0.0F, false);
			addBoxHelper(cube_r5, 15, 33, -14.0F, 10.0F, -10.0F, 10, 3, 3, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(8.0F, 19.0F, -2.5F);
			levruka.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.5236F, 0.2182F, 0.3491F);
			addBoxHelper(cube_r6, 26, 16, -19.0F, -14.0F, -10.0F, 4, 10, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light, int overlay, float red, float green,
				float blue, float alpha) {
			// Only the four top-level parts are drawn here; each arm draws its children after
			// applying its own pivot and rotation.
			golova.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			telo.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			pravruka.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			levruka.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		}

		/**
		 * Writes the angles in radians; only the constructor uses it, on the head and the child
		 * parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Divides by 180/π to turn the degrees passed in into radians: a headPitch of 45 gives
			// about 0.785.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Adding π flips the cosine's sign, so the arms swing against each other: limbSwing 0
			// and limbSwingAmount 1 give pravruka -1 and levruka 1 radian. The 0.6662 factor means
			// one full cycle takes about 9.43 units of limbSwing.
			this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Takes its mirror value from the part's current flag, as left by the last call that set
		// it.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag must be set before the box is added, because the box picks it up when it is
		// created; the flag stays on the renderer afterwards.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
