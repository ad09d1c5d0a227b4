/*
 * Builds and registers the client-side look of the ogre mage entity. A handler for the model
 * registry event binds the entity type to a mob renderer that pairs a box model with a 128 by 128
 * texture. The model's constructor lays out leg, body, arm, weapon and two head parts as pivoted
 * boxes. The render override draws each top-level part, and the angle override re-poses legs, arms
 * and heads every frame from walk and look input. Two static helpers add one box to a part after
 * setting its mirror flag.
 */
package branevio.entity.renderer;

import branevio.entity.OgreMageEntity;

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

@OnlyIn(Dist.CLIENT) public class OgreMageRenderer{
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a factory rather than a renderer, so each call builds a fresh MobRenderer
			// with its own model instance; 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(OgreMageEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelogrMag(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The texture is resolved inside the classic_mmorpg namespace, so the
							// file must sit under that namespace's textures/entities folder, or
							// the model renders with the missing-texture pattern.
							return new ResourceLocation("classic_mmorpg:textures/entities/ogrmag.png");
						}
					});
		}
	}
	/**
	 * Model for the mage variant; the top-level parts are the only ones drawn directly, and orugie
	 * and pravruka_r1 follow their parents' transforms.
	 */
	public static class ModelogrMag extends EntityModel<Entity> {
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer orugie;
		private final ModelRenderer pravruka;
		/**
		 * Extra child of pravruka that carries the arm's only box, so the arm gets a second tilt
		 * on top of the animated swing.
		 */
		private final ModelRenderer pravruka_r1;
		private final ModelRenderer golova;
		private final ModelRenderer golova2;

		public ModelogrMag() {
			// Texture size in pixels; every box's UV area must fit in it. The first orugie box at
			// 67,110, sized 2x2x16, uses 2*(2+16)=36 by 16+2=18 pixels, reaching exactly u 103 and
			// v 128.
			field_78090_t = 128;
			field_78089_u = 128;

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-4.0F, 9.0F, 3.0F);
			addBoxHelper(levnoga, 0, 107,-3.0F, 0.0F, -3.0F, 5, 15, 6, 0.0F,false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(3.0F, 9.0F, 3.0F);
			addBoxHelper(pravnoga, 24, 107,-2.0F, 0.0F, -3.0F, 5, 15, 6, 0.0F,false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			addBoxHelper(telo, 0, 78,-8.0F, -20.0F, -1.5F, 15, 19, 9, 0.0F,false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-7.0F, -6.0F, 3.0F);
			// Rest angles are in radians: 0.0873 is about 5 degrees and 0.2618 about 15. The X
			// angle here and the head angles below are overwritten each frame by the animation
			// method, but levruka's Y tilt survives it.
			setRotationAngle(levruka, 0.0F, 0.0873F, 0.0F);
			addBoxHelper(levruka, 0, 55,-6.0F, -2.0F, -2.5F, 5, 16, 5, 0.0F,false);

			orugie = new ModelRenderer(this);
			orugie.func_78793_a(1.0F, -2.0F, -2.0F);
			// Attaching orugie as a child makes the weapon swing with levruka; its pivot is
			// relative to levruka's pivot, not to the model origin.
			levruka.func_78792_a(orugie);
			addBoxHelper(orugie, 67, 110,-5.5F, 13.0F, -10.0F, 2, 2, 16, 0.0F,false);
			addBoxHelper(orugie, 81, 97,-5.5F, 13.0F, -16.0F, 2, 2, 2, 0.0F,false);
			addBoxHelper(orugie, 80, 103,-5.0F, 13.5F, -14.0F, 1, 1, 4, 0.0F,false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(6.0F, -6.0F, 3.0F);
			setRotationAngle(pravruka, -0.0873F, -0.0873F, 0.0F);

			pravruka_r1 = new ModelRenderer(this);
			// This pivot offset undoes pravruka's own pivot (6,-6,3), which puts the child's pivot
			// at (0,24,0) in model space before rotation, so its fixed X tilt turns about that
			// point.
			pravruka_r1.func_78793_a(-6.0F, 30.0F, -3.0F);
			pravruka.func_78792_a(pravruka_r1);
			setRotationAngle(pravruka_r1, 0.0873F, 0.0F, 0.0F);
			addBoxHelper(pravruka_r1, 22, 55,7.0F, -32.0F, 3.5F, 5, 16, 5, 0.0F,false);

			golova = new ModelRenderer(this);
			golova.func_78793_a(5.0F, -9.0F, 1.0F);
			setRotationAngle(golova, 0.0873F, -0.2618F, 0.0F);
			addBoxHelper(golova, 34, 18,-4.0F, -9.0F, -4.0F, 8, 10, 8, 0.0F,false);
			addBoxHelper(golova, 47, 38,-1.0F, -6.0F, -5.0F, 2, 3, 1, 0.0F,false);
			addBoxHelper(golova, 43, 44,-2.5F, -2.0F, -6.0F, 5, 1, 2, 0.0F,false);
			addBoxHelper(golova, 45, 48,-2.0F, -1.0F, -5.0F, 4, 1, 1, 0.0F,false);
			addBoxHelper(golova, 57, 39,1.5F, -3.0F, -6.0F, 1, 1, 1, 0.0F,false);
			addBoxHelper(golova, 39, 39,-2.5F, -3.0F, -6.0F, 1, 1, 1, 0.0F,false);

			golova2 = new ModelRenderer(this);
			golova2.func_78793_a(-6.0F, -8.0F, 1.0F);
			setRotationAngle(golova2, 0.0873F, 0.0873F, 0.0F);
			addBoxHelper(golova2, 0, 18,-4.0F, -11.0F, -4.0F, 8, 10, 8, 0.0F,false);
			addBoxHelper(golova2, 13, 38,-1.0F, -8.0F, -5.0F, 2, 3, 1, 0.0F,false);
			addBoxHelper(golova2, 9, 44,-2.5F, -4.0F, -6.0F, 5, 1, 2, 0.0F,false);
			addBoxHelper(golova2, 11, 48,-2.0F, -3.0F, -5.0F, 4, 1, 1, 0.0F,false);
			addBoxHelper(golova2, 23, 40,1.5F, -5.0F, -6.0F, 1, 1, 1, 0.0F,false);
			addBoxHelper(golova2, 3, 40,-2.5F, -6.0F, -6.0F, 1, 2, 1, 0.0F,false);
		}

		/**
		 * Only parts without a parent are drawn here; drawing orugie or pravruka_r1 as well would
		 * render them twice.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder IVertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			levnoga.func_228309_a_(matrixStack, IVertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			pravnoga.func_228309_a_(matrixStack, IVertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, IVertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, IVertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, IVertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			golova.func_228309_a_(matrixStack, IVertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			golova2.func_228309_a_(matrixStack, IVertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		/**
		 * Writes all three rotation angles (radians) of a part; used only to set rest poses in the
		 * constructor.
		 */
		public void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The legs get equal and opposite swings. For limbSwing 0 and limbSwingAmount 1,
			// pravnoga is cos(0)*1 = 1 radian and levnoga is -1; at amount 0 both stand straight.
			pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			// Adding PI flips the cosine, so pravruka always swings opposite to levruka. The
			// slower 0.6662 rate also lets the arms fall out of step with the legs, which use a
			// rate of 1.
			pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing *0.6662F + (float)Math.PI) * limbSwingAmount;
			// Degrees to radians: a netHeadYaw of 90 gives 90/(180/PI) = about 1.571. Both heads
			// get the same yaw and pitch, so they turn together.
			golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			levruka.field_78795_f = MathHelper.func_76134_b(limbSwing *0.6662F) * limbSwingAmount;
			golova2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			golova2.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * Keeps the part's current mirror flag by passing it on to the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float growth){
		addBoxHelper(model, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, growth, model.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float growth, boolean texOffNewBoxToo){
		// The mirror flag stays set on the part after this call, so later boxes added through the
		// short overload inherit it.
		model.field_78809_i = texOffNewBoxToo;
		// Adds an unnamed box with its corner at x,y,z, the given integer size, growth inflating
		// it on every side, and its UV taken from the texture offset.
		model.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, growth, texOffX, texOffY);
	}
}
