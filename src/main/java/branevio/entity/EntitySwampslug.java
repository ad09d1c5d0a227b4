/*
 * Defines a hostile mob, registers it, sets where it spawns naturally and, on the client only,
 * binds a hand-built box model and texture to it. initElements queues a deferred builder for the
 * entity entry, init adds natural spawns in a fixed biome list, and preInit registers the
 * renderer. EntityCustom sets up the mob's AI tasks, sounds, drop and attribute base values, while
 * ModelGusinica builds its boxes once in the constructor. ModelGusinica then draws six root parts
 * each frame and turns the head and tail from the look angles it receives.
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
import net.minecraft.entity.ai.EntityAIEatGrass;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsBraneVioMod.ModElement.Tag
public class EntitySwampslug extends ElementsBraneVioMod.ModElement {
	/**
	 * Numeric id passed to the entry builder alongside the "classic_mmorpg:swampslug" resource
	 * location.
	 */
	public static final int ENTITYID = 11;
	public static final int ENTITYID_RANGED = 12;
	public EntitySwampslug(ElementsBraneVioMod instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// The builder chain sits inside a lambda, so the EntityEntry is built only when the
		// supplier in elements.entities is invoked. tracker(64, 3, true) sets a 64-block tracking
		// range, updates every 3 ticks, and velocity updates.
		elements.entities.add(() ->
				EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("classic_mmorpg", "swampslug"), ENTITYID).name("swampslug")
						.tracker(64, 3, true).egg(-11034761, -12485560).build());

	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each name is looked up in the biome registry via func_82594_a at init time. "plains"
		// appears twice, so that biome is simply passed to addSpawn twice.
		Biome[] spawnBiomes = {
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mushroom_island_shore")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))
		};
		// Spawn weight 80 with groups of 2 to 4, in the CREATURE category rather than the monster
		// category, across every biome in the array above.
		EntityRegistry.addSpawn(EntityCustom.class, 80, 2, 4, EnumCreatureType.CREATURE, spawnBiomes);
	}

	/**
	 * Client-only, because rendering classes do not exist on a dedicated server. Registering from
	 * preInit places the renderer factory before any entity is rendered.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory lambda receives the render manager and builds an anonymous RenderLiving with
		// a new ModelGusinica and a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelGusinica(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(
							Entity entity) {
						// Returns the same texture location for every entity passed in, allocating
						// a new ResourceLocation on each call.
						return new ResourceLocation("classic_mmorpg:textures/gusinica_bolota.png");
					}
				});
	}

	/**
	 * The mob class that both the registry entry and the renderer are keyed on, so renaming or
	 * moving it changes all three registrations.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 4;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The superclass tasks are added first, and the seven added below join them in the
			// same two task lists.
			super.func_184651_r();

			// field_70715_bh receives the target-selection tasks at priorities 1 and 7, and
			// field_70714_bg receives the action tasks at priorities 2 through 6. Lower numbers
			// are consulted first, so targeting the nearest player outranks retaliation.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(5, new EntityAIEatGrass(this));
			this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 0.8));
			this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read its Item back with func_77973_b, so the result
			// is just the Items.field_151123_aH item.
			return new ItemStack(Items.field_151123_aH, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// The alert, hurt and death sounds are each looked up by name in the SoundEvent
			// registry on every call and cast to SoundEvent, all under the classic_mmorpg
			// namespace.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:slugalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:slugattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("classic_mmorpg:slugdeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The super call must run first so that the attributes exist before their base values
			// are changed.
			super.func_110147_ax();
			// Each of the four attributes gets its base value (0.3, 0.2, 30 and 5 in order) only
			// when func_110148_a returns non-null, so an attribute that was not registered is
			// skipped instead of throwing a NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelGusinica extends ModelBase {
		private final ModelRenderer golova;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer telogolova;
		private final ModelRenderer telo;
		private final ModelRenderer telohvost;
		private final ModelRenderer hvost;
		private final ModelRenderer volos;

		public ModelGusinica() {
			// Both values are 128, matching the texture-offset coordinates used below, which reach
			// up to 118 on one axis and 86 on the other.
			field_78090_t = 128;
			field_78089_u = 128;

			golova = new ModelRenderer(this);
			golova.func_78793_a(0.0F, 24.0F, -8.0F);
			golova.field_78804_l.add(new ModelBox(golova, 110, 0, -2.0F, -4.0F, -6.0F, 4, 4, 5, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// cube_r1 and cube_r2 are attached under golova with func_78792_a and placed at its
			// pivot, so they follow the head's rotation and are left out of the direct draw calls
			// in func_78088_a.
			golova.func_78792_a(cube_r1);
			// 0.7854 radians is 45 degrees and 0.4363 is about 25 degrees, tilting the two small
			// head boxes about the x axis.
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 98, 1, -0.5F, -8.8645F, -0.0645F, 1, 2, 1, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			golova.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.4363F, 0.0F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 104, 0, -0.5F, -6.8869F, -2.4685F, 1, 3, 1, 0.0F, false));

			telogolova = new ModelRenderer(this);
			telogolova.func_78793_a(0.0F, 24.0F, 0.0F);
			telogolova.field_78804_l.add(new ModelBox(telogolova, 108, 10, -3.0F, -5.0F, -9.0F, 6, 5, 4, 0.0F, false));
			telogolova.field_78804_l.add(new ModelBox(telogolova, 108, 21, -3.0F, -6.0F, -5.0F, 6, 6, 4, 0.0F, false));

			telo = new ModelRenderer(this);
			telo.func_78793_a(0.0F, 24.0F, 0.0F);
			telo.field_78804_l.add(new ModelBox(telo, 96, 33, -4.0F, -8.0F, -1.0F, 8, 8, 8, 0.0F, false));

			telohvost = new ModelRenderer(this);
			telohvost.func_78793_a(0.0F, 24.0F, 12.0F);
			telohvost.field_78804_l.add(new ModelBox(telohvost, 108, 51, -3.0F, -6.0F, -5.0F, 6, 6, 4, 0.0F, false));
			telohvost.field_78804_l.add(new ModelBox(telohvost, 108, 63, -3.0F, -5.0F, -1.0F, 6, 5, 4, 0.0F, false));

			hvost = new ModelRenderer(this);
			// The tail pivot sits at z 29 while its boxes start at relative z -14 and -8. The tail
			// therefore covers z 15 to 24 and swings about its rear end when field_78795_f
			// changes.
			hvost.func_78793_a(0.0F, 24.0F, 29.0F);
			hvost.field_78804_l.add(new ModelBox(hvost, 108, 74, -2.0F, -4.0F, -14.0F, 4, 4, 6, 0.0F, false));
			hvost.field_78804_l.add(new ModelBox(hvost, 118, 86, -1.0F, -3.0F, -8.0F, 2, 3, 3, 0.0F, false));

			volos = new ModelRenderer(this);
			// volos boxes have zero width, so each is a flat plane standing in the y-z direction
			// along the head, body and tail.
			volos.func_78793_a(0.0F, 24.0F, 0.0F);
			volos.field_78804_l.add(new ModelBox(volos, 80, 0, -2.0F, -7.0F, -4.0F, 0, 1, 3, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 80, 5, 2.0F, -7.0F, -4.0F, 0, 1, 3, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 80, 11, 0.0F, -8.0F, -4.0F, 0, 2, 3, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 70, 19, -2.0F, -9.0F, -1.0F, 0, 1, 8, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 70, 30, 2.0F, -9.0F, -1.0F, 0, 1, 8, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 70, 41, 0.0F, -9.0F, -1.0F, 0, 1, 8, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 78, 52, 2.0F, -7.0F, 7.0F, 0, 1, 4, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 78, 59, -2.0F, -7.0F, 7.0F, 0, 1, 4, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 78, 66, 1.0F, -6.0F, 11.0F, 0, 1, 4, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 78, 73, -1.0F, -6.0F, 11.0F, 0, 1, 4, 0.0F, false));
			volos.field_78804_l.add(new ModelBox(volos, 77, 80, 0.0F, -5.0F, 15.0F, 0, 1, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the six root parts are drawn, each scaled by the same factor, and the two
			// children are drawn through golova.
			golova.func_78785_a(scale);
			telogolova.func_78785_a(scale);
			telo.func_78785_a(scale);
			telohvost.func_78785_a(scale);
			hvost.func_78785_a(scale);
			volos.func_78785_a(scale);
		}

		/**
		 * Overwrites all three rotation fields at once, so a caller must pass every angle it wants
		 * to keep, not only the one it changes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Dividing by 180/π converts degrees to radians, so a 90 degree headPitch gives about
			// 1.5708. The same pitch tilts both the tail and the head, and the yaw turns only the
			// head.
			this.hvost.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.golova.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.golova.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
