/*
 * Registers a client-side renderer for PredatoryFireFlowerEntity and defines its box model: a
 * golova part, four ruka parts and a flat telo base. The nested handler, once subscribed on an
 * event bus, gives RenderingRegistry a factory that wraps a fresh ModelLiveFire and the livefire
 * texture in a MobRenderer. On each frame the renderer calls func_225597_a_ to set angles from the
 * entity's look and walk values, then func_225598_a_ to draw the six root parts. The cube_r parts
 * are drawn only through the ruka part they were handed to.
 */
package branevio.entity.renderer;

import branevio.entity.PredatoryFireFlowerEntity;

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
public class PredatoryFireFlowerRenderer {
	/**
	 * registerModels is an instance method, so an instance of this handler, not the class, must be
	 * registered on the bus for the event to reach it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PredatoryFireFlowerEntity.entity, renderManager -> {
				// The 0.5f is the shadow radius MobRenderer draws under the entity; the anonymous
				// subclass returns one fixed texture for every entity, whatever its state.
				return new MobRenderer(renderManager, new ModelLiveFire(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("classic_mmorpg:textures/entities/livefire.png");
					}
				};
			});
		}
	}

	/**
	 * The roots are golova, ruka1 to ruka4 and telo; cube_r1 to cube_r12 hang three to each ruka
	 * with fixed tilts, so the animation only has to move the four ruka roots.
	 */
	public static class ModelLiveFire extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer ruka1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer ruka2;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer ruka3;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer ruka4;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer telo;

