/*
 * Registers a client-side MobRenderer for PenguinEntity and defines the six-part box model it
 * draws with one fixed texture. On ModelRegistryEvent the handler gives RenderingRegistry a
 * factory that builds a fresh ModelPingvin for each renderManager. The model's constructor lays
 * out head, body, flippers and feet through the static addBoxHelper. func_225597_a_ then sets
 * rotation fields from the walk and head inputs, and func_225598_a_ draws each part with the same
 * arguments.
 */
package branevio.entity.renderer;

import branevio.entity.PenguinEntity;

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
public class PenguinRenderer {


	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PenguinEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelPingvin(), 0.5f) {
						// The entity argument is never read, so every penguin uses pingvin.png
						// under the classic_mmorpg namespace.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("classic_mmorpg:textures/entities/pingvin.png");
						}
					});
		}
	}
	
	public static class ModelPingvin extends EntityModel<Entity> {
		private final ModelRenderer golova;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;

		public ModelPingvin() {
			// The texture space is 128 by 128; the tx, ty pairs below reach at most 86 and 82.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 2.0F, 2.0F);
			addBoxHelper(golova, 48, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(golova, 82, 6, -1.0F, -3.0F, -6.0F, 2, 1, 2, 0.0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			// Three boxes stack on one pivot at y 24: a 9×2×9 slab from -22 to -20, a 10×16×10
			// block from -20 to -4, and another slab from -4 to -2, so the slabs cap the block
			// above and below.
			addBoxHelper(telo, 45, 18, -4.5F, -22.0F, -2.5F, 9, 2, 9, 0.0F, false);
			addBoxHelper(telo, 42, 31, -5.0F, -20.0F, -3.0F, 10, 16, 10, 0.0F, false);
			addBoxHelper(telo, 44, 59, -4.5F, -4.0F, -2.5F, 9, 2, 9, 0.0F, false);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-5.0F, 7.0F, 2.0F);
			// Each flipper is a single 1-wide box. Offsets of -1 and 0 from pivots at -5 and +5
			// place them at x -6 to -5 and 5 to 6, just outside the body's -5 to 5.
			addBoxHelper(levruka, 21, 28, -1.0F, -2.0F, -4.0F, 1, 13, 8, 0.0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(5.0F, 7.0F, 2.0F);
			addBoxHelper(pravruka, 86, 31, 0.0F, -2.0F, -4.0F, 1, 13, 8, 0.0F, false);

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-3.0F, 22.0F, 4.0F);
			addBoxHelper(levnoga, 42, 73, -1.5F, 0.0F, -2.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(levnoga, 42, 81, -1.5F, 1.0F, -5.0F, 3, 1, 3, 0.0F, false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(3.0F, 22.0F, 4.0F);
			// pravnoga adds the same two boxes as levnoga in reverse order, with equal sizes and
			// offsets; only the texture positions differ.
			addBoxHelper(pravnoga, 67, 82, -1.5F, 1.0F, -5.0F, 3, 1, 3, 0.0F, false);
			addBoxHelper(pravnoga, 67, 74, -1.5F, 0.0F, -2.0F, 3, 2, 3, 0.0F, false);
		}

		/**
		 * None of the six parts has children, so any part left out of this list is never drawn.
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

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The head angles are in degrees and are divided by 180/π, so 45 gives about 0.785. The
		 * two legs always get equal and opposite angles, and all four limb angles are 0 when
		 * limbSwingAmount is 0.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
									  float netHeadYaw, float headPitch) {
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The flippers are written through field_78808_h, the third setRotationAngle slot, not
			// field_78795_f as for the feet, so they turn about a different axis. pravruka's
			// argument is offset by π from levruka's.
			this.pravruka.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.levruka.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}


	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int tx, int ty,
									float offX, float offY, float offZ, int sizeX, int sizeY,
									int sizeZ, float c) {
		addBoxHelper(modelRenderer, tx, ty, offX, offY, offZ, sizeX, sizeY, sizeZ, c,
				modelRenderer.field_78809_i);
	}

	/**
	 * Sets field_78809_i before adding the box, and the flag remains on the renderer afterwards.
	 * tx and ty are forwarded as the final two arguments of func_217178_a.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int tx, int ty,
									float offX, float offY, float offZ, int sizeX, int sizeY,
									int sizeZ, float c, boolean mirror) {
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", offX, offY, offZ, sizeX, sizeY, sizeZ, c, tx, ty);
	}

}
