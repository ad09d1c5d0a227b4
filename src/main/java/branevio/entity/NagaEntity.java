/*
 * Defines and registers a hostile naga mob in the same way as the centaur element: one static
 * entity type, a spawn egg, spawn entries for three swamp biomes, ground placement and a fixed
 * attribute set. The constructor puts the renderer and attribute handlers on the mod event bus and
 * this element on MinecraftForge.EVENT_BUS, which is how the biome and attribute handlers get
 * called. Every member reads the static entity field built at class load. CustomEntity is the live
 * mob; it wanders more slowly than the centaur and filters two damage sources instead of one.
 */
package branevio.entity;

import branevio.BraneVioModElements;
import branevio.entity.renderer.NagaRenderer;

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
public class NagaEntity extends BraneVioModElements.ModElement {
	/**
	 * Uses func_220321_a(0.6f, 1.8f) where the centaur uses 1.2f and 2.2f. It keeps the same
	 * tracking range of 64, update interval of 3 and client factory, so func_213297_N's packet can
	 * be turned back into a CustomEntity.
	 */
	public static EntityType entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
			.func_206830_a("naga").setRegistryName("naga");

	public NagaEntity(BraneVioModElements instance) {
		super(instance, 9);
		FMLJavaModLoadingContext.get().getModEventBus().register(new NagaRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers defer creation to the registry; the egg is named naga_spawn_egg and takes its
		// two colour ints unchanged.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -11375024, -13478354, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("naga_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Plain swamp resolves to minecraft:swamp, while the other two names carry the
		// classic_mmorpg namespace. Matching is exact, so any other biome, or one with a null
		// name, returns without adding a spawn.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("classic_mmorpg:swamps_sadness").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("classic_mmorpg:swamps_grief").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 65 and groups of 2 to 4, against 45 and 1 to 4 for the centaur, so each naga
		// group asks for at least two mobs. An entry is appended on every matching load.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 65, 2, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Same ground placement as the centaur: the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MonsterEntity's func_223324_d as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Six attributes instead of the centaur's seven: field_233821_d_ is 0.25 rather than
			// 0.3, and field_233824_g_ is not set here.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 26.0);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2.0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5.0);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16.0);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);

			// Stores the built map for entity; only the values chained above differ from the base
			// builder.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Same client path as the centaur: the spawn packet is ignored and the static type is
			// used.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// field_70728_aV is 8 here, against 6 for the centaur.
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goal numbers match the centaur's: attack 1, retaliation 2, wandering 3, looking 4
			// and player targeting 5, split across field_70714_bg and field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// Reach is 4.0 plus the square of the target's func_213311_cf value, for
					// example 4.0 + 0.9 × 0.9 = 4.81.
					return 4.0 + entity.func_213311_cf() * entity.func_213311_cf();
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// Wanders at 0.8 where the centaur uses 1, while the attack goal keeps 1.2.
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns field_203100_e where the centaur returns field_223222_a_.
			return CreatureAttribute.field_203100_e;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name in SOUND_EVENTS on each call, under the classic_mmorpg namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:nagaalert"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:nagaattack"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("classic_mmorpg:nagadeath"));
		}

		/**
		 * Two reference checks, each returning false before super: field_76379_h as in the
		 * centaur, and field_76369_e in addition.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage and drowning
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			// Only sources other than those two exact instances reach the superclass.
			return super.func_70097_a(source, amount);
		}
	}
}
