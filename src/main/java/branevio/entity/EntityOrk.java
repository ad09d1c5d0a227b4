/*
 * Defines a hostile melee mob and registers it with the game through the mod's element lifecycle.
 * initElements supplies the entity entry, init adds natural spawns and a dungeon spawner weight,
 * and preInit, on the client only, binds the renderer that draws ModelOrk with the ork texture.
 * EntityCustom holds the gameplay side: size, AI tasks, sounds, damage filtering and base
 * attributes. ModelOrk builds the cube geometry once in its constructor, and the renderer then
 * calls setRotationAngles before render each frame, so limb angles follow movement.
 */
package branevio.entity;

import branevio.ElementsBraneVioMod;

import java.util.function.Supplier;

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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBraneVioMod.ModElement.Tag public class EntityOrk extends ElementsBraneVioMod.ModElement {

	/**
	 * Numeric network id paired with the "classic_mmorpg:ork" registry name in initElements.
	 */
	public static final int ENTITYID = 55;

	public static final int ENTITYID_RANGED = 56;

	public EntityOrk(ElementsBraneVioMod instance) {
		super(instance, 23);
	}

	@Override public void initElements() {
		// The entry is built lazily through a Supplier. Tracking range is 64 blocks with updates
		// every 3 ticks, velocity updates are sent, and the two ints are the spawn egg colours.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
			.id(new ResourceLocation("classic_mmorpg", "ork"), ENTITYID).name("ork").tracker(64, 3, true).egg(-14799077, -13688559)
			.build());
	}

	@Override public void init(FMLInitializationEvent event) {
		// Each name is looked up in the biome registry. "plains" appears three times, so that
		// biome is passed more than once to addSpawn.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")), };
		// Spawn weight 45, in groups of 1 to 5, counted against the monster cap.
		EntityRegistry.addSpawn(EntityCustom.class, 45, 1, 5, EnumCreatureType.MONSTER, spawnBiomes);
		// Adds this mob to dungeon spawners with weight 180. The id must match the one registered
		// in initElements.
		DungeonHooks.addDungeonMob(new ResourceLocation("classic_mmorpg:ork"), (int) 180);
	}

	/**
	 * Client-only: the method is stripped on a dedicated server, so renderer and model classes are
	 * never loaded there. The factory builds a RenderLiving with a 0.5 shadow size.
	 */
	@SideOnly(Side.CLIENT) @Override public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelOrk(), 0.5f) {
				// Every instance uses the same texture. Its 128x128 layout must match the texture
				// size set in ModelOrk.
				@Override protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("classic_mmorpg:textures/ork.png");
				}
			};
		});
	}
	/**
	 * Server and client entity. Its class is the key for the spawn, renderer and entry
	 * registrations above.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			// Hitbox is 0.6 blocks wide and 1.8 blocks tall.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			// Passing false keeps the AI tasks below running.
			func_94061_f(false);
		}

		/**
		 * Lower numbers take priority. field_70714_bg holds the behaviour tasks (melee at 1,
		 * wander at 3, idle look at 4). field_70715_bh holds the targeting tasks: retaliate at 2,
		 * then seek players at 5.
		 */
		@Override protected void func_184651_r() {
			super.func_184651_r();
			// Speed multiplier 1.2 while chasing. The true flag keeps pursuing the target even
			// when it is out of sight.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true));
			// Targets whatever hurt it. False means nearby mobs are not called to help, and the
			// empty class array excludes no attacker types.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Both false flags mean players are picked without a line-of-sight check and without a
			// nearby-only limit.
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
		}@Override public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning null names no drop item.
		 */
		@Override protected Item func_146068_u() {
			return null;
		}@Override public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
				.func_82594_a(new ResourceLocation("classic_mmorpg:orkalert"));
		}

		@Override public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
				.func_82594_a(new ResourceLocation("classic_mmorpg:orkattack"));
		}

		@Override public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
				.func_82594_a(new ResourceLocation("classic_mmorpg:orkdeath"));
		}

		@Override protected float func_70599_aP() {
			return 1.0f;
		}

		/**
		 * Hits from this one damage source are refused (false means no damage taken). Every other
		 * source goes through normal handling.
		 */
		@Override public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Base values: armor 0.3, movement speed 0.25, max health 30, attack damage 6. Each is set
		 * only if the attribute exists on this entity, so a missing attribute is skipped rather
		 * than dereferenced.
		 */
		@Override protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}
	}

	/**
	 * Cube geometry in the entity's model space. golova, telo, levruka, pravruka, levnoga and
	 * pravnoga are top-level parts; cube_r1 and cube_r2 hang off levruka.
	 */
	public static class ModelOrk extends ModelBase {
		private final ModelRenderer golova;
		private final ModelRenderer telo;
		private final ModelRenderer levruka;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer pravruka;
		private final ModelRenderer levnoga;
		private final ModelRenderer pravnoga;

		public ModelOrk() {
			// Texture atlas is 128x128. Every ModelBox UV offset below indexes into it.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, -4.0F, 2.0F);
			golova.field_78804_l.add(new ModelBox(golova, 46, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 84, 7, -2.0F, -2.0F, -5.0F, 4, 1, 1, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 90, 3, 1.0F, -3.0F, -5.0F, 1, 1, 1, 0.0F, false));
			golova.field_78804_l.add(new ModelBox(golova, 83, 3, -2.0F, -3.0F, -5.0F, 1, 1, 1, 0.0F, false));

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 10.0F, 0.0F);
			telo.field_78804_l.add(new ModelBox(telo, 46, 28, -5.0F, -9.0F, -0.5F, 10, 10, 5, 0.0F, true));
			telo.field_78804_l.add(new ModelBox(telo, 45, 17, -5.0F, -14.0F, -1.0F, 10, 5, 6, 0.0F, false));

			levruka = new ModelRenderer(this);
			levruka.func_78793_a(-5.0F, -2.0F, 2.0F);
			levruka.field_78804_l.add(new ModelBox(levruka, 26, 18, -4.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false));
			levruka.field_78804_l.add(new ModelBox(levruka, 4, 66, -6.0F, -2.2F, -0.5F, 6, 1, 1, 0.0F, false));
			levruka.field_78804_l.add(new ModelBox(levruka, 18, 38, -3.0F, 9.0F, -10.0F, 2, 2, 8, 0.0F, false));
			levruka.field_78804_l.add(new ModelBox(levruka, 0, 38, -4.0F, 7.0F, -14.0F, 4, 6, 4, 0.0F, false));

			// Child parts share levruka's transform. They rotate with it when it swings, and
			// levruka draws them when it renders.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(5.0F, 26.0F, -2.0F);
			levruka.func_78792_a(cube_r1);
			// 0.8727 rad is about 50 degrees (0.8727 * 57.2958), and cube_r2 uses -50 degrees.
			// These fixed tilts are never changed by the animation.
			setRotationAngle(cube_r1, 0.8727F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 4, 69, -11.0F, -16.2F, 22.3F, 6, 3, 1, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(5.0F, 26.0F, -2.0F);
			levruka.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.8727F, 0.0F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 4, 60, -11.0F, -19.3F, -20.7F, 6, 3, 1, 0.0F, false));

			pravruka = new ModelRenderer(this);
			pravruka.func_78793_a(5.0F, -2.0F, 2.0F);
			pravruka.field_78804_l.add(new ModelBox(pravruka, 79, 18, 0.0F, -1.0F, -2.0F, 4, 13, 4, 0.0F, false));

			levnoga = new ModelRenderer(this);
			levnoga.func_78793_a(-3.0F, 11.0F, 2.0F);
			levnoga.field_78804_l.add(new ModelBox(levnoga, 43, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			levnoga.field_78804_l.add(new ModelBox(levnoga, 41, 62, -2.0F, 12.0F, -3.0F, 4, 1, 5, 0.0F, false));

			pravnoga = new ModelRenderer(this);
			pravnoga.func_78793_a(3.0F, 11.0F, 2.0F);
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 64, 44, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			pravnoga.field_78804_l.add(new ModelBox(pravnoga, 63, 62, -2.0F, 12.0F, -3.0F, 4, 1, 5, 0.0F, false));
		}

		/**
		 * Only the six top-level parts are rendered here. Rendering cube_r1 or cube_r2 directly as
		 * well would draw them twice.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			golova.func_78785_a(scale);
			telo.func_78785_a(scale);
			levruka.func_78785_a(scale);
			pravruka.func_78785_a(scale);
			levnoga.func_78785_a(scale);
			pravnoga.func_78785_a(scale);
		}

		/**
		 * Sets all three rotation angles in radians. It is used only for fixed child tilts at
		 * construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Angles are recomputed every frame from movement. Nothing resets them, so any part
		 * written here must be written on every call.
		 */
		@Override public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			this.pravnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958 = 1.5708 rad.
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
			// With limbSwing 0 and limbSwingAmount 1: pravnoga = cos(0) = 1 rad, levnoga = -1 rad,
			// levruka = cos(0) = 1 rad, pravruka = cos(π) = -1 rad. The sign flip and π offset
			// keep each pair in opposite phase. The arms swing at frequency 0.6662 and the legs at
			// 1.0.
			this.pravruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.levnoga.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.levruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
