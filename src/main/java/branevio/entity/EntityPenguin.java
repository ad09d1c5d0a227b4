/*
 * Registers a hostile penguin mob. initElements queues an entity entry keyed
 * classic_mmorpg:penguin under ENTITYID, init adds natural spawns in five cold or hilly biomes,
 * and the client-only preInit binds EntityCustom to a RenderLiving that draws ModelPingvin with
 * the pingvin texture. EntityCustom holds the runtime behaviour: AI tasks, fixed sound names, a
 * damage filter and four base attribute values. ModelPingvin builds its six parts once in the
 * constructor; each frame func_78087_a sets limb and head angles, and then func_78088_a draws the
 * parts at the scale it is given.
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
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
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
public class EntityPenguin extends ElementsBraneVioMod.ModElement {
	public static final int ENTITYID = 21;
	public static final int ENTITYID_RANGED = 22;
	public EntityPenguin(ElementsBraneVioMod instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a lambda, so it is built only when elements.entities is read.
		// tracker(64, 3, true) means a 64-block tracking range, an update every 3 ticks and
		// velocity updates sent. The two egg arguments are packed colour ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "penguin"), ENTITYID).name("penguin").tracker(64, 3, true)
				.egg(-658445, -15395820).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Biomes are looked up by their registry names at init time, so these strings must match
		// names that are registered in the biome registry.
		Biome[] spawnBiomes = new Biome[] {Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")), Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains"))};
		// Spawn weight 50 with group sizes of 3 to 6 in the CREATURE category, so penguins draw on
		// that category's spawn budget rather than the monster one.
		EntityRegistry.addSpawn(EntityCustom.class, (int) 50, (int) 3, (int) 6, EnumCreatureType.CREATURE, spawnBiomes);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client. Forge calls the factory with its render manager to build the
		// renderer, and 0.5f is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelPingvin(), 0.5f) {
				// A new ResourceLocation is created on every call, and the path must match a
				// texture asset in the classic_mmorpg domain.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/pingvin.png");
				}
			};
		});
	}
	/**
	 * Runtime mob class. Combat stats come from func_110147_ax, not from this constructor.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
		}

		protected void func_184651_r() {
			super.func_184651_r();
			// Tasks in field_70714_bg and field_70715_bh are kept in separate lists, and within
			// each list a lower number is considered first. So looking idle (1) outranks wandering
			// (4), and player targeting (3) outranks retaliation (5).
			field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
			field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, false, true));
			field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1));
			field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
		}
		/**
		 * Reports UNDEAD, so game rules keyed to that creature attribute treat the penguin like
		 * other undead mobs.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}
		protected Item func_146068_u() {
			return null;
		}
		/**
		 * Each of the three sounds is looked up by name on every call rather than cached, so
		 * renaming a sound asset means changing these strings.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:penguinalert"));
		}
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:penguinattack"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:penguindeath"));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Returning false before super skips all handling for that one source. Every other source
		 * goes to EntityMob with its amount unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			// immune to drowning
			if (damagesource == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(damagesource, amount);
		}

		/**
		 * super runs first so the base attributes exist. Each of the four is then set only when
		 * func_110148_a finds it, so an attribute this entity lacks is skipped instead of causing
		 * a NullPointerException. The values set are 0, 0.25, 10 and 3.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_70601_bi() {
			return true;
		}

		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		public boolean func_96092_aw() {
			return false;
		}

	}
	/**
	 * Each ModelBox takes the part, a texture offset such as (48, 0), a corner relative to the
	 * part's pivot, a box size, no inflation and no mirroring.
	 */
	public static class ModelPingvin extends ModelBase {
		private final ModelRenderer golova;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;

		public ModelPingvin() {
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			// The head pivots at (0, 2, 2), so both head boxes turn about that point. These are
			// the 8-cube and the small 2×1×2 box reaching forward to z -6.
			golova.func_78793_a(0.0F, 2.0F, 2.0F);
			golova.field_78804_l.add(new ModelBox(golova, 48, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 82, 6, -1.0F, -3.0F, -6.0F, 2, 1, 2, 0.0F, false));
			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			telo.field_78804_l.add(new ModelBox(telo, 45, 18, -4.5F, -22.0F, -2.5F, 9, 2, 9, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 42, 31, -5.0F, -20.0F, -3.0F, 10, 16, 10, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 44, 59, -4.5F, -4.0F, -2.5F, 9, 2, 9, 0.0F, false));
			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-5.0F, 7.0F, 2.0F);
			levruka.field_78804_l.add(new ModelBox(levruka, 21, 28, -1.0F, -2.0F, -4.0F, 1, 13, 8, 0.0F, false));
			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(5.0F, 7.0F, 2.0F);
			pravruka.field_78804_l.add(new ModelBox(pravruka, 86, 31, 0.0F, -2.0F, -4.0F, 1, 13, 8, 0.0F, false));
			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-3.0F, 22.0F, 4.0F);
			levnoga.field_78804_l.add(new ModelBox(levnoga, 42, 73, -1.5F, 0.0F, -2.0F, 3, 2, 3, 0.0F, false));
			levnoga.field_78804_l.add(new ModelBox(levnoga, 42, 81, -1.5F, 1.0F, -5.0F, 3, 1, 3, 0.0F, false));
			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(3.0F, 22.0F, 4.0F);
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 67, 82, -1.5F, 1.0F, -5.0F, 3, 1, 3, 0.0F, false));
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 67, 74, -1.5F, 0.0F, -2.0F, 3, 2, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			golova.func_78785_a(f5);
			telo.func_78785_a(f5);
			levruka.func_78785_a(f5);
			pravruka.func_78785_a(f5);
			levnoga.func_78785_a(f5);
			pravnoga.func_78785_a(f5);
		}

		/**
		 * Writes all three rotation fields of one part at once. The values are in radians,
		 * matching what func_78087_a writes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// f is the swing phase and f1 the amplitude, so with f1 = 0 every limb rests at 0. The
			// legs use cos(f) and its negation: at f = 0 and f1 = 1, pravnoga is at 1 rad and
			// levnoga at -1.
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// f3 and f4 arrive in degrees, and dividing by 57.295776, the degrees in one radian,
			// converts them. For example, 45 becomes about 0.785.
			this.golova.field_78796_g = f3 / 57.295776F;
			this.golova.field_78795_f = f4 / 57.295776F;
			// cos(0.6662 f + π) equals -cos(0.6662 f), so the arms swing opposite each other. They
			// move in field_78808_h, while the legs move in field_78795_f.
			this.pravruka.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.levruka.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
