/*
 * Defines a hostile mob and wires it into Forge. initElements queues a supplier that builds the
 * entity entry, init adds natural spawns, and preInit binds a client-only renderer that draws
 * ModelUtoplennik with one fixed texture. EntityCustom holds the mob's behaviour: AI tasks,
 * sounds, drop, base attribute values and a damage filter. ModelUtoplennik builds six box parts
 * once in its constructor, then poses the legs and head on each frame.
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
import net.minecraft.entity.ai.EntityAIRestrictSun;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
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
public class EntityDrowningman extends ElementsBraneVioMod.ModElement {
	/**
	 * Passed to id() in initElements together with the registry name "classic_mmorpg:drowningman".
	 */
	public static final int ENTITYID = 15;
	public static final int ENTITYID_RANGED = 16;

	public EntityDrowningman(ElementsBraneVioMod instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// The lambda defers building the entry until the supplier is called. tracker(64, 3, true)
		// sets the tracking range, the update interval and whether velocity updates are sent. The
		// two egg values are the spawn egg's colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "drowningman"), ENTITYID).name("drowningman")
				.tracker(64, 3, true).egg(-13869247, -16039872).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each name is looked up in Biome.field_185377_q. "plains" appears seven times, and all
		// fifteen lookups go into the array unchanged.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_river")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))};
		// Forge reads these arguments as spawn weight 45 and groups of 1 to 3 in the MONSTER
		// category.
		EntityRegistry.addSpawn(EntityCustom.class, 45, 1, 3, EnumCreatureType.MONSTER, spawnBiomes);

	}

	/**
	 * Renderer registration touches client-only classes, so the annotation keeps this override off
	 * the dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.5f argument is the shadow size. The anonymous subclass only supplies the
			// texture location.
			return new RenderLiving(renderManager, new ModelUtoplennik(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// A new ResourceLocation is built each time this is called. Every instance
					// shares the same texture.
					return new ResourceLocation("classic_mmorpg:textures/utoplennik.png");
				}
			};
		});
	}

	// Entity
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// The arguments 0.6F and 1.8F are given to func_70105_a before the fields below are
			// assigned.
			func_70105_a(0.6F, 1.8F);
			field_70728_aV = 3;
			field_70178_ae = false;
			func_94061_f(false);
		}

		protected void func_184651_r() {
			super.func_184651_r();
			// Targeting tasks go on field_70715_bh and movement and attack tasks on
			// field_70714_bg. Within a list, a lower number means higher priority. This entry
			// makes thieves (EntityThief.EntityCustom) the first target choice, ahead of
			// retaliation at priority 6.
			field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityThief.EntityCustom.class, true, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, true));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			// The empty Class array passed to EntityAIHurtByTarget means no mob types are excluded
			// from retaliation.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(7, new EntityAIRestrictSun(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {
			// Builds a one-item stack only to read back its Item, so the count and metadata
			// arguments have no effect on the result.
			return new ItemStack(Items.field_151115_aP, (int) (1), (int) (0)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in SoundEvent.field_187505_a every time it is
			// requested. The cast is needed because the lookup's return type is not SoundEvent.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:drowningmanalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("classic_mmorpg:drowningmanattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:drowningmandeath"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused here before super runs, so this
			// mob takes no harm of that kind. Every other source goes through normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is guarded by a null check, so a missing attribute is skipped rather
			// than throwing. The base values set are 0.2, 0.25, 24 and 4, in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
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
			// Delegates to the world with this entity's bounding box, so the answer depends only
			// on what occupies that box.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	// Model
	public static class ModelUtoplennik extends ModelBase {
		/**
		 * Six parts, each holding one box. The two rotations set in the constructor are the only
		 * ones the two arm parts receive.
		 */
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer golova;

		public ModelUtoplennik() {
			field_78090_t = 64;
			field_78089_u = 64;

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-2.0F, 12.0F, 2.0F);
			// The ModelBox arguments are: texture offset (14, 48), corner (-2, 0, -2) relative to
			// the pivot, size 4×12×4, no inflation and no mirroring.
			levnoga.field_78804_l.add(new ModelBox(levnoga, 14, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(2.0F, 12.0F, 2.0F);
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 33, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			// This is the only box with mirroring set to true. Its pivot at y 10 with a corner at
			// y -10 places the torso from y 0 to y 12.
			telo.field_78804_l.add(new ModelBox(telo, 37, 0, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, true));

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
			// The angles are in radians; -1.4399 is roughly -82.5°, which swings the arm forward.
			// func_78087_a never changes these angles, so both arms stay in this pose.
			setRotationAngle(levruka, -1.4399F, 0.1309F, 0.1745F);
			levruka.field_78804_l.add(new ModelBox(levruka, 13, 25, -4.0F, -2.0F, -1.0F, 4, 12, 4, 0.0F, false));

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
			setRotationAngle(pravruka, -1.7017F, -0.0873F, -0.0873F);
			pravruka.field_78804_l.add(new ModelBox(pravruka, 32, 25, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 0.0F, 2.0F);
			golova.field_78804_l.add(new ModelBox(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All six parts are drawn with the same scale f5. The other arguments are ignored
			// here.
			levnoga.func_78785_a(f5);
			pravnoga.func_78785_a(f5);
			telo.func_78785_a(f5);
			levruka.func_78785_a(f5);
			pravruka.func_78785_a(f5);
			golova.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Both legs use the same MathHelper value with opposite signs, so they always swing
			// opposite each other. When limbSwingAmount is 0, both angles are 0 and the legs hang
			// straight.
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Converts degrees to radians; for example, netHeadYaw of 90 gives 90 / 57.2958 ≈
			// 1.5708.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
