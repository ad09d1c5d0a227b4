/*
 * Defines a hostile land mob and wires it into mod loading. One shared static entity type feeds
 * the spawn egg, the attribute handler, the river and beach spawn entries and an ON_GROUND
 * placement rule. The constructor subscribes the renderer and attribute handlers to the mod bus,
 * and this element to the Forge bus for biome loading. CustomEntity keeps the default movement and
 * navigation and is driven by melee, wandering and player-targeting goals.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.DrownedZombieRenderer;

import java.util.function.Supplier;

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
public class DrownedZombieEntity extends BraneVioModElements.ModElement {
	/**
	 * Created at class load and shared by both constructors and all registrations. The custom
	 * client factory routes client-side creation through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
			.func_206830_a("drowned_zombie").setRegistryName("drowned_zombie"));
	public DrownedZombieEntity(BraneVioModElements instance) {
		super(instance, 52);
		// The attribute handler must be on the mod bus, where EntityAttributeCreationEvent fires,
		// while the Forge bus delivers BiomeLoadingEvent to this instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DrownedZombieRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so it reads `entity` only when the element list is
		// consumed; the two ints are its colour arguments.
		elements.items.add(() -> new SpawnEggItem(entity, -10318478, -12683953, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("drowned_zombie_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Both ids lack a namespace and so resolve to "minecraft"; a match adds one spawner entry
		// of weight 50 and group size 1 to 3, and all other biomes return unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 50, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	    // Runs at common setup, after registration; placement is ON_GROUND, checked against
	    // MonsterEntity::func_223324_d.
	    EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
		Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The chain starts from the MobEntity base set and applies 0.25, 24, 2, 5 and 16
			// before the built map is bound to `entity`.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 24);
ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and delegates with the shared type, so client and server
			// instances share one type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// field_70714_bg gets priorities 1, 3 and 4 and field_70715_bh gets 2 and 5. Reach is
			// 4.0 plus the square of the enemy's func_213311_cf, so 0.6 gives 4.36, and the
			// attacker's own size plays no part.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				protected double func_179512_a(LivingEntity pEnemy) {
					return 4.0 + pEnemy.func_213311_cf() * pEnemy.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// Wandering runs at a speed factor of 0.8, below the 1.2 used while attacking.
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are fetched by id from the Forge registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:drowningmanalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:drowningmanattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:drowningmandeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to drowning
			if (source == DamageSource.field_76369_e)
				return false;
			// Only field_76369_e is refused; any other source reaches the parent's damage
			// handling.
			return super.func_70097_a(source, amount);
		}
	}
}
