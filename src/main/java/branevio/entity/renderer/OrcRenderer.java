/*
 * Registers a client-side MobRenderer for OrcEntity and defines the box model it draws. When a
 * ModelRegistryEvent reaches ModelRegisterHandler, it gives RenderingRegistry a factory that pairs
 * a new ModelOrk with a MobRenderer whose texture method returns one fixed ork texture. ModelOrk
 * builds its head, body, arms and legs once in its constructor through the static addBoxHelper.
 * func_225597_a_ then rewrites rotation fields on those parts from the walk and head inputs, and
 * func_225598_a_ passes one stack, buffer, light and colour to each top-level part in turn.
 */
package branevio.entity.renderer;

import branevio.entity.OrcEntity;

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
public class OrcRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once for each renderManager it is given, so each call builds a
			// separate ModelOrk. The 0.5f third argument to MobRenderer is the same for every orc.
			RenderingRegistry.registerEntityRenderingHandler(OrcEntity.entity,
					renderManager -> new MobRenderer(renderManager, new OrcRenderer.ModelOrk(), 0.5f) {
						// The entity argument is never read, so every orc gets the same texture
						// under the classic_mmorpg namespace.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/ork.png");
						}
					});
		}
	}

	public static class ModelOrk extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		/**
		 * cube_r1 and cube_r2 are attached to levruka in the constructor and are absent from
		 * func_225598_a_, so they are drawn only as children of levruka.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer pravruka;
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;

		public ModelOrk() {
			// Both texture dimensions are 128; the tx, ty pairs below, at most 90 and 69, are
			// positions measured against them.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, -4.0F, 2.0F);
			// The 8×8×8 head cube spans z -4 to 4; the three small boxes after it start at z -5,
			// one unit in front of its front face.
			addBoxHelper(golova, 46, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(golova, 84, 7, -2.0F, -2.0F, -5.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(golova, 90, 3, 1.0F, -3.0F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(golova, 83, 3, -2.0F, -3.0F, -5.0F, 1, 1, 1, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			// This is the only box added with mirror true. The 11-argument addBoxHelper writes
			// field_78809_i before each box, so the false on the next call resets the flag instead
			// of inheriting true.
			addBoxHelper(telo, 46, 28, -5.0F, -9.0F, -0.5F, 10, 10, 5, 0.0F, true);
			addBoxHelper(telo, 45, 17, -5.0F, -14.0F, -1.0F, 10, 5, 6, 0.0F, false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-5.0F, -2.0F, 2.0F);
			addBoxHelper(levruka, 26, 18, -4.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false);
			addBoxHelper(levruka, 4, 66, -6.0F, -2.2F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(levruka, 18, 38, -3.0F, 9.0F, -10.0F, 2, 2, 8, 0.0F, false);
			addBoxHelper(levruka, 0, 38, -4.0F, 7.0F, -14.0F, 4, 6, 4, 0.0F, false);

			// cube_r1 and cube_r2 share the pivot (5, 26, -2) under levruka and take opposite
			// first-slot angles, +0.8727 and -0.8727, so their 6×3×1 boxes tilt in opposite
			// directions.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(5.0F, 26.0F, -2.0F);
			levruka.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.8727F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 4, 69, -11.0F, -16.2F, 22.3F, 6, 3, 1, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(5.0F, 26.0F, -2.0F);
			levruka.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.8727F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 4, 60, -11.0F, -19.3F, -20.7F, 6, 3, 1, 0.0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(5.0F, -2.0F, 2.0F);
			addBoxHelper(pravruka, 79, 18, 0.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false);

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-3.0F, 11.0F, 2.0F);
			addBoxHelper(levnoga, 43, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(levnoga, 41, 62, -2.0F, 12.0F, -3.0F, 4, 1, 5, 0.0F, false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(3.0F, 11.0F, 2.0F);
			addBoxHelper(pravnoga, 64, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
			addBoxHelper(pravnoga, 63, 62, -2.0F, 12.0F, -3.0F, 4, 1, 5, 0.0F, false);
		}

		/**
		 * Draws the six top-level parts with identical arguments. A new top-level part must be
		 * added here or it is never drawn, while children such as cube_r1 need no line.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
						   float red, float green, float blue, float alpha) {
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each call recomputes the angles from its arguments alone and keeps no state; entity and
		 * ageInTicks are unused. Head angles arrive in degrees and are divided by 180/π, so a yaw
		 * of 90 becomes about 1.5708. Every limb angle is multiplied by limbSwingAmount, so all
		 * four are 0 when it is 0.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
									  float netHeadYaw, float headPitch) {
			// pravnoga and levnoga get the same product with opposite signs, so their angles are
			// always equal and opposite. The arms use rate 0.6662 instead, and a π added inside
			// the call separates them.
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	/**
	 * Passes the renderer's current field_78809_i as mirror, so the flag is written back
	 * unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int tx, int ty,
									float offX, float offY, float offZ, int sizeX, int sizeY, int sizeZ,
									float c) {
		addBoxHelper(modelRenderer, tx, ty, offX, offY, offZ, sizeX, sizeY, sizeZ, c,
				modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int tx, int ty,
									float offX, float offY, float offZ, int sizeX, int sizeY, int sizeZ,
									float c, boolean mirror) {
		// The flag stays set on the renderer after this call, which is why every constructor call
		// passes mirror explicitly. tx and ty move from the second and third parameters to the
		// last two arguments of func_217178_a, after an empty name.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", offX, offY, offZ, sizeX, sizeY, sizeZ, c, tx, ty);
	}
}
