/*
 * Defines a monster with a spawn egg, biome spawns, its own attribute values, melee and targeting
 * goals, an extra drop and a refused damage source. The constructor wires three listeners: the
 * renderer's model handler and the attribute handler on the mod bus, and this element itself on
 * the game bus, where addFeatureToBiomes sees each biome as it loads. initElements gives the
 * element lists the shared static type and the egg. init sets the ground placement rule during
 * common setup. CustomEntity holds the per-instance behaviour, all bound to the one static type.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.TropicalSpiderRenderer;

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
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class TropicalSpiderEntity extends BraneVioModElements.ModElement {
	/**
	 * Taken from its 1.12 version, EntityTropicalSpider: size, attributes, goals, spawn biomes, drop,
	 * immunities, creature attribute and sounds.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("tropical_spider").setRegistryName("tropical_spider");

	public TropicalSpiderEntity(BraneVioModElements instance) {
		super(instance, 63);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TropicalSpiderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// BiomeLoadingEvent is posted on the game bus, so addFeatureToBiomes only runs because
		// this instance is registered here.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg spawns the shared static type, and the two ints are its two colours, passed to
		// SpawnEggItem as written.
		elements.items.add(() -> new SpawnEggItem(entity, -10297263, -11765705, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("tropical_spider_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The match is on the exact biome id. These ResourceLocations carry no namespace, so they
		// take the default one, and a biome from another namespace with the same path won't match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		// A biome outside the four ids returns here, and its spawn list is left untouched.
		if (!biomeCriteria)
			return;
		// One entry goes on the MONSTER list, the same classification the builder uses: weight 40,
		// groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 40, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs in common setup, after the type exists. The mob is placed only on the ground,
		// measured by the MOTION_BLOCKING_NO_LEAVES heightmap, and each spot is also checked by
		// MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// The chain starts from the base mob map. Each call below sets one attribute and
			// returns the builder, which is reassigned so the same map is carried forward.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 18);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			// The five values (0.25, 18, 0.2, 3 and 16) are fixed per type, and every instance
			// starts from them.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory: the packet is not read, and the instance is built from the shared
			// static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both fields are set in the constructor, so server-spawned and client-built instances
			// agree.
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so any goals the parent adds stay in place. The goals here take
			// priorities 1 to 6, and a lower number wins when goals conflict. Priorities 2 and 6
			// go on field_70715_bh with the targeting goals, and the rest go on field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The value is 4.0 plus the target's width squared, and the attacker's own
					// width plays no part. For a target 0.6 wide it is 4.0 + 0.36 = 4.36, and for
					// one 1.4 wide it is 4.0 + 1.96 = 5.96.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			// Only ThiefEntity.CustomEntity instances are picked as nearest targets. The two false
			// flags mean the target need not be in line of sight and need not be close by.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, ThiefEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// The same fixed creature attribute is returned for every instance.
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent's drops come first. Then one extra stack of Items.field_151007_F drops,
			// whatever the source, looting level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151007_F));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by id on each call, with no caching.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:spideralert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so each hit plays the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:spiderattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// The sound is looked up by id on each call, like the other two.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:spiderdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The source is compared by identity with DamageSource.field_76379_h. Damage from it
			// returns false before the parent sees it, so it never lands.
			if (source == DamageSource.field_76379_h)
				return false;
			// Every other source passes to the parent unchanged.
			return super.func_70097_a(source, amount);
		}
	}
}
