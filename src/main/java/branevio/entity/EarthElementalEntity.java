/*
 * Registers a hostile melee mob with Forge and defines how it behaves once spawned. The static
 * entity type is built once, when the class loads, and the shared element lists receive it, along
 * with a spawn egg, through suppliers. The constructor puts a renderer handler and an attribute
 * handler on the mod event bus, and puts this object on the Forge bus so that biome loading can
 * add spawn entries. Common setup then registers the ground placement rule. Each CustomEntity gets
 * its goals, sounds and damage filter from the overrides inside it.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.EarthElementalRenderer;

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
public class EarthElementalEntity extends BraneVioModElements.ModElement {
	/**
	 * The first CustomEntity::new resolves to the (EntityType, World) constructor. The one given
	 * to setCustomClientFactory resolves to the (SpawnEntity, World) constructor, which the client
	 * gets when the packet from func_213297_N arrives. Keeping the field a raw EntityType lets the
	 * spawn egg, spawner, placement rule and attribute map all take it without casts.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

			.func_220320_c().func_220321_a(0.8f, 1.8f)).func_206830_a("earth_elemental")
					.setRegistryName("earth_elemental");
	/**
	 * Attribute creation and model registration are mod-lifecycle events, so those handlers go on
	 * the mod bus. BiomeLoadingEvent is posted on the Forge bus, which is why this object is
	 * registered there.
	 */
	public EarthElementalEntity(BraneVioModElements instance) {
		super(instance, 16);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EarthElementalRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The lambdas defer creation until the lists are read, and the egg uses the same static
		// entity value as every other registration here.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12572401, -14657253, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("earth_elemental_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation with no namespace defaults to minecraft, so only the two vanilla
		// biomes pass. Any other biome returns before the spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawners takes weight 40 and a group size from 1 to 1, so each pick of this entry places
		// exactly one mob. The entry goes under MONSTER, matching the classification given to the
		// builder.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(EarthElementalEntity.entity, 40, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement reuses MonsterEntity's own spawn check even though CustomEntity extends
		// CreatureEntity, and the heightmap chosen ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map. Each func_233815_a_ call sets one attribute and
			// returns the builder, and func_233813_a_ produces the map stored against the entity
			// type. An attribute not set here keeps what the base map gives it.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet is ignored; the client instance is built from the static type, exactly like a
		 * server-side one.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sending Forge's spawning packet instead of the default one is what makes clients go
			// through the custom factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so inherited goals are kept. Lower priority numbers win when goals
			// compete. Melee, wandering and looking go into field_70714_bg, while retaliation and
			// player hunting go into field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The value grows with the target's size. For a func_213311_cf() of 0.6 it is
					// 4.0 + 0.36 = 4.36, and for 1.4 it is 4.0 + 1.96 = 5.96.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false arguments turn off the line-of-sight and nearby-only checks when it
			// looks for a player to target.
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// All three sounds are looked up by id on each call. Whatever the registry returns is
			// passed on as is, so an unregistered id is not caught here.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:elementalearthalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:elementalearthattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:elementalearthdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This is an identity check against a single shared DamageSource constant. Returning
			// false before super skips all of the inherited damage handling for that source; every
			// other source goes through unchanged.
			if (source == DamageSource.field_76367_g)
				return false;

			return super.func_70097_a(source, amount);
		}
	}
}
