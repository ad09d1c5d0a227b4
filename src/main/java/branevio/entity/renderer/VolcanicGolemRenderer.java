/*
 * Draws the volcanic golem entity on the client. ModelRegisterHandler, once an instance is
 * subscribed to the event bus, registers a renderer factory for VolcanicGolemEntity.entity that
 * pairs ModelVolcanicGolem with a fixed texture. The model constructor builds a tree of parts
 * once, on a 128×128 texture sheet: six top-level parts hold boxes, and some also hold rotated
 * child parts. func_225597_a_ writes head and limb rotations into the top-level parts, and
 * func_225598_a_ draws those same six parts with whatever rotations they currently hold.
 */
package branevio.entity.renderer;

import branevio.entity.VolcanicGolemEntity;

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
public class VolcanicGolemRenderer {
	/**
	 * The subscriber method is not static, so an instance of this class, not the class itself, has
	 * to be registered on the event bus for the registration below to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a factory rather than a renderer. Each call receives the render manager
			// and builds a new MobRenderer with its own ModelVolcanicGolem, using a shadow radius
			// of 0.5f.
			RenderingRegistry.registerEntityRenderingHandler(VolcanicGolemEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelVolcanicGolem(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every golem uses this one texture, and the texture offsets in the model
					// assume the image matches the 128×128 size declared in the constructor.
					return new ResourceLocation("classic_mmorpg:textures/entities/volcanicgolem.png");
				}
			});
		}
	}

	/**
	 * Box model of the golem. Golova, telo, pravruka, levruka, pravnoga and levnoga are the
	 * top-level parts, and every cube_r field is a child attached to one of them.
	 */
	public static class ModelVolcanicGolem extends EntityModel<Entity> {
		private final ModelRenderer Golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer telo;
		private final ModelRenderer pravruka;
		private final ModelRenderer cube_r2;
		private final ModelRenderer levruka;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer pravnoga;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer levnoga;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;

