/*
 * Registers a passive boar creature with the mod's element system and defines its behaviour and
 * client model. initElements queues a supplier that builds the entity entry, init adds natural
 * spawns across a fixed list of biomes, and the client-only preInit binds a RenderLiving that
 * draws Modelkaban with the kaban texture. EntityCustom holds the per-entity setup: AI tasks,
 * attribute base values, sounds, drop item and breeding. Modelkaban builds its box geometry once
 * in its constructor, then re-poses legs, arms and head on each func_78087_a call from the
 * animation arguments.
 */
package branevio.entity;

import branevio.ElementsBraneVioMod;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIEatGrass;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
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
public class EntityBoar extends ElementsBraneVioMod.ModElement {
	public static final int ENTITYID = 39;
	/**
	 * Only init reads this value, passing it to addSpawn in the weight position, which gives the
	 * boar a spawn weight of 40.
	 */
	public static final int ENTITYID_RANGED = 40;
	public EntityBoar(ElementsBraneVioMod instance) {
		super(instance, 18);
	}

	/**
	 * The entry is built lazily: the lambda is stored in elements.entities and runs only when that
	 * list is read. It names the entity classic_mmorpg:boar with numeric id 39, tracker range 64,
	 * update interval 3 with velocity updates, and two spawn-egg colours given as signed ints.
	 */
	public void initElements() {
		this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityBoar.EntityCustom.class)
				.id(new ResourceLocation("classic_mmorpg", "boar"), ENTITYID).name("boar").tracker(64, 3, true).egg(-7118042, -13229047).build());
	}

	public void init(FMLInitializationEvent event) {
				// Each biome is looked up by name. Plains, extreme_hills, forest, taiga and river
				// each appear twice, so the array holds 23 entries covering 18 distinct names.
				Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")), Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")), Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock"))};
		// Spawns come in groups of 3 to 6 under the CREATURE category, with ENTITYID_RANGED (40)
		// as the weight.
		EntityRegistry.addSpawn(EntityBoar.EntityCustom.class, ENTITYID_RANGED, 3, 6, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only. The factory pairs each render manager with a new Modelkaban and a shadow size
	 * of 0.5. The texture override ignores its entity argument, so every boar draws with the same
	 * kaban.png.
	 */
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityBoar.EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new EntityBoar.Modelkaban(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/kaban.png");
				}
			};
		});
	}
	/**
	 * Per-instance boar logic built on EntityAnimal. The methods below are overrides the game
	 * calls during AI setup, attribute setup, sound playback, drops and breeding.
	 */
	public static class EntityCustom extends EntityAnimal {
		/**
		 * These values are the same for every boar. EntityBurnt's constructor makes the same 0.6
		 * by 1.8 call but sets field_70178_ae to true and field_70728_aV to 3.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 1.8F);
			this.field_70728_aV = 1;
			this.field_70178_ae =false;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the parent's tasks stay. The tasks added here go into
			// field_70714_bg keyed by priority, and EntityAISwimming and EntityAIMate share
			// priority 3.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIEatGrass(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
		}
		public EnumCreatureAttribute func_70668_bt() {

			return EnumCreatureAttribute.UNDEAD;
		}

		protected Item func_146068_u() {
			// A one-item stack is built only to read its item back, so the result is the item
			// behind Items.field_151082_bd.
			return (new ItemStack(Items.field_151082_bd, (int) (1))).func_77973_b();
		}
		/**
		 * The sound is fetched from the SoundEvent registry under classic_mmorpg:boaralert and
		 * cast. The attack and death sounds below use the same lookup with their own names.
		 */
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:boaralert"));
		}

		/**
		 * The DamageSource is never read, so every kind of damage plays boarattack.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds){
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:boarattack"));
		}
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:boardeath"));
		}

		/**
		 * Constant 1.0 for every boar.
		 */
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// super sets up the default attributes first. Each attribute is then changed only when
			// func_110148_a returns a non-null instance, giving base values 0, 0.3, 10 and 3 in
			// the order written.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}


		/**
		 * Returns a new boar in the same world as this one. The partner argument is not read, so
		 * the child never depends on the mate.
		 */
		public EntityBoar.EntityCustom createChild(EntityAgeable ageable) {
			EntityBoar.EntityCustom retval = new EntityBoar.EntityCustom(this.field_70170_p);
			return retval;
		}

		public float func_70047_e() {
			// Returns 1.3 while func_70631_g_ is false; when it is true, the value comes from
			// field_70131_O instead.
			return this.func_70631_g_() ? this.field_70131_O : 1.3F;
		}

		/**
		 * Always false. The null test and the fall-through give the same result, so no ItemStack
		 * passes this check.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			return false;
		}

		/**
		 * Delegates to createChild, so the child returned is always an EntityBoar.EntityCustom.
		 */
		@Override
		public EntityAgeable func_90011_a(EntityAgeable entityAgeable) {
			return this.createChild(entityAgeable);
		}
	}
	/**
	 * Boar geometry on a 128 by 128 texture: six top-level parts plus two tilted sub-parts under
	 * golova. The constructor fixes every box, and func_78087_a changes only angles afterwards.
	 */
	public static class Modelkaban extends ModelBase {
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer golova_r1;

		public Modelkaban() {
			field_78090_t = 128;
			field_78089_u = 128;

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-3.0F, 18.0F, 9.0F);
			levnoga.field_78804_l.add(new ModelBox(levnoga, 112, 41, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(3.0F, 18.0F, 9.0F);
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 112, 28, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			telo.field_78804_l.add(new ModelBox(telo, 76, 0, -5.0F, -2.0F, -6.0F, 10, 10, 16, 0.0F, false));
			telo.field_78804_l.add(new ModelBox(telo, 0, 0, 0.0F, -3.0F, -6.0F, 0, 1, 8, 0.0F, false));

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-3.0F, 18.0F, -3.0F);
			levruka.field_78804_l.add(new ModelBox(levruka, 76, 41, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(3.0F, 18.0F, -3.0F);
			pravruka.field_78804_l.add(new ModelBox(pravruka, 76, 28, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 12.0F, -6.0F);


			// Both sub-parts are handed to golova through func_78792_a and tilted by 0.1745 on the
			// first axis, so they follow whatever angles golova receives.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -13.0F, 7.0F);
			golova.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 37, 9, 2.5F, 11.7F, -18.5F, 1, 3, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 9, -3.5F, 11.7F, -18.5F, 1, 3, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 27, 0, -2.5F, 12.7F, -18.5F, 5, 2, 2, 0.0F, false));

			golova_r1 = new ModelRenderer(this);
			golova_r1.func_78793_a(1.0F, 20.0F, -9.0F);
			golova.func_78792_a(golova_r1);
			setRotationAngle(golova_r1, 0.1745F, 0.0F, 0.0F);
			golova_r1.field_78804_l.add(new ModelBox(golova_r1, 43, 0, -5.0F, -21.0F, 5.0F, 8, 6, 8, 0.0F, false));
		}


		/**
		 * Only the six top-level renderers get a func_78785_a call, each at the given scale.
		 * cube_r1 and golova_r1 get no call of their own and are reached through golova. The
		 * animation arguments are unused here.
		 */
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			levnoga.func_78785_a(scale);
			pravnoga.func_78785_a(scale);
			telo.func_78785_a(scale);
			levruka.func_78785_a(scale);
			pravruka.func_78785_a(scale);
			golova.func_78785_a(scale);
		}
		/**
		 * Writes all three angle fields of a renderer in one call. The constructor uses it for the
		 * fixed tilt of the two head sub-parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
											float headPitch, float scale, Entity entity) {
			// super runs first, then the leg, arm and head angles are overwritten on each call
			// from the current arguments.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// pravnoga and levnoga get equal and opposite values from the same term, so they swing
			// against each other. With limbSwingAmount 0, every limb value set here becomes 0.
			pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// levruka and pravruka scale limbSwing by 0.6662, and pravruka adds π, so their rhythm
			// differs from pravnoga and levnoga, which use limbSwing unscaled.
			pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives about
			// 1.5708, and headPitch is converted the same way.
			golova.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			golova.field_78795_f = headPitch / (180F / (float)Math.PI);
			levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
