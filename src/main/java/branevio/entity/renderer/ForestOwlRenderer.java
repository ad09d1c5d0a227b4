/*
 * Builds and registers the client-side renderer for ForestOwlEntity: a box model with a head, a
 * body, legs and two wings, drawn with a base texture plus a second, glowing texture layer. The
 * registration factory wraps ModelSova in a MobRenderer, and an instance initializer attaches a
 * GlowingLayer bound to that renderer. On each layer call, the model returned by func_215332_c is
 * drawn again into a buffer for the lesnayasovaon texture, using the rotations func_225597_a_ last
 * wrote into golova, nogi and the wings. The addBoxHelper overloads match the fire elemental's and
 * behave the same way.
 */
package branevio.entity.renderer;

import branevio.entity.ForestOwlEntity;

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
public class ForestOwlRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ForestOwlEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelSova(), 0.5f) {
						{
							// The instance initializer runs once per renderer, so each renderer
							// this factory builds gets exactly one GlowingLayer.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Returns the same base texture whatever the entity, building a new
							// ResourceLocation on each call.
							return new ResourceLocation("classic_mmorpg:textures/entities/lesnayasova.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(final IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(final MatrixStack matrixStackIn, final IRenderTypeBuffer bufferIn,
				final int packedLightIn, final T entitylivingbaseIn, final float limbSwing,
				final float limbSwingAmount, final float partialTicks, final float ageInTicks,
				final float netHeadYaw, final float headPitch) {
			// Builds a new ResourceLocation on every call and asks the buffer for the matching
			// RenderType; the entity and the limb, tick and head arguments are not read.
			final IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType
					.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/lesnayasovaon.png")));
			// drawn at full brightness so the overlay texture glows
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640,
					OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	/**
	 * Roots are golova, telo, levkrilo and pravkrilo; cube_r1 hangs from golova, and nogi hangs
	 * from telo and carries cube_r2 and cube_r3.
	 */
	public static class ModelSova extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer telo;
		private final ModelRenderer nogi;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer levkrilo;
		private final ModelRenderer pravkrilo;

		public ModelSova() {
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 18.0F, -6.0F);
			addBoxHelper(golova, 55, 6, -3.0F, -3.0F, -6.0F, 6, 5, 5, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 6.0F, 6.0F);
			golova.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 79, 10, -1.0F, -2.3F, -13.8F, 2, 2, 1, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telo, 46, 18, -3.0F, -9.0F, -7.0F, 6, 5, 15, 0.0F, false);
			addBoxHelper(telo, 48, 40, -5.0F, -7.5F, 8.0F, 10, 2, 9, 0.0F, false);
			addBoxHelper(telo, 58, 53, -4.0F, -7.0F, 17.0F, 8, 1, 2, 0.0F, false);
			addBoxHelper(telo, 60, 58, -3.0F, -7.0F, 19.0F, 6, 1, 2, 0.0F, false);

			nogi = new ModelRenderer(this);
			// nogi has no boxes of its own; it is the single pivot through which func_225597_a_
			// tilts both leg pieces at once.
			nogi.func_78793_a(0.0F, -4.0F, 2.0F);
			telo.func_78792_a(nogi);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.2F, 4.0F, -2.0F);
			nogi.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.6981F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 35, 41, -2.5F, 0.0F, 3.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r2, 102, 44, 1.1F, 0.0F, 3.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(cube_r2, 100, 37, 0.6F, -3.0F, 3.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(cube_r2, 32, 34, -3.0F, -3.0F, 3.0F, 2, 3, 2, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.2F, 4.0F, -2.0F);
			nogi.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.7854F, 0.0F, 0.0F);
			// A dZ of 0 makes each of these two boxes a flat plane.
			addBoxHelper(cube_r3, 34, 47, -3.5F, 1.3F, 4.0F, 3, 2, 0, 0.0F, false);
			addBoxHelper(cube_r3, 101, 48, 0.1F, 1.3F, 4.0F, 3, 2, 0, 0.0F, false);

			levkrilo = new ModelRenderer(this);
			levkrilo.func_78793_a(3.0F, 17.0F, 0.0F);
			// pravkrilo's pivot and boxes are levkrilo's with x negated, and each wing's boxes
			// start at its pivot and run outward, so turning about z swings each wing around its
			// inner edge.
			addBoxHelper(levkrilo, 5, 66, 0.0F, -2.0F, -6.0F, 12, 2, 12, 0.0F, false);
			addBoxHelper(levkrilo, 11, 82, 12.0F, -2.0F, -5.0F, 8, 1, 9, 0.0F, false);

			pravkrilo = new ModelRenderer(this);
			pravkrilo.func_78793_a(-3.0F, 17.0F, 0.0F);
			addBoxHelper(pravkrilo, 71, 66, -12.0F, -2.0F, -6.0F, 12, 2, 12, 0.0F, false);
			addBoxHelper(pravkrilo, 78, 82, -20.0F, -2.0F, -5.0F, 8, 1, 9, 0.0F, false);
		}

		/**
		 * nogi and cube_r1 to cube_r3 are not in this list; they are drawn through telo and
		 * golova.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			golova.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			levkrilo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			pravkrilo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The legs take the same radian value as the head's pitch, so they tilt together with
			// the head: a headPitch of 30 gives about 0.5236.
			nogi.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The wings turn about z, and pravkrilo adds π to its argument so the two wings run
			// out of phase. With limbSwingAmount 0, both wings stay at 0.
			levkrilo.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.pravkrilo.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dX,
			int dY, int dZ, float delta) {
		// Keeps the renderer's current mirror flag, so the result follows the last value set by
		// the other overload.
		addBoxHelper(renderer, texU, texV, x, y, z, dX, dY, dZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dX,
			int dY, int dZ, float delta, boolean mirror) {
		// The flag stays set on the renderer after the box is added.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dX, dY, dZ, delta, texU, texV);
	}
}