		public ModelVolcanicGolem() {
			// These are the texture width and height that all texture offsets are measured
			// against, so changing them rescales every UV in the model.
			field_78090_t = 128;
			field_78089_u = 128;

			Golova = new ModelRenderer(this);
			// func_78793_a sets the part's pivot relative to the model origin. The boxes below are
			// placed relative to this pivot, and the head's animated rotations turn around it.
			Golova.func_78793_a(0.0F, -13.0F, 1.0F);
			// Each line picks a texture offset (u, v) and then adds a box at corner x, y, z with
			// the given width, height and depth, no inflation and no mirroring.
			Golova.func_78784_a(58, 42).func_228303_a_(-2.5F, -13.0F, -3.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			Golova.func_78784_a(27, 36).func_228303_a_(-3.0F, -10.0F, -4.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
			Golova.func_78784_a(0, 36).func_228303_a_(-5.0F, -8.0F, -7.0F, 10.0F, 11.0F, 7.0F, 0.0F, false);
			Golova.func_78784_a(46, 0).func_228303_a_(-4.0F, 1.0F, -11.0F, 8.0F, 1.0F, 7.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 37.0F, -1.0F);
			// Because cube_r1 is attached as a child, its pivot (0, 37, -1) is measured from
			// Golova's pivot. It inherits Golova's rotations, so it turns with the head and is
			// drawn only through Golova.
			Golova.func_78792_a(cube_r1);
			// This tilt is in radians and is set once here. The animation never writes child
			// parts, so the tilt stays fixed and adds to the parent's animated rotation.
			setRotationAngle(cube_r1, -0.6109F, 0.0F, 0.0F);
			cube_r1.func_78784_a(44, 13).func_228303_a_(-4.0F, -33.0F, -30.0F, 8.0F, 8.0F, 5.0F, 0.0F, false);

			telo = new ModelRenderer(this);
			// The body pivot is pushed out in X and its boxes are pushed back. Pivot X 22 plus box
			// X -30 gives a left edge at -8, and width 16 brings the right edge to 8, so the torso
			// is centred on X 0.
			telo.func_78793_a(22.0F, 24.0F, 0.0F);
			telo.func_78784_a(0, 18).func_228303_a_(-30.0F, -29.0F, -1.5F, 16.0F, 12.0F, 6.0F, 0.0F, false);
			telo.func_78784_a(0, 0).func_228303_a_(-30.0F, -40.0F, -2.0F, 16.0F, 11.0F, 7.0F, 0.0F, false);
			telo.func_78784_a(44, 26).func_228303_a_(-18.0F, -42.0F, 2.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
			telo.func_78784_a(64, 8).func_228303_a_(-17.5F, -45.0F, 2.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(-7.0F, -12.0F, 2.0F);
			pravruka.func_78784_a(44, 31).func_228303_a_(-3.5F, -9.0F, -2.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			pravruka.func_78784_a(39, 0).func_228303_a_(-4.0F, -6.0F, -3.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
			pravruka.func_78784_a(34, 36).func_228303_a_(-7.0F, -4.0F, -3.5F, 6.0F, 11.0F, 6.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(7.0F, 36.0F, -2.0F);
			pravruka.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.1745F, 0.0F, 0.0F);
			cube_r2.func_78784_a(70, 42).func_228303_a_(-13.0F, -15.3F, -5.0F, 4.0F, 6.0F, 3.0F, 0.0F, false);
			cube_r2.func_78784_a(70, 17).func_228303_a_(-13.5F, -21.3F, -5.5F, 5.0F, 6.0F, 4.0F, 0.0F, false);
			cube_r2.func_78784_a(53, 48).func_228303_a_(-14.0F, -29.3F, -6.1F, 6.0F, 8.0F, 5.0F, 0.0F, false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(7.0F, -12.0F, 2.0F);
			levruka.func_78784_a(20, 65).func_228303_a_(4.5F, -9.0F, -1.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			levruka.func_78784_a(17, 54).func_228303_a_(4.0F, -6.0F, -2.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
			levruka.func_78784_a(52, 26).func_228303_a_(1.0F, -4.0F, -3.0F, 6.0F, 11.0F, 5.0F, 0.0F, false);

			// levruka carries five children, cube_r3 to cube_r7. Each has its own pivot and fixed
			// rotation, so the small boxes on this arm sit at slightly different angles while all
			// of them still swing with levruka.
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(15.0F, 37.0F, -2.0F);
			levruka.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.1745F, 0.0F, -0.0873F);
			cube_r3.func_78784_a(0, 54).func_228303_a_(-12.3F, -20.4F, -4.3F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(15.0F, 37.0F, -2.0F);
			levruka.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.2618F, 0.0F, 0.0F);
			cube_r4.func_78784_a(29, 54).func_228303_a_(-12.6F, -18.9F, -6.6F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(15.0F, 37.0F, -2.0F);
			levruka.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.1309F, 0.0F, 0.0F);
			cube_r5.func_78784_a(22, 59).func_228303_a_(-11.4F, -19.5F, -4.2F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(15.0F, 37.0F, -2.0F);
			levruka.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.0873F, 0.0F, 0.0F);
			cube_r6.func_78784_a(51, 61).func_228303_a_(-10.2F, -19.7F, -3.4F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r6.func_78784_a(46, 53).func_228303_a_(-9.0F, -19.7F, -3.4F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(15.0F, 36.0F, -2.0F);
			levruka.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.1745F, 0.0F, 0.0F);
			cube_r7.func_78784_a(46, 8).func_228303_a_(-14.0F, -20.3F, -5.1F, 6.0F, 2.0F, 3.0F, 0.0F, false);
			cube_r7.func_78784_a(29, 53).func_228303_a_(-14.0F, -29.3F, -6.1F, 6.0F, 9.0F, 5.0F, 0.0F, false);

			pravnoga = new ModelRenderer(this);
			// The leg pivots sit at Y 5. The foot boxes at Y 17 with height 2 therefore span Y 22
			// to 24, which puts the swing point well above the feet.
			pravnoga.func_78793_a(-5.0F, 5.0F, 2.0F);
			pravnoga.func_78784_a(65, 8).func_228303_a_(-3.0F, 17.0F, -5.0F, 6.0F, 2.0F, 7.0F, 0.0F, false);
			pravnoga.func_78784_a(41, 67).func_228303_a_(1.0F, 17.0F, -7.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			pravnoga.func_78784_a(0, 0).func_228303_a_(-1.0F, 17.0F, -7.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			pravnoga.func_78784_a(0, 18).func_228303_a_(-3.0F, 17.0F, -7.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-5.0F, 19.0F, -2.0F);
			pravnoga.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0873F, 0.0F, 0.0F);
			cube_r8.func_78784_a(51, 61).func_228303_a_(2.0F, -9.7F, -0.9F, 6.0F, 8.0F, 5.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-5.0F, 19.0F, -2.0F);
			pravnoga.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.0F);
			cube_r9.func_78784_a(0, 54).func_228303_a_(2.0F, -17.3F, -2.5F, 6.0F, 8.0F, 5.0F, 0.0F, false);

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(5.0F, 5.0F, 2.0F);
			levnoga.func_78784_a(22, 67).func_228303_a_(-3.0F, 17.0F, -5.0F, 6.0F, 2.0F, 7.0F, 0.0F, false);
			levnoga.func_78784_a(38, 18).func_228303_a_(2.0F, 17.0F, -7.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			levnoga.func_78784_a(0, 36).func_228303_a_(0.0F, 17.0F, -7.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			levnoga.func_78784_a(68, 61).func_228303_a_(-3.0F, 17.0F, -7.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-5.0F, 19.0F, -2.0F);
			levnoga.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0873F, 0.0F, 0.0F);
			cube_r10.func_78784_a(68, 69).func_228303_a_(2.0F, -9.7F, -0.9F, 6.0F, 8.0F, 5.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(-5.0F, 19.0F, -2.0F);
			levnoga.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.0873F, 0.0F, 0.0F);
			cube_r11.func_78784_a(0, 67).func_228303_a_(2.0F, -17.3F, -2.5F, 6.0F, 8.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Only the six top-level parts are drawn here, because each cube_r child is drawn by its
		 * parent's call. A child added to this list would be drawn a second time.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			Golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the X, Y and Z rotations in radians. Only the constructor calls it, to set the
		 * fixed child tilts, while the animation writes the same fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians by dividing by 180/π, so a head yaw of 90 becomes about
			// 1.571. Golova takes head pitch f4 the same way on the next line.
			this.Golova.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Golova.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each leg's angle is the cosine of f times f1, with opposite signs for the two legs.
			// When f1 is 0 every limb angle is 0; at f 0 and f1 0.5, pravnoga gets 0.5 and levnoga
			// gets -0.5.
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// The arms use the slower rate 0.6662, and the π shift sets pravruka against levruka.
			// At f 0 and f1 0.5, pravruka gets cos(π)·0.5 = -0.5 and levruka gets 0.5.
			this.pravruka.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.levruka.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
