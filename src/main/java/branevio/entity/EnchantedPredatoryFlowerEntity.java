/*
 * Registers a melee plant mob of the CREATURE classification that spawns only in the mod's
 * enchanted forest. The static entity type is built at class load and passed to the shared lists
 * with a spawn egg, then keyed in the attribute map and the placement rule. Its spawn rule is a
 * custom block-and-light test rather than a library check. The constructor sets up the renderer
 * and attribute handlers on the mod bus and this object on the Forge bus for biome loading.
 * Spawned instances hunt players, attack in melee and refuse damage delivered through potions or
 * effect clouds.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.EnchantedPredatoryFlowerRenderer;

import net.minecraft.block.material.Material;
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
public class EnchantedPredatoryFlowerEntity extends BraneVioModElements.ModElement {
	/**
	 * CREATURE here must agree with the spawner list chosen in addFeatureToBiomes, or the entry
	 * would sit in a list for a different classification. The hitbox is 0.7 wide and 2.2 tall.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

			.func_220321_a(0.7f, 2.2f)).func_206830_a("enchanted_predatory_flower").setRegistryName("enchanted_predatory_flower");
	/**
	 * Both handlers must be on the mod bus before attribute creation is posted there;
	 * BiomeLoadingEvent arrives on the Forge bus instead.
	 */
	public EnchantedPredatoryFlowerEntity(BraneVioModElements instance) {
		super(instance, 64);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EnchantedPredatoryFlowerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg is built lazily and shares the static entity value with the spawner and
		// attribute handler.
		elements.items.add(() -> new SpawnEggItem(entity, -14197494, -8161247,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("enchanted_predatory_flower_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the mod-namespaced enchanted forest passes; every other biome returns before its
		// spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("classic_mmorpg:enchanted_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 55 with a group size from 1 to 2, placed in the CREATURE list to match the
		// builder's classification.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(EnchantedPredatoryFlowerEntity.entity, 55, 1, 2));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// block below must have grass material and the spot must be lit above level 8
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// func_177977_b yields the position one block lower. The light comparison is
					// strict, so level 9 passes and level 8 fails. The entityType, reason and
					// random arguments are not used by this test.
					return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8);
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Only five attributes are set on MobEntity's base map, and any other attribute keeps
			// its base value. func_233813_a_ builds the map that event.put stores for this type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read; the static type keeps client and server
			// instances alike.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet sends clients through the custom factory on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are added first. Movement goals on field_70714_bg and targeting
			// goals on field_70715_bh are ordered by their numbers, with lower numbers winning.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Example: a target whose func_213311_cf() is 0.6 gives 4.0 + 0.36 = 4.36, and
					// 1.0 gives 5.0.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ids are resolved on each call, and the registry result is cast and returned
			// without a check for an absent sound.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("classic_mmorpg:enchantedcvetokalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("classic_mmorpg:enchantedcvetokattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("classic_mmorpg:enchantedcvetokdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When func_76364_f() returns null, both instanceof tests are false and the source
			// falls through to super. Any potion projectile or effect cloud is refused before the
			// inherited handling runs.
			if (source.func_76364_f() instanceof PotionEntity || source.func_76364_f() instanceof AreaEffectCloudEntity)
				return false;

			return super.func_70097_a(source, amount);
		}
	}
}
