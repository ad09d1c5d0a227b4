/*
 * Builds the client-side look of the IceZombieEntity: a box model with two legs, body, two arms
 * and a head, and a renderer factory that ties it to one texture. ModelRegisterHandler registers a
 * factory that creates a new MobRenderer and ModelObledenevshiy for each renderManager. The
 * constructor sets fixed arm angles once. func_225597_a_ then moves only the legs and head, and
 * func_225598_a_ draws the six top-level parts.
 */
package branevio.entity.renderer;

import branevio.entity.IceZombieEntity;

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
 public class IceZombieRenderer {
 	public static class ModelRegisterHandler {
 		@SubscribeEvent
 		@OnlyIn(Dist.CLIENT)
 		public void registerModels(ModelRegistryEvent event) {
 			// Each renderManager gets its own MobRenderer and model instance. 0.5f is passed as
 			// the third MobRenderer argument.
 			RenderingRegistry.registerEntityRenderingHandler(
 					IceZombieEntity.entity,
 					renderManager -> new MobRenderer(renderManager,
 							new ModelObledenevshiy(), 0.5f) {
 						// The entity argument is not read, so every IceZombieEntity shares this
 						// one texture path.
 						@Override
 						public ResourceLocation func_110775_a(Entity entity) {
 							return new ResourceLocation(
 									"classic_mmorpg:textures/entities/obledenevshiy.png");
 						}
 					});
 		}
 	}
 
 	public static class ModelObledenevshiy extends EntityModel<Entity> {
 		// Instead of declaring this manually, you may replace "Entity" with
 		// the required entity class
 		private final ModelRenderer levnoga;
 		private final ModelRenderer pravnoga;
 		private final ModelRenderer telo;
 		private final ModelRenderer levruka;
 		private final ModelRenderer levruka_r1;
 		private final ModelRenderer pravruka;
 		private final ModelRenderer golova;
 
 		public ModelObledenevshiy() {
 			field_78090_t = 64;
 			field_78089_u = 64;
 
 			// The legs mirror each other at x -2 and +2 and share the same pivot height, 12.
 			levnoga = new ModelRenderer(this);
 			levnoga.func_78793_a(-2.0F, 12.0F, 2.0F);
 			addBoxHelper(levnoga, 14, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F,
 					false);
 
 			pravnoga = new ModelRenderer(this);
 			pravnoga.func_78793_a(2.0F, 12.0F, 2.0F);
 			addBoxHelper(pravnoga, 33, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F,
 					false);
 
 			telo = new ModelRenderer(this);
 			telo.func_78793_a(0.0F, 10.0F, 0.0F);
 			// This is the only box in either file added with mirror true. field_78809_i stays true
 			// on telo after this call.
 			addBoxHelper(telo, 37, 0, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F,
 					true);
 
 			// levruka has no box of its own; its arm box sits on levruka_r1, which adds a further
 			// -0.2618 rad tilt on the third axis.
 			levruka = new ModelRenderer(this);
 			levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
 			setRotationAngle(levruka, -1.4399F, 0.1309F, 0.1745F);
 
 			levruka_r1 = new ModelRenderer(this);
 			levruka_r1.func_78793_a(4.0F, 26.0F, 5.0F);
 			levruka.func_78792_a(levruka_r1);
 			setRotationAngle(levruka_r1, 0.0F, 0.0F, -0.2618F);
 			addBoxHelper(levruka_r1, 13, 25, -1.0F, -28.0F, -7.0F, 4, 12, 4,
 					0.0F, false);
 
 			// pravruka carries its box directly, with no child, so the two arms are built
 			// differently.
 			pravruka = new ModelRenderer(this);
 			pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
 			setRotationAngle(pravruka, -1.7017F, -0.0873F, -0.0873F);
 			addBoxHelper(pravruka, 32, 25, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F,
 					false);
 
 			golova = new ModelRenderer(this);
 			golova.func_78793_a(0.0F, 0.0F, 2.0F);
 			addBoxHelper(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F,
 					false);
 		}
 
 		/**
 		 * levruka_r1 has no call here; its only link into the drawn parts is the func_78792_a call
 		 * on levruka.
 		 */
 		@Override
 		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer,
 				int packedLight, int packedOverlay, float red, float green,
 				float blue, float alpha) {
 			levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
 					green, blue, alpha);
 			pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay,
 					red, green, blue, alpha);
 			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
 					green, blue, alpha);
 			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay,
 					red, green, blue, alpha);
 			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay,
 					red, green, blue, alpha);
 			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,
 					green, blue, alpha);
 		}
 
 		public void setRotationAngle(ModelRenderer modelRenderer, float x,
 				float y, float z) {
 			modelRenderer.field_78795_f = x;
 			modelRenderer.field_78796_g = y;
 			modelRenderer.field_78808_h = z;
 		}
 
 		/**
 		 * Only the legs and head are written on each call. The arm angles set in the constructor
 		 * are never changed, so the arms keep a fixed raised pose.
 		 */
 		@Override
 		public void func_225597_a_(Entity e, float f, float f1, float f2,
 				float f3, float f4) {
 			// The -1.0 on levnoga gives it the opposite sign to pravnoga, so with f1 above 0 the
 			// two legs swing in opposite directions. With f1 at 0 both rest at 0.
 			this.pravnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
 			this.levnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
 			// Degrees are turned into radians; for example f4 = 45 gives about 0.7854.
 			this.golova.field_78796_g = f3 / (180f / (float) Math.PI);
 			this.golova.field_78795_f = f4 / (180f / (float) Math.PI);
 		}
 	}
 
 	@OnlyIn(Dist.CLIENT)
 	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
 			float x, float y, float z, int dx, int dy, int dz, float delta) {
 		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta,
 				renderer.field_78809_i);
 	}
 
 	/**
 	 * Sets the mirror flag on the renderer, where it stays, before adding the box. texU and texV
 	 * are moved to the last two arguments.
 	 */
 	@OnlyIn(Dist.CLIENT)
 	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
 			float x, float y, float z, int dx, int dy, int dz, float delta,
 			boolean mirror) {
 		renderer.field_78809_i = mirror;
 		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
 	}
 }
