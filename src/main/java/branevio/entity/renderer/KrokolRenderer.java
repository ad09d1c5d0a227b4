/*
 * Builds the client-side renderer for the Krokol entity from a tree of textured boxes and animates
 * it every frame. On ModelRegistryEvent, the nested handler registers a factory with Forge. That
 * factory wraps a new ModelKrokol in a MobRenderer with a fixed texture. The model's constructor
 * builds root parts and attaches the tilted cube_r children to them. The render method draws only
 * the roots, and func_225597_a_ rewrites root rotations from the walk and head inputs before each
 * draw. Both addBoxHelper overloads store a mirror flag on the renderer and then add one box.
 */
package branevio.entity.renderer;

import branevio.entity.KrokolEntity;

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
public class KrokolRenderer {
	/**
	 * Instances must be registered on an event bus for registerModels to run; the class keeps no
	 * state of its own.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs once per renderManager the registry supplies, so each call builds a
			// fresh ModelKrokol rather than sharing one.
			RenderingRegistry.registerEntityRenderingHandler(KrokolEntity.entity, renderManager -> {
				// The 0.5f is MobRenderer's shadow size; the anonymous subclass exists only to
				// supply the texture.
				return new MobRenderer(renderManager, new ModelKrokol(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("classic_mmorpg:textures/entities/krokol.png");
					}
				};
			});
		}
	}

	public static class ModelKrokol extends EntityModel<Entity> {
		/**
		 * The named parts are roots drawn directly, except chelust, which hangs under golova; each
		 * cube_r field is a child that holds a fixed tilt for the boxes inside it.
		 */
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer chelust;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer telo;
		private final ModelRenderer hvost;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer lev1;
		private final ModelRenderer cube_r6;
		private final ModelRenderer lev2;
		private final ModelRenderer cube_r7;
		private final ModelRenderer lev3;
		private final ModelRenderer cube_r8;
		private final ModelRenderer prav1;
		private final ModelRenderer cube_r9;
		private final ModelRenderer prav2;
		private final ModelRenderer cube_r10;
		private final ModelRenderer prav3;
		private final ModelRenderer cube_r11;

