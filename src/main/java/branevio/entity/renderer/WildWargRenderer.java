/*
 * Supplies the client-side look of the wild warg. A handler binds a mob renderer, carrying a base
 * texture and an extra GlowingLayer, to the WildWargEntity type when the model registry event
 * fires. Modelwild_warg builds a head, a body, a tail group and four limbs once in its
 * constructor. On each frame func_225597_a_ writes head angles from look inputs and leg angles
 * from walk inputs, and func_225598_a_ draws the seven root parts. GlowingLayer draws that same
 * model again with a second texture and fixed light values, so it shows whatever pose the parts
 * hold.
 */
package branevio.entity.renderer;

import branevio.entity.WildWargEntity;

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
public class WildWargRenderer {
	/**
	 * Works like the warlock handler: it registers a renderer factory for WildWargEntity.entity
	 * when the model registry event fires. The method is not static, so an instance must be
	 * registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WildWargEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelwild_warg(), 0.5f) {
					{
						// The instance initializer runs as each renderer is built, so every
						// renderer the factory creates gets its GlowingLayer before first use. The
						// layer is handed this renderer so that it can reach the renderer's model.
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("classic_mmorpg:textures/entities/wild_warg.png");
					}
				};
			});
		}
	}

	/**
	 * Draws the renderer's own model a second time with wild_warg1.png under a render type of its
	 * own. It ignores packedLightIn and all the animation arguments, and it sets no angles, so the
	 * parts are drawn in whatever pose they already hold.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/wild_warg1.png")));
			// rendered at full brightness so the layer glows
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640,
					OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Each limb is a root part holding a foot box, plus _r1 children that hold tilted boxes. The
	 * children's tilts are set once in the constructor and never changed, so all walking motion
	 * comes from the angles func_225597_a_ writes on the roots.
	 */
	public static class Modelwild_warg extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer nos1_r1;
		private final ModelRenderer telo;
		private final ModelRenderer hvost;
		private final ModelRenderer hvost3_r1;
		private final ModelRenderer hvost2_r1;
		private final ModelRenderer hvost1_r1;
		private final ModelRenderer levnoga;
		private final ModelRenderer bone3_r1;
		private final ModelRenderer levnoga_r1;
		private final ModelRenderer pravnoga;
		private final ModelRenderer bone_r1;
		private final ModelRenderer pravnoga_r1;
		private final ModelRenderer levruka;
		private final ModelRenderer bone10_r1;
		private final ModelRenderer levruka_r1;
		private final ModelRenderer pravruka;
		private final ModelRenderer bone8_r1;
		private final ModelRenderer pravruka_r1;

