/*
 * Builds and registers how BurntZombieEntity looks on the client: a six-part box model, a fixed
 * texture and a pose set each frame. When ModelRegistryEvent fires, registerModels gives
 * RenderingRegistry a factory that wraps a new ModelSoggonniy in a MobRenderer. The ModelSoggonniy
 * constructor lays out every part once through the shared addBoxHelper methods. func_225597_a_
 * then rewrites the leg and head angles from the movement values it receives, and func_225598_a_
 * draws the six parts with the light and colour values passed in.
 */
package branevio.entity.renderer;

import branevio.entity.BurntZombieEntity;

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
public class BurntZombieRenderer {
	/**
	 * registerModels is an instance method, so this handler only runs if an instance of the class,
	 * not the class itself, is registered with the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the lambda builds a fresh ModelSoggonniy for the renderManager it is
			// given, so no two renderers share part angles; the 0.5f goes to the MobRenderer
			// constructor unchanged.
			RenderingRegistry.registerEntityRenderingHandler(BurntZombieEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelSoggonniy(), 0.5f) {
						// Returns the same texture path whatever entity is passed in.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/soggonniy.png");
						}
					});
		}
	}

	public static class ModelSoggonniy extends EntityModel<Entity> {
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer golova;

		public ModelSoggonniy() {
			// Both texture dimensions are set before any part is created from this model.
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
			// telo is the only part built with mirror true, and addBoxHelper leaves field_78809_i
			// set to true on telo afterwards.
			addBoxHelper(telo, 37, 0, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, true);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
			// The arm angles are fixed here, and func_225597_a_ never writes levruka or pravruka,
			// so these angles hold: -1.4399 and -0.8727 radians, about -82.5 and -50 degrees.
			setRotationAngle(levruka, -1.4399F, 0.0F, 0.0F);
			addBoxHelper(levruka, 13, 25, -4.0F, -2.0F, -1.0F, 4, 12, 4, 0.0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
			setRotationAngle(pravruka, -0.8727F, -0.0873F, 0.0F);
			addBoxHelper(pravruka, 32, 25, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 0.0F, 2.0F);
			addBoxHelper(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
		}

		/**
		 * Draws each of the six fields exactly once, all with the same stack, buffer, light,
		 * overlay and colour arguments.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angle fields, so a second call on the same part replaces the
		 * earlier angles instead of adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each call recomputes the legs and head from limbSwing, limbSwingAmount, netHeadYaw and
		 * headPitch alone, so no animated angle carries over from the previous frame.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			float walkSpeed = 1.0F; // how fast the animation is - higher value means faster
			float walkDegree = 1.0F; // how far the parts go - higher value means more movement
			// Both legs take the same MathHelper.func_76134_b value with opposite signs, so they
			// always mirror each other: if that value is 0.8 and limbSwingAmount is 0.5, pravnoga
			// gets 0.4 and levnoga gets -0.4. When limbSwingAmount is 0, both legs get 0.
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * walkSpeed) * walkDegree * limbSwingAmount;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * walkSpeed) * -walkDegree * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
			// 1.5708.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
