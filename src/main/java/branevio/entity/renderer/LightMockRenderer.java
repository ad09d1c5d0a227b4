/*
 * Builds the client-side renderer for the LightMock entity: a small box model drawn twice. The
 * first pass uses the base texture and scene lighting. The second pass comes from a layer that
 * redraws the same model with a second texture at a fixed packed light value. Registration on
 * ModelRegistryEvent creates the MobRenderer and attaches the layer in its instance initializer.
 * Each frame, func_225597_a_ sets wing and head angles before both passes draw.
 */
package branevio.entity.renderer;

import branevio.entity.LightMockEntity;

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
public class LightMockRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(LightMockEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelLightMock(), 0.5f) {
					{
						// The instance initializer runs during construction, so the layer is
						// attached before any rendering happens.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("classic_mmorpg:textures/entities/lightmock.png");
					}
				};
			});
		}
	}
	// renders the glowing texture at full brightness on top of the model
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * The layer keeps the parent renderer so it can later reach that renderer's model.
		 */
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		      // A buffer for the second texture is requested on every call, so its vertices go
		      // into a separate render type from the base pass.
		      IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("classic_mmorpg:textures/entities/lightmockon.png")));
		      // Redrawing the parent's own model object reuses the pose already set for the base
		      // pass. Colour 1,1,1,1 leaves the texture untinted, and the default overlay is used
		      // instead of the hurt tint.
		      this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
	/**
	 * telo and telosvet share the pivot (0, 24, 0) but are separate roots, so telosvet's tilted
	 * box is drawn independently of telo and its wing children.
	 */
	public static class ModelLightMock extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer telo;
		private final ModelRenderer levkrilo;
		private final ModelRenderer cube_r1;
		private final ModelRenderer pravkrilo;
		private final ModelRenderer cube_r2;
		private final ModelRenderer telosvet;
		private final ModelRenderer cube_r3;

		public ModelLightMock() {
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 20.0F, -3.0F);
			addBoxHelper(golova, 87, 11, -1.0F, -2.0F, -2.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(golova, 90, 7, -1.0F, -3.0F, -0.6F, 2, 1, 0, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telo, 72, 12, -1.0F, -5.0F, -3.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(telo, 79, 21, 1.0F, -3.0F, -3.0F, 0, 1, 3, 0.0F, false);
			addBoxHelper(telo, 71, 21, -1.0F, -3.0F, -3.0F, 0, 1, 3, 0.0F, false);

			levkrilo = new ModelRenderer(this);
			// levkrilo and pravkrilo have no boxes; each only pivots its cube_r child, so swinging
			// the wing root moves that child's tilted plane.
			levkrilo.func_78793_a(1.0F, -5.0F, -2.0F);
			telo.func_78792_a(levkrilo);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-1.0F, 5.0F, -0.7F);
			levkrilo.func_78792_a(cube_r1);
			// 0.2618 rad is 15 degrees; the two wings use opposite signs so they slant
			// symmetrically, and their boxes have zero height, making flat planes.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.2618F);
			addBoxHelper(cube_r1, 63, 5, 1.5F, -4.7F, 0.0F, 4, 0, 3, 0.0F, false);

			pravkrilo = new ModelRenderer(this);
			pravkrilo.func_78793_a(-1.0F, -5.0F, -2.0F);
			telo.func_78792_a(pravkrilo);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-3.0F, 5.0F, -0.7F);
			pravkrilo.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.2618F);
			addBoxHelper(cube_r2, 49, 5, -1.8F, -5.7F, 0.0F, 4, 0, 3, 0.0F, false);

			telosvet = new ModelRenderer(this);
			telosvet.func_78793_a(0.0F, 24.0F, 0.0F);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, -2.0F);
			telosvet.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 49, 14, -2.0F, -6.1F, 3.6F, 4, 4, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the three roots are drawn; wings reach the screen through telo, and cube_r3
			// through telosvet.
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telosvet.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The wings share the 0.6662 frequency, but pravkrilo adds π. At limbSwing 0 with
			// limbSwingAmount 0.5, levkrilo gets +0.5 and pravkrilo gets -0.5 rad.
			this.levkrilo.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.pravkrilo.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}

	// adds a box, keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The flag is written before the box is added, so it takes effect for this box and stays
		// on the renderer afterwards.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
