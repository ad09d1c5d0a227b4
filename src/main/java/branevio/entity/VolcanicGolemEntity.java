/*
 * Defines a creature-class mob and wires it into mod loading. The static entity type is built
 * once, and the constructor registers the renderer and attribute handlers on the mod bus and this
 * object on the Forge bus. initElements hands the type and a spawn egg to the shared element
 * lists, and the biome handler adds natural spawns in three biomes. CustomEntity is the runtime
 * mob: both its constructors end in the same setup, and clients rebuild it from the Forge spawn
 * packet through the client factory. It fights in melee, strikes back when hit, targets players
 * and refuses two kinds of damage.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.VolcanicGolemRenderer;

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
public class VolcanicGolemEntity extends BraneVioModElements.ModElement {
	/**
	 * Built once when the class loads, and registered under the name volcanic_golem. The client
	 * factory matches the packet constructor's signature. That constructor and the suppliers in
	 * initElements read this static field when they are called, not when they are created.
	 */
	public static EntityType entity = (EntityType.Builder.<VolcanicGolemEntity.CustomEntity>func_220322_a(VolcanicGolemEntity.CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VolcanicGolemEntity.CustomEntity::new)
			.func_220320_c().func_220321_a(1.2f, 2.4f)).func_206830_a("volcanic_golem").setRegistryName("volcanic_golem");
	/**
	 * The renderer and attribute handlers go on the mod event bus, where loading events such as
	 * EntityAttributeCreationEvent fire. This object goes on MinecraftForge.EVENT_BUS because
	 * BiomeLoadingEvent is posted there; without that line addFeatureToBiomes would never run.
	 */
	public VolcanicGolemEntity(BraneVioModElements instance) {
		super(instance, 37);
		FMLJavaModLoadingContext.get().getModEventBus().register(new VolcanicGolemRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// Both entries are suppliers, so the spawn egg is only built when the lists are drained,
		// and by then the static entity type already exists. The egg gets that type plus its two
		// colour ints.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -15592942, -5166847, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("volcanic_golem_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag starts false, and each name check can only set it. Names with no namespace,
		// like nether_wastes, fall in the minecraft namespace, while the first check names a
		// classic_mmorpg biome. A plains biome, for example, matches none of them and returns
		// early with no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("classic_mmorpg:scorched_lands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("basalt_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Matching biomes get a spawn entry with weight 65 and groups of 1 to 2. It goes in the
		// CREATURE list, matching the classification the type was built with.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 65, 1, 2));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawning needs the block below the position to allow this entity to spawn on it, so
		// the ground blocks of the nether biomes qualify as well.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}
	/**
	 * Subscribed on the mod bus; the put below gives the type its attribute map, which the game
	 * needs before it can create the mob.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity.func_233666_p_() base and overrides seven values. Each
			// call returns the builder, which is reassigned to ammma; func_233813_a_ then builds
			// the map that is stored under entity.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 42);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 2);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		/**
		 * Every instance passes through here, including client copies built from the spawn packet
		 * via the constructor above. So field_70728_aV and func_94061_f(false) are set the same
		 * way on both sides.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}
		/**
		 * Returns Forge's spawn packet, which lets the client use the custom client factory set on
		 * the entity type.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Superclass goals come first. Then melee (1), wander (3) and look (4) go into
			// field_70714_bg, and the hurt-by (2) and nearest-player (5) targeting goals go into
			// field_70715_bh.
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
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * Each sound is looked up by name in ForgeRegistries.SOUND_EVENTS on every call rather
		 * than being cached.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:volcanicgolemalert"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:volcanicgolemattack"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:volcanicgolemdeath"));
		}
		/**
		 * Two cases return false before the superclass runs: any source whose func_94541_c() is
		 * true, and the shared DamageSource.field_188407_q instance, which is compared by
		 * identity. Every other source takes the normal path.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_94541_c())
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
