/*
 * Builds and registers the client-side look of the plain ogre entity, with the same part layout
 * and animation as the mage model but a 64 by 64 texture. On the model registry event, the handler
 * maps the entity type to a mob renderer that uses this model and the ogr texture. The constructor
 * places leg, body, arm, weapon and two head parts as pivoted boxes. The render override draws the
 * top-level parts, and the angle override swings the limbs and turns the heads each frame.
 */
package branevio.entity.renderer;

import branevio.entity.OgreEntity;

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

@OnlyIn(Dist.CLIENT) public class OgreRenderer{
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs whenever the renderer is built, creating a new Modelogr each time;
			// 0.5f sets the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(OgreEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelogr(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/ogr.png");
						}
					});
		}
	}	
	
	
	/**
	 * The weapon is a child of levruka, and the right arm holds its box directly instead of
	 * through a tilted child part.
	 */
	public static class Modelogr extends EntityModel<Entity> {
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer orugie;
		private final ModelRenderer pravruka;
		private final ModelRenderer golova;
		private final ModelRenderer golova2;

		public Modelogr() {
			// With a 64 by 64 texture, the orugie box at 28,0 sized 2x2x16 spans 36 by 18 pixels,
			// reaching exactly u 64, so a larger weapon box would run off the sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-4.0F, 9.0F, 3.0F);
			addBoxHelper(levnoga, 0, 0,-3.0F, 0.0F, -3.0F, 5, 15, 6, 0.0F,false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(3.0F, 9.0F, 3.0F);
			// Both legs read the same texture region at 0,0, so they look identical; a different
			// leg skin needs its own offset and space on the sheet.
			addBoxHelper(pravnoga, 0, 0,-2.0F, 0.0F, -3.0F, 5, 15, 6, 0.0F,false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			addBoxHelper(telo, 16, 36,-8.0F, -20.0F, -1.5F, 15, 19, 9, 0.0F,false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-7.0F, -6.0F, 3.0F);
			setRotationAngle(levruka, 0.0F, 0.0873F, 0.0F);
			addBoxHelper(levruka, 0, 22,-6.0F, -2.0F, -2.5F, 5, 16, 5, 0.0F,false);

			orugie = new ModelRenderer(this);
			orugie.func_78793_a(1.0F, -2.0F, -2.0F);
			// The child's pivot is offset from levruka's pivot, so the weapon follows every swing
			// of that arm.
			levruka.func_78792_a(orugie);
			addBoxHelper(orugie, 28, 0,-5.5F, 13.0F, -10.0F, 2, 2, 16, 0.0F,false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(6.0F, -6.0F, 3.0F);
			setRotationAngle(pravruka, -0.0873F, -0.0873F, 0.0F);		
			// The box hangs from the shoulder pivot at (6,-6,3). Its X tilt is replaced by the
			// swing value each frame, while its Y tilt stays.
			addBoxHelper(pravruka, 0, 22,1.0F, -2.0F, -2.5F, 5, 16, 5, 0.0F,false);

			golova = new ModelRenderer(this);
			golova.func_78793_a(5.0F, -9.0F, 1.0F);
			setRotationAngle(golova, 0.0873F, -0.2618F, 0.0F);
			addBoxHelper(golova, 32, 18,-4.0F, -9.0F, -4.0F, 8, 10, 8, 0.0F,false);
			addBoxHelper(golova, 0, 60,-1.0F, -6.0F, -5.0F, 2, 3, 1, 0.0F,false);
			addBoxHelper(golova, 0, 57,-2.5F, -2.0F, -6.0F, 5, 1, 2, 0.0F,false);
			addBoxHelper(golova, 0, 54,-2.0F, -1.0F, -5.0F, 4, 1, 1, 0.0F,false);
			addBoxHelper(golova, 0, 50,1.5F, -3.0F, -6.0F, 1, 1, 1, 0.0F,false);
			addBoxHelper(golova, 0, 50,-2.5F, -3.0F, -6.0F, 1, 1, 1, 0.0F,false);

			golova2 = new ModelRenderer(this);
			golova2.func_78793_a(-6.0F, -8.0F, 1.0F);
			setRotationAngle(golova2, 0.0873F, 0.0873F, 0.0F);
			addBoxHelper(golova2, 32, 18,-4.0F, -11.0F, -4.0F, 8, 10, 8, 0.0F,false);
			addBoxHelper(golova2, 0, 60,-1.0F, -8.0F, -5.0F, 2, 3, 1, 0.0F,false);
			addBoxHelper(golova2, 0, 57,-2.5F, -4.0F, -6.0F, 5, 1, 2, 0.0F,false);
			addBoxHelper(golova2, 0, 54,-2.0F, -3.0F, -5.0F, 4, 1, 1, 0.0F,false);
			addBoxHelper(golova2, 0, 50,1.5F, -5.0F, -6.0F, 1, 1, 1, 0.0F,false);
			// Several face boxes on both heads reuse texture regions such as 0,50 and 0,57, so
			// they share pixels on the sheet.
			addBoxHelper(golova2, 5, 49,-2.5F, -6.0F, -6.0F, 1, 2, 1, 0.0F,false);

		}

		/**
		 * Children are drawn through their parents, so orugie is deliberately absent from this
		 * list.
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

		public void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The legs move opposite each other; at limbSwing 0 and amount 0.5, pravnoga tilts 0.5
			// radian forward and levnoga 0.5 back.
			pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;		
			// The PI phase shift makes pravruka the negative of levruka's swing, so the arms
			// alternate.
			pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing *0.6662F + (float)Math.PI) * limbSwingAmount;
			// Converts the look angles from degrees to radians; a headPitch of 45 gives about
			// 0.785. This replaces the heads' constructor tilts on every frame.
			golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			levruka.field_78795_f = MathHelper.func_76134_b(limbSwing *0.6662F) * limbSwingAmount;
			golova2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			golova2.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	/**
	 * Forwards the part's existing mirror flag, leaving it unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float growth){
		addBoxHelper(model, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, growth, model.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float growth, boolean texOffNewBoxToo){
		// Sets the mirror flag before adding the box, so it affects this box and any later box
		// added with the short overload.
		model.field_78809_i = texOffNewBoxToo;
		model.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, growth, texOffX, texOffY);
	}
}
