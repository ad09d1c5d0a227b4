/*
 * Builds a client-side humanoid model out of boxes on ModelRenderer parts and registers a
 * MobRenderer that draws it with one fixed texture for BarbarianLeaderEntity.entity. When
 * registerModels receives a ModelRegistryEvent, it gives RenderingRegistry a factory lambda, and
 * each run of that lambda builds a fresh ModelVozd_Varvar. The model's constructor lays out six
 * root parts and three rotated child parts through addBoxHelper and setRotationAngle.
 * func_225597_a_ rewrites the rotation fields of the head, arms and legs from the movement and
 * look values, and func_225598_a_ draws the six roots. The static addBoxHelper leaves a mirror
 * flag on each renderer, and later calls to the shorter overload inherit it.
 */
package branevio.entity.renderer;

import branevio.entity.BarbarianLeaderEntity;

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
public class BarbarianLeaderRenderer {

	/**
	 * Holds no state, and registerModels runs only if an instance of this class is registered on
	 * the bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each run of this lambda creates its own ModelVozd_Varvar, so renderers built from it
			// never share a model object.
			RenderingRegistry.registerEntityRenderingHandler(BarbarianLeaderEntity.entity, renderManager -> {
				// 0.5f goes to MobRenderer as the shadow size, and the anonymous subclass only
				// supplies the texture.
				return new MobRenderer(renderManager, new ModelVozd_Varvar(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is not read, so every entity gets the same texture,
						// and a new ResourceLocation is built on each call.
						return new ResourceLocation("classic_mmorpg:textures/entities/vozd_varvar.png");
					}
				};
			});
		}
	}

	/**
	 * Each final part is assigned exactly once in the constructor. golova_r1, cube_r1 and cube_r2
	 * are attached as children, and the other six are the roots that func_225598_a_ draws.
	 */
	public static class ModelVozd_Varvar extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer golova_r1;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer pravruka;
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;

		public ModelVozd_Varvar() {
			// Both values are assigned before the first ModelRenderer is constructed from this
			// model.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, -4.0F, 2.0F);
			addBoxHelper(golova, 41, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(golova, 86, 0, -0.5F, -4.4F, 4.1F, 1, 1, 1, 0.0F, false);
			addBoxHelper(golova, 92, 0, -1.0F, -3.4F, 4.1F, 2, 3, 1, 0.0F, false);

			// golova_r1 is attached under golova with func_78792_a and is not drawn directly in
			// func_225598_a_. Its fixed angle of -1.2217 is set here only once.
			golova_r1 = new ModelRenderer(this);
			golova_r1.func_78793_a(1.0F, 23.0F, -3.0F);
			golova.func_78792_a(golova_r1);
			setRotationAngle(golova_r1, -1.2217F, 0.0F, 0.0F);
			addBoxHelper(golova_r1, 76, 0, -1.5F, -17.0F, -26.0F, 1, 1, 3, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			// This is the only box built with mirror true. Because the helper stores that flag on
			// telo, the next call has to pass false explicitly, and it does.
			addBoxHelper(telo, 43, 31, -5.0F, -8.0F, -0.5F, 10, 10, 5, 0.0F, true);
			addBoxHelper(telo, 41, 17, -5.0F, -14.0F, -1.0F, 10, 6, 6, 0.0F, false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-5.0F, -2.0F, 2.0F);
			addBoxHelper(levruka, 21, 18, -4.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false);
			addBoxHelper(levruka, 3, 21, -6.0F, -2.2F, -0.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(levruka, 10, 45, -2.0F, 10.0F, -16.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(levruka, 5, 51, -2.0F, 10.0F, -11.0F, 1, 1, 14, 0.0F, false);
			addBoxHelper(levruka, 18, 38, -2.0F, 9.0F, -15.0F, 1, 5, 4, 0.0F, false);

			// cube_r1 and cube_r2 share the point (5, 26, -2) under levruka but get opposite fixed
			// angles, 0.8727 and -0.8727, on the first rotation field.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(5.0F, 26.0F, -2.0F);
			levruka.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.8727F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 3, 15, -11.0F, -16.2F, 22.3F, 6, 3, 1, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(5.0F, 26.0F, -2.0F);
			levruka.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.8727F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 3, 25, -11.0F, -19.3F, -20.7F, 6, 3, 1, 0.0F, false);

			// pravruka's point is levruka's point with x flipped from -5 to 5. Its boxes are still
			// laid out separately with their own texture offsets.
			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(5.0F, -2.0F, 2.0F);
			addBoxHelper(pravruka, 79, 18, 0.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false);
			addBoxHelper(pravruka, 86, 50, 1.0F, 10.0F, -11.0F, 1, 1, 14, 0.0F, false);
			addBoxHelper(pravruka, 89, 45, 1.0F, 10.0F, -16.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(pravruka, 100, 38, 1.0F, 9.0F, -15.0F, 1, 5, 4, 0.0F, false);

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-3.0F, 11.0F, 2.0F);
			addBoxHelper(levnoga, 40, 49, -2.0F, 1.0F, -2.0F, 4, 12, 4, 0.0F, false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(3.0F, 11.0F, 2.0F);
			addBoxHelper(pravnoga, 60, 49, -2.0F, 1.0F, -2.0F, 4, 12, 4, 0.0F, false);
		}

		/**
		 * Draws the six root parts in a fixed order, all with the same light, overlay and colour
		 * values. Parts built only as children are not listed here.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three rotation fields at once, in argument order. Only the constructor calls
		 * it, for fixed angles, while func_225597_a_ assigns the fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Both legs use the same expression, multiplied by +1 here and by -1 for levnoga, so
			// their angles are always equal and opposite. A limbSwingAmount of 0 sets both to 0.
			this.pravnoga.field_78795_f = (float) (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F
					* limbSwingAmount);
			// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 becomes about
			// 1.5708. Only the head uses the look values.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The arms scale limbSwing by 0.6662, and pravruka also adds π. At limbSwing 2, the
			// input is about 1.3324 for levruka and about 4.4740 for pravruka.
			this.pravruka.field_78795_f = (float) (MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount);
			this.levnoga.field_78795_f = (float) (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F
					* limbSwingAmount);
			this.levruka.field_78795_f = (float) (MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount);
		}
	}

	// Adds a box, keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passing field_78809_i back in means the box uses whatever flag the last helper call left
		// on this renderer.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	// Sets the mirror flag, then adds a box
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays set after the call, so later boxes added through the 9-argument overload
		// on this renderer inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
