/*
 * Registers a client-side renderer for PolarOwlEntity.entity: a MobRenderer around a new ModelSova
 * with base texture polarsova.png, plus a GlowingLayer that draws the same model again over
 * polarsovaon.png. ModelSova builds a head with a child piece, a body with a nested leg group, and
 * two wings, then draws its four top-level parts. func_225597_a_ turns the head by yaw and pitch,
 * tilts the leg group by the same pitch and rocks the wings half a cycle apart on their third
 * angle field.
 */
package branevio.entity.renderer;

import branevio.entity.PolarOwlEntity;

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
public class PolarOwlRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PolarOwlEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSova(), 0.5F) {
					{
						// The instance initializer runs as each anonymous renderer is built,
						// adding exactly one layer; passing this lets the layer reach the model
						// through func_215332_c.
						this.func_177094_a(new GlowingLayer<Entity, ModelSova>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every entity gets this same base texture; the layer adds the second one.
						return new ResourceLocation("classic_mmorpg:textures/entities/polarsova.png");
					}
				};
			});
		}
	}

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
			// A child of golova, so the piece at z -13.8 follows every head turn.
			cube_r1.func_78793_a(0.0F, 6.0F, 6.0F);
			golova.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 79, 10, -1.0F, -2.3F, -13.8F, 2, 2, 1, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			// Four boxes laid along z with narrowing widths: 6 wide over -7..8, 10 wide over
			// 8..17, 8 wide over 17..19 and 6 wide over 19..21.
			addBoxHelper(telo, 46, 18, -3.0F, -9.0F, -7.0F, 6, 5, 15, 0.0F, false);
			addBoxHelper(telo, 48, 40, -5.0F, -7.5F, 8.0F, 10, 2, 9, 0.0F, false);
			addBoxHelper(telo, 58, 53, -4.0F, -7.0F, 17.0F, 8, 1, 2, 0.0F, false);
			addBoxHelper(telo, 60, 58, -3.0F, -7.0F, 19.0F, 6, 1, 2, 0.0F, false);

			nogi = new ModelRenderer(this);
			// nogi is a child of telo, not drawn directly; func_225597_a_ tilts it and both its
			// children with it while telo stays still.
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
			// A zSize of 0 gives flat 3 by 2 panels.
			addBoxHelper(cube_r3, 34, 47, -3.5F, 1.3F, 4.0F, 3, 2, 0, 0.0F, false);
			addBoxHelper(cube_r3, 101, 48, 0.1F, 1.3F, 4.0F, 3, 2, 0, 0.0F, false);

			levkrilo = new ModelRenderer(this);
			levkrilo.func_78793_a(3.0F, 17.0F, 0.0F);
			// Left wing spans x 0..12 then 12..20 from an origin at 3; pravkrilo mirrors it at
			// -12..0 and -20..-12 from -3.
			addBoxHelper(levkrilo, 5, 66, 0.0F, -2.0F, -6.0F, 12, 2, 12, 0.0F, false);
			addBoxHelper(levkrilo, 11, 82, 12.0F, -2.0F, -5.0F, 8, 1, 9, 0.0F, false);

			pravkrilo = new ModelRenderer(this);
			pravkrilo.func_78793_a(-3.0F, 17.0F, 0.0F);
			addBoxHelper(pravkrilo, 71, 66, -12.0F, -2.0F, -6.0F, 12, 2, 12, 0.0F, false);
			addBoxHelper(pravkrilo, 78, 82, -20.0F, -2.0F, -5.0F, 8, 1, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only these four are drawn; nogi, cube_r1, cube_r2 and cube_r3 are reached through
			// golova and telo.
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levkrilo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravkrilo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(final Entity entity, final float limbSwing, final float limbSwingAmount,
				final float ageInTicks, final float netHeadYaw, final float headPitch) {
			// nogi and golova get the same headPitch / 57.295776 value, so legs and head pitch
			// together by the same radians.
			this.nogi.field_78795_f = headPitch / 57.295776F;
			// The wings use field_78808_h, the third angle setRotationAngle writes; pravkrilo's
			// argument is shifted by π so the two move half a cycle apart.
			this.levkrilo.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.golova.field_78796_g = netHeadYaw / 57.295776F;
			this.golova.field_78795_f = headPitch / 57.295776F;
			this.pravkrilo.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

	// Utilities
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer parent, int xTexOffs, int yTexOffs, float xOffs, float yOffs,
			float zOffs, int xSize, int ySize, int zSize, float inflation) {
		addBoxHelper(parent, xTexOffs, yTexOffs, xOffs, yOffs, zOffs, xSize, ySize, zSize, inflation, parent.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer parent, int xTexOffs, int yTexOffs, float xOffs, float yOffs,
			float zOffs, int xSize, int ySize, int zSize, float inflation, boolean mirror) {
		parent.field_78809_i = mirror;
		parent.func_217178_a("", xOffs, yOffs, zOffs, xSize, ySize, zSize, inflation, xTexOffs, yTexOffs);
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRenderer) {
			super(entityRenderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// A new ResourceLocation and buffer lookup are made on every call, using
			// RenderType.func_228652_i_ with the second texture.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/polarsovaon.png")));
			// Draws with the fixed light 15728640 in place of packedLightIn,
			// OverlayTexture.field_229196_a_ in place of any overlay and full white colour; being
			// the same model instance, it uses that model's current part angles.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F,
					1.0F, 1.0F, 1.0F);
		}
	}
}
