/*
 * Builds and registers the client-side renderer for the mummy mob. A handler for the model
 * registry event gives the rendering registry a factory, and that factory wraps a six-part box
 * model in a mob renderer. The renderer draws a fixed base texture plus an extra layer that draws
 * the same model again with a second texture at full brightness. The model builds its parts once
 * in its constructor; each frame the pose method sets the head and leg angles before the draw
 * method renders all six parts. Both box-helper overloads write the part's mirror flag before
 * adding a box, so the flag carries over between calls on the same part.
 */
package branevio.entity.renderer;

import branevio.entity.MummyEntity;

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
public class MummyRenderer {
	/**
	 * registerModels runs only after an instance of this class has been subscribed to the bus that
	 * posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, not a renderer: the registry calls it later with a render
			// manager, and each call builds a fresh model and a renderer with a 0.5 shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(MummyEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelmummia(), 0.5f) {
						{
							// The instance initializer attaches the glowing layer while each
							// renderer is being built, so every renderer this factory makes draws
							// the second texture as well.
							this.func_177094_a(new MummyRenderer.GlowingLayer(this));
						}

						// Returns the same base texture for every entity, whatever its state.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/mummia.png");
						}
					});
		}
	}

	/**
	 * Generic over entity and model so it can sit on any renderer that passes itself in; it has no
	 * geometry of its own and reuses the parent renderer's model.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The buffer fetched for the second texture is the one the model's vertices are
			// written into below, and the colour factors of 1.0 leave that texture untinted and
			// opaque.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/mummia1.png")));
			// rendered at full brightness regardless of the surrounding light
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	/**
	 * The sheet is 128 by 128 texels, and each box's texU/texV picks its corner on it. A box of
	 * size dx,dy,dz covers a strip 2*(dx+dz) wide and dz+dy tall. For example, the 8×12×4 body at
	 * (37,0) uses u 37 to 61 and v 0 to 16.
	 */
	public static class Modelmummia extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer telo;
		private final ModelRenderer pravruka;
		private final ModelRenderer levruka;
		private final ModelRenderer pravnoga;
		private final ModelRenderer levnoga;

		public Modelmummia() {
			this.field_78090_t = 128;
			this.field_78089_u = 128;
			this.golova = new ModelRenderer(this);
			// The pivot sits at the neck and the head box spans y -8 to 0 above it, so the head's
			// yaw and pitch turn it about its base rather than its centre.
			this.golova.func_78793_a(0.0f, 0.0f, 2.0f);
			addBoxHelper(this.golova, 0, 0, -4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f, false);
			this.telo = new ModelRenderer(this);
			this.telo.func_78793_a(0.0f, 10.0f, 0.0f);
			// The pivot at y 10 plus the box start at -10 puts the torso at y 0 to 12, which meets
			// the leg pivots at y 12.
			addBoxHelper(this.telo, 37, 0, -4.0f, -10.0f, 0.0f, 8, 12, 4, 0.0f, false);
			this.pravruka = new ModelRenderer(this);
			this.pravruka.func_78793_a(4.0f, 2.0f, 2.0f);
			// 0.0873 rad is 5 degrees, with opposite signs on the two arms; the arm boxes run 12
			// units along -z, so they reach forward from the shoulder.
			setRotationAngle(this.pravruka, 0.0873f, 0.0873f, 0.0f);
			addBoxHelper(this.pravruka, 32, 25, 0.0f, -2.0f, -11.0f, 4, 4, 12, 0.0f, false);
			// A zero width makes a flat panel; these two hang in y 2 to 6 below the arm box, one
			// at each of its sides, x 0 and x 4.
			addBoxHelper(this.pravruka, 33, 42, 0.0f, 2.0f, -11.0f, 0, 4, 12, 0.0f, false);
			addBoxHelper(this.pravruka, 32, 59, 4.0f, 2.0f, -11.0f, 0, 4, 12, 0.0f, false);
			this.levruka = new ModelRenderer(this);
			this.levruka.func_78793_a(-4.0f, 2.0f, 1.0f);
			setRotationAngle(this.levruka, -0.0873f, -0.0873f, 0.0f);
			addBoxHelper(this.levruka, 0, 25, -4.0f, -2.0f, -10.0f, 4, 4, 12, 0.0f, false);
			addBoxHelper(this.levruka, 2, 42, -4.0f, 2.0f, -10.0f, 0, 4, 12, 0.0f, false);
			addBoxHelper(this.levruka, 1, 59, 0.0f, 2.0f, -10.0f, 0, 4, 12, 0.0f, false);
			this.pravnoga = new ModelRenderer(this);
			this.pravnoga.func_78793_a(2.0f, 12.0f, 2.0f);
			addBoxHelper(this.pravnoga, 34, 78, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
			// A zero height gives a flat 4×4 plate at y 12, the foot of the leg, sitting at z 2 to
			// 6, just behind the leg box's z -2 to 2.
			addBoxHelper(this.pravnoga, 34, 99, -2.0f, 12.0f, 2.0f, 4, 0, 4, 0.0f, false);
			this.levnoga = new ModelRenderer(this);
			this.levnoga.func_78793_a(-2.0f, 12.0f, 2.0f);
			addBoxHelper(this.levnoga, 8, 78, -2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f, false);
		}

		/**
		 * Each root part is drawn with the caller's matrix stack, light, overlay and colour
		 * unchanged; a part left out of this list would not appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, final int packedLight,
				final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
			this.golova.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.telo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.pravruka.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue,
					alpha);
			this.levruka.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			this.pravnoga.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue,
					alpha);
			this.levnoga.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Angles are in radians. The arms keep the fixed tilt set here because the pose method
		 * never writes their angles.
		 */
		public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(final Entity entity, final float limbSwing, final float limbSwingAmount,
				final float ageInTicks, final float netHeadYaw, final float headPitch) {
			// Both legs use the same cosine with opposite signs, so they swing out of phase. With
			// limbSwing 0 and limbSwingAmount 0.5, the right leg gets +0.5 rad and the left gets
			// -0.5 rad. An amount of 0 keeps both at 0.
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Dividing by 57.295776 (180/π) turns degrees into radians, so a yaw of 90 becomes
			// about 1.571.
			this.golova.field_78796_g = netHeadYaw / 57.295776f;
			this.golova.field_78795_f = headPitch / 57.295776f;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}
	}

	/**
	 * Reuses whatever mirror flag the part already holds, so the result depends on the last call
	 * that set the flag on that renderer.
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
		// The flag is set before the box is added so that the new box picks it up; it then stays
		// set for any later box added through the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