		public ModelLiveFire() {
			field_78090_t = 128;
			field_78089_u = 128;

			// All nine golova boxes share one pivot, so the head angles set in func_225597_a_ turn
			// them together; boxes with a zero among their three size arguments are flat panels.
			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 22.0F, 0.0F);
			golova.func_78784_a(0, 0)
					.func_228303_a_(4.0F, -7.0F, -4.0F, 0.0F, 1.0F, 8.0F, 0.0F, false);
			golova.func_78784_a(0, 7)
					.func_228303_a_(-4.0F, -7.0F, -4.0F, 0.0F, 1.0F, 8.0F, 0.0F, false);
			golova.func_78784_a(18, 38)
					.func_228303_a_(-5.0F, -7.0F, -5.0F, 0.0F, 1.0F, 10.0F, 0.0F, false);
			golova.func_78784_a(0, 6)
					.func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 1.0F, 0.0F, 0.0F, false);
			golova.func_78784_a(0, 7)
					.func_228303_a_(-4.0F, -7.0F, 4.0F, 8.0F, 1.0F, 0.0F, 0.0F, false);
			golova.func_78784_a(44, 28)
					.func_228303_a_(-5.0F, -7.0F, 5.0F, 10.0F, 1.0F, 0.0F, 0.0F, false);
			golova.func_78784_a(44, 29)
					.func_228303_a_(-5.0F, -7.0F, -5.0F, 10.0F, 1.0F, 0.0F, 0.0F, false);
			golova.func_78784_a(18, 39)
					.func_228303_a_(5.0F, -7.0F, -5.0F, 0.0F, 1.0F, 10.0F, 0.0F, false);
			golova.func_78784_a(0, 20)
					.func_228303_a_(-5.0F, -6.0F, -5.0F, 10.0F, 6.0F, 10.0F, 0.0F, false);

			ruka1 = new ModelRenderer(this);
			// Each ruka root sits 8 units out on one side, and its children are offset by the
			// opposite 8 so their tilts pivot near the centre line: ruka1 at z -8 plus cube_r1 at
			// z 8 gives z 0.
			ruka1.func_78793_a(0.0F, 22.0F, -8.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-1.5F, 4.0F, 8.0F);
			ruka1.func_78792_a(cube_r1);
			// The tilts 0.1745, 0.1309 and 0.0873 radians (about 10, 7.5 and 5 degrees) shrink
			// from the highest box at y -20 down to the one at y -8, so the upper layers lean out
			// furthest.
			setRotationAngle(cube_r1, -0.1745F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0)
					.func_228303_a_(-3.0F, -20.0F, -9.0F, 9.0F, 6.0F, 0.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-1.0F, 3.5F, 8.0F);
			ruka1.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.1309F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 56)
					.func_228303_a_(-4.5F, -14.0F, -8.5F, 11.0F, 6.0F, 1.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 3.0F, 8.0F);
			ruka1.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.0873F, 0.0F, 0.0F);
			cube_r3.func_78784_a(44, 20)
					.func_228303_a_(-7.0F, -8.0F, -9.0F, 14.0F, 6.0F, 2.0F, 0.0F, false);

			// ruka2 and ruka4 lie along x, so they tilt on the third angle instead of the first;
			// ruka4 and ruka3 use negated angles to mirror ruka2 and ruka1.
			ruka2 = new ModelRenderer(this);
			ruka2.func_78793_a(-8.0F, 22.0F, 0.0F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(8.0F, 4.0F, 1.5F);
			ruka2.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.1745F);
			cube_r4.func_78784_a(18, 33)
					.func_228303_a_(-9.0F, -20.0F, -6.0F, 0.0F, 6.0F, 9.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(8.0F, 3.5F, 1.0F);
			ruka2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, 0.1309F);
			cube_r5.func_78784_a(47, 31)
					.func_228303_a_(-8.5F, -14.0F, -6.5F, 1.0F, 6.0F, 11.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(8.0F, 3.0F, 0.0F);
			ruka2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, 0.0873F);
			cube_r6.func_78784_a(26, 22)
					.func_228303_a_(-9.0F, -8.0F, -7.0F, 2.0F, 6.0F, 14.0F, 0.0F, false);

			ruka3 = new ModelRenderer(this);
			ruka3.func_78793_a(0.0F, 22.0F, 8.0F);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-1.5F, 4.0F, -8.0F);
			ruka3.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.1745F, 0.0F, 0.0F);
			cube_r7.func_78784_a(56, 48)
					.func_228303_a_(-3.0F, -20.0F, 9.0F, 9.0F, 6.0F, 0.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-1.0F, 3.5F, -8.0F);
			ruka3.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.1309F, 0.0F, 0.0F);
			cube_r8.func_78784_a(54, 8)
					.func_228303_a_(-4.5F, -14.0F, 7.5F, 11.0F, 6.0F, 1.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 3.0F, -8.0F);
			ruka3.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0873F, 0.0F, 0.0F);
			cube_r9.func_78784_a(54, 0)
					.func_228303_a_(-7.0F, -8.0F, 7.0F, 14.0F, 6.0F, 2.0F, 0.0F, false);

			ruka4 = new ModelRenderer(this);
			ruka4.func_78793_a(8.0F, 22.0F, 0.0F);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-8.0F, 4.0F, 1.5F);
			ruka4.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, 0.0F, -0.1745F);
			cube_r10.func_78784_a(0, 0)
					.func_228303_a_(9.0F, -20.0F, -6.0F, 0.0F, 6.0F, 9.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-8.0F, 3.5F, 1.0F);
			ruka4.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.0F, -0.1309F);
			cube_r11.func_78784_a(32, 42)
					.func_228303_a_(7.5F, -14.0F, -6.5F, 1.0F, 6.0F, 11.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(-8.0F, 3.0F, 0.0F);
			ruka4.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0F, 0.0F, -0.0873F);
			cube_r12.func_78784_a(0, 36)
					.func_228303_a_(7.0F, -8.0F, -7.0F, 2.0F, 6.0F, 14.0F, 0.0F, false);

			telo = new ModelRenderer(this);
			// telo is the only part with pivot height 24 and is never animated, so it stays still
			// while the parts at 22 move.
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			telo.func_78784_a(0, 0)
					.func_228303_a_(-9.0F, -2.0F, -9.0F, 18.0F, 2.0F, 18.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The cube_r parts are not passed here; they appear only through their ruka parents,
			// so any new child must be handed to a root that is drawn.
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ruka1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ruka2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ruka3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			ruka4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The constructor uses this only to fix the cube_r tilts, which func_225597_a_ never
		 * overwrites.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π (about 57.2958) turns the degree inputs into radians: a netHeadYaw
			// of 90 gives about 1.5708.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);

			// ruka1 and ruka2 share one phase, and the +π copies run half a cycle behind, so
			// opposite sides swing against each other; limbSwingAmount scales all four, so at 0
			// every ruka angle is 0 and only the fixed child tilts remain.
			this.ruka2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.ruka1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.ruka4.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.ruka3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
