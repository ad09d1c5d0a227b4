/*
 * Registers a hostile rat mob using the same pattern as the penguin. It adds an entry keyed
 * classic_mmorpg:rat, natural spawns in seventeen temperate biomes, a dungeon spawner weight and a
 * client renderer drawing ModelMouse with the mouse texture. EntityCustom adds a melee attack
 * task, returns an item from func_146068_u and ignores damage whose immediate source is a thrown
 * potion. In ModelMouse the ears are a child of the head and the tail boxes sit on an offset,
 * slightly tilted child of hvost. Only the head and tail are turned each frame.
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class EntityRat extends ElementsBraneVioMod.ModElement {
	public static final int ENTITYID = 29;
	public static final int ENTITYID_RANGED = 30;
	public EntityRat(ElementsBraneVioMod instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// The key classic_mmorpg:rat must stay identical to the name init passes to DungeonHooks.
		// Otherwise the dungeon entry would point at a different entity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "rat"), ENTITYID).name("rat").tracker(64, 3, true)
				.egg(-9868951, -16185079).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Seventeen biome names are resolved against the biome registry at init time. Each name
		// must match a registered biome.
		Biome[] spawnBiomes = new Biome[] {Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")), Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock"))};
		// Spawn weight 70 with group sizes of 1 to 6 in the CREATURE category. That is a heavier
		// weight than the penguin's 50, across many more biomes.
		EntityRegistry.addSpawn(EntityCustom.class, (int) 70, (int) 1, (int) 6, EnumCreatureType.CREATURE, spawnBiomes);
		// Adds the rat to Forge's dungeon spawner choices with weight 180, which is weighed
		// against the other mobs in that list.
		DungeonHooks.addDungeonMob(new ResourceLocation("classic_mmorpg:rat"), (int) 180);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client. Forge builds the renderer from this factory with 0.5f as the
		// shadow size, and the texture path is rebuilt on each call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelMouse(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/mouse.png");
				}
			};
		});
	}
	/**
	 * Runtime rat class with the same size and constructor setup as the penguin. Its behaviour
	 * differs in tasks, drop, damage filter and one attribute value.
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
			// Within each task list, a lower number is considered first. Melee attack at 1.2 times
			// speed outranks wandering at 0.8, and retaliation targeting (2) outranks
			// nearest-player targeting (5). Swimming is placed last, at priority 6.
			field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Both flags are false here, while the penguin passes true as the last flag, so the
			// two mobs pick player targets under different conditions.
			field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, false, false));
			field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		}
		/**
		 * Reports UNDEAD, the same creature attribute as the penguin, so rules keyed to undead
		 * apply to the rat as well.
		 */
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}
		protected Item func_146068_u() {
			// Builds a one-item ItemStack of Items.field_151074_bl only to read its Item back
			// through func_77973_b. The stack itself is then discarded.
			return new ItemStack(Items.field_151074_bl, (int) (1)).func_77973_b();
		}
		/**
		 * Sounds are looked up by name on every call. These three strings must match the rat sound
		 * entries in the classic_mmorpg domain.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:ratalert"));
		}
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:ratattack"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:ratdeath"));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Only the immediate source entity is checked. A thrown potion returns false before any
		 * handling, while a null immediate source, or any other one, falls through to super with
		 * the amount unchanged.
		 */
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			// thrown potions do not hurt it
			Entity immediatesourceentity = damagesource.func_76364_f();
			if (immediatesourceentity instanceof EntityPotion) {
				return false;
			}
			return super.func_70097_a(damagesource, amount);
		}

		/**
		 * Uses the same pattern and null checks as the penguin, but sets field_111267_a to 12
		 * instead of 10. The (double) casts only widen the int literals.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 12);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 3);
		}

	}
	public static class ModelMouse extends ModelBase {
		private final ModelRenderer golova;
		private final ModelRenderer uho;
		private final ModelRenderer telo;
		private final ModelRenderer hvost;
		private final ModelRenderer cube_r1;
		private final ModelRenderer nogi;

		/**
		 * Each ModelBox gives a texture offset, a corner relative to its part's pivot, a size, no
		 * inflation and no mirroring.
		 */
		public ModelMouse() {
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 20.0F, -4.0F);
			golova.field_78804_l.add(new ModelBox(golova, 59, 0, -2.0F, -1.0F, -10.0F, 4, 2, 2, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 52, 5, -3.0F, -2.0F, -8.0F, 6, 3, 4, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 51, 13, -3.5F, -4.0F, -4.0F, 7, 6, 4, 0.0F, false));
			uho = new ModelRenderer(this);
			uho.func_78793_a(0.0F, 4.0F, 4.0F);
			// uho is handed to golova through func_78792_a and is not drawn by func_78088_a. It
			// appears and turns only as part of the head.
			golova.func_78792_a(uho);
			uho.field_78804_l.add(new ModelBox(uho, 45, 0, -5.0F, -10.0F, -6.0F, 3, 4, 1, 0.0F, false));
			uho.field_78804_l.add(new ModelBox(uho, 71, 0, 2.0F, -10.0F, -6.0F, 3, 4, 1, 0.0F, false));
			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			telo.field_78804_l.add(new ModelBox(telo, 38, 25, -4.0F, -9.0F, -4.0F, 8, 8, 15, 0.0F, false));
			hvost = new ModelRenderer(this);
			hvost.func_78793_a(0.0F, 21.0F, 10.0F);
			// cube_r1 is pivoted at (0, 3, -16) relative to hvost at (0, 21, 10), which puts it at
			// (0, 24, -6). Its box z values of 16.6 to 32 therefore land behind the body, which
			// spans z -4 to 11.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 3.0F, -16.0F);
			hvost.func_78792_a(cube_r1);
			// A tilt of -0.0436 rad, about 2.5 degrees, applied to the tail boxes about the x
			// axis.
			setRotationAngle(cube_r1, -0.0436F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 50, 60, -0.5F, -4.1F, 23.0F, 1, 1, 9, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 52, 50, -1.0F, -4.7F, 16.6F, 2, 2, 7, 0.0F, false));
			nogi = new ModelRenderer(this);
			nogi.func_78793_a(0.0F, 24.0F, 0.0F);
			// All four feet are boxes on one part, nogi. func_78087_a never changes nogi, so the
			// feet do not swing.
			nogi.field_78804_l.add(new ModelBox(nogi, 64, 74, 1.5F, -1.0F, -5.0F, 3, 1, 5, 0.0F, false));
			nogi.field_78804_l.add(new ModelBox(nogi, 43, 74, -4.5F, -1.0F, -5.0F, 3, 1, 5, 0.0F, false));
			nogi.field_78804_l.add(new ModelBox(nogi, 64, 85, 1.5F, -1.0F, 5.0F, 3, 1, 5, 0.0F, false));
			nogi.field_78804_l.add(new ModelBox(nogi, 43, 85, -4.5F, -1.0F, 5.0F, 3, 1, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws four parts at scale f5. uho and cube_r1 are reached only through their
			// parents.
			golova.func_78785_a(f5);
			telo.func_78785_a(f5);
			hvost.func_78785_a(f5);
			nogi.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// Only the head and tail are turned here. f and f1 reach the superclass and nothing
			// else.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The tail takes yaw f3 about its x axis, the same value the head uses about y. For
			// example, f3 = 30 gives both about 0.524 rad, so the tail pitches as the head turns.
			this.hvost.field_78795_f = f3 / 57.295776F;
			this.golova.field_78796_g = f3 / 57.295776F;
			this.golova.field_78795_f = f4 / 57.295776F;
		}
	}

}
