/*
 * Registers a hostile mob with the mod's element system and supplies its behaviour, sounds,
 * attribute values and model. initElements queues an entity entry built from EntityCustom. init
 * adds natural spawning for it in biomes looked up by name. The client-only preInit binds
 * EntityCustom to a RenderLiving that draws a Modelpauk with one fixed texture. Modelpauk builds
 * ten top-level parts once in its constructor, then on each animation call sets two angles on
 * golova from the look values and swings the eight side parts from the movement values.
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
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class EntityTropicalSpider extends ElementsBraneVioMod.ModElement {
	public static final int ENTITYID = 49;

	public static final int ENTITYID_RANGED = 50;

	public EntityTropicalSpider(ElementsBraneVioMod instance) {

		super(instance, 22);

	}

	/**
	 * Adds a supplier rather than a built entry, so EntityEntryBuilder runs only when the supplier
	 * is invoked. The entry pairs the classic_mmorpg registry name with ENTITYID, tracks the
	 * entity at range 64 with updates every 3 ticks and velocity sent, and gives it a spawn egg in
	 * two colours.
	 */
	@Override
	public void initElements() {

		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "tropical_spider"), ENTITYID).name("tropical_spider").tracker(64, 3, true)
				.egg(-10297263, -11765705).build());

	}

	/**
	 * Looks up each biome by its registry name and hands the whole array to Forge as MONSTER
	 * spawns with weight 40 and groups of 1 to 3.
	 */
	@Override
	public void init(FMLInitializationEvent event) {

		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))};
		EntityRegistry.addSpawn(EntityCustom.class, 40, 1, 3, EnumCreatureType.MONSTER, spawnBiomes);

	}

	/**
	 * Marked client-only because it touches rendering classes, so a dedicated server does not run
	 * it.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		// The lambda is a render factory: each call gets the render manager and returns a new
		// RenderLiving around a fresh Modelpauk, with 0.5 as the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {

			return new RenderLiving(renderManager, new Modelpauk(), 0.5f) {

				// Returns the same texture path whatever entity is passed in.
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/tropiceskiy_pauk.png");
				}

			};

		});

	}

	public static class EntityCustom extends EntityMob {

		/**
		 * Values are set after super(world), so they replace any that EntityMob's constructor
		 * assigned.
		 */
		public EntityCustom(World world) {

			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);

		}

		/**
		 * Calls super first so any tasks EntityMob adds stay in place. Goals go into
		 * field_70714_bg and targeting tasks into field_70715_bh, each under its priority number,
		 * and lower numbers win when tasks conflict.
		 */
		@Override
		protected void func_184651_r() {

			super.func_184651_r();
			// 1.2 is the speed while attacking; true keeps the chase going when the target is out
			// of sight.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true));
			// false means nearby allies are not called to help, and the empty Class array excludes
			// no attacker types.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Two wander tasks are registered, the plain one at priority 3 and the water-avoiding
			// one at 5, both at speed 0.8.
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.8));
			// Picks targets only of type EntityThief.EntityCustom; the two false flags turn off
			// the line-of-sight and nearby-only checks.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<>(this, EntityThief.EntityCustom.class, false, false));

		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {

			return EnumCreatureAttribute.ARTHROPOD;

		}

		/**
		 * Builds a one-item stack of Items.field_151007_F only to read its item back, so the count
		 * of 1 has no effect on the returned Item.
		 */
		@Override
		protected Item func_146068_u() {

			return new ItemStack(Items.field_151007_F, (int) (1)).func_77973_b();

		}

		/**
		 * Each sound getter looks its event up in SoundEvent.field_187505_a by a classic_mmorpg
		 * resource name and returns the lookup result after the cast.
		 */
		@Override
		public SoundEvent func_184639_G() {

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:spideralert"));

		}

		/**
		 * The DamageSource argument is ignored, so every kind of hit gives the same sound.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:spiderattack"));

		}

		@Override
		public SoundEvent func_184615_bR() {

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:spiderdeath"));

		}

		@Override
		protected float func_70599_aP() {

			return 1;

		}

		/**
		 * Compares by identity against DamageSource.field_76379_h. That one source is refused with
		 * false before EntityMob sees it, so none of super's handling runs for it. Every other
		 * source goes to super unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {

			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);

		}

		/**
		 * Runs super first, then sets four base values: 0.2, 0.25, 18 and 3, in that order. Each
		 * is guarded by a null check, so a missing attribute is skipped rather than throwing.
		 */
		@Override
		protected void func_110147_ax() {

			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(18);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);

		}

	}

	/**
	 * Every part is built once in the constructor. Only the ten non-cube_r fields are drawn and
	 * animated. Each cube_r field is a child held at a fixed tilt inside golova or one of the
	 * eight lev and prav parts.
	 */
	public static class Modelpauk extends ModelBase {

		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer telo;
		private final ModelRenderer lev1;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer prav1;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer lev2;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer prav2;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer lev3;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer prav3;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer lev4;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;
		private final ModelRenderer prav4;
		private final ModelRenderer cube_r17;
		private final ModelRenderer cube_r18;

		/**
		 * Texture size 128 by 128 is assigned before any part is created. Each ModelBox takes
		 * texture offsets, a corner, then integer width, height and depth. So golova's box is 8 by
		 * 8 by 8, starting at (-4, -12, -11).
		 */
		public Modelpauk() {

			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 24.0F, 0.0F);
			golova.field_78804_l.add(new ModelBox(golova, 11, 0, -4.0F, -12.0F, -11.0F, 8, 8, 8, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			// cube_r1 and cube_r2 hang on golova with opposite Y rotations of 0.1745 radians,
			// about 10 degrees, and hold mirrored pairs of small boxes.
			cube_r1.func_78793_a(0.0F, 0.0F, 4.0F);
			golova.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.1745F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 21, 18, -0.2F, -6.0F, -17.1F, 2, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 4, 13, 5.0F, -6.0F, -16.0F, 1, 1, 2, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 4.0F);
			golova.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -0.1745F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 13, 18, -1.9F, -6.0F, -17.1F, 2, 1, 1, 0.0F, false));
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 4, 17, -6.0F, -6.0F, -16.0F, 1, 1, 2, 0.0F, false));

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			telo.field_78804_l.add(new ModelBox(telo, 51, 0, -3.0F, -11.0F, -3.0F, 6, 6, 8, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 80, 0, -5.0F, -13.0F, 5.0F, 10, 9, 14, 0.0F, false));

			// Each lev and prav part is a pivot with two children: one holds a 2 by 10 by 2 box,
			// the other a 10 by 2 by 2 box, each with its own fixed tilt. The child offset undoes
			// the pivot: lev1 sits at (-3, 16, -3) and cube_r3 at (3, 8, 3) relative to it. That
			// puts the child's point at (0, 24, 0), the same point as golova and telo.
			lev1 = new ModelRenderer(this);
			lev1.func_78793_a(-3.0F, 16.0F, -3.0F);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(3.0F, 8.0F, 3.0F);
			lev1.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.1745F, 0.0F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 9, 35, -12.3F, -10.0F, -3.1F, 2, 10, 2, 0.0F, false));

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(3.0F, 8.0F, 3.0F);
			lev1.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.0031F, -0.1745F, 0.105F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 23, 35, -13.0F, -9.0F, -3.0F, 10, 2, 2, 0.0F, false));

			// The prav parts mirror the lev parts across x. Pivot x is +3 instead of -3, child
			// offsets start at -3, box corners sit at positive x, and the Y and Z rotations change
			// sign.
			prav1 = new ModelRenderer(this);
			prav1.func_78793_a(3.0F, 16.0F, -3.0F);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-3.0F, 8.0F, 3.0F);
			prav1.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.1745F, 0.0F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 113, 34, 10.3F, -10.0F, -3.1F, 2, 10, 2, 0.0F, false));

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-3.0F, 8.0F, 0.0F);
			prav1.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.0031F, 0.1745F, -0.105F);
			cube_r6.field_78804_l.add(new ModelBox(cube_r6, 83, 35, 2.4791F, -9.0091F, -0.0456F, 10, 2, 2, 0.0F, false));

			lev2 = new ModelRenderer(this);
			lev2.func_78793_a(-3.0F, 16.0F, 0.0F);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(3.0F, 8.0F, 0.0F);
			lev2.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.0F, -0.1309F, 0.0F);
			cube_r7.field_78804_l.add(new ModelBox(cube_r7, 9, 50, -12.2F, -10.0F, -0.6F, 2, 10, 2, 0.0F, false));

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(3.0F, 8.0F, 0.0F);
			lev2.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.0015F, -0.0873F, 0.1048F);
			cube_r8.field_78804_l.add(new ModelBox(cube_r8, 23, 52, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));

			prav2 = new ModelRenderer(this);
			prav2.func_78793_a(3.0F, 16.0F, 0.0F);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-3.0F, 8.0F, 0.0F);
			prav2.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.0F, 0.1309F, 0.0F);
			cube_r9.field_78804_l.add(new ModelBox(cube_r9, 112, 48, 10.3F, -10.0F, -0.5F, 2, 10, 2, 0.0F, false));

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(-3.0F, 8.0F, 0.0F);
			prav2.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.0015F, 0.0873F, -0.1048F);
			cube_r10.field_78804_l.add(new ModelBox(cube_r10, 84, 51, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));

			lev3 = new ModelRenderer(this);
			lev3.func_78793_a(-3.0F, 16.0F, 3.0F);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(3.0F, 8.0F, -3.0F);
			lev3.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.0F, 0.1309F, 0.0F);
			cube_r11.field_78804_l.add(new ModelBox(cube_r11, 9, 65, -12.5F, -10.0F, 0.6F, 2, 10, 2, 0.0F, false));

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(3.0F, 8.0F, -1.0F);
			lev3.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0015F, 0.0873F, 0.1048F);
			cube_r12.field_78804_l.add(new ModelBox(cube_r12, 23, 69, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));

			prav3 = new ModelRenderer(this);
			prav3.func_78793_a(3.0F, 16.0F, 3.0F);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(-3.0F, 8.0F, -3.0F);
			prav3.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 0.0F, -0.1309F, 0.0F);
			cube_r13.field_78804_l.add(new ModelBox(cube_r13, 112, 62, 10.5F, -10.0F, 0.5F, 2, 10, 2, 0.0F, false));

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(-3.0F, 8.0F, -1.0F);
			prav3.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.0015F, -0.0873F, -0.1048F);
			cube_r14.field_78804_l.add(new ModelBox(cube_r14, 84, 68, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));

			lev4 = new ModelRenderer(this);
			lev4.func_78793_a(-3.0F, 16.0F, 5.0F);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(3.0F, 8.0F, -5.0F);
			lev4.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 0.0F, 0.1745F, 0.0F);
			cube_r15.field_78804_l.add(new ModelBox(cube_r15, 10, 79, -12.9F, -10.0F, 3.0F, 2, 10, 2, 0.0F, false));

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(3.0F, 8.0F, -1.0F);
			lev4.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 0.0031F, 0.1745F, 0.105F);
			cube_r16.field_78804_l.add(new ModelBox(cube_r16, 23, 84, -13.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));

			prav4 = new ModelRenderer(this);
			prav4.func_78793_a(3.0F, 16.0F, 5.0F);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(-3.0F, 8.0F, -5.0F);
			prav4.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 0.0F, -0.1745F, 0.0F);
			cube_r17.field_78804_l.add(new ModelBox(cube_r17, 112, 77, 10.9F, -10.0F, 3.1F, 2, 10, 2, 0.0F, false));

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(-3.0F, 8.0F, -1.0F);
			prav4.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 0.0031F, -0.1745F, -0.105F);
			cube_r18.field_78804_l.add(new ModelBox(cube_r18, 84, 84, 3.0F, -9.0F, -1.0F, 10, 2, 2, 0.0F, false));

		}

		/**
		 * Draws only the ten top-level renderers with scale f5. The cube_r parts are reached only
		 * through the func_78792_a attachments made in the constructor, so a new part must be
		 * attached to one of these ten to be drawn.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {

			golova.func_78785_a(f5);
			telo.func_78785_a(f5);
			lev1.func_78785_a(f5);
			prav1.func_78785_a(f5);
			lev2.func_78785_a(f5);
			prav2.func_78785_a(f5);
			lev3.func_78785_a(f5);
			prav3.func_78785_a(f5);
			lev4.func_78785_a(f5);
			prav4.func_78785_a(f5);

		}

		/**
		 * Writes the three angles straight into the renderer, replacing earlier values; the
		 * constructor uses it for the fixed tilts of the cube_r parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;

		}

		/**
		 * Runs after super. Every lev and prav angle is a product with f1, so when f1 is 0 each of
		 * their field_78795_f values becomes 0 whatever f is. Because the cube_r parts are
		 * children, each swing also moves the two boxes under that part.
		 */
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {

			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);

			// prav4 and prav2 use f directly, and lev4 and lev2 use the same term negated, so each
			// pair swings in opposite directions. If the MathHelper call gives 0.8 and f1 is 0.5,
			// prav4 gets 0.4 and lev4 gets -0.4.
			this.prav4.field_78795_f = MathHelper.func_76134_b((float) (f * (1))) * 1.0F * f1;

			// prav3 and prav1 add π to the argument that lev3 and lev1 use without it. All four
			// scale f by 0.6662, so they cycle at a different rate from the other four parts.
			this.prav3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;

			// Dividing by 180/π turns degrees into radians: f3 of 90 gives about 1.571 in golova's
			// field_78796_g. f4 goes into field_78795_f the same way.
			this.golova.field_78796_g = f3 / (180F / (float) Math.PI);
			this.golova.field_78795_f = f4 / (180F / (float) Math.PI);

			this.prav2.field_78795_f = MathHelper.func_76134_b((float) (f * (1))) * 1.0F * f1;

			this.lev3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

			this.prav1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;

			this.lev4.field_78795_f = MathHelper.func_76134_b((float) (f * (1))) * -1.0F * f1;

			this.lev1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

			this.lev2.field_78795_f = MathHelper.func_76134_b((float) (f * (1))) * -1.0F * f1;

		}

	}

}
