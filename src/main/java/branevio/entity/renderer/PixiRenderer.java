/*
 * Registers a client-side renderer for PixiEntity.entity when a ModelRegistryEvent arrives: an
 * anonymous MobRenderer built around a fresh ModelPixi, with shadow argument 0.5F and one fixed
 * texture. ModelPixi builds a part tree once in its constructor, with boxes added through
 * addBoxHelper and child parts given fixed tilts through setRotationAngle. On each frame
 * func_225597_a_ rewrites the angle fields of the top-level parts from the swing and head inputs,
 * and func_225598_a_ then draws those eight parts, their children going along with them.
 */
package branevio.entity.renderer;

import branevio.entity.PixiEntity;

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
public class PixiRenderer {
	/**
	 * registerModels is an instance method, so an instance of this class, not the class itself,
	 * has to be registered on the event bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory gets the render manager and builds a new ModelPixi on every call, so no
			// part tree is shared between renderer instances.
			RenderingRegistry.registerEntityRenderingHandler(PixiEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelPixi(), 0.5F) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same path is returned whatever entity is passed, so every Pixi uses
						// one texture; a new ResourceLocation is built on each call.
						return new ResourceLocation("classic_mmorpg:textures/entities/pixi.png");
					}
				};
			});
		}
	}

	public static class ModelPixi extends EntityModel<Entity> {
		/**
		 * golova, telo, pravruka, levruka, pravnoga, levnoga, pravkrilo and levkrilo have no
		 * parent; they are the only parts func_225598_a_ draws.
		 */
		private final ModelRenderer golova;
		private final ModelRenderer telo;
		/**
		 * cube_r1 to cube_r12 are each passed to a parent's func_78792_a and are reached only
		 * through that parent, never drawn directly.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer pravruka;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer levruka;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer pravnoga;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer levnoga;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer pravkrilo;
		private final ModelRenderer levkrilo;

		public ModelPixi() {
			// Set before any part is built; the texture offsets used below reach 99 across and 57
			// down, inside this 128 by 128 size.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 10.0F, -2.0F);
			// A 5 by 5 by 5 box from x -2.5 to 2.5, centred on the part's x of 0.
			addBoxHelper(golova, 95, 13, -2.5F, -5.0F, -3.5F, 5, 5, 5, 0.0F, false);

			telo = new ModelRenderer(this);
			// telo gets no box of its own; its shape comes entirely from cube_r1 and cube_r2.
			telo.func_78793_a(0.0F, 24.0F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r1);
			// The tilt is in radians, the unit func_225597_a_ writes into the same fields: -0.0436
			// is about 2.5 degrees.
			setRotationAngle(cube_r1, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 74, 37, -0.5F, -10.0F, 2.0F, 1, 1, 2, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			telo.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.6109F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 82, 34, -2.5F, -9.2F, 6.0F, 5, 4, 2, 0.0F, false);
			// Both boxes share cube_r2's 0.6109 radian (about 35 degree) tilt, since the angle
			// belongs to the part and not to each box.
			addBoxHelper(cube_r2, 86, 25, -3.0F, -13.2F, 5.5F, 6, 4, 3, 0.0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(-2.0F, 11.0F, -1.0F);

			cube_r3 = new ModelRenderer(this);
			// Children sit at offsets inside pravruka, so when func_225597_a_ swings pravruka both
			// arm pieces swing with it.
			cube_r3.func_78793_a(2.0F, 12.9F, 1.3F);
			pravruka.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 84, 57, -5.0F, -6.5F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cube_r3, 86, 51, -4.5F, -9.5F, -7.0F, 1, 3, 1, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(2.0F, 13.0F, 1.0F);
			pravruka.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cube_r4, 84, 44, -5.0F, -13.5F, -5.5F, 2, 3, 2, 0.0F, false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(2.0F, 11.0F, -1.0F);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-2.0F, 12.9F, 1.3F);
			levruka.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r5, 97, 57, 3.0F, -6.5F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(cube_r5, 99, 51, 3.5F, -9.5F, -7.0F, 1, 3, 1, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			// Mirrors the right arm: pravruka at x -2 plus cube_r4 at 2 plus box -5..-3 covers
			// -5..-3, while levruka at 2 plus 6 plus -5..-3 covers 3..5.
			cube_r6.func_78793_a(6.0F, 13.0F, 1.0F);
			levruka.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.2618F, 0.0F, 0.0F);
			addBoxHelper(cube_r6, 96, 44, -5.0F, -13.5F, -5.5F, 2, 3, 2, 0.0F, false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(-2.0F, 15.0F, 2.0F);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(3.0F, 9.0F, -2.0F);
			pravnoga.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0436F, 0.0F, 0.0F);
			addBoxHelper(cube_r7, 58, 57, -4.5F, -4.7F, 2.6F, 2, 2, 1, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(3.0F, 9.0F, -2.0F);
			pravnoga.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(cube_r8, 60, 51, -4.0F, -8.0F, 1.5F, 1, 3, 1, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(3.0F, 9.0F, -2.0F);
			pravnoga.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r9, 58, 44, -4.5F, -8.0F, 5.0F, 2, 3, 2, 0.0F, false);

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(2.0F, 15.0F, 2.0F);

			cube_r10 = new ModelRenderer(this);
			// Mirrors the right leg the same way: -2 + 3 + (-4.5..-2.5) gives -3.5..-1.5, and 2 +
			// 4 + (-4.5..-2.5) gives 1.5..3.5.
			cube_r10.func_78793_a(4.0F, 9.0F, -2.0F);
			levnoga.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0436F, 0.0F, 0.0F);
			addBoxHelper(cube_r10, 68, 57, -4.5F, -4.7F, 2.6F, 2, 2, 1, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(4.0F, 9.0F, -2.0F);
			levnoga.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.1745F, 0.0F, 0.0F);
			addBoxHelper(cube_r11, 69, 51, -4.0F, -8.0F, 1.5F, 1, 3, 1, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(4.0F, 9.0F, -2.0F);
			levnoga.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(cube_r12, 68, 44, -4.5F, -8.0F, 5.0F, 2, 3, 2, 0.0F, false);

			pravkrilo = new ModelRenderer(this);
			pravkrilo.func_78793_a(-1.5F, 10.0F, 0.0F);
			// An xSize of 0 makes a flat panel 6 high and 8 deep; the two wing parts differ only
			// in their x of -1.5 and 1.5 and their texture offsets.
			addBoxHelper(pravkrilo, 71, 8, 0.0F, -6.0F, 0.0F, 0, 6, 8, 0.0F, false);

			levkrilo = new ModelRenderer(this);
			levkrilo.func_78793_a(1.5F, 10.0F, 0.0F);
			addBoxHelper(levkrilo, 53, 8, 0.0F, -6.0F, 0.0F, 0, 6, 8, 0.0F, false);
		}

		/**
		 * Colour, light and overlay go unchanged to each part; a new top-level part is invisible
		 * unless a draw call is added here.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravkrilo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levkrilo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three fields func_225597_a_ also writes; it is only called on cube_r
		 * children, which func_225597_a_ never touches, so their fixed tilts persist.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Every call overwrites the angles; with limbSwingAmount 0 every limb and wing value is 0
		 * whatever limbSwing is, because each is multiplied by it.
		 */
		@Override
		public void func_225597_a_(final Entity entity, final float limbSwing, final float limbSwingAmount,
				final float ageInTicks, final float netHeadYaw, final float headPitch) {
			this.levkrilo.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 57.295776, degrees per radian, turns degree inputs into radians: a
			// netHeadYaw of 90 gives about 1.5708.
			this.golova.field_78796_g = netHeadYaw / 57.295776F;
			this.golova.field_78795_f = headPitch / 57.295776F;
			// Same argument as levkrilo's plus π, so the two wings are driven half a cycle apart.
			this.pravkrilo.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs share one argument and differ only by the 1.0F and -1.0F factors, so if
			// func_76134_b gives 0.5 and limbSwingAmount is 0.8, pravnoga gets 0.4 and levnoga
			// -0.4.
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	// Utilities
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer parent, int xTexOffs, int yTexOffs, float xOffs, float yOffs,
			float zOffs, int xSize, int ySize, int zSize, float inflation) {
		// Passes the part's current field_78809_i back in, so this overload leaves the mirror
		// setting as it was.
		addBoxHelper(parent, xTexOffs, yTexOffs, xOffs, yOffs, zOffs, xSize, ySize, zSize, inflation, parent.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer parent, int xTexOffs, int yTexOffs, float xOffs, float yOffs,
			float zOffs, int xSize, int ySize, int zSize, float inflation, boolean mirror) {
		// The flag stays on the part after the call, so later nine-argument calls on that part
		// inherit it; every call in this model passes false.
		parent.field_78809_i = mirror;
		// Texture offsets move from the helper's front to the end of the call, after size and
		// inflation.
		parent.func_217178_a("", xOffs, yOffs, zOffs, xSize, ySize, zSize, inflation, xTexOffs, yTexOffs);
	}
}
