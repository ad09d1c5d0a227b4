/*
 * Registers a hostile mob called "naga" with the mod's element system and supplies its behaviour
 * and box model. initElements queues an entity entry with network tracking and a spawn egg, init
 * adds natural spawns in a list of biomes, and the client-only preInit binds a renderer that draws
 * ModelNaga with a fixed texture. EntityCustom sets the hitbox, AI tasks, sounds and base
 * attributes. ModelNaga builds its boxes once in its constructor; each frame setRotationAngles
 * poses the head and arms and render then draws the four root parts.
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
public class EntityNaga extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric network id passed to the builder together with the "classic_mmorpg:naga" name; Forge
	 * needs it to be unique among this mod's entities.
	 */
	public static final int ENTITYID = 25;
	public static final int ENTITYID_RANGED = 26;

	public EntityNaga(ElementsBraneVioMod instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// The supplier is stored, not run, so the entry is built only when the element system
		// later calls it.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("classic_mmorpg", "naga"), ENTITYID).name("naga").tracker(64, 3, true)
						.egg(-9198801, -15638756).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each name is looked up in the biome registry at init time, which runs after biomes are
		// registered.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))};
		// Spawn weight 40, groups of 2 to 4, counted against the CREATURE category cap rather than
		// the monster cap.
		EntityRegistry.addSpawn(EntityCustom.class, 40, 2, 4,
				EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only so a dedicated server never loads the renderer and model classes.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The 0.5 argument is the radius of the ground shadow.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelNaga(),
						0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// Resolves to assets/classic_mmorpg/textures/naga.png; its layout must
						// match the 64x64 UV offsets used in ModelNaga.
						return new ResourceLocation(
								"classic_mmorpg:textures/naga.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.6 wide and 1.8 tall, the same size as a player.
			func_70105_a(0.6f, 1.8f);
			// Experience dropped on kill.
			this.field_70728_aV = 4;
			this.field_70178_ae = false;
			// Keeps the AI running; true would freeze the mob in place.
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass call runs first so its default tasks stay registered before these are
			// added.
			super.func_184651_r();
			// Lower numbers have higher priority, so hunting the thief entity class outranks
			// retaliating at priority 4.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(
					this, EntityThief.EntityCustom.class, false, false));
			// Speed multiplier 1.2 while chasing; false turns off long path memory, so the chase
			// is not kept up once the target is out of sight.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1));
			// Targets whoever last hurt it; false means no nearby allies are called in, and the
			// empty array excludes no types.
			this.field_70715_bh.func_75776_a(4,
					new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED means none of the undead or arthropod damage and potion rules apply.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// The drop is built as a one-item stack and only its Item is returned, so the stack
			// size has no effect.
			return new ItemStack(Items.field_151145_ak, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by name in the sound registry; each name must be declared by
			// the mod's assets for anything to play.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("classic_mmorpg:nagaalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("classic_mmorpg:nagaattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("classic_mmorpg:nagadeath"));
		}

		@Override
		protected float func_70599_aP() {
			// Volume multiplier for the sounds above.
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the map has it, so a missing attribute is skipped
			// instead of throwing; the four values give base armor, movement speed, max health and
			// attack damage.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(28);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		@Override
		public boolean func_70648_aU() {
			// Lets the mob stay in water without drowning, which the ocean spawn biomes rely on.
			return true;
		}

		@Override
		public boolean func_70601_bi() {
			// Always true, skipping the light-level and difficulty checks EntityMob would apply,
			// so it can spawn in daylight.
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Passes as long as no other entity overlaps the bounding box; no block or liquid test
			// is made here, so spawning in water is not rejected.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelNaga extends ModelBase {
		/**
		 * Root of the torso; the tail segments bone through bone6 are attached to it as children
		 * and move with it.
		 */
		private final ModelRenderer telo;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer levruka;
		private final ModelRenderer pravruka;
		private final ModelRenderer golova;
		private final ModelRenderer levuho;
		private final ModelRenderer pravuho;
		private final ModelRenderer bone7;

		public ModelNaga() {
			// Texture size in pixels; every UV offset below assumes a 64x64 sheet.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.telo = new ModelRenderer(this);
			this.telo.func_78793_a(0.0F, 10.0F, 0.0F);
			// ModelBox arguments are texture u and v, box corner x, y and z relative to the pivot,
			// width, height and depth, inflation, and a mirror flag; true flips the texture
			// horizontally.
			this.telo.field_78804_l.add(new ModelBox(this.telo, 36, 0, -4.5F, -13.0F, -5.0F, 9, 7, 5, 0.0F, true));
			this.telo.field_78804_l
					.add(new ModelBox(this.telo, 38, 12, -4.0F, -6.0F, -5.0F, 8, 5, 5, 0.0F, false));
			this.telo.field_78804_l
					.add(new ModelBox(this.telo, 42, 22, -3.0F, -1.0F, -5.0F, 6, 5, 5, 0.0F, false));

			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0F, 0.0F, -0.5F);
			this.telo.func_78792_a(this.bone);
			// Angles are radians: 0.0873 is about 5 degrees of forward tilt.
			setRotationAngle(this.bone, 0.0873F, 0.0F, 0.0F);
			this.bone.field_78804_l.add(new ModelBox(this.bone, 44, 32, -2.5F, 3.4722F, -4.7979F, 5, 5, 5, 0.0F, false));

			this.bone2 = new ModelRenderer(this);
			this.bone2.func_78793_a(0.0F, 0.6F, -2.8F);
			this.telo.func_78792_a(this.bone2);
			// 0.2618 rad is about 15 degrees, tilting this lower segment further than the one
			// above.
			setRotationAngle(this.bone2, 0.2618F, 0.0F, 0.0F);
			this.bone2.field_78804_l
					.add(new ModelBox(this.bone2, 44, 42, -2.5F, 7.6093F, -3.8037F, 5, 5, 5, 0.0F, false));

			this.bone3 = new ModelRenderer(this);
			this.bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			this.telo.func_78792_a(this.bone3);
			this.bone3.field_78804_l.add(new ModelBox(this.bone3, 0, 51, -2.5F, 9.0F, -3.2F, 5, 5, 8, 0.0F, false));

			this.bone4 = new ModelRenderer(this);
			this.bone4.func_78793_a(1.6F, 0.0F, -0.2F);
			this.telo.func_78792_a(this.bone4);
			// The tail segments yaw by about -20, -35 and -10 degrees, and their pivots and box
			// offsets lay them out in a curve behind the body.
			setRotationAngle(this.bone4, 0.0F, -0.3491F, 0.0F);
			this.bone4.field_78804_l.add(new ModelBox(this.bone4, 44, 55, -2.5F, 10.0F, 4.3F, 5, 4, 5, 0.0F, false));

			this.bone5 = new ModelRenderer(this);
			this.bone5.func_78793_a(7.6F, 0.0F, 3.0F);
			this.telo.func_78792_a(this.bone5);
			setRotationAngle(this.bone5, 0.0F, -0.6109F, 0.0F);
			this.bone5.field_78804_l.add(new ModelBox(this.bone5, 0, 40, -7.0F, 10.0F, 9.0F, 5, 4, 7, 0.0F, false));

			this.bone6 = new ModelRenderer(this);
			this.bone6.func_78793_a(2.7F, 0.0F, 1.4F);
			this.telo.func_78792_a(this.bone6);
			setRotationAngle(this.bone6, 0.0F, -0.1745F, 0.0F);
			this.bone6.field_78804_l
					.add(new ModelBox(this.bone6, 0, 31, -7.6894F, 11.0F, 12.1216F, 4, 3, 6, 0.0F, false));
			this.bone6.field_78804_l
					.add(new ModelBox(this.bone6, 28, 58, -7.2371F, 12.0F, 18.0094F, 3, 2, 4, 0.0F, false));

			this.levruka = new ModelRenderer(this);
			this.levruka.func_78793_a(-4.0F, -1.0F, -2.4F);
			this.levruka.field_78804_l
					.add(new ModelBox(this.levruka, 28, 26, -3.5F, -1.0F, -1.6F, 3, 12, 3, 0.0F, false));

			this.pravruka = new ModelRenderer(this);
			this.pravruka.func_78793_a(4.0F, -1.0F, -2.5F);
			this.pravruka.field_78804_l
					.add(new ModelBox(this.pravruka, 28, 42, 0.5F, -1.0F, -1.5F, 3, 12, 3, 0.0F, false));

			this.golova = new ModelRenderer(this);
			this.golova.func_78793_a(0.0F, -3.0F, -3.0F);
			this.golova.field_78804_l.add(new ModelBox(this.golova, 0, 0, -2.5F, -3.0F, -3.0F, 5, 4, 5, 0.0F, false));
			this.golova.field_78804_l.add(new ModelBox(this.golova, 0, 9, -2.0F, -0.8F, -5.0F, 4, 2, 2, 0.0F, false));

			this.levuho = new ModelRenderer(this);
			// Pivot and box offset almost cancel: a pivot y of 25 plus a box y of -29 places the
			// ear about 4 units above the head pivot, so changing one needs the other moved too.
			this.levuho.func_78793_a(5.6F, 25.0F, 11.1F);
			this.golova.func_78792_a(this.levuho);
			setRotationAngle(this.levuho, 0.2618F, 0.5236F, 0.0F);
			this.levuho.field_78804_l.add(new ModelBox(this.levuho, 22, 6, 4.0F, -29.0F, -6.0F, 0, 1, 3, 0.0F, false));
			this.levuho.field_78804_l.add(new ModelBox(this.levuho, 22, 0, 4.0F, -30.0F, -6.0F, 0, 1, 4, 0.0F, false));

			this.pravuho = new ModelRenderer(this);
			this.pravuho.func_78793_a(-11.6F, 25.0F, 7.7F);
			this.golova.func_78792_a(this.pravuho);
			setRotationAngle(this.pravuho, 0.2618F, -0.5236F, 0.0F);
			this.pravuho.field_78804_l
					.add(new ModelBox(this.pravuho, 22, 6, 2.9F, -29.0F, -6.0F, 0, 1, 3, 0.0F, false));
			this.pravuho.field_78804_l
					.add(new ModelBox(this.pravuho, 22, 0, 2.9F, -30.0F, -6.0F, 0, 1, 4, 0.0F, false));

			this.bone7 = new ModelRenderer(this);
			this.bone7.func_78793_a(0.0F, 8.0F, -4.9F);
			this.golova.func_78792_a(this.bone7);
			// About -50 degrees, angling this piece under the head.
			setRotationAngle(this.bone7, -0.8727F, 0.0F, 0.0F);
			this.bone7.field_78804_l
					.add(new ModelBox(this.bone7, 0, 13, -1.5F, -8.4854F, -7.1405F, 3, 4, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the four roots are drawn; child parts are drawn through their parents, so a new
			// part must be added as a child or rendered here to appear. f5 is the per-unit scale.
			this.telo.func_78785_a(f5);
			this.levruka.func_78785_a(f5);
			this.pravruka.func_78785_a(f5);
			this.golova.func_78785_a(f5);
		}

		/**
		 * Sets the rotation in radians, applied around the pivot each time the part renders.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float scaleFactor, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, scaleFactor, entity);
			// Converts degrees to radians by dividing by about 57.296, so a head yaw of 90 degrees
			// becomes 1.571.
			this.golova.field_78796_g = f3 / (180f / (float) Math.PI);
			this.golova.field_78795_f = f4 / (180f / (float) Math.PI);
			// cos(x + pi) equals -cos(x), so the arms swing opposite each other: with f = 0 and f1
			// = 1 the right arm is at -1 rad and the left at 1 rad; f1 scales the swing to zero
			// when standing still.
			this.pravruka.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.levruka.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
