/*
 * Registers a flying hostile mob with the mod's element system and gives it spawn rules, AI and a
 * client-side model. initElements queues the entity entry, init adds natural and dungeon spawns,
 * and preInit binds a renderer on the client. EntityCustom swaps in a flying navigator and move
 * helper and passes true to func_189654_d every tick. Its own priority-1 task steers toward the
 * target's eye position and strikes once in reach. Modelprizrak builds five independent part
 * renderers, draws them all each frame, and turns only Golova with the view angles.
 */
package branevio.entity;

import branevio.ElementsBraneVioMod;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Each hook runs at its own load stage: initElements adds an entry supplier, init adds spawn rules
 * after registration, and preInit binds the renderer on the client.
 */
@ElementsBraneVioMod.ModElement.Tag
public class EntityGhost extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric id passed to the entry builder with the registry name classic_mmorpg:ghost.
	 */
	public static final int ENTITYID = 13;
	public static final int ENTITYID_RANGED = 14;

	public EntityGhost(ElementsBraneVioMod instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The builder runs only when the element list invokes the supplier. tracker(64, 3, true)
		// gives a 64-block tracking range, updates every 3 ticks, and sends velocity. The two egg
		// colours are packed ints.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "ghost"), ENTITYID).name("ghost").tracker(64, 3, true)
				.egg(-11711155, -1447447).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is fetched from the biome registry by its registry name when init runs. The
		// resulting array is passed straight to addSpawn.
		Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))};
		// Spawn weight 50, with groups of 1 to 5, counted in the MONSTER creature type, in every
		// biome in the array.
		EntityRegistry.addSpawn(EntityCustom.class, 50, 1, 5, EnumCreatureType.MONSTER, spawnBiomes);
		// Adds the mob to the dungeon spawner pool with weight 180; the name has to match the
		// registry name given in initElements.
		DungeonHooks.addDungeonMob(new ResourceLocation("classic_mmorpg:ghost"), 180);
	}

	/**
	 * Client only, because RenderingRegistry, RenderLiving and the model classes exist only on the
	 * client; 0.5f is the shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new EntityGhost.Modelprizrak(), 0.5f) {
					// Returns a fresh ResourceLocation on each call, so the same texture is bound
					// for every instance.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("classic_mmorpg:textures/prizrak.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// The constructor fixes these values before any AI runs. Later steps read them only
			// through the inherited fields.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 4;
			field_70178_ae = false;
			func_94061_f(false);
			// These replace the ground navigator and move helper; the custom charge task below
			// drives field_70765_h directly.
			this.field_70699_by = new PathNavigateFlying(this, field_70170_p);
			this.field_70765_h = new EntityFlyHelper(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// func_75248_a(1) runs in the instance initializer, so the value is set before the
			// task is added to the list.
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				{
					this.func_75248_a(1);
				}

				// Starting needs func_75640_a() to be false, but continuing needs it to be true.
				// The task therefore lasts past its first tick only while the move helper reports
				// true after func_75249_e has aimed it.
				public boolean func_75250_a() {
					return EntityCustom.this.func_70638_az() != null && !EntityCustom.this.func_70605_aq().func_75640_a();
				}

				public boolean func_75253_b() {
					return EntityCustom.this.func_70605_aq().func_75640_a() && EntityCustom.this.func_70638_az() != null
							&& EntityCustom.this.func_70638_az().func_70089_S();
				}

				// The target is non-null here because the start check required it. The eye
				// position is taken with partial tick 1, and speed 1.2 is passed to the helper.
				public void func_75249_e() {
					EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2);
				}

				// If the squared distance is within reach, it attacks; if not and under 16 (4
				// blocks), it re-aims at the eye. Beyond 4 blocks it issues no new move.
				public void func_75246_d() {
					EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
					double distSq = EntityCustom.this.func_70068_e(livingentity);
					if (distSq <= this.getAttackReachSq(livingentity)) {
						EntityCustom.this.func_70652_k(livingentity);
					} else {
						if (distSq < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2);
						}
					}
				}

				// The result is compared with squared distance. For example, with field_70130_N
				// 0.6, own field_70131_O 1.8 and the target's 1.8: 0.6*1.5*1.8*1.5 + 1.8 = 4.23,
				// which is a reach of about 2.06 blocks.
				protected double getAttackReachSq(EntityLivingBase attackTarget) {
					return EntityCustom.this.field_70130_N * 1.5 * EntityCustom.this.field_70131_O * 1.5 + attackTarget.field_70131_O;
				}
			});
			// Melee task at speed 1.2; false means it does not keep chasing a target it can no
			// longer see.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
			// This wander runs at speed 1 with an execution chance of 20. Its override picks a
			// point up to 16 blocks off on each axis, vertical included. For example, nextFloat
			// 0.75 gives (1.5-1)*16 = +8 blocks.
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1, 20) {
				protected Vec3d func_190864_f() {
					Random random = EntityCustom.this.func_70681_au();
					double dir_x = EntityCustom.this.field_70165_t + (double) ((float) (random.nextFloat() * 2 - 1) * 16);
					double dir_y = EntityCustom.this.field_70163_u + (double) ((float) (random.nextFloat() * 2 - 1) * 16);
					double dir_z = EntityCustom.this.field_70161_v + (double) ((float) (random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// A second wander at lower priority uses the default position finder.
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
			// Retaliation targeting: false means nearby allies are not alerted, and the empty
			// class array excludes nothing.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		/**
		 * Reports the UNDEAD creature attribute.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		/**
		 * Returns null rather than an Item.
		 */
		protected Item func_146068_u() {
			return null;
		}

		/**
		 * Each sound is looked up by name in the SoundEvent registry on every call, so the names
		 * must match registered classic_mmorpg entries.
		 */
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:ghostalert"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:ghostattack"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:ghostdeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The body is empty, so a fall of any distance or multiplier has no effect through this
		 * method.
		 */
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		/**
		 * Four base values are set only if their attribute exists. The fifth is registered with
		 * func_111150_b first, so its lookup needs no null check.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_189654_d(true);
		}

		/**
		 * The body is empty, so this method does nothing for vertical movement, ground state or
		 * the block below.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		/**
		 * Ignores its argument and always passes true, so no caller can switch the flag off
		 * through this method.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}
	}

	/**
	 * Box-based model; each part has a rotation point and boxes whose texture offsets index a
	 * 64x64 sheet.
	 */
	public static class Modelprizrak extends ModelBase
	{
		private final ModelRenderer Telo;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer Golova;
		private final ModelRenderer Balahon;

		public Modelprizrak() {
			// Texture width and height; the UV offsets below, such as 40,16 or 32,48, must fit
			// inside them.
			field_78090_t = 64;
			field_78089_u = 64;

			Telo = new ModelRenderer(this);
			Telo.func_78793_a(0.0F, 10.0F, 0.0F);
			// ModelBox arguments: UV offset, box origin, size, inflation and mirror flag; only
			// this box is mirrored.
			Telo.field_78804_l.add(new ModelBox(Telo, 40, 16, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, true));

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
			// 0.0873 rad is about 5 degrees, a fixed tilt that no animation ever changes.
			setRotationAngle(levruka, 0.0F, -0.0873F, 0.0F);
			levruka.field_78804_l.add(new ModelBox(levruka, 32, 32, -4.0F, -2.0F, -9.0F, 4, 4, 12, 0.0F, false));

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
			setRotationAngle(pravruka, 0.0873F, 0.0873F, 0.0F);
			pravruka.field_78804_l.add(new ModelBox(pravruka, 32, 48, 0.0F, -2.0F, -10.0F, 4, 4, 12, 0.0F, false));

			Golova = new ModelRenderer(this);
			Golova.func_78793_a(0.0F, 0.0F, 2.0F);
			Golova.field_78804_l.add(new ModelBox(Golova, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			Balahon = new ModelRenderer(this);
			Balahon.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each strip has one size of 0, so it is a flat plane. Together the strips hang around
			// the four edges of an 8x4 rectangle at y 12 in model space, which is 24 - 12.
			Balahon.field_78804_l.add(new ModelBox(Balahon, 0, 9, -2.0F, -12.0F, 0.0F, 2, 6, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 5, 9, 0.0F, -12.0F, 0.0F, 2, 3, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 10, 9, 2.0F, -12.0F, 0.0F, 2, 4, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 15, 9, -3.0F, -12.0F, 0.0F, 1, 4, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 18, 9, -4.0F, -12.0F, 0.0F, 1, 5, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 0, 18, -4.0F, -12.0F, 0.0F, 0, 3, 1, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 3, 18, -4.0F, -12.0F, 1.0F, 0, 5, 2, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 8, 18, -4.0F, -12.0F, 3.0F, 0, 4, 1, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 0, 30, -4.0F, -12.0F, 4.0F, 1, 3, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 3, 30, -3.0F, -12.0F, 4.0F, 2, 5, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 8, 30, -1.0F, -12.0F, 4.0F, 3, 4, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 15, 30, 2.0F, -12.0F, 4.0F, 1, 3, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 18, 30, 3.0F, -12.0F, 4.0F, 1, 7, 0, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 0, 40, 4.0F, -12.0F, 3.0F, 0, 4, 1, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 3, 40, 4.0F, -12.0F, 1.0F, 0, 3, 2, 0.0F, false));
			Balahon.field_78804_l.add(new ModelBox(Balahon, 9, 40, 4.0F, -12.0F, 0.0F, 0, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity,float f,float f1,float f2,float f3,float f4,float f5) {
			// The five parts have no parent links, so each is drawn at its own rotation point with
			// scale f5.
			Telo.func_78785_a(f5);
			levruka.func_78785_a(f5);
			pravruka.func_78785_a(f5);
			Golova.func_78785_a(f5);
			Balahon.func_78785_a(f5);
		}

		/**
		 * Angles are in radians and are written straight onto the renderer.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

			// Degrees become radians by dividing by 180/π; for example, a yaw of 90 gives about
			// 1.571.
			this.Golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Golova.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
