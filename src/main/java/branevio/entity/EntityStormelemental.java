/*
 * Registers and defines a hostile mob called stormelemental. initElements adds its entity entry,
 * init gives it natural spawns in a fixed biome list, and preInit (client only) attaches a
 * RenderLiving that draws the box model below with one texture. EntityCustom holds the server-side
 * behaviour: goal lists, sound lookups, a damage filter and base attribute values.
 * Modelelemental_buri builds all its boxes once in its constructor. Its per-frame angle method
 * then turns those parts from the values it is given before the render method draws them.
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
public class EntityStormelemental extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric network id passed to the entity builder; it must not clash with another entity id
	 * registered by the same mod.
	 */
	public static final int ENTITYID = 43;
	public static final int ENTITYID_RANGED = 44;

	public EntityStormelemental(ElementsBraneVioMod instance) {
		// The instance and the number 20 go unchanged to ModElement.
		super(instance, 20);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element list is
		// read, not here. tracker(64, 3, true) sets a tracking range of 64 blocks, an update
		// interval of 3 ticks and velocity updates. The two egg colours are signed ARGB ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "stormelemental"), ENTITYID).name("stormelemental").tracker(64, 3, true).egg(-10717275, -16119524)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its resource name. An array built from these lookups is
		// passed on as is, with no check on the results.
		Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))};
		// Spawn weight 15 with groups of 1 to 2 in the monster category; a higher weight makes
		// this mob more likely to be chosen against other entries in the same biome.
		EntityRegistry.addSpawn(EntityCustom.class, 15, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * The annotation keeps this method out of the server build. Renderer classes exist only on the
	 * client, and registering them elsewhere would fail to load.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// 0.5f is the shadow radius. A new model instance is created for each renderer the factory
		// builds.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelelemental_buri(), 0.5f) {
					// Returns the same texture path for every entity. The path is resolved inside
					// the classic_mmorpg resource domain.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("classic_mmorpg:textures/elemental_buri.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Sets the 0.6 by 1.8 size before any later setup reads it.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 6;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent setup runs first, and the goals below are then added with priorities 1 to
			// 6. A lower number is preferred when goals compete for the same control.
			super.func_184651_r();
			// Melee attack at 1.2 times base speed is the top goal, so it overrides wandering and
			// idle looking while a target exists.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			// This target goal picks EntityThief.EntityCustom instances. Together with the
			// hurt-by-target goal, the mob turns on whatever damaged it as well.
			this.field_70715_bh.func_75776_a(6,
					new EntityAINearestAttackableTarget(this, EntityThief.EntityCustom.class, false, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter builds a new ResourceLocation and looks it up on every call, then
			// casts the result to SoundEvent.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:stormelemantalalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:stormelemantalattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:stormelemantaldeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose func_76364_f() entity is a thrown EntityPotion is refused. Returning
			// false before super means no health change and no other effects from the parent
			// method.
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			// Two specific shared DamageSource constants are also refused by identity comparison.
			// All other sources, including other instances built with the same type, fall through
			// to the normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super registers the standard attributes first. Each one is then checked for null so
			// that a missing attribute is skipped rather than throwing.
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

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70601_bi() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// The answer is delegated to the world, given this entity's bounding box and the
			// entity itself.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Plain box model: parts are built once, and only their angles change per frame.
	 */
	public static class Modelelemental_buri extends ModelBase {
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer telo;
		private final ModelRenderer pravruka;
		private final ModelRenderer levruka;
		private final ModelRenderer centr;
		private final ModelRenderer nizcentr;
		private final ModelRenderer niz;
		public Modelelemental_buri() {
			// The texture sheet is 128 by 128, so every u/v offset below must fit inside it
			// together with the box's unwrapped size.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, -0.5F, -0.8F);
			setRotationAngle(golova, 0.0F, 0.0F, 0.0F);
			// ModelBox arguments are texture u and v, box corner x, y, z, then width, height,
			// depth, inflation 0 and no mirroring. For example, this box spans x −2 to 2, y −2 to
			// 0 and z −2.2 to 1.8 from golova's pivot.
			golova.field_78804_l.add(new ModelBox(golova, 52, 7, -2.0F, -2.0F, -2.2F, 4, 2, 4, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 53, 14, -1.5F, 0.0F, -1.7F, 3, 2, 3, 0.0F, false));

			// cube_r1 is not among the parts drawn in the render method. Adding it to golova is
			// therefore how it appears, and it moves with the head.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-0.5F, 0.0F, -0.7F);
			golova.func_78792_a(cube_r1);
			// A y angle of 3.1416 is half a turn, so this box is mirrored front to back about its
			// pivot.
			setRotationAngle(cube_r1, 0.0F, 3.1416F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 51, 0, -3.0F, -4.0F, -3.0F, 5, 2, 5, 0.0F, false));

			telo = new ModelRenderer(this);
			// The eight telo boxes form a square ring from two layers, at y −4 and y −1. Each
			// layer has two 3×2×7 side bars and two 10×2×3 end bars around an open middle.
			telo.func_78793_a(0.0F, 5.0F, -0.5F);
			telo.field_78804_l.add(new ModelBox(telo, 73, 24, -6.0F, -4.0F, -3.5F, 3, 2, 7, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 46, 21, -5.0F, -4.0F, 3.5F, 10, 2, 3, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 45, 27, -5.0F, -4.0F, -6.5F, 10, 2, 3, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 25, 35, -6.0F, -1.0F, -3.5F, 3, 2, 7, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 46, 33, -5.0F, -1.0F, 3.5F, 10, 2, 3, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 73, 34, 3.0F, -1.0F, -3.5F, 3, 2, 7, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 46, 39, -5.0F, -1.0F, -6.5F, 10, 2, 3, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 25, 24, 3.0F, -4.0F, -3.5F, 3, 2, 7, 0.0F, false));

			pravruka = new ModelRenderer(this);
			// The arms pivot at x = ±8. Each has a small 2-wide frame of four boxes and one 3×10×3
			// bar hanging 2 units outboard.
			pravruka.func_78793_a(8.0F, 2.0F, -0.5F);
			pravruka.field_78804_l.add(new ModelBox(pravruka, 95, 37, -1.0F, -2.0F, -2.0F, 2, 1, 4, 0.0F, false));
			pravruka.field_78804_l.add(new ModelBox(pravruka, 95, 45, -1.0F, 1.0F, -2.0F, 2, 1, 4, 0.0F, false));
			pravruka.field_78804_l.add(new ModelBox(pravruka, 96, 26, -1.0F, -1.0F, 1.0F, 2, 2, 1, 0.0F, false));
			pravruka.field_78804_l.add(new ModelBox(pravruka, 96, 32, -1.0F, -1.0F, -2.0F, 2, 2, 1, 0.0F, false));
			pravruka.field_78804_l.add(new ModelBox(pravruka, 93, 52, 2.0F, -1.0F, -1.5F, 3, 10, 3, 0.0F, false));

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-8.0F, 2.0F, -0.5F);
			levruka.field_78804_l.add(new ModelBox(levruka, 18, 26, -1.0F, -1.0F, -2.0F, 2, 2, 1, 0.0F, false));
			levruka.field_78804_l.add(new ModelBox(levruka, 17, 31, -1.0F, -1.0F, 1.0F, 2, 2, 1, 0.0F, false));
			levruka.field_78804_l.add(new ModelBox(levruka, 12, 44, -1.0F, 1.0F, -2.0F, 2, 1, 4, 0.0F, false));
			levruka.field_78804_l.add(new ModelBox(levruka, 12, 37, -1.0F, -2.0F, -2.0F, 2, 1, 4, 0.0F, false));
			levruka.field_78804_l.add(new ModelBox(levruka, 13, 51, -5.0F, -1.0F, -1.5F, 3, 10, 3, 0.0F, false));

			centr = new ModelRenderer(this);
			// centr, nizcentr and niz repeat the ring pattern lower down (pivots at y 11, 16 and
			// 23), each narrower than the one above it.
			centr.func_78793_a(0.0F, 11.0F, -0.5F);
			centr.field_78804_l.add(new ModelBox(centr, 31, 47, -4.5F, -4.0F, -3.0F, 2, 2, 6, 0.0F, false));
			centr.field_78804_l.add(new ModelBox(centr, 48, 46, -4.5F, -4.0F, 3.0F, 9, 2, 2, 0.0F, false));
			centr.field_78804_l.add(new ModelBox(centr, 48, 50, -4.5F, -4.0F, -5.0F, 9, 2, 2, 0.0F, false));
			centr.field_78804_l.add(new ModelBox(centr, 48, 55, -4.5F, -1.0F, -5.0F, 9, 2, 2, 0.0F, false));
			centr.field_78804_l.add(new ModelBox(centr, 31, 57, -4.5F, -1.0F, -3.0F, 2, 2, 6, 0.0F, false));
			centr.field_78804_l.add(new ModelBox(centr, 72, 55, 2.5F, -1.0F, -3.0F, 2, 2, 6, 0.0F, false));
			centr.field_78804_l.add(new ModelBox(centr, 48, 60, -4.5F, -1.0F, 3.0F, 9, 2, 2, 0.0F, false));
			centr.field_78804_l.add(new ModelBox(centr, 72, 46, 2.5F, -4.0F, -3.0F, 2, 2, 6, 0.0F, false));

			nizcentr = new ModelRenderer(this);
			nizcentr.func_78793_a(0.0F, 16.0F, -0.5F);
			nizcentr.field_78804_l.add(new ModelBox(nizcentr, 67, 82, 1.5F, -1.0F, -2.0F, 1, 1, 4, 0.0F, false));
			nizcentr.field_78804_l.add(new ModelBox(nizcentr, 53, 86, -2.5F, -1.0F, 2.0F, 5, 1, 1, 0.0F, false));
			nizcentr.field_78804_l.add(new ModelBox(nizcentr, 53, 82, -2.5F, -1.0F, -3.0F, 5, 1, 1, 0.0F, false));
			nizcentr.field_78804_l.add(new ModelBox(nizcentr, 39, 82, -2.5F, -1.0F, -2.0F, 1, 1, 4, 0.0F, false));
			nizcentr.field_78804_l.add(new ModelBox(nizcentr, 60, 73, 2.5F, -3.0F, -3.5F, 1, 1, 7, 0.0F, false));
			nizcentr.field_78804_l.add(new ModelBox(nizcentr, 50, 70, -3.5F, -3.0F, 3.5F, 7, 1, 1, 0.0F, false));
			nizcentr.field_78804_l.add(new ModelBox(nizcentr, 51, 66, -3.5F, -3.0F, -4.5F, 7, 1, 1, 0.0F, false));
			nizcentr.field_78804_l.add(new ModelBox(nizcentr, 43, 73, -3.5F, -3.0F, -3.5F, 1, 1, 7, 0.0F, false));

			niz = new ModelRenderer(this);
			niz.func_78793_a(0.0F, 23.0F, -0.5F);
			niz.field_78804_l.add(new ModelBox(niz, 54, 102, -2.0F, -4.0F, 1.0F, 4, 1, 1, 0.0F, false));
			niz.field_78804_l.add(new ModelBox(niz, 54, 98, -2.0F, -4.0F, -2.0F, 4, 1, 1, 0.0F, false));
			niz.field_78804_l.add(new ModelBox(niz, 69, 99, 1.0F, -4.0F, -1.0F, 1, 1, 2, 0.0F, false));
			niz.field_78804_l.add(new ModelBox(niz, 45, 100, -2.0F, -4.0F, -1.0F, 1, 1, 2, 0.0F, false));
			niz.field_78804_l.add(new ModelBox(niz, 54, 94, -2.0F, -6.0F, 1.0F, 4, 1, 1, 0.0F, false));
			niz.field_78804_l.add(new ModelBox(niz, 54, 90, -2.0F, -6.0F, -2.0F, 4, 1, 1, 0.0F, false));
			niz.field_78804_l.add(new ModelBox(niz, 69, 92, 1.0F, -6.0F, -1.0F, 1, 1, 2, 0.0F, false));
			niz.field_78804_l.add(new ModelBox(niz, 45, 92, -2.0F, -6.0F, -1.0F, 1, 1, 2, 0.0F, false));
			// The single 2×2×2 cube at the bottom of niz is the only solid centre piece of the
			// lower body.
			niz.field_78804_l.add(new ModelBox(niz, 55, 108, -1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Seven parts are drawn with the same scale f5. cube_r1 is drawn through golova, not
			// here.
			golova.func_78785_a(f5);
			telo.func_78785_a(f5);
			pravruka.func_78785_a(f5);
			levruka.func_78785_a(f5);
			centr.func_78785_a(f5);
			nizcentr.func_78785_a(f5);
			niz.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields in x, y, z order. The constructor uses it once, for golova
		 * and cube_r1.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The four ring parts share the y angle f2 / 20, so they spin together as f2 grows.
			// For example, f2 = 40 gives 2 radians; the head and arms do not follow this spin.
			telo.field_78796_g = f2 / 20f;
			// f3 and f4 arrive in degrees and are divided by 180/π to get radians. For example, 90
			// becomes about 1.571.
			golova.field_78796_g = f3 / (180f / (float) Math.PI);
			golova.field_78795_f = f4 / (180f / (float) Math.PI);
			// Both arms use the same function of f * 0.6662, scaled by f1, with π added for the
			// right arm only. The two swing half a period apart, and both stay at zero when f1 is
			// 0.
			pravruka.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			levruka.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			centr.field_78796_g = f2 / 20f;
			nizcentr.field_78796_g = f2 / 20f;
			niz.field_78796_g = f2 / 20f;
		}
	}
}