		public ModelKrokol() {
			// Both texture dimensions are 128, so every texU/texV pair below is a pixel offset
			// into a 128 by 128 image.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			// Box coordinates on golova are offsets from this pivot at (0, 20, -11), and head
			// rotation turns about this point.
			golova.func_78793_a(0.0F, 20.0F, -11.0F);
			addBoxHelper(golova, 41, 12, -3.0F, -2.0F, -5.0F, 6, 4, 4, 0.0F, false);
			addBoxHelper(golova, 63, 15, 3.0F, -2.0F, -6.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(golova, 63, 6, -4.0F, -2.0F, -6.0F, 1, 4, 4, 0.0F, false);

			// cube_r1 is a child so that its four boxes share a fixed 0.0873 rad (about 5 degrees)
			// tilt. Animation never writes to any cube_r node, so this angle stays as set here.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 5.0F, 1.0F);
			golova.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
			// A size of 0 on one axis, as in 0 by 1 by 10, gives a flat plane rather than a solid
			// box.
			addBoxHelper(cube_r1, 0, 15, -2.5F, -5.5F, -15.8F, 0, 1, 10, 0.0F, false);
			addBoxHelper(cube_r1, 5, 35, -2.5F, -5.5F, -15.8F, 5, 1, 0, 0.0F, false);
			addBoxHelper(cube_r1, 0, 1, 2.5F, -5.5F, -15.8F, 0, 1, 10, 0.0F, false);
			addBoxHelper(cube_r1, 73, 18, -2.5F, -4.5F, -15.8F, 5, 1, 12, 0.0F, false);

			// Because chelust is a child of golova, it follows the head's yaw and pitch and adds
			// its own x swing from func_225597_a_ on top.
			chelust = new ModelRenderer(this);
			chelust.func_78793_a(0.0F, 0.0F, -4.0F);
			golova.func_78792_a(chelust);
			addBoxHelper(chelust, 3, 40, -3.5F, 0.9F, -11.9F, 7, 1, 0, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 5.0F, 5.0F);
			chelust.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 3, 45, -3.0F, -4.0F, -17.0F, 0, 2, 10, 0.0F, false);
			addBoxHelper(cube_r2, 3, 62, 3.0F, -4.0F, -17.0F, 0, 2, 10, 0.0F, false);
			addBoxHelper(cube_r2, 75, 6, -3.0F, -6.0F, -16.0F, 6, 2, 10, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 6.0F, 15.0F);
			chelust.func_78792_a(cube_r3);
			// 0.3927 rad is about 22.5 degrees; it tilts the single 7 by 3 by 4 box around the
			// pivot at (0, 6, 15) relative to chelust.
			setRotationAngle(cube_r3, 0.3927F, 0.0F, 0.0F);
			addBoxHelper(cube_r3, 106, 106, -3.5F, -18.0F, -23.0F, 7, 3, 4, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telo, 54, 37, -5.0F, -8.0F, -8.0F, 10, 6, 16, 0.0F, false);
			addBoxHelper(telo, 28, 43, -4.0F, -7.0F, -12.0F, 8, 5, 4, 0.0F, false);

			// hvost has no boxes of its own; its shape comes entirely from cube_r4 and cube_r5, so
			// its y swing moves both children together.
			hvost = new ModelRenderer(this);
			hvost.func_78793_a(0.0F, 20.0F, 7.0F);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 6.0F, -7.0F);
			hvost.func_78792_a(cube_r4);
			// The two tail children tilt by different amounts, -0.0436 rad (about -2.5 degrees)
			// here and -0.1309 rad (about -7.5 degrees) below, giving a stepped downward slope.
			setRotationAngle(cube_r4, -0.0436F, 0.0F, 0.0F);
			addBoxHelper(cube_r4, 26, 63, -2.0F, -6.1F, 22.9F, 4, 3, 8, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 6.0F, -7.0F);
			hvost.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.1309F, 0.0F, 0.0F);
			addBoxHelper(cube_r5, 51, 63, -3.0F, -9.0F, 14.5F, 6, 4, 8, 0.0F, false);
			addBoxHelper(cube_r5, 80, 63, -4.0F, -10.0F, 6.7F, 8, 5, 8, 0.0F, false);

			lev1 = new ModelRenderer(this);
			// The six leg roots sit at x = -5 for lev and x = +5 for prav, at z = -4, 1 and 6, so
			// each side gets three evenly spaced legs.
			lev1.func_78793_a(-5.0F, 21.0F, -4.0F);
			addBoxHelper(lev1, 4, 93, -3.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(lev1, 3, 98, -3.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(6.0F, 2.0F, 4.0F);
			lev1.func_78792_a(cube_r6);
			// -0.7854 rad is -45 degrees about z; the prav legs use +0.7854 with shifted box
			// offsets to mirror this slant.
			setRotationAngle(cube_r6, 0.0F, 0.0F, -0.7854F);
			addBoxHelper(cube_r6, 3, 87, -5.6F, -7.1F, -5.0F, 5, 2, 2, 0.0F, false);

			lev2 = new ModelRenderer(this);
			lev2.func_78793_a(-5.0F, 21.0F, 1.0F);
			addBoxHelper(lev2, 20, 98, -3.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(lev2, 22, 93, -3.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(6.0F, 2.0F, 4.0F);
			lev2.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, 0.0F, -0.7854F);
			addBoxHelper(cube_r7, 20, 87, -5.6F, -7.1F, -5.0F, 5, 2, 2, 0.0F, false);

			lev3 = new ModelRenderer(this);
			lev3.func_78793_a(-5.0F, 21.0F, 6.0F);
			addBoxHelper(lev3, 35, 98, -3.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(lev3, 38, 93, -3.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(6.0F, 2.0F, 4.0F);
			lev3.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, 0.0F, -0.7854F);
			addBoxHelper(cube_r8, 36, 87, -5.6F, -7.1F, -5.0F, 5, 2, 2, 0.0F, false);

			prav1 = new ModelRenderer(this);
			prav1.func_78793_a(5.0F, 21.0F, -4.0F);
			addBoxHelper(prav1, 64, 98, 1.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(prav1, 66, 93, 1.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(10.0F, 2.0F, 4.0F);
			prav1.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.0F, 0.7854F);
			addBoxHelper(cube_r9, 64, 87, -10.7F, 4.2F, -5.0F, 5, 2, 2, 0.0F, false);

			prav2 = new ModelRenderer(this);
			prav2.func_78793_a(5.0F, 21.0F, 1.0F);
			addBoxHelper(prav2, 85, 93, 1.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(prav2, 82, 98, 1.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(10.0F, 2.0F, 4.0F);
			prav2.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.0F, 0.0F, 0.7854F);
			addBoxHelper(cube_r10, 82, 87, -10.7F, 4.2F, -5.0F, 5, 2, 2, 0.0F, false);

			prav3 = new ModelRenderer(this);
			prav3.func_78793_a(5.0F, 21.0F, 6.0F);
			addBoxHelper(prav3, 102, 93, 1.0F, 1.0F, -1.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(prav3, 101, 98, 1.0F, 2.0F, -3.0F, 2, 1, 4, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(10.0F, 2.0F, 4.0F);
			prav3.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.0F, 0.7854F);
			addBoxHelper(cube_r11, 100, 87, -10.7F, 4.2F, -5.0F, 5, 2, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only root parts are drawn here; the cube_r children and chelust appear through their
			// parents. A new part added without a parent must also be listed here, or it will not
			// show.
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lev1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lev2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			lev3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			prav1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			prav2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			prav3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The x, y and z angles are in radians and replace, not add to, any earlier values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// func_225597_a_ writes only to parts that get no angle in the constructor, so it
			// never overwrites the fixed cube_r tilts. MathHelper.func_76134_b is the library
			// cosine, so each swing is bounded by plus or minus limbSwingAmount.
			this.prav3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// Head angles arrive in degrees and are divided by 180/π to give radians; for example,
			// a yaw of 45 becomes about 0.785.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The 0.6662 legs cycle more slowly than the ones using 1. Worked case at limbSwing 0:
			// lev3 and lev1 get +limbSwingAmount, while prav2, with its +π phase, gets
			// -limbSwingAmount.
			this.lev3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.prav2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.prav1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.lev1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// The -1 factor puts lev2 in opposite phase to prav1 and prav3, which share the same
			// frequency.
			this.lev2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// Because chelust is driven by limbSwing rather than ageInTicks, it only moves while
			// the entity walks and rests at zero when limbSwingAmount is 0.
			this.chelust.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.hvost.field_78796_g = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}

	// adds a box, keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror flag is stored on the renderer itself, so it stays in force for later boxes on
	 * the same part until changed. All constructor calls here pass false.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		// The box is added with an empty name, the given origin, the integer size, the delta
		// inflation and the texture offset.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
