/*
 * Registers a hostile melee mob that spawns in a modded forest and in the vanilla forest, and
 * defines its behaviour. One static entity type, built at class load, is handed through suppliers
 * to the shared element lists with a spawn egg. The same type is keyed in the attribute map and
 * used by the placement rule. The constructor wires the renderer and attribute handlers to the mod
 * bus and this object to the Forge bus for biome loading. Spawned CustomEntity instances refuse
 * potion-based damage and one named damage source before the inherited damage logic runs.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.EnchantedEntRenderer;

import net.minecraft.entity.AreaEffectCloudEntity;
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
import net.minecraft.entity.projectile.PotionEntity;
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
public class EnchantedEntEntity extends BraneVioModElements.ModElement {
	/**
	 * The hitbox is 0.8 wide and 1.4 tall. The builder's method reference resolves to the
	 * (EntityType, World) constructor, and the client factory resolves to the (SpawnEntity, World)
	 * one.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

			.func_220321_a(0.8f, 1.4f)).func_206830_a("enchanted_ent").setRegistryName("enchanted_ent");
	/**
	 * Registration has to happen here, before the mod bus posts attribute creation. An entity type
	 * with no attribute map put for it has no attributes to spawn with.
	 */
	public EnchantedEntEntity(BraneVioModElements instance) {
		super(instance, 22);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EnchantedEntRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The lambda runs only when the item list is read, and it binds the egg to the same static
		// entity value.
		elements.items.add(() -> new SpawnEggItem(entity, -13557237, -13885690,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("enchanted_ent_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The first name carries the mod's namespace, while "forest" defaults to the minecraft
		// namespace, so a biome passes if it matches either one.
		boolean biomeCriteria = false;
		if (new ResourceLocation("classic_mmorpg:enchanted_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 40 with a group size from 1 to 2 means each pick of this entry places one or two
		// mobs, in the MONSTER list to match the builder's classification.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(EnchantedEntEntity.entity, 40, 1, 2));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// This uses MonsterEntity's spawn check, ON_GROUND placement and a heightmap that skips
		// leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each func_233815_a_ call replaces one value on MobEntity's base map and returns the
			// builder. func_233813_a_ then finishes the map that event.put ties to this entity
			// type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 32);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 2);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet's contents are not read; the static type is used so that client and
			// server build the same entity.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet routes client creation through the custom factory and so
			// through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are added first. Priority 1 melee outranks wandering and looking on
			// field_70714_bg, and priority 2 retaliation outranks hunting players on
			// field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// For a target whose func_213311_cf() is 0.6 this gives 4.0 + 0.36 = 4.36.
					// Larger targets raise the value with the square of that size.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The false flags mean targeting needs neither line of sight nor a nearby-only
			// restriction.
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The id is resolved on each call, and the registry's result is returned without a
			// check.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:entalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:entattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:entdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// For a source with no entity, func_76364_f() may return null; instanceof then yields
			// false and the check moves on. Splash potions and lingering clouds are refused
			// whatever the amount.
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;
			// Compared by identity with a shared constant, so only that exact DamageSource
			// instance is refused before super.
			if (source == DamageSource.field_76379_h)
				return false;

			return super.func_70097_a(source, amount);
		}
	}
}
