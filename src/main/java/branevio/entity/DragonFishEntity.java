/*
 * Defines a hostile water mob and wires it into mod loading. The static entity type is created
 * once and shared by the spawn egg, the attribute handler, the biome spawner and the placement
 * rule. The constructor subscribes the renderer handler and the attribute handler to the mod event
 * bus, and this element to the Forge bus so that it receives biome loading. Each CustomEntity
 * swaps in its own movement controller and a SwimmerPathNavigator, then relies on goal-driven
 * movement targets to swim toward players and attack them.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.DragonFishRenderer;

import java.util.function.Supplier;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BraneVioModElements.ModElement.Tag
public class DragonFishEntity extends BraneVioModElements.ModElement {
	/**
	 * Built once when the class loads, and read by both CustomEntity constructors and by every
	 * registration below. The custom client factory lets the client build the entity from a spawn
	 * packet through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 1.0f)
			.func_206830_a("dragon_fish").setRegistryName("dragon_fish"));
	public DragonFishEntity(BraneVioModElements instance) {
		super(instance, 65);
		// The attribute handler has to be on the mod bus because EntityAttributeCreationEvent
		// fires there, while this instance goes on the Forge bus so addFeatureToBiomes receives
		// BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DragonFishRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers delay creation until the element lists are consumed, and the egg reads
		// `entity` at that point; the two negative ints are passed as the egg's colour arguments.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12958608, -11251835, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("dragon_fish_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Ids without a namespace fall into the default "minecraft" namespace, so this matches two
		// vanilla ocean biomes and one "classic_mmorpg" biome; any other biome returns unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("classic_mmorpg:dark_waters").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawner entry with weight 50 and a group size of 1 to 3, filed under MONSTER to match
		// the type's classification.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 50, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	    // Runs at common setup, once the type is registered, and allows spawning only with
	    // placement IN_WATER, checked against MonsterEntity::func_223324_d.
	    EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
		Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each call returns the builder, so reassigning ammma chains the values 1, 36, 1, 6,
			// 16, 0.5 and a swim speed of 1 onto the MobEntity base set before event.put binds
			// them to `entity`.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1);
ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 36);
ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 1);
ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side path: the packet's contents are ignored, and the shared type is passed to
		 * the main constructor.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Gives WATER path nodes a value of 0.0 before the navigator below is created.
			this.func_184644_a(PathNodeType.WATER, 0.0F);
         // Swims toward the move target, steering yaw and pitch while in water
         this.field_70765_h = new MovementController(this) {
            // Applies a constant 0.005 upward push on every call while func_70090_H holds, even
            // when no target is set.
            public void func_75641_c() {
               if (CustomEntity.this.func_70090_H()) {
                  CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
               }

               // Steers only on MOVE_TO while the navigator's func_75500_f is false; otherwise all
               // three movement values are zeroed, so the fish stops instead of drifting on the
               // last input.
               if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
                  // d0, d1 and d2 are target minus current position on x, y and z.
                  double d0 = this.field_75646_b - CustomEntity.this.func_226277_ct_();
                  double d1 = this.field_75647_c - CustomEntity.this.func_226278_cu_();
                  double d2 = this.field_75644_d - CustomEntity.this.func_226281_cx_();
                  // The angle from func_181159_b is converted from radians to degrees and shifted
                  // by 90; an angle of π/2 gives f = 0.
                  float f = (float)(MathHelper.func_181159_b(d2, d0) * (180.0D / Math.PI)) - 90.0F;
                  // f1 is the controller's speed field scaled by the field_233821_d_ attribute,
                  // set to 1 above, so a speed of 1.2 gives f1 = 1.2.
                  float f1 = (float)(this.field_75645_e * CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
                  // Yaw moves toward f with a step argument of 10, and the body and head values
                  // copy it so all three stay aligned.
                  CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 10.0F);
                  CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
                  CustomEntity.this.field_70759_as = CustomEntity.this.field_70177_z;
                  if (CustomEntity.this.func_70090_H()) {
                     CustomEntity.this.func_70659_e((float)CustomEntity.this.func_110148_a(Attributes.field_233821_d_).func_111126_e());
                     // Pitch comes from the height gap d1 against the horizontal distance term, is
                     // negated, wrapped by func_76142_g and held between -85 and 85.
                     float f2 = -((float)(MathHelper.func_181159_b(d1, (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2)) * (180.0D / Math.PI)));
                     f2 = MathHelper.func_76131_a(MathHelper.func_76142_g(f2), -85.0F, 85.0F);
                     CustomEntity.this.field_70125_A = this.func_75639_a(CustomEntity.this.field_70125_A, f2, 5.0F);
                     // f3 converts pitch to radians before func_76134_b, splitting f1 into a
                     // forward part, while vertical input scales with d1 itself, so larger height
                     // gaps push harder.
                     float f3 = MathHelper.func_76134_b(CustomEntity.this.field_70125_A * ((float)Math.PI / 180F));
                     CustomEntity.this.func_191989_p(f3 * f1);
                     CustomEntity.this.func_70657_f((float)(f1 * d1));
                  } else {
                     // Out of water, speed falls to 5% of f1, for example 1.2 gives 0.06.
                     CustomEntity.this.func_70659_e(f1 * 0.05F);
                  }
               } else {
                  CustomEntity.this.func_70659_e(0.0F);
                  CustomEntity.this.func_70657_f(0.0F);
                  CustomEntity.this.func_191989_p(0.0F);
               }
            }
         };
         this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// field_70714_bg gets priorities 1 and 3 and field_70715_bh gets 2 and 4. Reach is 4.0
			// plus the square of the enemy's func_213311_cf, so 0.6 gives 4.36.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				protected double func_179512_a(LivingEntity pEnemy) {
					return 4.0 + pEnemy.func_213311_cf() * pEnemy.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 8, 40));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:dragonfishalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:dragonfishattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:dragonfishdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to drowning
			if (source == DamageSource.field_76369_e)
				return false;
			// Every source other than field_76369_e goes through normal damage handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader world) {
			// Replaces the parent check with the world's func_226668_i_ test for this entity.
			return world.func_226668_i_(this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
