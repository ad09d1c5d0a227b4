/*
 * Defines one hostile mob for the mod and connects it to the game: a shared static EntityType, a
 * spawn egg, biome spawn entries, a ground placement rule, base attribute values, and the live mob
 * class with its AI goals, sounds and damage filter. The constructor puts the renderer and
 * attribute handlers on the mod event bus and this element on the Forge bus, which is how the
 * biome hook receives BiomeLoadingEvent. initElements passes suppliers of the type and egg to the
 * shared element lists, and init registers placement during common setup. Every part reads the
 * single static entity field, and class loading builds it before any static access.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.WastelandsScorpionRenderer;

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
import net.minecraft.entity.monster.MonsterEntity;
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
public class WastelandsScorpionEntity extends BraneVioModElements.ModElement {
	/**
	 * Built once when the class loads and used by the egg, spawn entry, placement rule, attribute
	 * map and both CustomEntity constructors. CustomEntity::new is used twice: as the server
	 * factory taking a type and world, and as the client factory taking a spawn packet, which
	 * pairs with func_213297_N. Velocity updates, tracking range 64 and update interval 3 set how
	 * the server keeps clients in sync with the mob.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1.6f, 1f)).func_206830_a("wastelands_scorpion").setRegistryName("wastelands_scorpion");
	/**
	 * The value 33 goes to the base element as it stands. Both handlers have to be on the mod bus
	 * before the events they handle are posted, or they miss them, so they are registered here at
	 * construction.
	 */
	public WastelandsScorpionEntity(BraneVioModElements instance) {
		super(instance, 33);
		FMLJavaModLoadingContext.get().getModEventBus().register(new WastelandsScorpionRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the egg item is only built when the list calls the
		// lambda. The egg takes the same static type, so using it spawns this mob.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13951972, -15527406, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("wastelands_scorpion_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The three name checks are independent, so a biome that matches any one of them gets the
		// entry. Every other biome returns before the spawn list is touched and keeps its list
		// unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("classic_mmorpg:dead_wasteland").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("classic_mmorpg:scorched_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("classic_mmorpg:mounds").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The entry goes into the MONSTER list with weight 75 and a group size from 3 to 5, so a
		// spawn that picks this entry places between 3 and 5 of these mobs.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 75, 3, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Uses the library's MonsterEntity::func_223324_d as the predicate, on the ground at the
		// MOTION_BLOCKING_NO_LEAVES heightmap. It runs in common setup, by which time the static
		// type exists.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity base builder and chains six attribute values onto it. Each
			// call's result is put back into ammma, and the finished map is stored under the
			// shared static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The client-side path does not read the packet. It builds the instance with the static
		 * type, so the client copy matches the server's registration.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every instance, whichever factory built it, gets field_70728_aV set to 7 and false
		 * passed to func_94061_f.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up by id in the Forge registry on every call and
			// does not cache the result.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:scorpidalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:scorpidattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:scorpiddeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76379_h returns false and never reaches super. Every
			// other source goes through the inherited handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
