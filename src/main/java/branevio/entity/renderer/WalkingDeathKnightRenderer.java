/*
 * Draws the walking death knight on the client. ModelRegisterHandler registers a renderer factory
 * for WalkingDeathKnightEntity.entity, whose MobRenderer uses Modelsam_death_knight_, a base
 * texture and a GlowingLayer. GlowingLayer draws the same model again with a second texture at a
 * fixed light value, so that pass does not follow the packed light it is given. The model builds
 * its part tree through addBoxHelper, which works through each ModelRenderer's mirror flag, and
 * its animation sets head, cape and limb rotations on the top-level parts.
 */
package branevio.entity.renderer;

import branevio.entity.WalkingDeathKnightEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class WalkingDeathKnightRenderer {
	/**
	 * The subscriber method is not static, so an instance of this class has to be registered on
	 * the event bus for the registration to happen.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WalkingDeathKnightEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelsam_death_knight_(), 0.5f) {
				{
					// This instance initializer adds the glow layer once per renderer, so every
					// knight drawn by this renderer gets the extra pass on top of its base model.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/entities/death_knight.png");
				}
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The buffer comes from the render type func_228652_i_ built for the death_knight1
			// texture. That texture must share the base texture's layout, because the same model
			// UVs are reused.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/death_knight1.png")));
			// Draws the parent's model with the fixed light value 15728640 and no overlay in place
			// of packedLightIn, in full white, opaque colour.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	/**
	 * Box model with seven top-level parts, of which plash holds the only child, cube_r1.
	 */
	public static class Modelsam_death_knight_ extends EntityModel<Entity> {
		private final ModelRenderer golovachelovek;
		private final ModelRenderer telochelovek;
		private final ModelRenderer plash;
		private final ModelRenderer cube_r1;
		private final ModelRenderer rukaprav;
		private final ModelRenderer rukalev;
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;

		public Modelsam_death_knight_() {
			field_78090_t = 128;
			field_78089_u = 128;

			golovachelovek = new ModelRenderer(this);
			golovachelovek.func_78793_a(0.0F, 1.0F, 1.5F);
			// addBoxHelper takes the texture offset first and then the box corner and integer
			// sizes, unlike the chained offset-then-box calls in the golem model.
			addBoxHelper(golovachelovek, 96, 1, -4.0F, -9.0F, -4.0F, 8, 8, 8, 0.0F, false);

			telochelovek = new ModelRenderer(this);
			telochelovek.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telochelovek, 98, 18, -4.0F, -24.0F, -0.5F, 8, 12, 4, 0.0F, false);

			plash = new ModelRenderer(this);
			plash.func_78793_a(0.0F, 1.0F, 4.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, -1.0F);
			plash.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
			// A depth of 0 gives a flat sheet. It hangs from plash's pivot shifted by (0, 0, -1)
			// and keeps the fixed 0.0873 tilt on top of plash's animated pitch.
			addBoxHelper(cube_r1, 75, 57, -4.0F, -0.667F, 0.6278F, 8, 14, 0, 0.0F, false);

			rukaprav = new ModelRenderer(this);
			rukaprav.func_78793_a(4.0F, 2.0F, 1.5F);
			addBoxHelper(rukaprav, 112, 54, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);

			rukalev = new ModelRenderer(this);
			rukalev.func_78793_a(-4.0F, 2.0F, 1.5F);
			addBoxHelper(rukalev, 95, 54, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);
			// These extra boxes reach forward to Z -18 from the arm's pivot, so they swing with
			// rukalev. The ones with width 0 form flat planes.
			addBoxHelper(rukalev, 0, 0, -2.5F, 8.5F, -8.0F, 1, 1, 12, 0.0F, false);
			addBoxHelper(rukalev, 0, 15, -3.0F, 8.0F, -12.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(rukalev, 0, 23, -4.0F, 7.0F, -16.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(rukalev, 16, 87, -1.0F, 6.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 16, 106, -3.0F, 6.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 26, 87, -1.0F, 11.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 26, 93, -2.0F, 11.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 26, 100, -3.0F, 11.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 16, 96, -2.0F, 6.0F, -16.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(rukalev, 0, 33, -3.0F, 8.0F, -18.0F, 2, 2, 2, 0.0F, false);

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-2.0F, 13.0F, 1.5F);
			addBoxHelper(levnoga, 95, 36, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(2.0F, 13.0F, 1.5F);
			addBoxHelper(pravnoga, 112, 36, -2.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false);
		}

		/**
		 * All seven top-level parts are drawn here, and cube_r1 is drawn through plash.
		 * GlowingLayer calls this same method again with its own buffer and light.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			golovachelovek.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telochelovek.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			plash.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rukaprav.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rukalev.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The leg and arm formulas match the golem's, so standing still (f1 0) sets every limb
			// angle to 0.
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rukaprav.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.golovachelovek.field_78796_g = f3 / (180F / (float) Math.PI);
			this.golovachelovek.field_78795_f = f4 / (180F / (float) Math.PI);
			this.levnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The cape's pitch copies the head pitch, so head pitch f4 tilts plash by the same
			// radians as golovachelovek.
			this.plash.field_78795_f = f4 / (180F / (float) Math.PI);
			this.rukalev.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	/**
	 * This overload passes the renderer's current mirror flag back in, so the flag keeps whatever
	 * value the previous call left.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag belongs to the renderer, not to a single box, and it stays set after
		// this call, so later boxes added to the same part are built with it.
		renderer.field_78809_i = mirror;
		// Adds one box with an empty name, the integer sizes, inflation delta, and texU and texV
		// as its texture offset.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
