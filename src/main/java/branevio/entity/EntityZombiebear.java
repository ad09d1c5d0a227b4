/*
 * Defines a hostile bear-like mob and registers it with the mod. initElements queues an entity
 * entry under numeric id 33, init adds natural spawns in 24 named biomes plus a dungeon spawner
 * weight, and preInit (client only) binds a renderer that draws ModelMedved with a single texture.
 * EntityCustom holds the mob's behaviour: AI tasks, sounds, drop item, base attributes and
 * immunity to potion hits. ModelMedved builds its six box parts once; each frame func_78087_a sets
 * leg and head angles from movement and look inputs, and then func_78088_a draws the parts.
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
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class EntityZombiebear extends ElementsBraneVioMod.ModElement {
	public static final int ENTITYID = 33;
	public static final int ENTITYID_RANGED = 34;

	public EntityZombiebear(ElementsBraneVioMod instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		// The supplier is stored, not run, so the entry is built later by whoever drains
		// elements.entities. tracker(64, 3, true) is Forge's tracking range 64, update interval 3
		// ticks, with velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "zombiebear"), ENTITYID).name("zombiebear").tracker(64, 3, true).egg(-11650786, -10511535).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name in Biome.field_185377_q, so this must run
		// after biomes are registered, which holds during the init phase.
		Biome[] spawnBiomes = {(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_river")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_mountains")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
				(Biome) Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills"))};
		// Spawn weight 50 with groups of 1 to 2 in the MONSTER category, so spawns compete with
		// other hostile mobs in the same biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 50, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
		// The name must match the id given in initElements, classic_mmorpg:zombiebear, or dungeon
		// spawners would name an entity that does not exist.
		DungeonHooks.addDungeonMob(new ResourceLocation("classic_mmorpg:zombiebear"), 180);
	}

	/**
	 * Client-only because RenderLiving and the model classes exist only on the client; calling
	 * this on a dedicated server would fail to load them.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelMedved(), 0.5f) {
				// Every bear returns the same texture path, so there are no per-entity skins.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/medvedzombi.png");
				}
			};
		});
	}
	/**
	 * Inherits hostile-mob behaviour from EntityMob and overrides its AI, sounds, drop, damage
	 * handling and base attributes.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6F, 1.8F);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(6, new EntityAIRestrictSun(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// The one-item stack is built only to read its item back, so the result is just
			// Items.field_151116_aA and the count plays no part.
			return new ItemStack(Items.field_151116_aA, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is fetched from the SoundEvent registry by name on every call, so these
			// names must match sounds the mod registers.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:bearalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:bearattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:beardeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
			if (par1DamageSource.func_76364_f() instanceof EntityPotion) {
				return false;
			}
			return super.func_70097_a(par1DamageSource, par2);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(32.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0);
		}
	}

	/**
	 * A six-part box model. The body and head are built from several boxes, and the four legs are
	 * one box each, hinged at their rotation points.
	 */
	public static class ModelMedved extends ModelBase {
		private final ModelRenderer telo;
		private final ModelRenderer golova;
		private final ModelRenderer levper;
		private final ModelRenderer pravpered;
		private final ModelRenderer pravzad;
		private final ModelRenderer levzad;

		public ModelMedved() {
			// Texture sheet size 128 by 128, which the box UV offsets below (up to 101, 77) must
			// fit inside.
			field_78090_t = 128;
			field_78089_u = 128;

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			// Arguments are the texture offset, box origin relative to the part's pivot, box size,
			// inflation 0 and no mirroring. This first body box runs from z 4 to 20, behind the
			// 12-unit front box.
			telo.field_78804_l.add(new ModelBox(telo, 68, 41, -7.0F, -21.0F, 4.0F, 14, 13, 16, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 18, 45, -6.0F, -20.0F, -8.0F, 12, 12, 12, 0.0F, false));
			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 12.0F, -7.0F);
			golova.field_78804_l.add(new ModelBox(golova, 29, 27, -3.5F, -5.0F, -8.0F, 7, 7, 7, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 34, 19, -2.5F, -1.0F, -11.0F, 5, 3, 3, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 56, 20, 2.5F, -6.0F, -6.0F, 2, 2, 1, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 22, 20, -4.5F, -6.0F, -6.0F, 2, 2, 1, 0.0F, false));
			levper = new ModelRenderer(this);
			// The front legs pivot at z -2 and the hind legs at z 15, so the swing angles set in
			// func_78087_a rotate each leg about its own hip.
			levper.func_78793_a(-3.0F, 16.0F, -2.0F);
			levper.field_78804_l.add(new ModelBox(levper, 20, 77, -2.0F, -1.0F, -3.0F, 4, 9, 6, 0.0F, false));
			pravpered = new ModelRenderer(this);
			pravpered.func_78793_a(3.0F, 16.0F, -2.0F);
			pravpered.field_78804_l.add(new ModelBox(pravpered, 44, 77, -2.0F, -1.0F, -3.0F, 4, 9, 6, 0.0F, false));
			pravzad = new ModelRenderer(this);
			pravzad.func_78793_a(4.0F, 16.0F, 15.0F);
			pravzad.field_78804_l.add(new ModelBox(pravzad, 101, 77, -2.0F, -1.0F, -3.0F, 4, 9, 6, 0.0F, false));
			levzad = new ModelRenderer(this);
			levzad.func_78793_a(-4.0F, 16.0F, 15.0F);
			levzad.field_78804_l.add(new ModelBox(levzad, 78, 77, -2.0F, -1.0F, -3.0F, 4, 9, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			telo.func_78785_a(f5);
			golova.func_78785_a(f5);
			levper.func_78785_a(f5);
			pravpered.func_78785_a(f5);
			pravzad.func_78785_a(f5);
			levzad.func_78785_a(f5);
		}

		/**
		 * Copies the three rotation angles, in radians, straight onto the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// The two front legs are offset by PI so they swing in opposite directions. At f = 0,
			// levper gets f1 and pravpered gets cos(PI) * f1 = -f1. The hind legs do the same
			// through the sign flip on pravzad, but at a faster rate of 1.0 instead of 0.6662.
			this.levper.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.levzad.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			// Dividing by 57.2958 converts the look angles from degrees to radians; for example, a
			// 90-degree yaw becomes about 1.571.
			this.golova.field_78796_g = f3 / 57.29577951308232f;
			this.golova.field_78795_f = f4 / 57.29577951308232f;
			this.pravzad.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.pravpered.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
		}
	}
}
