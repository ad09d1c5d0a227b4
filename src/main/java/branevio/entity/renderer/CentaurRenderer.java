/*
 * Builds and registers how CentaurEntity looks on the client: a twelve-part box model, a fixed
 * texture and a pose set each frame. registerModels answers ModelRegistryEvent by giving
 * RenderingRegistry a factory that wraps a new ModelKentavr in a MobRenderer. The constructor lays
 * out every part once through this file's addBoxHelper methods, with cube_r1 and cube_r2 attached
 * under hvost. func_225597_a_ rewrites the angles of the legs, arms, head and hvost from the
 * movement values, and func_225598_a_ draws the ten parts that are not nested. The addBoxHelper
 * pair matches the one in BurntZombieRenderer, including the rule that the mirror flag stays set
 * on the renderer.
 */
package branevio.entity.renderer;

import branevio.entity.CentaurEntity;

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
public class CentaurRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds its own ModelKentavr, so angles written by one
			// renderer's model never affect another's.
			RenderingRegistry.registerEntityRenderingHandler(CentaurEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelKentavr(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/entities/kentavr.png");
				}
			});
		}
	}

	public static class ModelKentavr extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer telokon;
		private final ModelRenderer telochelovek;
		private final ModelRenderer rukaprav;
		private final ModelRenderer rukalev;
		private final ModelRenderer zadprav;
		private final ModelRenderer zadlev;
		private final ModelRenderer perlev;
		private final ModelRenderer perprav;
		private final ModelRenderer hvost;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public ModelKentavr() {
			// Both texture dimensions are 128, twice the zombie model's values, and they are set
			// before any part is created.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, -6.0F, -6.5F);
			addBoxHelper(golova, 96, 1, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

			telokon = new ModelRenderer(this);
			// telokon and telochelovek are given the same position arguments and differ only in
			// their boxes: telochelovek's box starts 10 units higher (y -30 against -20) and is 5
			// deep instead of 24.
			telokon.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telokon, 60, 51, -5.0F, -20.0F, -9.0F, 10, 10, 24, 0.0F, false);

			telochelovek = new ModelRenderer(this);
			telochelovek.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(telochelovek, 98, 18, -5.0F, -30.0F, -9.0F, 10, 10, 5, 0.0F, false);

			rukaprav = new ModelRenderer(this);
			// The two arms sit at x 5 and -5, and their boxes span x 0 to 4 and -4 to 0, so the
			// two arm boxes are mirror images across x = 0.
			rukaprav.func_78793_a(5.0F, -4.0F, -6.5F);
			addBoxHelper(rukaprav, 112, 34, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);

			rukalev = new ModelRenderer(this);
			rukalev.func_78793_a(-5.0F, -4.0F, -6.5F);
			addBoxHelper(rukalev, 93, 34, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);

			zadprav = new ModelRenderer(this);
			// Each hind leg is three stacked boxes spanning y -4 to 5, 5 to 10 and 10 to 13.
			// zadlev adds the same shapes in a different order, and since every offset is
			// absolute, the order does not move them.
			zadprav.func_78793_a(3.5F, 11.0F, 12.5F);
			addBoxHelper(zadprav, 60, 87, -2.5F, -4.0F, -2.5F, 5, 9, 5, 0.0F, false);
			addBoxHelper(zadprav, 65, 102, -1.5F, 5.0F, -1.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(zadprav, 63, 111, -2.1F, 10.0F, -2.0F, 4, 3, 4, 0.0F, false);

			zadlev = new ModelRenderer(this);
			zadlev.func_78793_a(-3.5F, 11.0F, 12.5F);
			addBoxHelper(zadlev, 38, 87, -2.5F, -4.0F, -2.5F, 5, 9, 5, 0.0F, false);
			addBoxHelper(zadlev, 41, 111, -2.1F, 10.0F, -2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(zadlev, 43, 102, -1.5F, 5.0F, -1.5F, 3, 5, 3, 0.0F, false);

			perlev = new ModelRenderer(this);
			// Each front leg stacks boxes spanning y -3 to 5, 5 to 9 and 9 to 12; perprav adds
			// them bottom first, which gives the same layout.
			perlev.func_78793_a(-3.5F, 12.0F, -7.0F);
			addBoxHelper(perlev, 97, 86, -1.5F, -3.0F, -2.0F, 3, 8, 4, 0.0F, false);
			addBoxHelper(perlev, 98, 100, -1.5F, 5.0F, -1.5F, 3, 4, 3, 0.0F, false);
			addBoxHelper(perlev, 93, 109, -2.1F, 9.0F, -2.0F, 4, 3, 4, 0.0F, false);

			perprav = new ModelRenderer(this);
			perprav.func_78793_a(3.5F, 12.0F, -7.0F);
			addBoxHelper(perprav, 112, 109, -2.1F, 9.0F, -2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(perprav, 116, 100, -1.5F, 5.0F, -1.5F, 3, 4, 3, 0.0F, false);
			addBoxHelper(perprav, 114, 86, -1.5F, -3.0F, -2.0F, 3, 8, 4, 0.0F, false);

			hvost = new ModelRenderer(this);
			// hvost holds one 3x5x3 block plus eleven pieces, and each of those pieces has a size
			// of zero along one axis, so it is a flat sheet rather than a solid box.
			hvost.func_78793_a(0.0F, 7.0F, 15.0F);
			addBoxHelper(hvost, 23, 64, -1.5F, 7.0F, 1.2F, 3, 5, 3, 0.0F, false);
			addBoxHelper(hvost, 20, 96, -0.5F, 12.0F, 1.2F, 2, 1, 0, 0.0F, false);
			addBoxHelper(hvost, 27, 99, -1.5F, 12.0F, 1.2F, 1, 2, 0, 0.0F, false);
			addBoxHelper(hvost, 16, 77, -1.5F, 12.0F, 1.2F, 0, 3, 1, 0.0F, false);
			addBoxHelper(hvost, 22, 83, -1.5F, 12.0F, 2.2F, 0, 1, 1, 0.0F, false);
			addBoxHelper(hvost, 22, 90, 1.5F, 12.0F, 2.2F, 0, 1, 1, 0.0F, false);
			addBoxHelper(hvost, 23, 76, -1.5F, 12.0F, 3.2F, 0, 2, 1, 0.0F, false);
			addBoxHelper(hvost, 29, 93, 1.5F, 12.0F, 1.2F, 0, 2, 1, 0.0F, false);
			addBoxHelper(hvost, 15, 86, 1.5F, 12.0F, 3.2F, 0, 3, 1, 0.0F, false);
			addBoxHelper(hvost, 29, 87, 0.5F, 12.0F, 4.2F, 1, 1, 0, 0.0F, false);
			addBoxHelper(hvost, 19, 79, -1.5F, 12.0F, 4.2F, 1, 2, 0, 0.0F, false);
			addBoxHelper(hvost, 28, 79, -0.5F, 12.0F, 4.2F, 1, 3, 0, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			// cube_r1 and cube_r2 are attached to hvost with func_78792_a and are not called in
			// func_225598_a_, so hvost is the only thing that holds them. Their fixed angles,
			// 0.1745 and -0.6109 radians, are about 10 and -35 degrees.
			cube_r1.func_78793_a(0.0F, 17.0F, -15.0F);
			hvost.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 28, 52, -1.5F, -13.5F, 17.6F, 3, 7, 3, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 17.0F, -15.0F);
			hvost.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.6109F, 0.0F, 0.0F);
			addBoxHelper(cube_r2, 42, 53, -1.0F, -24.0F, 1.0F, 2, 2, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telokon.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telochelovek.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rukaprav.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rukalev.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			zadprav.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			zadlev.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			perlev.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			perprav.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Overwrites all three angle fields at once, so the latest call on a part decides its
			// whole angle.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Reads only limbSwing, limbSwingAmount, netHeadYaw and headPitch, and never writes
		 * telokon, telochelovek, cube_r1 or cube_r2, so those keep their constructor angles.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The right-hand pair adds π to the MathHelper.func_76134_b argument and the left-hand
			// pair further down does not. Within each pair the hind leg and the arm get identical
			// values, so zadprav always matches rukaprav and zadlev matches rukalev.
			this.zadprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.rukaprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// hvost's field_78795_f gets the same radian value as golova's field_78796_g, so a yaw
			// of 45 degrees sets both to about 0.7854.
			this.hvost.field_78795_f = netHeadYaw / (180F / (float) Math.PI);
			// The front legs use a rate of 1.0 instead of 0.6662, and perprav's factor is the
			// negative of perlev's, so perprav is always the negative of perlev; both are 0 when
			// limbSwingAmount is 0.
			this.perlev.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.zadlev.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rukalev.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.perprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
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
