/*
 * Registers a client-side renderer for SeaDevilEntity and defines its box model of telogolova,
 * chelust and hvost parts. Registration follows the same event-handler path as
 * PredatoryFireFlowerRenderer, but the MobRenderer also gets a GlowingLayer that draws the same
 * model again with a second texture. addBoxHelper builds each box from texture offsets, a position
 * and integer sizes, setting the part's mirror flag first. func_225597_a_ moves only hvost and
 * chelust, driven by walk values.
 */
package branevio.entity.renderer;

import branevio.entity.SeaDevilEntity;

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
public class SeaDevilRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SeaDevilEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelseadevil(), 0.5f) {
					{
						// This instance initializer runs while the anonymous renderer is
						// constructed, so each renderer the factory builds gets its own
						// GlowingLayer bound to it.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("classic_mmorpg:textures/entities/seadevil.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
				float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The layer ignores the entity and animation arguments and fetches a fresh
			// ResourceLocation and buffer on every call.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/seadevil1.png")));

			// func_215332_c gives back the owning renderer's model, so this pass draws with
			// whatever angles that model already holds instead of calling func_225597_a_ again.
			EntityModel t_entityModel = this.func_215332_c();
			// The constant 15728640 replaces packedLightIn, so this pass does not follow the light
			// at the entity; colour and alpha are fixed at 1.
			t_entityModel.func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1.0F);
		}
	}

	public static class Modelseadevil extends EntityModel<Entity> {
		private final ModelRenderer telogolova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer chelust;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer hvost;

		public Modelseadevil() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Every telogolova child sits at offset 0, so each fixed tilt pivots at telogolova's
			// own point; 0.3491, 0.1745, 0.8727 and -0.6981 radians are about 20, 10, 50 and -40
			// degrees.
			telogolova = new ModelRenderer(this);
			telogolova.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telogolova, 81, 34, 0.0F, -5.2F, 1.6F, 0, 2, 5, 0.0F, false);
			addBoxHelper(telogolova, 81, 13, 0.0F, -11.6F, 1.6F, 0, 2, 5, 0.0F, false);
			addBoxHelper(telogolova, 78, 24, -2.5F, -9.5F, 2.5F, 5, 4, 3, 0.0F, false);
			addBoxHelper(telogolova, 51, 22, -3.0F, -10.0F, -4.5F, 6, 5, 7, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			telogolova.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 4, 15, -1.0F, -17.6F, -7.6F, 2, 2, 2, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			telogolova.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 15, 14, -0.5F, -15.9F, -8.5F, 1, 1, 3, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			telogolova.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.8727F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 26, 14, -0.5F, -15.7F, 5.0F, 1, 3, 1, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			telogolova.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.6981F, 0.0F, 0.0F);
			addBoxHelper(cube_r4, 26, 22, -3.0F, -7.0F, -12.7F, 6, 6, 6, 0.0F, false);
			addBoxHelper(cube_r4, 27, 46, 3.0F, -1.0F, -12.7F, 0, 2, 4, 0.0F, false);
			addBoxHelper(cube_r4, 30, 54, -3.0F, -1.0F, -12.7F, 6, 1, 0, 0.0F, false);
			addBoxHelper(cube_r4, 37, 46, -3.0F, -1.0F, -12.7F, 0, 2, 4, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			telogolova.func_78792_a(cube_r5);
			// cube_r5 and cube_r6 turn by -0.3491 and 0.3491 on the second angle, mirroring each
			// other with their boxes at x -4 and 4.
			setRotationAngle(cube_r5, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(cube_r5, 53, 37, -4.0F, -9.0F, -3.0F, 0, 2, 4, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			telogolova.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.3491F, 0.0F);
			addBoxHelper(cube_r6, 63, 37, 4.0F, -9.0F, -3.0F, 0, 2, 4, 0.0F, false);

			chelust = new ModelRenderer(this);
			// The children's offset (0, 6, 4) cancels chelust's (0, 18, -4) back to (0, 24, 0), so
			// these boxes line up with telogolova while chelust's own rotation still pivots at 18,
			// -4.
			chelust.func_78793_a(0.0F, 18.0F, -4.0F);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 6.0F, 4.0F);
			chelust.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cube_r7, 26, 57, -3.0F, -3.9F, -12.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(cube_r7, 29, 64, -3.0F, -3.9F, -12.0F, 6, 1, 0, 0.0F, false);
			addBoxHelper(cube_r7, 36, 57, 3.0F, -3.9F, -12.0F, 0, 1, 4, 0.0F, false);
			addBoxHelper(cube_r7, 6, 37, -3.0F, -2.9F, -12.0F, 6, 1, 4, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 6.0F, 4.0F);
			chelust.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(cube_r8, 29, 37, -3.0F, -7.2F, -5.5F, 6, 1, 3, 0.0F, false);

			hvost = new ModelRenderer(this);
			hvost.func_78793_a(0.0F, 16.5F, 5.0F);
			addBoxHelper(hvost, 95, 24, -1.5F, -1.0F, 0.5F, 3, 2, 3, 0.0F, false);
			addBoxHelper(hvost, 109, 23, 0.0F, -2.0F, 3.4F, 0, 4, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only these three roots are drawn; cube_r1 to cube_r8 appear through them.
			telogolova.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			chelust.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			hvost.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// hvost turns on its second angle and chelust on its first, π apart, and head yaw and
			// pitch are ignored; with limbSwingAmount 0 both angles are 0.
			this.hvost.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.chelust.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the call, so later calls through the shorter
		// overload inherit it; every call in Modelseadevil passes false.
		renderer.field_78809_i = mirror;
		// The texture offsets move to the end of the argument list here, and the int sizes widen
		// to float.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
