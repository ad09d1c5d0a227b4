/*
 * Defines a centaur-like hostile mob and plugs it into the mod's loading stages. initElements
 * queues a registry entry for the entity, init adds natural spawns in a fixed list of biomes, and
 * preInit registers a client-side renderer. EntityCustom supplies the mob's AI, sounds, damage
 * immunities and base attributes. ModelKentavr builds the box model once in its constructor, and
 * each frame the renderer calls setRotationAngles to swing the legs, arms, head and tail before
 * render draws the root parts.
 */
package branevio.entity;

import branevio.ElementsBraneVioMod;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBraneVioMod.ModElement.Tag
public class EntityCentaur extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric id passed with the registry name in initElements; it must not clash with ids used by
	 * other entities of the same mod.
	 */
	public static final int ENTITYID = 37;

	public static final int ENTITYID_RANGED = 38;

	public EntityCentaur(ElementsBraneVioMod instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// The entry is supplied lazily through a lambda. The tracker values give a 64-block
		// tracking range, position updates every 3 ticks, and velocity updates enabled; egg() adds
		// a spawn egg with the two given colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("classic_mmorpg", "centaur"), ENTITYID)
				.name("centaur").tracker(64, 3, true).egg(-3763596, -12177634).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name at init time, so every name must match a
		// registered biome for the spawn list to be complete.
		Biome[] spawnBiomes = new Biome[]{
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock"))};
		// Spawn weight 25 with groups of 1 to 3, registered under the CREATURE category rather
		// than MONSTER.
		EntityRegistry.addSpawn(EntityCustom.class, 25, 1, 3, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client. The lambda is the factory Forge calls with the render manager,
		// and 0.5f is the shadow radius.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new EntityCentaur.ModelKentavr(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/kentavr.png");
				}
			};
		});
	}

	// Entity
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			// Hitbox of 0.6 wide by 1.8 tall; experience and the remaining flags follow.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 4;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1));
			// Goes in the target task list, not the action list: whatever hurts the mob becomes
			// its target. false means it calls no allies for help, and the empty array excludes no
			// classes.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:centauralert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:centaurattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:centaurdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion
					|| source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Base values are set after the parent registers its attributes: armor 0.2, movement speed
		 * 0.3, max health 30 and attack damage 5. The null checks skip any attribute this entity
		 * does not have.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	// Model
	public static class ModelKentavr extends ModelBase {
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
		/**
		 * These two parts are added as children of hvost, so they are drawn and moved with it, and
		 * render never calls them directly.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public ModelKentavr() {
			// The texture sheet is 128x128; every ModelBox UV offset below must lie inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			// Rotation points are the pivots each part turns around in setRotationAngles; box
			// coordinates are offsets from that pivot.
			golova.func_78793_a(0.0F, -6.0F, -6.5F);
			golova.field_78804_l.add(new ModelBox(golova, 96, 1, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			telokon = new ModelRenderer(this);
			telokon.func_78793_a(0.0F, 24.0F, 0.0F);
			telokon.field_78804_l.add(new ModelBox(telokon, 60, 51, -5.0F, -20.0F, -9.0F, 10, 10, 24, 0.0F, false));

			telochelovek = new ModelRenderer(this);
			telochelovek.func_78793_a(0.0F, 24.0F, 0.0F);
			telochelovek.field_78804_l.add(new ModelBox(telochelovek, 98, 18, -5.0F, -30.0F, -9.0F, 10, 10, 5, 0.0F, false));

			rukaprav = new ModelRenderer(this);
			rukaprav.func_78793_a(5.0F, -4.0F, -6.5F);
			rukaprav.field_78804_l.add(new ModelBox(rukaprav, 112, 34, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			rukalev = new ModelRenderer(this);
			rukalev.func_78793_a(-5.0F, -4.0F, -6.5F);
			rukalev.field_78804_l.add(new ModelBox(rukalev, 93, 34, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			zadprav = new ModelRenderer(this);
			zadprav.func_78793_a(3.5F, 11.0F, 12.5F);
			zadprav.field_78804_l.add(new ModelBox(zadprav, 60, 87, -2.5F, -4.0F, -2.5F, 5, 9, 5, 0.0F, false));
			zadprav.field_78804_l.add(new ModelBox(zadprav, 65, 102, -1.5F, 5.0F, -1.5F, 3, 5, 3, 0.0F, false));
			zadprav.field_78804_l.add(new ModelBox(zadprav, 63, 111, -2.1F, 10.0F, -2.0F, 4, 3, 4, 0.0F, false));

			zadlev = new ModelRenderer(this);
			zadlev.func_78793_a(-3.5F, 11.0F, 12.5F);
			zadlev.field_78804_l.add(new ModelBox(zadlev, 38, 87, -2.5F, -4.0F, -2.5F, 5, 9, 5, 0.0F, false));
			zadlev.field_78804_l.add(new ModelBox(zadlev, 41, 111, -2.1F, 10.0F, -2.0F, 4, 3, 4, 0.0F, false));
			zadlev.field_78804_l.add(new ModelBox(zadlev, 43, 102, -1.5F, 5.0F, -1.5F, 3, 5, 3, 0.0F, false));

			perlev = new ModelRenderer(this);
			perlev.func_78793_a(-3.5F, 12.0F, -7.0F);
			perlev.field_78804_l.add(new ModelBox(perlev, 97, 86, -1.5F, -3.0F, -2.0F, 3, 8, 4, 0.0F, false));
			perlev.field_78804_l.add(new ModelBox(perlev, 98, 100, -1.5F, 5.0F, -1.5F, 3, 4, 3, 0.0F, false));
			perlev.field_78804_l.add(new ModelBox(perlev, 93, 109, -2.1F, 9.0F, -2.0F, 4, 3, 4, 0.0F, false));

			perprav = new ModelRenderer(this);
			perprav.func_78793_a(3.5F, 12.0F, -7.0F);
			perprav.field_78804_l.add(new ModelBox(perprav, 112, 109, -2.1F, 9.0F, -2.0F, 4, 3, 4, 0.0F, false));
			perprav.field_78804_l.add(new ModelBox(perprav, 116, 100, -1.5F, 5.0F, -1.5F, 3, 4, 3, 0.0F, false));
			perprav.field_78804_l.add(new ModelBox(perprav, 114, 86, -1.5F, -3.0F, -2.0F, 3, 8, 4, 0.0F, false));

			hvost = new ModelRenderer(this);
			hvost.func_78793_a(0.0F, 7.0F, 15.0F);
			hvost.field_78804_l.add(new ModelBox(hvost, 23, 64, -1.5F, 7.0F, 1.2F, 3, 5, 3, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 20, 96, -0.5F, 12.0F, 1.2F, 2, 1, 0, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 27, 99, -1.5F, 12.0F, 1.2F, 1, 2, 0, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 16, 77, -1.5F, 12.0F, 1.2F, 0, 3, 1, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 22, 83, -1.5F, 12.0F, 2.2F, 0, 1, 1, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 22, 90, 1.5F, 12.0F, 2.2F, 0, 1, 1, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 23, 76, -1.5F, 12.0F, 3.2F, 0, 2, 1, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 29, 93, 1.5F, 12.0F, 1.2F, 0, 2, 1, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 15, 86, 1.5F, 12.0F, 3.2F, 0, 3, 1, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 29, 87, 0.5F, 12.0F, 4.2F, 1, 1, 0, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 19, 79, -1.5F, 12.0F, 4.2F, 1, 2, 0, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 28, 79, -0.5F, 12.0F, 4.2F, 1, 3, 0, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 17.0F, -15.0F);
			// The child is attached before its fixed tilt is set. 0.1745 rad is about 10 degrees,
			// and cube_r2's -0.6109 rad is about -35 degrees around X.
			hvost.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 28, 52, -1.5F, -13.5F, 17.6F, 3, 7, 3, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 17.0F, -15.0F);
			hvost.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.6109F, 0.0F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 42, 53, -1.0F, -24.0F, 1.0F, 2, 2, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
								 float scale) {
			golova.func_78785_a(scale);
			telokon.func_78785_a(scale);
			telochelovek.func_78785_a(scale);
			rukaprav.func_78785_a(scale);
			rukalev.func_78785_a(scale);
			zadprav.func_78785_a(scale);
			zadlev.func_78785_a(scale);
			perlev.func_78785_a(scale);
			perprav.func_78785_a(scale);
			hvost.func_78785_a(scale);
		}

		/**
		 * Writes the X, Y and Z rotation in radians directly to the part; it is used only for the
		 * fixed tilts of the tail children.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			this.zadprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding PI puts this arm in opposite phase to rukalev. At limbSwing 0 and amount 1,
			// this arm gets cos(PI) = -1 rad and rukalev gets +1 rad; the 0.6662 factor makes the
			// arms swing slower than the legs.
			this.rukaprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The tail's Y rotation is driven by head pitch in degrees, converted to radians.
			this.hvost.field_78796_g = (headPitch / (180F / (float) Math.PI));
			this.perlev.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Dividing degrees by 180/PI gives radians; a netHeadYaw of 90 becomes about 1.571 rad
			// of head yaw.
			this.golova.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.golova.field_78795_f = (headPitch / (180F / (float) Math.PI));
			this.zadlev.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rukalev.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.perprav.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
