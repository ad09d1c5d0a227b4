/*
 * Defines the client-side model and renderer for DrownedZombieEntity. On the model registry event,
 * ModelRegisterHandler binds that entity type to a MobRenderer that draws a ModelUtoplennik with
 * one fixed texture. The model builds six boxed parts once in its constructor through
 * addBoxHelper. Each frame, func_225597_a_ poses the legs and golova from the walk and look
 * values, and func_225598_a_ then draws the parts. The arms keep the angles they get at
 * construction.
 */
package branevio.entity.renderer;

import branevio.entity.DrownedZombieEntity;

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
public class DrownedZombieRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new ModelUtoplennik for each renderer it makes. 0.5f is the
			// shadow size passed to MobRenderer, and every entity of this type gets the same
			// texture.
			RenderingRegistry.registerEntityRenderingHandler(DrownedZombieEntity.entity,
					renderManager -> new MobRenderer(renderManager, new DrownedZombieRenderer.ModelUtoplennik(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/utoplennik.png");
						}
					});
		}
	}

	public static class ModelUtoplennik extends EntityModel<Entity> {
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer golova;

		public ModelUtoplennik() {
			// The texture is taken as 64 by 64, so each texU/texV must leave room for its box's
			// unfolded faces: golova, 8x8x8 at (0,0), takes 2*(8+8)=32 by 8+8=16 texels.
			field_78090_t = 64;
			field_78089_u = 64;

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-2.0F, 12.0F, 2.0F);
			addBoxHelper(levnoga, 14, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(2.0F, 12.0F, 2.0F);
			addBoxHelper(pravnoga, 33, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			// Only telo is built with the mirror flag on, which flips its texture across the box;
			// the flag stays set on telo afterwards.
			addBoxHelper(telo, 37, 0, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, true);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
			// The arms are tilted once here, about -1.44 and -1.70 radians on x, which raises them
			// close to level. func_225597_a_ never writes their angles, so this pose lasts.
			setRotationAngle(levruka, -1.4399F, 0.1309F, 0.1745F);
			addBoxHelper(levruka, 13, 25, -4.0F, -2.0F, -1.0F, 4, 12, 4, 0.0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
			setRotationAngle(pravruka, -1.7017F, -0.0873F, -0.0873F);
			addBoxHelper(pravruka, 32, 25, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 0.0F, 2.0F);
			addBoxHelper(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light, int overlay, float red, float green,
				float blue, float alpha) {
			// All six parts are top-level, so a part left out of this list would not be drawn.
			levnoga.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			pravnoga.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			telo.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			levruka.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			pravruka.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
			golova.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles, in radians, straight onto the part; only the constructors call
		 * it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The legs share one cosine with opposite signs, so they swing out of phase: limbSwing
			// 0 and limbSwingAmount 0.5 give pravnoga 0.5 and levnoga -0.5 radians, and an amount
			// of 0 leaves both at rest.
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// Head angles arrive in degrees and are divided by 180/π to get radians, so a
			// netHeadYaw of 90 becomes about 1.571.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Reuses the mirror flag the part already carries, so it inherits whatever an earlier call
		// left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added so the new box picks it up, and it stays on the
		// renderer for later boxes.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
