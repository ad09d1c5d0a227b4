/*
 * Defines one mob of the CREATURE class and connects it to the game: a shared static EntityType, a
 * spawn egg, biome spawn entries, a custom ground placement test, base attributes, and the live
 * mob class with its goals, sounds and damage filter. The constructor puts the renderer and
 * attribute handlers on the mod bus and this element on the Forge bus, so addFeatureToBiomes
 * receives BiomeLoadingEvent. initElements passes suppliers to the element lists, and init
 * registers the placement lambda in common setup. Every part reads the one static entity field.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.WildWargRenderer;

import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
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
public class WildWargEntity extends BraneVioModElements.ModElement {
	/**
	 * Built once at class load with the CREATURE classification, and the spawn entry below uses
	 * the same list. CustomEntity::new is both the server factory taking a type and world and the
	 * client factory taking a packet. Tracking range 64 and update interval 3 with velocity
	 * updates control syncing to clients.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.2f, 1.2f)).func_206830_a("wild_warg").setRegistryName("wild_warg");
	/**
	 * The value 41 goes to the base element as it stands. Both handlers are registered at
	 * construction so that they are in place before the mod bus posts their events. Registering
	 * this on the Forge bus is what routes biome loading to addFeatureToBiomes.
	 */
	public WildWargEntity(BraneVioModElements instance) {
		super(instance, 41);
		FMLJavaModLoadingContext.get().getModEventBus().register(new WildWargRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are deferred suppliers, and the egg is only built when the list calls the
		// lambda. It spawns this mob because it shares the static type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -8816263, -15592942, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("wild_warg_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The four checks are independent, so any match adds the entry. The names "forest" and
		// "snowy_tundra" carry no namespace, so ResourceLocation compares them under the default
		// minecraft namespace. Any other biome returns early and its list stays as it was.
		boolean biomeCriteria = false;
		if (new ResourceLocation("classic_mmorpg:frozen_steppes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("classic_mmorpg:forest_of_fear").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The entry goes into the CREATURE list, which matches the type's classification, with
		// weight 55 and groups of 1 to 6.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 55, 1, 6));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// spawns only on grass with enough light
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// Both tests must hold. First, the material of the block at
					// pos.func_177977_b() must be Material.field_151577_b. Second, func_226659_b_
					// at pos with argument 0 must be greater than 8: a result of exactly 8 fails
					// and 9 passes. Because of the &&, the second test only runs when the material
					// matches.
					return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b)
							&& (world.func_226659_b_(pos, 0) > 8);
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Chains five values onto the MobEntity base builder and keeps each returned builder
			// in ammma. The map built at the end is stored under the static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.35);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet goes unread. The client copy is built with the same static type the server
		 * registered.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Each instance gets field_70728_aV set to 6 and false passed to func_94061_f.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the mob through the custom client
			// factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// After super, goals are added in priority order. Melee at 1, walking at 3 and looking
			// at 4 go into field_70714_bg. Retaliation at 2 and player targeting at 5 go into
			// field_70715_bh. Here the melee goal takes true as its third argument, with speed
			// factor 1.2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The reach value is 4 plus the square of the target's func_213311_cf. For
					// example, 0.6 gives 4.36 and 1.0 gives 5.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Both booleans are false when searching for a PlayerEntity to target.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each getter looks up its sound by id in the Forge registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:wildwarg_alert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:wildwarg_damag"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:wildwarg_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76379_h returns false before super runs. Every other
			// source goes through the inherited handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
