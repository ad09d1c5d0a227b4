/*
 * Registers a client-side MobRenderer for PiranhaEntity and defines the fish model it draws with
 * one fixed texture. Modelpirania's constructor builds four top-level parts with the static
 * addBoxHelper. Two of them, golova and plavniki, hold no boxes of their own and only carry
 * rotated children. func_225597_a_ animates just the tail and jaw from the swim inputs, and
 * func_225598_a_ draws the four top-level parts, which brings their children along.
 */
package branevio.entity.renderer;

import branevio.entity.PiranhaEntity;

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
public class PiranhaRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PiranhaEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelpirania(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/pirania.png");
						}
					});
		}
	}
	
	public static class Modelpirania extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer chelust;
		private final ModelRenderer telo;
		private final ModelRenderer hvost;
		private final ModelRenderer plavniki;
		private final ModelRenderer levplavnik;
		private final ModelRenderer pravplavnik;

		public Modelpirania() {
			// The texture space is 64 by 64; the tx, ty pairs below stay within 51 and 30.
			field_78090_t = 64;
			field_78089_u = 64;

			golova = new ModelRenderer(this);
			// golova gets a pivot but no boxes; cube_r1 and chelust are attached to it below and
			// are drawn only through it.
			golova.func_78793_a(0.0F, 21.0F, -3.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 1.0F, 1.0F);
			golova.func_78792_a(cube_r1);
			// Three of cube_r1's four boxes have a zero size on one axis (0×2×1, 2×0×1, 0×2×1), so
			// they are flat planes. The 2×2×2 box starts one unit further along z, at -0.5702.
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
			addBoxHelper(cube_r1, 9, 14, -2.0F, -2.7928F, -1.5702F, 0, 2, 1, 0.0F, false);
			addBoxHelper(cube_r1, 8, 18, -2.0F, -2.7928F, -1.5702F, 2, 0, 1, 0.0F, false);
			addBoxHelper(cube_r1, 12, 14, 0.0F, -2.7928F, -1.5702F, 0, 2, 1, 0.0F, false);
			addBoxHelper(cube_r1, 7, 8, -2.0F, -2.7928F, -0.5702F, 2, 2, 2, 0.0F, false);

			chelust = new ModelRenderer(this);
			chelust.func_78793_a(0.0F, 1.8F, 0.0F);
			// chelust sits 1.8 below golova's pivot and is the only child whose rotation changes
			// each frame, through func_225597_a_.
			golova.func_78792_a(chelust);
			addBoxHelper(chelust, 7, 21, -1.0F, -1.0F, -2.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(chelust, 11, 25, 1.0F, -2.0F, -2.0F, 0, 1, 2, 0.0F, false);
			addBoxHelper(chelust, 9, 30, -1.0F, -2.0F, -2.0F, 2, 1, 0, 0.0F, false);
			addBoxHelper(chelust, 7, 25, -1.0F, -2.0F, -2.0F, 0, 1, 2, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(1.0F, 23.0F, -3.0F);
			addBoxHelper(telo, 16, 8, -2.5F, -4.0F, 0.0F, 3, 4, 5, 0.0F, false);
			addBoxHelper(telo, 33, 11, -2.0F, -3.5F, 5.0F, 2, 3, 3, 0.0F, false);
			// This box is 0 wide and sits at x -1 from a pivot at x 1, so it forms a flat plane on
			// x 0 above the body, from y -5.5 to -3.5.
			addBoxHelper(telo, 33, 3, -1.0F, -5.5F, 3.0F, 0, 2, 4, 0.0F, false);

			hvost = new ModelRenderer(this);
			// hvost has its own pivot at z 4, so the yaw set in func_225597_a_ swings both tail
			// boxes about that point; the second box is 0 wide, a flat plane.
			hvost.func_78793_a(0.0F, 21.0F, 4.0F);
			addBoxHelper(hvost, 44, 13, -0.5F, -1.0F, 1.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(hvost, 51, 10, 0.0F, -2.0F, 3.0F, 0, 4, 3, 0.0F, false);

			plavniki = new ModelRenderer(this);
			// plavniki carries no boxes and is tilted by -0.2618, so changing its pivot or angle
			// moves both fins at once.
			plavniki.func_78793_a(0.5F, 30.2F, 11.0F);
			setRotationAngle(plavniki, -0.2618F, 0.0F, 0.0F);


			levplavnik = new ModelRenderer(this);
			// The two fins have different pivots, second-slot angles (0.3491 and -0.4363) and box
			// offsets, so they are not exact mirror images. Each fin is a flat 0×1×2 plane.
			levplavnik.func_78793_a(4.2F, -7.2791F, 0.1201F);
			plavniki.func_78792_a(levplavnik);
			setRotationAngle(levplavnik, 0.5236F, 0.3491F, 0.0F);
			addBoxHelper(levplavnik, 27, 18, 2.2313F, -5.5235F, -15.2684F, 0, 1, 2, 0.0F, false);

			pravplavnik = new ModelRenderer(this);
			pravplavnik.func_78793_a(-9.9F, -6.9667F, -2.5914F);
			plavniki.func_78792_a(pravplavnik);
			setRotationAngle(pravplavnik, 0.5236F, -0.4363F, 0.0F);
			addBoxHelper(pravplavnik, 22, 18, 1.8751F, -5.3024F, -14.4712F, 0, 1, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
						   float red, float green, float blue, float alpha) {
			// Only four parts are drawn directly; cube_r1, chelust, levplavnik and pravplavnik
			// appear only because they are attached to golova or plavniki.
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hvost.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			plavniki.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity piranhaEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
			this.hvost.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.chelust.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int tx, int ty,
									float offX, float offY, float offZ, int sizeX, int sizeY, int sizeZ,
									float c) {
		addBoxHelper(modelRenderer, tx, ty, offX, offY, offZ, sizeX, sizeY, sizeZ, c,
				modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int tx, int ty,
									float offX, float offY, float offZ, int sizeX, int sizeY, int sizeZ,
									float c, boolean mirror) {
		// Writes field_78809_i before adding the box, and the flag remains set afterwards. tx and
		// ty go last to func_217178_a, after the empty name.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", offX, offY, offZ, sizeX, sizeY, sizeZ, c, tx, ty);
	}
}
