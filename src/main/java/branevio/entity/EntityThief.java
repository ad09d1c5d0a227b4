/*
 * Defines a hostile humanoid mob and wires it into the mod's element lifecycle. initElements
 * queues the entity entry, with its resource id, network id, tracking settings and spawn egg. init
 * adds natural spawns across a list of named biomes, and the client-only preInit attaches a
 * renderer built from Modelbandit and one texture. EntityCustom holds the mob's AI, drop, sounds
 * and attribute bases, while Modelbandit draws six boxes and swings the limbs from the movement
 * values the renderer passes in.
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
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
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
public class EntityThief extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric id paired with the "classic_mmorpg:thief" resource location when the entry is built
	 * in initElements.
	 */
	public static final int ENTITYID = 1;
	public static final int ENTITYID_RANGED = 2;

	public EntityThief(ElementsBraneVioMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier, so the builder runs only when that supplier is
		// invoked, not when initElements runs. tracker(64, 3, true) uses Forge's order of range,
		// update frequency and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "thief"), ENTITYID).name("thief").tracker(64, 3, true)
				.egg(-5601658, -1).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each name is resolved through the biome registry when init runs, and the whole array is
		// then passed in one addSpawn call.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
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
				Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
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
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("void")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))};
		// Forge reads these as spawn weight 30 with groups of 2 to 4 in the MONSTER category,
		// applied to every biome in the array.
		EntityRegistry.addSpawn(EntityCustom.class, 30, 2, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	/**
	 * SideOnly(CLIENT) strips this method on a dedicated server, so the renderer and model classes
	 * are only touched on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// RenderLiving gets a fresh Modelbandit and a shadow size of 0.5. The anonymous override
		// returns the same texture location for every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelbandit(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("classic_mmorpg:textures/bandit.png");
					}
				});
	}

	/**
	 * Hostile mob class named in all three registrations above, so its AI, drops, sounds and
	 * attributes apply to every spawned thief.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 3;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the parent's tasks stay in place before these are added. Lower
			// numbers win in each task list.
			super.func_184651_r();
			// Movement tasks go into the first list: melee attack at speed 1.2, wandering at 0.8
			// and idle looking. Target selection goes into the second list, first retaliation
			// against whatever hurt it, then the nearest player.
			field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			// The empty Class array passes no extra entity types to the hurt-by-target task.
			field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			field_70715_bh.func_75776_a(5,
					new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.ILLAGER;
		}

		@Override
		protected Item func_146068_u() {
			// The stack of count 1 is built only to read its item back, so the count plays no part
			// in the result.
			return new ItemStack(Items.field_151166_bC, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the sound registry under the classic_mmorpg
			// namespace, and the result is cast to SoundEvent.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:thiefalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The DamageSource argument is ignored, so every kind of damage plays the same sound.
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("classic_mmorpg:thiefattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("classic_mmorpg:thiefdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so the attribute instances exist before their base values are
			// set. Each lookup is null-checked, so an attribute missing from this entity's map is
			// skipped instead of dereferenced. Base values set here: 0.2, 0.25, 24 and 3.0.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	public static class Modelbandit extends ModelBase {
		/**
		 * Six parts, each with its own pivot. Only the four limbs and the head are rotated in
		 * func_78087_a; telo keeps whatever angles it starts with.
		 */
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer golova;

		public Modelbandit() {
			// Every texture offset below stays inside 0..63 on both axes, for example (37, 0) for
			// telo and (33, 48) for pravnoga.
			field_78090_t = 64;
			field_78089_u = 64;

			levnoga = new ModelRenderer(this);
			// Leg pivots sit at y 12 and the 12-tall box hangs from 0 to 12 below the pivot, so
			// the legs cover y 12..24. telo's pivot at 10 with a box from -10 to 2 covers y 0..12,
			// directly above them.
			levnoga.func_78793_a(-2.0F, 12.0F, 2.0F);
			levnoga.field_78804_l
					.add(new ModelBox(levnoga, 14, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(2.0F, 12.0F, 2.0F);
			pravnoga.field_78804_l
					.add(new ModelBox(pravnoga, 33, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			telo.field_78804_l
					.add(new ModelBox(telo, 37, 0, -4.0F, -10.0F, 0.0F, 8, 12, 4, 0.0F, true));

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-4.0F, 2.0F, 1.0F);
			// Arm pivots sit at y 2 with boxes from -2 to 10, so the arms cover y 0..12 alongside
			// telo. The head box spans y -8..0, just above.
			levruka.field_78804_l
					.add(new ModelBox(levruka, 13, 25, -4.0F, -2.0F, -1.0F, 4, 12, 4, 0.0F, false));

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(4.0F, 2.0F, 2.0F);
			pravruka.field_78804_l
					.add(new ModelBox(pravruka, 32, 25, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 0.0F, 2.0F);
			golova.field_78804_l
					.add(new ModelBox(golova, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same f5 passed through unchanged, and each part applies
			// its own pivot and angles.
			levnoga.func_78785_a(f5);

			pravnoga.func_78785_a(f5);

			telo.func_78785_a(f5);

			levruka.func_78785_a(f5);

			pravruka.func_78785_a(f5);

			golova.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields of the given part directly, overwriting whatever values it
		 * held.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// The parent runs first, and the assignments below then overwrite the angles for the
			// limbs and the head.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// The legs share one value with opposite signs. With f1 = 0.5 and a function value v,
			// pravnoga gets 0.5v and levnoga gets -0.5v, and at f1 = 0 all limb angles are 0.
			pravnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			levnoga.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms scale f by 0.6662 instead of 1.0, so they cycle at a different rate than
			// the legs. The right arm's argument is also offset by 3.1415927 from the left arm's.
			pravruka.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;
			// Dividing by 57.295776 (180/π) turns degrees into radians, so f3 = 90 gives about
			// 1.5708.
			golova.field_78796_g = f3 / 57.295776F;
			golova.field_78795_f = f4 / 57.295776F;
			levruka.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
