/*
 * Builds the client-side look of the warlock mob. A nested handler answers the model registry
 * event by binding a mob renderer with one fixed texture to the warlock entity type, and that
 * renderer draws a ModelWarlock. The model builds its parts once in the constructor through the
 * shared addBoxHelper methods. On each frame func_225597_a_ sets part angles from walk, age and
 * look inputs, and func_225598_a_ then draws the six top-level parts.
 */
package branevio.entity.renderer;

import branevio.entity.WarlockEntity;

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
public class WarlockRenderer {
	/**
	 * registerModels is not static, so an instance of this class must be registered with the event
	 * bus for the binding to happen. WarlockEntity.entity is read when the event fires, not when
	 * the class loads.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(WarlockEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelWarlock(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("classic_mmorpg:textures/entities/warlock.png");
					}
				};
			});
		}
	}

	public static class ModelWarlock extends EntityModel<Entity> {
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer levruka1_r1;
		private final ModelRenderer Shar;
		private final ModelRenderer pravruka;
		private final ModelRenderer golova;

		public ModelWarlock() {
			field_78090_t = 128;
			field_78089_u = 128;

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-2.0F, 18.0F, -1.0F);
			addBoxHelper(levnoga, 13, 54, -2F, 0F, -2F, 4, 6, 4, 0F, false);

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(2.0F, 18.0F, -1.0F);
			addBoxHelper(pravnoga, 33, 54, -2F, 0F, -2F, 4, 6, 4, 0F, false);

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			// The final true makes telo the only mirrored part in this model.
			addBoxHelper(telo, 19, 25, -4.0F, -11.0F, -3.5F, 8, 19, 5, 0.0F, true);

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-4.0F, 2.0F, -1.0F);
			addBoxHelper(levruka, 0, 25, -4F, -3F, -2F, 4, 7, 4, 0F, false);

			levruka1_r1 = new ModelRenderer(this);
			levruka1_r1.func_78793_a(4.0F, 26.0F, 4.0F);
			// levruka1_r1 and Shar are attached under levruka and are not drawn on their own in
			// func_225598_a_, so they reach the buffer only through levruka.
			levruka.func_78792_a(levruka1_r1);
			setRotationAngle(levruka1_r1, -0.9599F, 0.0F, 0.0F);
			addBoxHelper(levruka1_r1, 0, 39, -8.0F, -11.0F, -23.0F, 4, 8, 4, 0.0F, false);

			Shar = new ModelRenderer(this);
			Shar.func_78793_a(-2.0F, 2.0F, -8.0F);
			levruka.func_78792_a(Shar);
			addBoxHelper(Shar, 0, 69, -2F, -2F, -2F, 4, 4, 4, 0F, false);

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(4.0F, 2.0F, -1.0F);
			addBoxHelper(pravruka, 49, 26, 0F, -3F, -2F, 4, 12, 4, 0F, false);

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, -1.0F, -1.0F);
			addBoxHelper(golova, 16, 3, -4F, -8F, -4F, 8, 8, 8, 0F, false);
			// A depth of 0 gives flat panels at z -4, the head box's front face. They step down
			// below the head and narrow as they go: widths 6, 4 and 2, starting at y 0, 1 and 2.
			addBoxHelper(golova, 60, 8, -3F, 0F, -4F, 6, 1, 0, 0F, false);
			addBoxHelper(golova, 62, 10, -2F, 1F, -4F, 4, 1, 0, 0F, false);
			addBoxHelper(golova, 64, 13, -1F, 2F, -4F, 2, 2, 0, 0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			levnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravnoga.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			telo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			levruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			pravruka.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			golova.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {

			// The legs share one rate with opposite signs, so they swing against each other. With
			// the MathHelper factor at 1 and limbSwingAmount 0.5, pravnoga gets 0.5 and levnoga
			// -0.5; an amount of 0 leaves both at rest.
			pravnoga.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

			// Shar spins with age whether or not the mob walks. 20 ticks give 1 radian, so a full
			// turn takes about 126 ticks.
			Shar.field_78796_g = ageInTicks / 20.0F;
			this.levnoga.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms run at 0.6662 of the leg rate, a period of about 9.43 units of limbSwing
			// against 6.28 for the legs. The added π puts pravruka half a period away from
			// levruka, which also carries Shar.
			this.pravruka.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.levruka.field_78795_f = (float) MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	/**
	 * Passes the part's current mirror flag back in, so a box added this way is mirrored exactly
	 * when the last 11-argument call on that part set the flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the part before the box is added, and it stays set for any later
		// box on the same part.
		renderer.field_78809_i = mirror;

		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