		public Modelwild_warg() {
			field_78090_t = 64;
			field_78089_u = 64;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 12.0F, -9.0F);
			golova.func_78784_a(25, 18).func_228303_a_(-2.7F, -3.0F, -5.0F, 6.0F, 5.0F, 4.0F, 0.0F, false);
			golova.func_78784_a(34, 35).func_228303_a_(-1.7F, -1.0F, -9.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
			// Boxes with one size of 0 are flat panels. This one and the next two form a front
			// panel and two side panels hanging below the snout box, from y 1 to 3.
			golova.func_78784_a(19, 33).func_228303_a_(-1.7F, 1.0F, -9.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);
			golova.func_78784_a(0, 14).func_228303_a_(2.3F, 1.0F, -9.0F, 0.0F, 2.0F, 4.0F, 0.0F, false);
			golova.func_78784_a(0, 3).func_228303_a_(-1.7F, 1.0F, -9.0F, 0.0F, 2.0F, 4.0F, 0.0F, false);
			// Two 2x2x1 boxes, one at x 1.3 and one at x -2.7, sit on top of the head box, from y
			// -5 to -3.
			golova.func_78784_a(29, 35).func_228303_a_(1.3F, -5.0F, -4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			golova.func_78784_a(0, 33).func_228303_a_(-2.7F, -5.0F, -4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);

			nos1_r1 = new ModelRenderer(this);
			nos1_r1.func_78793_a(0.0F, 12.0F, 9.0F);
			golova.func_78792_a(nos1_r1);
			// 0.2618 radians is about 15 degrees. The _r1 tilts below are also fixed here: 0.1745
			// is about 10 degrees, -0.4363 about -25, -0.0873 about -5, 1.1345 about 65, 0.5236 is
			// 30, 1.0472 is 60 and 0.3491 about 20.
			setRotationAngle(nos1_r1, 0.2618F, 0.0F, 0.0F);
			nos1_r1.func_78784_a(40, 10).func_228303_a_(-1.7F, -14.2F, -14.7F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 14.0F, 2.0F);
			telo.func_78784_a(0, 18).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 6.0F, 9.0F, 0.0F, false);
			telo.func_78784_a(0, 0).func_228303_a_(-5.0F, -6.0F, -12.0F, 10.0F, 8.0F, 10.0F, 0.0F, false);

			// hvost gets no box of its own and only groups the three tail segments. func_225597_a_
			// never sets its angles, so the tail keeps its constructor pose.
			hvost = new ModelRenderer(this);
			hvost.func_78793_a(0.0F, 11.0F, 8.0F);

			hvost3_r1 = new ModelRenderer(this);
			hvost3_r1.func_78793_a(0.0F, 13.0F, -8.0F);
			hvost.func_78792_a(hvost3_r1);
			setRotationAngle(hvost3_r1, 0.1745F, 0.0F, 0.0F);
			hvost3_r1.func_78784_a(0, 0).func_228303_a_(-1.0F, -9.1F, 13.8F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			hvost2_r1 = new ModelRenderer(this);
			hvost2_r1.func_78793_a(0.0F, 13.0F, -8.0F);
			hvost.func_78792_a(hvost2_r1);
			setRotationAngle(hvost2_r1, -0.4363F, 0.0F, 0.0F);
			hvost2_r1.func_78784_a(12, 33).func_228303_a_(-1.0F, -16.6F, 4.7F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			hvost1_r1 = new ModelRenderer(this);
			hvost1_r1.func_78793_a(0.0F, 13.0F, -8.0F);
			hvost.func_78792_a(hvost1_r1);
			setRotationAngle(hvost1_r1, -0.0873F, 0.0F, 0.0F);
			hvost1_r1.func_78784_a(47, 38).func_228303_a_(-1.0F, -14.0F, 7.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			// The right-hand limbs copy the left ones with x negated. levnoga has pivot x -4,
			// child pivot x 4 and boxes from x -7 to -4, while pravnoga has 4, -4 and boxes from 4
			// to 7. A change to one side therefore needs the mirrored change on the other.
			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-4.0F, 14.0F, 6.0F);
			levnoga.func_78784_a(20, 45).func_228303_a_(-3.0F, 8.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);

			bone3_r1 = new ModelRenderer(this);
			bone3_r1.func_78793_a(4.0F, 10.0F, -6.0F);
			levnoga.func_78792_a(bone3_r1);
			setRotationAngle(bone3_r1, 1.1345F, 0.0F, 0.0F);
			bone3_r1.func_78784_a(0, 33).func_228303_a_(-7.0F, 6.0F, 4.0F, 3.0F, 2.0F, 6.0F, 0.0F, false);

			levnoga_r1 = new ModelRenderer(this);
			levnoga_r1.func_78793_a(4.0F, 10.0F, -6.0F);
			levnoga.func_78792_a(levnoga_r1);
			setRotationAngle(levnoga_r1, 0.5236F, 0.0F, 0.0F);
			levnoga_r1.func_78784_a(34, 41).func_228303_a_(-7.0F, -3.2F, 9.8F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			levnoga_r1.func_78784_a(18, 35).func_228303_a_(-7.0F, -8.2F, 7.8F, 3.0F, 5.0F, 5.0F, 0.0F, false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(4.0F, 14.0F, 6.0F);
			pravnoga.func_78784_a(41, 0).func_228303_a_(0.0F, 8.0F, 0.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);

			bone_r1 = new ModelRenderer(this);
			bone_r1.func_78793_a(-4.0F, 10.0F, -6.0F);
			pravnoga.func_78792_a(bone_r1);
			setRotationAngle(bone_r1, 1.1345F, 0.0F, 0.0F);
			bone_r1.func_78784_a(28, 27).func_228303_a_(4.0F, 6.0F, 4.0F, 3.0F, 2.0F, 6.0F, 0.0F, false);

			pravnoga_r1 = new ModelRenderer(this);
			pravnoga_r1.func_78793_a(-4.0F, 10.0F, -6.0F);
			pravnoga.func_78792_a(pravnoga_r1);
			setRotationAngle(pravnoga_r1, 0.5236F, 0.0F, 0.0F);
			pravnoga_r1.func_78784_a(41, 15).func_228303_a_(4.0F, -3.2F, 9.8F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			pravnoga_r1.func_78784_a(30, 0).func_228303_a_(4.0F, -8.2F, 7.8F, 3.0F, 5.0F, 5.0F, 0.0F, false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-5.0F, 14.0F, -4.5F);
			levruka.func_78784_a(46, 5).func_228303_a_(-2.0F, 8.0F, -1.8F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			bone10_r1 = new ModelRenderer(this);
			bone10_r1.func_78793_a(5.0F, 10.0F, 2.5F);
			levruka.func_78792_a(bone10_r1);
			setRotationAngle(bone10_r1, 1.0472F, 0.0F, 0.0F);
			bone10_r1.func_78784_a(42, 44).func_228303_a_(-7.0F, -3.8F, 0.1F, 2.0F, 2.0F, 4.0F, 0.0F, false);

			levruka_r1 = new ModelRenderer(this);
			levruka_r1.func_78793_a(5.0F, 10.0F, 2.5F);
			levruka.func_78792_a(levruka_r1);
			setRotationAngle(levruka_r1, 0.3491F, 0.0F, 0.0F);
			levruka_r1.func_78784_a(0, 20).func_228303_a_(-7.0F, -8.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			levruka_r1.func_78784_a(0, 41).func_228303_a_(-7.0F, -12.0F, -1.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(5.0F, 14.0F, -4.5F);
			pravruka.func_78784_a(46, 31).func_228303_a_(0.0F, 8.0F, -1.8F, 2.0F, 2.0F, 3.0F, 0.0F, false);

			bone8_r1 = new ModelRenderer(this);
			bone8_r1.func_78793_a(-5.0F, 10.0F, 2.5F);
			pravruka.func_78792_a(bone8_r1);
			setRotationAngle(bone8_r1, 1.0472F, 0.0F, 0.0F);
			bone8_r1.func_78784_a(8, 45).func_228303_a_(5.0F, -3.8F, 0.1F, 2.0F, 2.0F, 4.0F, 0.0F, false);

			pravruka_r1 = new ModelRenderer(this);
			pravruka_r1.func_78793_a(-5.0F, 10.0F, 2.5F);
			pravruka.func_78792_a(pravruka_r1);
			setRotationAngle(pravruka_r1, 0.3491F, 0.0F, 0.0F);
			pravruka_r1.func_78784_a(30, 48).func_228303_a_(5.0F, -8.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			pravruka_r1.func_78784_a(41, 23).func_228303_a_(5.0F, -12.0F, -1.0F, 2.0F, 4.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			// Only the seven root parts are drawn here; nos1_r1 and each other child part reach
			// the buffer through their parent.
			hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns the degree inputs into radians: a netHeadYaw of 45 gives
			// about 0.785.
			golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			golova.field_78795_f = headPitch / (180F / (float) Math.PI);

			// The hind legs swing at rate 1 with opposite signs. With the MathHelper factor at 1
			// and limbSwingAmount 0.4, pravnoga gets 0.4 and levnoga -0.4; at an amount of 0 all
			// four legs rest.
			pravnoga.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

			this.levnoga.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The front legs run at 0.6662 of the hind rate, a period of about 9.43 units of
			// limbSwing against 6.28. The π added for pravruka puts it half a period away from
			// levruka, which has no offset.
			this.pravruka.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			this.levruka.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
