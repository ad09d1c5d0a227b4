/*
 * Defines and registers a hostile, fire-immune mob together with its client-side look.
 * initElements queues the entity entry. init adds natural spawns in one biome and a dungeon
 * spawner weight, and the client-only preInit binds a renderer that draws the model with a single
 * texture. The entity class sets its hitbox, experience, melee and targeting AI, sounds, refusal
 * of potion damage and base attributes. The model class builds a tree of boxes once in its
 * constructor, then each frame turns the head to the look direction and swings the two arm groups
 * in opposite phase.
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
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBraneVioMod.ModElement.Tag
public class EntityFireelemental extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric id passed with the registry name when the entry is built; it must not collide with
	 * the ids of this mod's other entities.
	 */
	public static final int ENTITYID = 41;
	public static final int ENTITYID_RANGED = 42;

	public EntityFireelemental(ElementsBraneVioMod instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so the entry is only created when the
		// element list is processed. Tracker values are a 64-block tracking range, an update every
		// 3 ticks and velocity updates sent; the two ints are the spawn egg colours.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("classic_mmorpg", "fireelemental"), ENTITYID).name("fireelemental")
						.tracker(64, 3, true).egg(-889578, -25570).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Natural spawns go to exactly one biome, looked up by its registry name.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("hell"))};
		// Spawn weight 15 with groups of 1 to 2, counted against the monster cap.
		EntityRegistry.addSpawn(EntityCustom.class, 15, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
		// Adds the mob to dungeon spawners with rarity weight 180, relative to the weights of the
		// other dungeon mobs.
		DungeonHooks.addDungeonMob(new ResourceLocation("classic_mmorpg:fireelemental"), 180);
	}

	/**
	 * Client-only, so the renderer and model classes are never touched on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Shadow radius 0.5; the anonymous subclass returns the same texture for every
			// instance.
			return new RenderLiving(renderManager, new ModelElemental_ogon(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/elemental_ogon.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.6 blocks wide and 1.8 tall.
			func_70105_a(0.6f, 1.8f);
			// Experience dropped on death.
			field_70728_aV = 6;
			// Immune to fire damage.
			field_70178_ae = true;
			// Keeps the AI enabled, so the tasks registered below run.
			func_94061_f(false);
		}

		/**
		 * Within each list, lower numbers take precedence. Movement tasks go on the first list and
		 * target selection on the second, so retaliation (2) is preferred over seeking the nearest
		 * player (6). The melee task moves at 1.2 times base speed, while the wander tasks use
		 * 0.8. Both target tasks are built with sight checks off.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new EntityAIWanderAvoidWater(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
		}

		/**
		 * Marks the mob as undead, which changes how undead-specific enchantments and healing or
		 * harming effects apply to it.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		/**
		 * No item is returned for the standard death drop.
		 */
		protected Item func_146068_u() {
			return null;
		}

		/**
		 * Each sound is looked up by resource name from the sound registry on every call rather
		 * than cached.
		 */
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:fireelementalalert"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:fireelementalattack"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:fireelementaldeath"));
		}

		/**
		 * Plays this mob's sounds at normal volume.
		 */
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Damage whose immediate source is a thrown potion entity is refused and reported as not
		 * applied, so splash potions cannot hurt it. Every other source goes through the normal
		 * mob handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * The null checks skip any attribute the base class did not register. Base values are
		 * armor 0.3, movement speed 0.3, maximum health 40 and attack damage 8.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}
	}

	/**
	 * Box model with five root parts. The children of each root inherit its pivot and rotation
	 * when rendered.
	 */
	public static class ModelElemental_ogon extends ModelBase {
		private final ModelRenderer golova;
		private final ModelRenderer pravrog_r1;
		private final ModelRenderer levrog_r1;
		private final ModelRenderer levruka;
		private final ModelRenderer cube_r1;
		private final ModelRenderer levruka_r1;
		private final ModelRenderer levruka_r2;
		private final ModelRenderer pravruka;
		private final ModelRenderer cube_r2;
		private final ModelRenderer pravruka_r1;
		private final ModelRenderer pravruka_r2;
		private final ModelRenderer telo;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer dno;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer dno_telo;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;

		/**
		 * The texture sheet is 128 by 128, and every box's texture offset must fit inside it.
		 */
		public ModelElemental_ogon() {
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			// Pivot points are in model units. Each ModelBox takes its texture offset, a corner
			// relative to the pivot, a size, an inflate amount and a mirror flag.
			golova.func_78793_a(0.0F, -6.0F, -3.0F);
			golova.field_78804_l.add(new ModelBox(golova, 49, 0, -3.5F, -4.3F, -3.0F, 7, 5, 6, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 29, 0, -5.7F, -7.3F, -1.0F, 2, 3, 2, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 88, 0, 3.6F, -7.3F, -1.0F, 2, 3, 2, 0.0F, false));

			// The horn child is rotated 0.7854 radians (45 degrees) about Z around a point offset
			// from the head pivot, so it follows every head turn.
			pravrog_r1 = new ModelRenderer(this);
			pravrog_r1.func_78793_a(7.0F, -0.1F, 0.0F);
			golova.func_78792_a(pravrog_r1);
			setRotationAngle(pravrog_r1, 0.0F, 0.0F, 0.7854F);
			pravrog_r1.field_78804_l.add(new ModelBox(pravrog_r1, 78, 0, -6.0F, -2.0F, -1.0F, 2, 3, 2, 0.0F, false));

			levrog_r1 = new ModelRenderer(this);
			levrog_r1.func_78793_a(0.0F, -0.1F, 0.0F);
			golova.func_78792_a(levrog_r1);
			setRotationAngle(levrog_r1, 0.0F, 0.0F, -0.7854F);
			levrog_r1.field_78804_l.add(new ModelBox(levrog_r1, 39, 0, -1.0F, -7.0F, -1.0F, 2, 3, 2, 0.0F, false));

			// Arm root whose X rotation is driven in func_78087_a; its child pieces swing with it.
			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-5.0F, -4.0F, -2.4F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 3.0F, 0.0F);
			levruka.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -0.2182F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 13, -3.6F, -5.0F, -1.6F, 3, 4, 4, 0.0F, false));

			levruka_r1 = new ModelRenderer(this);
			// The child offset cancels the parent pivot: (-5, -4, -2.4) + (5, 26, 2.4) places this
			// child's pivot at (0, 22, 0), and its box coordinates are then far from the pivot to
			// land back at the arm.
			levruka_r1.func_78793_a(5.0F, 26.0F, 2.4F);
			levruka.func_78792_a(levruka_r1);
			setRotationAngle(levruka_r1, 0.0F, -0.48F, 0.0F);
			levruka_r1.field_78804_l.add(new ModelBox(levruka_r1, 10, 22, -12.3F, -21.1F, -7.2F, 3, 3, 8, 0.0F, false));

			levruka_r2 = new ModelRenderer(this);
			levruka_r2.func_78793_a(5.0F, 26.0F, 2.4F);
			levruka.func_78792_a(levruka_r2);
			setRotationAngle(levruka_r2, -0.2618F, 0.0F, 0.1745F);
			levruka_r2.field_78804_l.add(new ModelBox(levruka_r2, 20, 11, -14.5F, -24.3F, -11.0F, 3, 8, 3, 0.0F, false));

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(5.0F, -4.0F, -2.5F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-9.0F, 3.0F, 0.1F);
			pravruka.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0436F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 79, 14, 9.0F, -5.0F, -2.0F, 3, 4, 4, 0.0F, false));

			pravruka_r1 = new ModelRenderer(this);
			// The same cancellation as on the other arm: (5, -4, -2.5) + (-5, 26, 2.5) gives a
			// child pivot of (0, 22, 0).
			pravruka_r1.func_78793_a(-5.0F, 26.0F, 2.5F);
			pravruka.func_78792_a(pravruka_r1);
			setRotationAngle(pravruka_r1, -0.1745F, 0.0873F, 0.0873F);
			pravruka_r1.field_78804_l.add(new ModelBox(pravruka_r1, 87, 25, 6.7F, -20.8F, -14.4F, 3, 3, 8, 0.0F, false));

			pravruka_r2 = new ModelRenderer(this);
			pravruka_r2.func_78793_a(-5.0F, 26.0F, 2.5F);
			pravruka.func_78792_a(pravruka_r2);
			setRotationAngle(pravruka_r2, -0.1745F, -0.0873F, -0.0436F);
			pravruka_r2.field_78804_l.add(new ModelBox(pravruka_r2, 94, 13, 8.5F, -26.3F, -9.7F, 3, 8, 3, 0.0F, false));

			// Torso root with three stacked boxes that narrow downward; it is not animated.
			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			// The mirror flag flips this box's texture horizontally.
			telo.field_78804_l.add(new ModelBox(telo, 46, 12, -5.0F, -16.0F, -5.5F, 10, 8, 6, 0.0F, true));
			telo.field_78804_l.add(new ModelBox(telo, 49, 26, -4.0F, -8.0F, -5.0F, 8, 5, 5, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 51, 44, -3.0F, -3.0F, -5.0F, 6, 5, 5, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, -0.5F);
			telo.func_78792_a(bone);
			setRotationAngle(bone, 0.0873F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 29, 44, -2.5F, 1.4798F, -4.6235F, 5, 5, 5, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.6F, -2.8F);
			telo.func_78792_a(bone2);
			setRotationAngle(bone2, 0.2618F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 50, 54, -2.5F, 5.6774F, -3.2861F, 5, 5, 5, 0.0F, false));

			// Base root at y 24, built from flat boxes arranged around the centre, with diagonal
			// pieces rotated 45 degrees about Y.
			dno = new ModelRenderer(this);
			dno.func_78793_a(0.0F, 24.0F, 0.0F);
			dno.field_78804_l.add(new ModelBox(dno, 13, 98, -8.0F, -1.0F, -3.0F, 2, 1, 6, 0.0F, false));
			dno.field_78804_l.add(new ModelBox(dno, 91, 98, 6.0F, -1.0F, -3.0F, 2, 1, 6, 0.0F, false));
			dno.field_78804_l.add(new ModelBox(dno, 52, 102, -3.0F, -1.0F, 6.0F, 6, 1, 2, 0.0F, false));
			dno.field_78804_l.add(new ModelBox(dno, 53, 93, -3.0F, -1.0F, -8.0F, 6, 1, 2, 0.0F, false));

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-5.0F, 0.0F, -2.0F);
			dno.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.7854F, 0.0F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 33, 102, 2.0F, -1.0F, 4.0F, 6, 1, 2, 0.0F, false));

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(5.0F, 0.0F, -12.0F);
			dno.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -0.7854F, 0.0F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 72, 93, 2.0F, -1.0F, 4.0F, 6, 1, 2, 0.0F, false));

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, -14.0F);
			dno.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.7854F, 0.0F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 71, 102, -12.9F, -1.0F, 16.0F, 6, 1, 2, 0.0F, false));
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 34, 93, -12.9F, -1.0F, 2.0F, 6, 1, 2, 0.0F, false));

			// Attached to dno with a zero offset, so it shares dno's pivot and moves with it.
			dno_telo = new ModelRenderer(this);
			dno_telo.func_78793_a(0.0F, 0.0F, 0.0F);
			dno.func_78792_a(dno_telo);
			dno_telo.field_78804_l.add(new ModelBox(dno_telo, 61, 80, 3.5F, -3.0F, -2.5F, 3, 2, 5, 0.0F, false));
			dno_telo.field_78804_l.add(new ModelBox(dno_telo, 2, 61, -6.5F, -3.0F, -2.5F, 3, 2, 5, 0.0F, false));
			dno_telo.field_78804_l.add(new ModelBox(dno_telo, 52, 66, -2.5F, -3.0F, -6.5F, 5, 2, 3, 0.0F, false));
			dno_telo.field_78804_l.add(new ModelBox(dno_telo, 22, 81, -2.5F, -3.0F, 3.5F, 5, 2, 3, 0.0F, false));

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-9.0F, 0.0F, 6.0F);
			dno_telo.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, -0.4363F, 0.0F);
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 1, 78, 3.0F, -4.0F, -8.7F, 3, 3, 6, 0.0F, false));
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 40, 78, 8.0F, -5.0F, -10.7F, 4, 4, 6, 0.0F, false));

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-6.0F, 0.0F, 0.0F);
			dno_telo.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, -0.7854F, 0.0F);
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 33, 67, -2.0F, -5.0F, -6.7F, 4, 4, 5, 0.0F, false));

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			dno_telo.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.0F, -0.7854F, 0.0F);
			cube_r8.field_78804_l.add(new ModelBox(cube_r8, 79, 79, -2.0F, -4.0F, -6.7F, 4, 3, 4, 0.0F, false));
		}

		/**
		 * Only the five roots are rendered; children draw through their parent, so dropping a root
		 * here also hides everything attached to it. f5 is the scale applied to every box.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			golova.func_78785_a(f5);
			levruka.func_78785_a(f5);
			pravruka.func_78785_a(f5);
			telo.func_78785_a(f5);
			dno.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angles, in radians, about the renderer's pivot.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Angles are recomputed each frame from the entity's motion. Head yaw and pitch arrive in
		 * degrees and are divided by 180/π, so a 90-degree yaw becomes about 1.571 radians. The
		 * right arm adds π inside the cosine and so moves opposite to the left: with limbSwing 0
		 * and amount 1, levruka gets 1 radian and pravruka gets -1.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
